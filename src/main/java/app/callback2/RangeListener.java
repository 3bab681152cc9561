package app.callback2;

/**
 * Nothing here enforces that startIndex is less than or equal to endIndex.
 */
public interface RangeListener {
    void onRangeChanged(int startIndex, int endIndex);

    void onRangeReset();
}
