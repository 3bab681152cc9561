/*
 * Gives every screen two lazily made objects, a private preferences store and one loader dialog.
 * Subclasses reach them only through the getters. The fields stay null until the first getter
 * call.
 */
package base;

import android.app.Dialog;
import android.content.SharedPreferences;

import app.util.AppUtils;

import locale.LocaleAwareActivity;

/**
 * Base of the app's activities: the "sharedPrefCova" preferences and a loading dialog, both made
 * on first use.
 */
public class BaseActivity extends LocaleAwareActivity {
    public SharedPreferences sharedPreferences;
    public Dialog progressDialog;

    public SharedPreferences getPrefs() {
        // The activity's context must be attached before this runs, so call it from onCreate
        // onward, not from a field initialiser.
        if (this.sharedPreferences == null) {
            this.sharedPreferences = getSharedPreferences("sharedPrefCova", MODE_PRIVATE);
        }
        return this.sharedPreferences;
    }

    public Dialog getProgressDialog() {
        if (this.progressDialog == null) {
            // The one dialog is kept, so every show and dismiss on the screen acts on the same
            // loader.
            this.progressDialog = AppUtils.createLoaderDialog(this);
        }
        return this.progressDialog;
    }
}
