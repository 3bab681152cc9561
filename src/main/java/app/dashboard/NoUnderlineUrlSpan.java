/*
 * Link span drawn in blue with no underline.
 */
package app.dashboard;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.URLSpan;

public final class NoUnderlineUrlSpan extends URLSpan {
    public NoUnderlineUrlSpan(String str) {
        super(str);
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        // Must run first, because it sets the default link colour and underline that the next two
        // lines override.
        super.updateDrawState(textPaint);
        textPaint.setColor(Color.BLUE);
        textPaint.setUnderlineText(false);
    }
}
