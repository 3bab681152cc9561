package app.callback2;

/**
 * The intro pager's callback: a page's next button, and skip.
 */
public interface RangeListener {
    void onNext(int currentPos, int rangeSize);

    void onSkip();
}
