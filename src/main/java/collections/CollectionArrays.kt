package collections

/** Array returned for empty collections. */
@JvmField
val EMPTY_ARRAY: Array<Any?> = arrayOfNulls<Any>(0)

/**
 * Returns a new array containing all of the elements of this collection.
 *
 * If the collection makes any guarantees about the order of its elements, the iterator
 * over the collection in that order will yield the same order of the elements in the resulting array.
 *
 * The returned array is "safe" in that no references to it are maintained
 * by this collection. The caller is thus free to modify the returned array.
 */
fun Collection<*>.toArray(): Array<Any?> {
    // The size is read once and only sizes the first array; the iterator alone decides how many
    // elements are copied, so it may yield fewer or more than this.
    val resultSize = size
    if (resultSize == 0) return EMPTY_ARRAY
    val iterator = iterator()
    // A non-zero size with an iterator that is already exhausted still yields the shared empty
    // array.
    if (!iterator.hasNext()) return EMPTY_ARRAY
    var result = arrayOfNulls<Any?>(resultSize)
    var i = 0
    while (true) {
        result[i++] = iterator.next()
        if (i >= result.size) {
            if (!iterator.hasNext()) return result
            // Grows by about 1.5x; e.g. i = 10 gives 15. ushr keeps i*3+1 correct as unsigned
            // until it passes 32 bits. When the result is not larger than i, the length is capped
            // at Int.MAX_VALUE - 2.
            val newSize = ((i*3 + 1) ushr 1).takeIf { it > i } ?: run {
                // Once the array already has the capped length, this throws OutOfMemoryError
                // rather than IllegalStateException.
                check(i < Int.MAX_VALUE - 2) { throw OutOfMemoryError() }
                Int.MAX_VALUE - 2
            }
            result = result.copyOf(newSize)
        } else {
            // Fewer elements than the size announced, so trim to exactly i.
            if (!iterator.hasNext()) return result.copyOf(i)
        }
    }
}

/**
 * Returns a new array containing all of the elements of this collection.
 *
 * If the collection makes any guarantees about the order of its elements, the iterator
 * over the collection in that order will yield the same order of the elements in the resulting array.
 *
 * The returned array is "safe" in that no references to it are maintained
 * by this collection. The caller is thus free to modify the returned array.
 *
 * If the number of collection elements fits to the [array], that array is used to return the result, otherwise
 * an appropriate instance of Array<T> is created.
 *
 * @param array the array used to hold the collection elements if they fit. If the number of collection elements is
 * larger than the array capacity, this array is not used and a new array is created instead.
 */
@Suppress("UNCHECKED_CAST")
fun Collection<*>.toArray(array: Array<Any?>): Array<Any?> {
    val collSize = size
    if (collSize == 0) {
        // An empty result nulls only the first slot, so callers can find the end. The array is
        // returned even when its length is zero.
        if (array.size > 0) array[0] = null
        return array
    }
    val iterator = iterator()
    if (!iterator.hasNext()) {
        if (array.size > 0) array[0] = null
        return array
    }
    var result = if (collSize <= array.size) {
            array
        } else {
            // Creating the array by reflection keeps the runtime component type of the passed
            // array.
            java.lang.reflect.Array.newInstance(array.javaClass.componentType, collSize) as Array<Any?>
        }
    var i = 0
    while (true) {
        result[i++] = iterator.next()
        if (i >= result.size) {
            if (!iterator.hasNext()) return result
            val newSize = ((i*3 + 1) ushr 1).takeIf { it > i } ?: run {
                check(i < Int.MAX_VALUE - 2) { throw OutOfMemoryError() }
                Int.MAX_VALUE - 2
            }
            result = result.copyOf(newSize)
        } else {
            if (!iterator.hasNext()) {
                if (result === array) {
                    // Only slot i is cleared; slots after it keep whatever they held before.
                    array[i] = null  // null-terminate
                    return array
                } else {
                    return result.copyOf(i)
                }
            }
        }
    }
}
