package app.ui;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.URLSpan;

import kotlin.jvm.internal.Intrinsics;

/**
 * URL span that draws links in blue and without underline. Same behavior as
 * {@link BlueLinkSpan}.
 */
public final class BlueLinkSpanCopy extends URLSpan {

    public BlueLinkSpanCopy(String url) {
        super(url);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        // super runs first so the blue color and removed underline set below replace its defaults.
        super.updateDrawState(ds);
        ds.setColor(Color.BLUE);
        ds.setUnderlineText(false);
    }
}
