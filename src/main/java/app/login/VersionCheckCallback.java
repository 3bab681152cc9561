/*
 * Handles the get-app-version reply posted from LoginFragment.onResume. It compares the server's
 * versionNumber with the constant 94. When the server's number is higher, it asks
 * LoginFragment.showUpdateDialog for a forced or optional dialog depending on updateType. Failed
 * requests are only logged, and the user sees no message and no prompt.
 */
package app.login;

import android.app.Dialog;

import android.widget.Toast;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONObject;

import app.model2.AppVersion;
import app.util.AppUtils;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

public final class VersionCheckCallback implements JSONObjectRequestListener {
    public final LoginFragment fragment;

    public VersionCheckCallback(LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }

    @Override
    public void onError(ANError error) {
        // Logs the message, the error code and any body, but shows no toast. A failed check
        // therefore leaves the screen usable with no update prompt.
        AppUtils.logDebug(String.valueOf(error == null ? null : error.getMessage()));
        AppUtils.logDebug(String.valueOf(error == null ? null : Integer.valueOf(error.getErrorCode())));
        Dialog dialog = this.fragment.loader;
        if (dialog != null) {
            dialog.dismiss();
            String str = error == null ? null : error.getErrorBody();
            if (str != null) {
                AppUtils.logDebug(str);
                return;
            }
            return;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("loader");
        throw null;
    }

    @Override
    public void onResponse(JSONObject jSONObject) {
        try {
            Dialog dialog = this.fragment.loader;
            if (dialog != null) {
                dialog.dismiss();
                AppUtils.logDebug(String.valueOf(jSONObject));
                if (jSONObject == null || jSONObject.getInt("response") != 1) {
                    if (jSONObject == null) {
                        return;
                    }
                    String sysMessage = jSONObject.getString("sys_message");
                    if (sysMessage != null) {
                        AppUtils.showToast(sysMessage, this.fragment.requireContext(), Toast.LENGTH_LONG);
                    }
                } else {
                    JSONArray dataArray = jSONObject.getJSONArray("data");
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(dataArray, "response.getJSONArray(Constants.csData)");
                    // Only the first data element is parsed. An empty array throws and is caught
                    // below, so no update check happens.
                    Object parsed = new Gson().fromJson(dataArray.get(0).toString(), AppVersion.class);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(parsed, "Gson().fromJson(\n                                    dataArray.get(0).toString(),\n                                    RAppVersion::class.java\n                                )");
                    AppVersion versionDetails = (AppVersion) parsed;
                    AppUtils.logDebug(String.valueOf(versionDetails.getVersionNumber()));
                    String str = "Version";
                    // "94" logs Version1. A lower number such as "90" skips the dialog and logs
                    // Version, and a higher one such as "95" shows the dialog. A null or
                    // non-numeric versionNumber throws in checkNotNull or parseInt, and the catch
                    // below handles it.
                    if (!kotlin.jvm.internal.Intrinsics.areEqual(versionDetails.getVersionNumber(), "94")) {
                        String versionNumber = versionDetails.getVersionNumber();
                        kotlin.jvm.internal.Intrinsics.checkNotNull(versionNumber);
                        // the server reports a newer build than this one
                        if (Integer.parseInt(versionNumber) > 94) {
                            AppUtils.logDebug("Lower Version");
                            // An updateType of "Y" gives the dialog that cannot be cancelled and
                            // has no cancel button. Any other value, including null, gives the
                            // cancelable one.
                            if (kotlin.jvm.internal.Intrinsics.areEqual(versionDetails.getUpdateType(), "Y")) {
                                LoginFragment.showUpdateDialog(this.fragment, true);
                                return;
                            } else {
                                LoginFragment.showUpdateDialog(this.fragment, false);
                                return;
                            }
                        }
                    } else {
                        str = "Version1";
                    }
                    AppUtils.logDebug(str);
                }
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("loader");
                throw null;
            }
        } catch (Exception e) {
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().log(e.toString());
        }
    }
}
