/*
 * Keeps URLSpan's click behavior, which opens the URL, but draws the link in blue with no
 * underline.
 */
package app.ui;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.URLSpan;

import kotlin.jvm.internal.Intrinsics;

/** URL span that draws links in blue and without underline. */
public final class BlueLinkSpan extends URLSpan {

    public BlueLinkSpan(String url) {
        super(url);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        // The parent runs first so that its link color and underline can be overridden; the
        // reverse order would restore the defaults.
        super.updateDrawState(ds);
        ds.setColor(Color.BLUE);
        ds.setUnderlineText(false);
    }
}
