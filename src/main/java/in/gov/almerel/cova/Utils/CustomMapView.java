/*
 * MapView that keeps touch gestures away from the scrolling parents. On the first touch it asks
 * its parent chain not to intercept. On lift or cancel it allows interception again, then lets the
 * map handle the event as usual.
 */
package in.gov.almerel.cova.Utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.google.android.gms.maps.MapView;

/**
 * The map of a scrolling screen: while a finger is on the map, the scrolling parents leave the
 * gesture to the map.
 */
public final class CustomMapView extends MapView {
    public CustomMapView(Context context) {
        super(context);
    }

    public CustomMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomMapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        // The request passes up the whole parent chain, so every scrolling ancestor leaves the
        // gesture alone until it ends.
        if (action == MotionEvent.ACTION_DOWN) {
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Without this reset, the parents would stay blocked after the finger lifts.
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        // The map still gets every event; only the parents' interception changes.
        return super.dispatchTouchEvent(event);
    }
}
