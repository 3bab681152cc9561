/*
 * Forwards each activity result to GovWebFragment.handleFilePickerResult. The result is tagged
 * "IMAGE" when mode is 0 and "DOCUMENT" for every other mode. The mode is fixed at construction,
 * so every result delivered to one instance gets the same tag.
 */
package app.ui;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityResultHandler implements ActivityResultCallback {
    public final GovWebFragment fragment;
    public final int mode;

    @Override
    public final void onActivityResult(Object result) {
        switch (mode) {
            case 0: {
                GovWebFragment fragment = this.fragment;
                // The callback parameter is untyped, so a result that is not an ActivityResult
                // fails here with ClassCastException before reaching the fragment.
                ActivityResult activityResult = (ActivityResult) result;
                int requestCode = GovWebFragment.NO_REQUEST_CODE;
                // A handler built with a null fragment fails only here, when a result arrives, not
                // at construction.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(activityResult, "it");
                fragment.handleFilePickerResult(activityResult, "IMAGE");
                return;
            }
            default: {
                GovWebFragment fragment = this.fragment;
                ActivityResult activityResult = (ActivityResult) result;
                int requestCode = GovWebFragment.NO_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(activityResult, "it");
                fragment.handleFilePickerResult(activityResult, "DOCUMENT");
                return;
            }
        }
    }

    public ActivityResultHandler(GovWebFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
}
