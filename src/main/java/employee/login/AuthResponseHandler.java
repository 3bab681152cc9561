/*
 * Handles the result of the employee sign-in request. Both callbacks first close the loader that
 * the fragment showed when it sent the request; they then either log the error or act on the JSON
 * reply. When the reply's "response" field is 1, the first element of "data" is parsed into
 * AuthenticateEmployee. Its fields are saved to the fragment's shared preferences together with
 * login flags, a success toast is shown, and the role id picks which screen to start. Any other
 * reply shows the server's "sys_message". Every failure, including a missing JSON key, is caught
 * and only logged, so the user sees no error for it.
 */
package employee.login;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;

import android.widget.Toast;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;

import com.androidnetworking.error.ANError;

import in.gov.almerel.cova.Frames.Employee.BLO.BLODashboardFrame;
import in.gov.almerel.cova.Frames.Employee.HA.HospitalAdminDashboard;
import in.gov.almerel.cova.Frames.Employee.Hrms.HrmsDashFrame;
import in.gov.almerel.cova.Frames.Employee.Hrms.PasswordChangeFrame;
import in.gov.almerel.cova.Frames.Employee.Police.PCDashboardFrame;
import in.gov.almerel.cova.Frames.Employee.Tester.TesterDashboardFrame;
import in.gov.almerel.cova.R;

import com.androidnetworking.interfaces.JSONObjectRequestListener;

import org.json.JSONArray;
import org.json.JSONObject;

import app.model2.AuthenticateEmployee;

import kotlin.jvm.internal.Intrinsics;

import app.util.AppUtils;

/**
 * A new instance is created for each sign-in tap and passed to the network call. It keeps no state
 * of its own beyond the fragment, from which it reads the loader, the preferences and the context
 * at callback time.
 */
public final class AuthResponseHandler implements JSONObjectRequestListener {
    public final LoginFragment fragment;

    public AuthResponseHandler(LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }

    @Override
    public void onError(ANError apiError) {
        try {
            // A null loader means the fragment's view setup never ran. The exception thrown below
            // lands in the catch and is only logged.
            Dialog dialog = this.fragment.progressDialog;
            if (dialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loader");
                throw null;
            }
            dialog.dismiss();
            // A null error leaves nothing to log, so the method ends once the loader is closed.
            if (apiError == null) {
                return;
            }
            String errorMessage = apiError.getMessage();
            if (errorMessage != null) {
                AppUtils.logDebug(errorMessage);
            }
        } catch (Exception e) {
            AppUtils.logDebug(e.toString());
        }
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            Dialog dialog = this.fragment.progressDialog;
            if (dialog != null) {
                dialog.dismiss();
                // A null reply counts as 0 and is treated as a failure. A reply without an integer
                // "response" key throws JSONException, which is only logged, so no toast appears.
                // Example: {"response":1,...} takes the success path, while
                // {"response":0,"sys_message":"..."} reaches the toast at the end.
                boolean succeeded = (response == null ? 0 : response.getInt("response")) == 1;
                if (succeeded) {
                    JSONArray dataArray = response.getJSONArray("data");
                    Intrinsics.checkNotNullExpressionValue(dataArray, "response.getJSONArray(Constants.csData)");
                    // Only the first element of the data array is read. An empty array throws
                    // here, and the catch logs it before anything is saved.
                    Object parsed = new Gson().fromJson(dataArray.getJSONObject(0).toString(), AuthenticateEmployee.class);
                    Intrinsics.checkNotNullExpressionValue(parsed, "Gson().fromJson(\n                                    dataArray.getJSONObject(0).toString(),\n                                    RAuthenticateEmployee::class.java\n                                )");
                    AuthenticateEmployee authenticateEmployee = (AuthenticateEmployee) parsed;
                    SharedPreferences preferences = this.fragment.sharedPreferences;
                    if (preferences != null) {
                        SharedPreferences.Editor edit = preferences.edit();
                        Intrinsics.checkNotNullExpressionValue(edit, "sharedPreferences.edit()");
                        // All keys go through one editor and are applied together. A getter that
                        // returns null makes putString remove that key instead of storing a value.
                        edit.putString("userToken", authenticateEmployee.getToken());
                        edit.putString("roleId", authenticateEmployee.getRoleId());
                        edit.putString("roleName", authenticateEmployee.getRoleName());
                        edit.putString("empMobile", authenticateEmployee.getMobileNo());
                        edit.putString("empEmail", authenticateEmployee.getEmpEmail());
                        edit.putString("empName", authenticateEmployee.getEmpName());
                        edit.putString("empId", authenticateEmployee.getUserId());
                        edit.putString("empDistrictId", authenticateEmployee.getDistrictId());
                        // Hospital fields are saved only when the role id is the string "24",
                        // which matches the HospitalAdminDashboard branch below. For other roles,
                        // hospital values stored by an earlier login stay in place.
                        if (Intrinsics.areEqual(authenticateEmployee.getRoleId(), "24")) {
                            edit.putString("hospitalId", authenticateEmployee.getHospitalId());
                            edit.putString("hospitalLevelId", authenticateEmployee.getHospitalLevelId());
                            edit.putString("hospitalTypeId", authenticateEmployee.getHospitalType());
                            edit.putString("hospitalName", authenticateEmployee.getHospitalName());
                        }
                        // These flags are written on every successful reply, before the role is
                        // checked, so they are set even when no screen is started below.
                        edit.putBoolean("isLoggedIn", true);
                        edit.putBoolean("isEmployee", true);
                        edit.apply();
                        // The toast is shown before the role is examined, so it appears even for a
                        // role that leads nowhere.
                        String loggedInMessage = this.fragment.getString(R.string.logged_in_successfully);
                        Intrinsics.checkNotNullExpressionValue(loggedInMessage, "getString(R.string.logged_in_successfully)");
                        AppUtils.showToast(loggedInMessage, this.fragment.requireContext());
                        String roleId = authenticateEmployee.getRoleId();
                        // The role id is compared as an integer, so "24" and "024" reach the same
                        // branch. A non-numeric id throws NumberFormatException after the
                        // preferences and the toast are done; the catch logs it and no navigation
                        // happens.
                        Integer roleValue = roleId == null ? null : Integer.valueOf(Integer.parseInt(roleId));
                        Fragment transitionFragment;
                        if (roleValue != null && roleValue.intValue() == 10) {
                            // finishAffinity closes this activity and those beneath it in the
                            // task, so Back from the dashboard cannot return to login. Every
                            // branch does this before starting its target.
                            this.fragment.requireActivity().finishAffinity();
                            this.fragment.startActivity(new Intent(this.fragment.requireContext(), PCDashboardFrame.class));
                            transitionFragment = this.fragment;
                        } else if (roleValue != null && roleValue.intValue() == 14) {
                            this.fragment.requireActivity().finishAffinity();
                            this.fragment.startActivity(new Intent(this.fragment.requireContext(), BLODashboardFrame.class));
                            transitionFragment = this.fragment;
                        } else if (roleValue != null && roleValue.intValue() == 35) {
                            this.fragment.requireActivity().finishAffinity();
                            this.fragment.startActivity(new Intent(this.fragment.requireContext(), TesterDashboardFrame.class));
                            transitionFragment = this.fragment;
                        } else if (roleValue != null && roleValue.intValue() == 24) {
                            this.fragment.requireActivity().finishAffinity();
                            this.fragment.startActivity(new Intent(this.fragment.requireContext(), HospitalAdminDashboard.class));
                            transitionFragment = this.fragment;
                        } else if (roleValue != null && roleValue.intValue() == 15) {
                            // Role 15 goes to PasswordChangeFrame only when
                            // emp_password_change_count is exactly the string "0". Any other
                            // value, such as "2", opens HrmsDashFrame, and a missing key throws
                            // and is logged.
                            if (Intrinsics.areEqual(dataArray.getJSONObject(0).getString("emp_password_change_count"), "0")) {
                                SharedPreferences changePreferences = this.fragment.sharedPreferences;
                                if (changePreferences != null) {
                                    SharedPreferences.Editor changeEdit = changePreferences.edit();
                                    // The stored value is always "0" here, because this branch is
                                    // taken only when the count equals "0".
                                    changeEdit.putString("isEmpPwdChanged", dataArray.getJSONObject(0).getString("emp_password_change_count"));
                                    changeEdit.apply();
                                    this.fragment.requireActivity().finishAffinity();
                                    this.fragment.startActivity(new Intent(this.fragment.requireContext(), PasswordChangeFrame.class));
                                    transitionFragment = this.fragment;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                                    throw null;
                                }
                            } else {
                                this.fragment.requireActivity().finishAffinity();
                                this.fragment.startActivity(new Intent(this.fragment.requireContext(), HrmsDashFrame.class));
                                transitionFragment = this.fragment;
                            }
                        } else {
                            // Roles other than 10, 14, 35, 24 and 15, or a null role id, end here.
                            // The user stays on the login screen even though isLoggedIn is already
                            // saved as true.
                            return;
                        }
                        // This runs after startActivity so that the slide animation applies to the
                        // transition just started.
                        transitionFragment.requireActivity().overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                        return;
                    }
                    // Reached only when the preferences were never assigned. Nothing has been
                    // saved yet, and the exception is logged by the catch.
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                    throw null;
                }
                if (response != null) {
                    // getString throws when sys_message is absent, and the catch logs that. The
                    // long toast gives the user time to read the server's text.
                    String message = response.getString("sys_message");
                    if (message != null) {
                        AppUtils.showToast(message, this.fragment.requireContext(), Toast.LENGTH_LONG);
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("loader");
                throw null;
            }
        } catch (Exception e) {
            AppUtils.logDebug(e.toString());
        }
    }
}
