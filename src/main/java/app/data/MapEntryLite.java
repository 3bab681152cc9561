/*
 * Declares an empty generic class carrying key and value type parameters.
 */
package app.data;

public final class MapEntryLite<K, V> {
}
