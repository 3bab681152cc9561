/*
 * A SwipeRefreshLayout subclass with no behaviour of its own. Both constructors only pass their
 * arguments up, so the view can be created in code or inflated from layout XML.
 */
package in.gov.almerel.cova.Utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * The pull-to-refresh container of the dashboards' overview.
 */
public final class OverviewSwipeRefreshLayout extends SwipeRefreshLayout {
    public OverviewSwipeRefreshLayout(Context context) {
        super(context);
    }

    public OverviewSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
