package sequences;

import java.util.Iterator;

/**
 * Each iterator() call asks the sequence anew. An IteratorSequence hands back the same, possibly
 * spent, iterator.
 */
public final class SequenceIterable implements Iterable {
    public final Sequence sequence;
    public SequenceIterable(Sequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public Iterator iterator() {
        return sequence.iterator();
    }
}
