package in.gov.almerel.cova.Activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.gov.almerel.cova.R;

import k1.b_2;
import k1.e_2;

import qa.BaseActivity;

import app.actions.NotificationClickListener;
import app.actions.NotificationsCallback;

public final class NotificationActivity extends BaseActivity {

    /**
     * Marks the Promotional tab as selected and clears the list so stale items are not shown while
     * loading. It then requests all notifications with the saved bearer token.
     */
    public final void loadNotifications() {
        ((TextView) this.findViewById(R.id.txtPromotional)).setBackgroundColor(a0.a_2.b(this, R.color.colorPrimaryDark));
        ((TextView) this.findViewById(R.id.txtHealth)).setBackgroundColor(a0.a_2.b(this, R.color.colorDisabledButton));
        this.loaderDialog().show();
        ((RecyclerView) this.findViewById(R.id.recyclerNotifications)).setAdapter(null);
        b_2.c_2 requestBuilder = new b_2.c_2<>("https://covaprod.almerel.gov.in/api/cova/citizen/services/v1/get-All-Notification");
        requestBuilder.a("Authorization", "Bearer " + prefs().getString("userToken", ""));
        requestBuilder.a = e_2.HIGH;
        new b_2<>(requestBuilder).h(new NotificationsCallback(this));
    }

    @Override
    public void onPause() {
        // Dismissing here and in onDestroy keeps the loader from staying on screen once the
        // activity is no longer visible.
        this.loaderDialog().dismiss();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        this.loaderDialog().dismiss();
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
