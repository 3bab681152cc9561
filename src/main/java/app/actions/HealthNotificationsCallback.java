/*
 * Fills the notification screen with the health notifications requested by
 * NotificationClickListener. Each outcome dismisses the progress dialog first. A response field of
 * 1 with a non-empty data array binds a HealthNotificationAdapter to the recycler and hides the
 * empty view. An empty array, a failing response or a null body shows the empty view instead.
 * Parse errors are rethrown unchecked rather than caught.
 */
package app.actions;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import app.adapter.HealthNotificationAdapter;
import app.model2.NotificationHealth;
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

public final class HealthNotificationsCallback implements JSONObjectRequestListener {

    public final NotificationActivity activity;

    public HealthNotificationsCallback(NotificationActivity notificationActivity) {
        this.activity = notificationActivity;
    }

    @Override
    public void onError(ANError apiError) {
        this.activity.getProgressDialog().dismiss();
        if (apiError != null) {
            String str = apiError.getErrorDetail();
            if (str != null) {
                AppUtils.logDebug(str);
            }
        }
    }

    @Override
    public void onResponse(JSONObject jSONObject) {
        try {
            this.activity.getProgressDialog().dismiss();
            AppUtils.logDebug(String.valueOf(jSONObject));
            if (jSONObject != null && jSONObject.getInt("response") == 1) {
                JSONArray jSONArray = jSONObject.getJSONArray("data");
                Intrinsics.checkNotNullExpressionValue(jSONArray, "response.getJSONArray(Constants.csData)");
                Type type = new HealthNotificationListType().getType();
                Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<List<RNotificationHealth>>() {}.type");
                Object c = new Gson().fromJson(jSONArray.toString(), type);
                Intrinsics.checkNotNullExpressionValue(c, "Gson().fromJson(dataArray.toString(), type)");
                List<NotificationHealth> list = (List<NotificationHealth>) c;
                // The layout manager is set again together with the adapter each time a non-empty
                // list arrives.
                if (!list.isEmpty()) {
                    ((RecyclerView) this.activity.findViewById(R.id.recyclerNotifications)).setLayoutManager(new LinearLayoutManager(this.activity));
                    ((RecyclerView) this.activity.findViewById(R.id.recyclerNotifications)).setAdapter(new HealthNotificationAdapter(this.activity, list));
                    ((LinearLayout) this.activity.findViewById(R.id.viewNoNewNotifications)).setVisibility(View.GONE);
                    return;
                }
                ((LinearLayout) this.activity.findViewById(R.id.viewNoNewNotifications)).setVisibility(View.VISIBLE);
                return;
            }
            ((LinearLayout) this.activity.findViewById(R.id.viewNoNewNotifications)).setVisibility(View.VISIBLE);
            AppUtils.logDebug(String.valueOf(jSONObject == null ? null : jSONObject.getString("sys_message")));
        } catch (Throwable th) {
            // Unlike NotificationsCallback, failures here propagate out of onResponse instead of
            // being logged.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
