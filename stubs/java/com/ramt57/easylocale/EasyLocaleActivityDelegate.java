// Stand-in for EasyLocale (com.github.ramt57:EasyLocaleApp): an activity's delegate. It gives the activity a base
// context in the saved locale and, observing the activity's lifecycle, recreates the activity when it resumes
// after the saved language changed.
package com.ramt57.easylocale;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public class EasyLocaleActivityDelegate implements LifecycleEventObserver {
    /** The activity, set when it is created, before the delegate observes its lifecycle. */
    public Activity activity;
    private String language;

    /** The base context to attach: ctx in the saved locale. */
    public Context attachBaseContext(Context ctx) {
        language = SavedLocale.language(ctx);
        return SavedLocale.wrap(ctx);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME && activity != null && language != null
                && !language.equals(SavedLocale.language(activity))) {
            activity.recreate();
        }
    }
}
