// Stand-in for woxingxiao VectorCompatTextView (com.github.woxingxiao:VectorCompatTextView): the app only uses it
// as a TextView (in layouts, setText/getText), so it is an AppCompatTextView. Not served by a registry.
package com.xw.repo;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class VectorCompatTextView extends AppCompatTextView {

    /**
     * Unlike the library's view, this one ignores the vector-drawable attributes given in attrs.
     */
    public VectorCompatTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
