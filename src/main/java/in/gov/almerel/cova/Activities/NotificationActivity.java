/*
 * Lists notifications fetched by an authorised GET request; the back button and the Health and
 * Promotional tabs each get a NotificationClickListener by index 0 to 2. onCreate always triggers
 * one load.
 */
package in.gov.almerel.cova.Activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.gov.almerel.cova.R;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;

import base.BaseActivity;

import app.actions.NotificationClickListener;
import app.actions.NotificationsCallback;

public final class NotificationActivity extends BaseActivity {

    /**
     * Marks Promotional as the selected tab and Health as disabled, then clears the list so stale
     * items vanish while loading, and hands the JSON reply to NotificationsCallback.
     */
    public final void loadNotifications() {
        ((TextView) this.findViewById(R.id.txtPromotional)).setBackgroundColor(androidx.core.content.ContextCompat.getColor(this, R.color.colorPrimaryDark));
        ((TextView) this.findViewById(R.id.txtHealth)).setBackgroundColor(androidx.core.content.ContextCompat.getColor(this, R.color.colorDisabledButton));
        this.getProgressDialog().show();
        ((RecyclerView) this.findViewById(R.id.recyclerNotifications)).setAdapter(null);
        ANRequest.GetRequestBuilder requestBuilder = new ANRequest.GetRequestBuilder<>("https://covaprod.almerel.gov.in/api/cova/citizen/services/v1/get-All-Notification");
        requestBuilder.addHeaders("Authorization", "Bearer " + getPrefs().getString("userToken", ""));
        requestBuilder.setPriority(Priority.HIGH);
        new ANRequest<>(requestBuilder).getAsJSONObject(new NotificationsCallback(this));
    }

    @Override
    public void onPause() {
        // Dismissing the dialog here and in onDestroy keeps it from outliving the visible screen
        // while a request is still pending.
        this.getProgressDialog().dismiss();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        this.getProgressDialog().dismiss();
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(in.gov.almerel.cova.R.layout.activity_notification);
        (findViewById(R.id.imgBack)).setOnClickListener((View.OnClickListener) (new NotificationClickListener(this, 0)));
        (findViewById(R.id.txtHealth)).setOnClickListener((View.OnClickListener) (new NotificationClickListener(this, 1)));
        (findViewById(R.id.txtPromotional)).setOnClickListener((View.OnClickListener) (new NotificationClickListener(this, 2)));
        this.loadNotifications();
    }

}
