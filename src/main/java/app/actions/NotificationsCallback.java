/*
 * Fills the notification screen with the general notification list. Work is done only while the
 * activity is not finishing, so a late reply to a screen being closed touches no views. A response
 * field of 1 with a non-empty data array binds a NotificationAdapter and hides the empty view; an
 * empty array shows the empty view. Every exception in either callback is logged or dropped rather
 * than thrown.
 */
package app.actions;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import app.adapter.NotificationAdapter;
import app.model2.Notification;
import app.util.AppUtils;
import in.gov.almerel.cova.Activities.NotificationActivity;
import in.gov.almerel.cova.R;
import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;
import java.util.List;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import org.json.JSONArray;
import org.json.JSONObject;

public final class NotificationsCallback implements JSONObjectRequestListener {

    public final NotificationActivity activity;

    public NotificationsCallback(NotificationActivity notificationActivity) {
        this.activity = notificationActivity;
    }

    @Override
    public void onError(ANError apiError) {
        try {
            // isFinishing is checked before dismiss so that no dialog is touched on a screen that
            // is closing. Any exception from the dismiss is dropped by the empty catch.
            if (!this.activity.isFinishing()) {
                this.activity.getProgressDialog().dismiss();
                if (apiError != null) {
                    String str = apiError.getErrorDetail();
                    if (str != null) {
                        AppUtils.logDebug(str);
                    }
                }
            }
        } catch (Exception unused) {
        }
    }

    @Override
    public void onResponse(JSONObject jSONObject) {
        try {
            if (!this.activity.isFinishing()) {
                this.activity.getProgressDialog().dismiss();
                AppUtils.logDebug(String.valueOf(jSONObject));
                if (jSONObject != null && jSONObject.getInt("response") == 1) {
                    JSONArray jSONArray = jSONObject.getJSONArray("data");
                    Intrinsics.checkNotNullExpressionValue(jSONArray, "response.getJSONArray(Constants.csData)");
                    Type type = new NotificationListType().getType();
                    Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<List<RNotification>>() {}.type");
                    Object c = new Gson().fromJson(jSONArray.toString(), type);
                    Intrinsics.checkNotNullExpressionValue(c, "Gson().fromJson(dataArray.toString(), type)");
                    List<Notification> list = (List<Notification>) c;
                    // The layout manager and adapter are both replaced on each non-empty reply.
                    if (!list.isEmpty()) {
                        ((RecyclerView) this.activity.findViewById(R.id.recyclerNotifications)).setLayoutManager(new LinearLayoutManager(this.activity));
                        ((RecyclerView) this.activity.findViewById(R.id.recyclerNotifications)).setAdapter(new NotificationAdapter(this.activity, list));
                        ((LinearLayout) this.activity.findViewById(R.id.viewNoNewNotifications)).setVisibility(View.GONE);
                        return;
                    }
                    ((LinearLayout) this.activity.findViewById(R.id.viewNoNewNotifications)).setVisibility(View.VISIBLE);
                    return;
                }
                // A failed response only logs sys_message. Unlike the health callback, the empty
                // view is left as it was.
                AppUtils.logDebug(String.valueOf(jSONObject == null ? null : jSONObject.getString("sys_message")));
            }
        } catch (Exception e) {
            // getMessage may be null, and String.valueOf then logs the text null.
            AppUtils.logDebug(String.valueOf(e.getMessage()));
        }
    }
}
