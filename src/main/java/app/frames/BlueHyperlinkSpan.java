/*
 * Keeps the click behaviour of URLSpan but draws the link text in a fixed color with no underline.
 */
package app.frames;

import android.text.TextPaint;
import android.text.style.URLSpan;

import kotlin.jvm.internal.Intrinsics;

public final class BlueHyperlinkSpan extends URLSpan {
    public BlueHyperlinkSpan(String str) {
        super(str);
    }

    @Override // android.text.style.URLSpan, android.text.style.ClickableSpan
    public void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "ds");
        // The parent call runs first so that the color and underline set after it override what it
        // applies.
        super.updateDrawState(textPaint);
        textPaint.setColor(-16776961);
        textPaint.setUnderlineText(false);
    }
}
