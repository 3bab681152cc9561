/*
 * Adapts one existing Iterator to a Kotlin Sequence; every iterator() call returns that same
 * shared iterator.
 */
package sequences;

import java.util.Iterator;

public final class IteratorSequence implements kotlin.sequences.Sequence {
    public final Iterator iterator;
    public IteratorSequence(Iterator iterator) {
        this.iterator = iterator;
    }

    @Override
    public Iterator iterator() {
        return iterator;
    }
}
