package app.ui;

import android.widget.TextView;

public final class TextViewColors {
    /**
     * Paints textView with the color i, resolved through the fragment's requireContext().
     */
    public static void setTextBackground(HospitalListFragment hospitalListFragment, int i, TextView textView) {
        textView.setBackgroundColor(androidx.core.content.ContextCompat.getColor(hospitalListFragment.requireContext(), i));
    }
}
