/*
 * Exposes a Kotlin Sequence as a Java Iterable; each iterator() call asks the wrapped sequence for
 * a fresh iterator.
 */
package sequences;

import java.util.Iterator;

public final class SequenceIterable implements Iterable {
    public final kotlin.sequences.Sequence sequence;
    public SequenceIterable(kotlin.sequences.Sequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public Iterator iterator() {
        return sequence.iterator();
    }
}
