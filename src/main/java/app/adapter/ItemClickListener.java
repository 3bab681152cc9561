package app.adapter;

import android.view.View;

/**
 * Reports a tap on an intro page to the adapter's callback.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final IntroPagerAdapter adapter;
    public final int position;

    public ItemClickListener(IntroPagerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Passes the clicked page and the total page count to the callback
        this.adapter.callback.onNext(this.position, this.adapter.imageIds.length);
    }
}
