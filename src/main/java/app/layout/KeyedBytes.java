package app.layout;

/**
 * Pairs an int value with a block of bytes.
 */
public final class KeyedBytes {

    public final int index;
    public final byte[] data;

    public KeyedBytes(int index, byte[] data) {
        this.index = index;
        // The array is stored as passed, so caller and holder share it.
        this.data = data;
    }
}
