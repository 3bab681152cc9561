package employee.login;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;

import errors.ApiError;

import in.gov.almerel.cova.Frames.Employee.BLO.BLODashboardFrame;
import in.gov.almerel.cova.Frames.Employee.HA.HospitalAdminDashboard;
import in.gov.almerel.cova.Frames.Employee.Hrms.HrmsDashFrame;
import in.gov.almerel.cova.Frames.Employee.Hrms.PasswordChangeFrame;
import in.gov.almerel.cova.Frames.Employee.Police.PCDashboardFrame;
import in.gov.almerel.cova.Frames.Employee.Tester.TesterDashboardFrame;
import in.gov.almerel.cova.R;

import listeners.ApiCallback;

import org.json.JSONArray;
import org.json.JSONObject;

import app.model2.AuthenticateEmployee;

import runtime.Intrinsics;

import app.util.AppUtils;

public final class AuthResponseHandler implements ApiCallback {
    public final LoginFragment fragment;

    public AuthResponseHandler(LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }

    @Override
    public void onError(ApiError apiError) {
        try {
            Dialog dialog = this.fragment.progressDialog;
            if (dialog == null) {
                Intrinsics.m("loader");
                throw null;
            }
            dialog.dismiss();
            if (apiError == null) {
                return;
            }
            String errorMessage = apiError.message;
            if (errorMessage != null) {
                AppUtils.logDebug(errorMessage);
            }
        } catch (Exception e) {
            AppUtils.logDebug(e.toString());
        }
    }

    @Override
    public void onSuccess(JSONObject response) {
        try {
            Dialog dialog = this.fragment.progressDialog;
            if (dialog != null) {
                dialog.dismiss();
                boolean succeeded = (response == null ? 0 : response.getInt("response")) == 1;
                if (succeeded) {
                    JSONArray dataArray = response.getJSONArray("data");
                    Intrinsics.e(dataArray, "response.getJSONArray(Constants.csData)");
                    Object parsed = new Gson().fromJson(dataArray.getJSONObject(0).toString(), AuthenticateEmployee.class);
                    Intrinsics.e(parsed, "Gson().fromJson(\n                                    dataArray.getJSONObject(0).toString(),\n                                    RAuthenticateEmployee::class.java\n                                )");
                    AuthenticateEmployee authenticateEmployee = (AuthenticateEmployee) parsed;
                    SharedPreferences preferences = this.fragment.sharedPreferences;
                    if (preferences != null) {
                        SharedPreferences.Editor edit = preferences.edit();
                        Intrinsics.e(edit, "sharedPreferences.edit()");
                        edit.putString("userToken", authenticateEmployee.getToken());
                        edit.putString("roleId", authenticateEmployee.getRoleId());
                        edit.putString("roleName", authenticateEmployee.getRoleName());
                        edit.putString("empMobile", authenticateEmployee.getMobileNo());
                        edit.putString("empEmail", authenticateEmployee.getEmpEmail());
                        edit.putString("empName", authenticateEmployee.getEmpName());
                        edit.putString("empId", authenticateEmployee.getUserId());
                        edit.putString("empDistrictId", authenticateEmployee.getDistrictId());
                        if (Intrinsics.a(authenticateEmployee.getRoleId(), "24")) {
                            edit.putString("hospitalId", authenticateEmployee.getHospitalId());
                            edit.putString("hospitalLevelId", authenticateEmployee.getHospitalLevelId());
                            edit.putString("hospitalTypeId", authenticateEmployee.getHospitalType());
                            edit.putString("hospitalName", authenticateEmployee.getHospitalName());
                        }
                        edit.putBoolean("isLoggedIn", true);
                        edit.putBoolean("isEmployee", true);
                        edit.apply();
                        String loggedInMessage = this.fragment.F(R.string.logged_in_successfully);
                        Intrinsics.e(loggedInMessage, "getString(R.string.logged_in_successfully)");
                        AppUtils.showMessage(loggedInMessage, this.fragment.j0());
                        String roleId = authenticateEmployee.getRoleId();
                        Integer roleValue = roleId == null ? null : Integer.valueOf(Integer.parseInt(roleId));
                        Fragment transitionFragment;
                        if (roleValue != null && roleValue.intValue() == 10) {
                            this.fragment.i0().finishAffinity();
                            this.fragment.startActivity(new Intent(this.fragment.j0(), PCDashboardFrame.class));
                            transitionFragment = this.fragment;
                        } else if (roleValue != null && roleValue.intValue() == 14) {
                            this.fragment.i0().finishAffinity();
                            this.fragment.startActivity(new Intent(this.fragment.j0(), BLODashboardFrame.class));
                            transitionFragment = this.fragment;
                        } else if (roleValue != null && roleValue.intValue() == 35) {
                            this.fragment.i0().finishAffinity();
                            this.fragment.startActivity(new Intent(this.fragment.j0(), TesterDashboardFrame.class));
                            transitionFragment = this.fragment;
                        } else if (roleValue != null && roleValue.intValue() == 24) {
                            this.fragment.i0().finishAffinity();
                            this.fragment.startActivity(new Intent(this.fragment.j0(), HospitalAdminDashboard.class));
                            transitionFragment = this.fragment;
                        } else if (roleValue != null && roleValue.intValue() == 15) {
                            if (Intrinsics.a(dataArray.getJSONObject(0).getString("emp_password_change_count"), "0")) {
                                SharedPreferences changePreferences = this.fragment.sharedPreferences;
                                if (changePreferences != null) {
                                    SharedPreferences.Editor changeEdit = changePreferences.edit();
                                    changeEdit.putString("isEmpPwdChanged", dataArray.getJSONObject(0).getString("emp_password_change_count"));
                                    changeEdit.apply();
                                    this.fragment.i0().finishAffinity();
                                    this.fragment.startActivity(new Intent(this.fragment.j0(), PasswordChangeFrame.class));
                                    transitionFragment = this.fragment;
                                } else {
                                    Intrinsics.m("sharedPreferences");
                                    throw null;
                                }
                            } else {
                                this.fragment.i0().finishAffinity();
                                this.fragment.startActivity(new Intent(this.fragment.j0(), HrmsDashFrame.class));
                                transitionFragment = this.fragment;
                            }
                        } else {
                            return;
                        }
                        transitionFragment.i0().overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                        return;
                    }
                    Intrinsics.m("sharedPreferences");
                    throw null;
                }
                if (response != null) {
                    String message = response.getString("sys_message");
                    if (message != null) {
                        AppUtils.showToast(message, this.fragment.j0(), 1);
                    }
                }
            } else {
                Intrinsics.m("loader");
                throw null;
            }
        } catch (Exception e) {
            AppUtils.logDebug(e.toString());
        }
    }
}
