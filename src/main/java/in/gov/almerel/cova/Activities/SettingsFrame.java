/*
 * Builds the settings screen: the back, change-language and upload-ads-id views each get a
 * SettingsClickListener by index 0 to 2, and an ActionRunnable holding this activity is started in
 * the background.
 */
package in.gov.almerel.cova.Activities;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;

import in.gov.almerel.cova.R;

import base.BaseActivity;

import app.actions.ActionRunnable;
import app.actions.SettingsClickListener;

public final class SettingsFrame extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.frame_settings);
        (findViewById(R.id.imgBack)).setOnClickListener((View.OnClickListener) (new SettingsClickListener(this, 0)));
        (findViewById(R.id.viewChangeLanguage)).setOnClickListener((View.OnClickListener) (new SettingsClickListener(this, 1)));
        // ActionRunnable runs on AsyncTask's serial background executor and posts its view work back.
        AsyncTask.execute(new ActionRunnable(this));
        (findViewById(R.id.imgUploadAdsId)).setOnClickListener((View.OnClickListener) (new SettingsClickListener(this, 2)));
    }
}
