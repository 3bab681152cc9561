/*
 * Handles taps on the notification screen's controls, with the action chosen by the clickType
 * given at construction. Type 0 goes back, type 1 switches to the health tab and fetches its
 * notifications, and any other value reloads through the activity's loadNotifications. For type 1
 * the handler highlights the health tab, shows the progress dialog and clears the list. It then
 * sends an authorized GET whose JSON result goes to HealthNotificationsCallback, which dismisses
 * that dialog.
 */
package app.actions;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.almerel.cova.Activities.NotificationActivity;
import in.gov.almerel.cova.R;
import kotlin.jvm.internal.Intrinsics;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;

public final class NotificationClickListener implements View.OnClickListener {

    public final NotificationActivity activity;
    public final int clickType;

    public NotificationClickListener(NotificationActivity notificationActivity, int i) {
        this.clickType = i;
        this.activity = notificationActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.clickType) {
            case 0:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.onBackPressed();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                ((TextView) this.activity.findViewById(R.id.txtHealth)).setBackgroundColor(ContextCompat.getColor(this.activity, R.color.colorPrimaryDark));
                ((TextView) this.activity.findViewById(R.id.txtPromotional)).setBackgroundColor(ContextCompat.getColor(this.activity, R.color.colorDisabledButton));
                // HealthNotificationsCallback dismisses this dialog on both response and error.
                this.activity.getProgressDialog().show();
                ((RecyclerView) this.activity.findViewById(R.id.recyclerNotifications)).setAdapter(null);
                Intrinsics.areEqual(this.activity.getPrefs().getString("selectedLanguage", "en"), "en");
                // The lang header is P for a stored language of pa, H for hi and E for anything
                // else. A missing preference defaults to en and so gives E.
                String str = Intrinsics.areEqual(this.activity.getPrefs().getString("selectedLanguage", "en"), "hi") ? "H" : "E";
                if (Intrinsics.areEqual(this.activity.getPrefs().getString("selectedLanguage", "en"), "pa")) {
                    str = "P";
                }
                ANRequest.GetRequestBuilder apiRequestWithHeaders = new ANRequest.GetRequestBuilder("https://api.example/api/app/citizen/services/v1/get-bluetooth-notification-msg");
                apiRequestWithHeaders.addHeaders("Authorization", Intrinsics.stringPlus("Bearer ", this.activity.getPrefs().getString("userToken", "")));
                apiRequestWithHeaders.addHeaders("lang", str);
                apiRequestWithHeaders.setPriority(Priority.HIGH);
                // The request runs asynchronously, and the handler returns before any reply
                // arrives.
                new ANRequest(apiRequestWithHeaders).getAsJSONObject(new HealthNotificationsCallback(this.activity));
                return;
            default:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.loadNotifications();
                return;
        }
    }
}
