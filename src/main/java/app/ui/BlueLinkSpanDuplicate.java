package app.ui;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.URLSpan;

import kotlin.jvm.internal.Intrinsics;

/**
 * URL span that draws links in blue and without underline. Same behavior as
 * {@link BlueLinkSpan}.
 */
public final class BlueLinkSpanDuplicate extends URLSpan {

    public BlueLinkSpanDuplicate(String url) {
        super(url);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        // Order matters here. Calling super after these lines would bring back the default color
        // and underline.
        super.updateDrawState(ds);
        ds.setColor(Color.BLUE);
        ds.setUnderlineText(false);
    }
}
