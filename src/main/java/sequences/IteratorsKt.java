package sequences;

import kotlin.sequences.ConstrainedOnceSequence;
import kotlin.sequences.Sequence;

import java.util.Iterator;

public class IteratorsKt {

    /**
     * The caller's iterator is stored, not copied. Consuming the sequence advances it, and
     * elements already read are not replayed.
     */
    public static final <T> Sequence<T> asSequence(Iterator<? extends T> $this$asSequence) {
        Sequence<T> $this$constrainOnce$iv;
        Sequence<T> it = new IteratorSequence($this$asSequence);
        $this$constrainOnce$iv = it;
        // Wrap the sequence so it can only be iterated once, unless it already is.
        $this$constrainOnce$iv = (Sequence)($this$constrainOnce$iv instanceof ConstrainedOnceSequence ? $this$constrainOnce$iv : new ConstrainedOnceSequence<>($this$constrainOnce$iv));
        return $this$constrainOnce$iv;
    }
}
