/*
 * Inflates a layout with LayoutInflater and throws with the given message if the result is null.
 * When attachToRoot is true and parent is non-null, the returned view is the parent, not the new
 * layout root.
 */
package app.spinner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

public final class ViewInflater {

    public static View inflateView(Context context, int layoutRes, ViewGroup parent, boolean attachToRoot, String message) {
        View view = LayoutInflater.from(context)
                .inflate(layoutRes, parent, attachToRoot);
        Intrinsics.checkNotNullExpressionValue(view, message);
        return view;
    }
}
