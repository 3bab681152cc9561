/*
 * Drains a Sequence into a new ArrayList in iteration order, which consumes the sequence.
 */
package sequences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SequencesKt extends IteratorsKt {
    public static final <T> List<T> toList(kotlin.sequences.Sequence<? extends T> $this$toList) {
        ArrayList destination = new ArrayList<>();

        Iterator iterator = $this$toList.iterator();

        while (iterator.hasNext()) {
            Object element = iterator.next();
            destination.add(element);
        }

        // optimizeReadOnlyList turns an empty or one-element list into a compact read-only list
        // and returns larger lists as they are.
        return kotlin.collections.CollectionsKt.optimizeReadOnlyList(destination);
    }
}
