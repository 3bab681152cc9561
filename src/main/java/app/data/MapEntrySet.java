/*
 * Presents a SortedArrayMap as a set of Map.Entry objects, and every operation reads or writes the
 * backing map directly, so changes show up on both sides. An entry counts as a member when the map
 * holds its key with an equal value. Adding puts the pair into the map and removing deletes the
 * key. Iteration is handed to SortedArrayMapIterator over the same map.
 */
package app.data;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class MapEntrySet extends AbstractSet {
    public final SortedArrayMap map;

    public MapEntrySet(SortedArrayMap map) {
        super();
        this.map = map;
    }

    @Override
    public final boolean add(Object object) {
        // An argument that is not a Map.Entry throws ClassCastException, and the key must be
        // Comparable to be put.
        Map.Entry entry = (Map.Entry) object;
        if (contains(entry)) {
            return false;
        }
        SortedArrayMap map = this.map;
        Object key = entry.getKey();
        map.put((Comparable) key, entry.getValue());
        return true;
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object object) {
        Map.Entry entry = (Map.Entry) object;
        Object key = entry.getKey();
        SortedArrayMap map = this.map;
        Object storedValue = map.get(key);
        Object value = entry.getValue();
        // Null-safe equality: the same reference, including both values null, counts as a match.
        return storedValue == value || (storedValue != null && storedValue.equals(value));
    }

    @Override
    public final Iterator<Map.Entry> iterator() {
        SortedArrayMap map = this.map;
        return new SortedArrayMapIterator(map);
    }

    @Override
    public final boolean remove(Object object) {
        Map.Entry entry = (Map.Entry) object;
        if (!contains(entry)) {
            return false;
        }
        // Removes only when both key and value match, so an entry with the right key but another
        // value leaves the map unchanged.
        this.map.remove(entry.getKey());
        return true;
    }

    @Override
    public final int size() {
        return this.map.size();
    }
}
