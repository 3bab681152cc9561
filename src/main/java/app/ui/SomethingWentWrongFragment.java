/*
 * A fragment that shows only a static error layout, with no state or logic beyond inflating it.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import in.gov.almerel.cova.R;

import kotlin.jvm.internal.Intrinsics;

public final class SomethingWentWrongFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; passing true would attach it twice and fail.
        return inflater.inflate(R.layout.frame_something_went_wrong, container, false);
    }
}
