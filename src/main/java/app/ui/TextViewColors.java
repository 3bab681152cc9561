package app.ui;

import android.widget.TextView;

public final class TextViewColors {
    /**
     * Paints textView with the color i, resolved through the fragment's j0().
     */
    public static void setTextBackground(HospitalListFragment hospitalListFragment, int i, TextView textView) {
        textView.setBackgroundColor(a0.a_2.b(hospitalListFragment.j0(), i));
    }
}
