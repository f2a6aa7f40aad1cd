/*
 * Copies a collection's elements into an array, with one function that allocates its own array and
 * one that reuses the caller's array when it is large enough. Both size the array from the
 * reported size first and then follow the iterator. They grow the array when the iterator yields
 * more elements than reported and trim it when it yields fewer. An empty result from toObjectArray
 * is the shared EMPTY_ARRAY.
 */
package unnamed

import java.util.Arrays

@JvmField
val EMPTY_ARRAY: Array<Any?> = arrayOfNulls(0)

public fun toObjectArray(collection: Collection<*>): Array<Any?> {
    val expectedSize = collection.size
    if (expectedSize != 0) {
        val iterator = collection.iterator()
        if (iterator.hasNext()) {
            var result = arrayOfNulls<Any?>(expectedSize)
            var size = 0
            while (true) {
                result[size++] = iterator.next()
                if (size >= result.size) {
                    if (!iterator.hasNext()) return result
                    // the collection yielded more elements than it reported, grow by about 1.5x
                    var newSize = (size * 3 + 1) ushr 1
                    // For size 10, newSize is 31 ushr 1 = 15; ushr reads the product as unsigned,
                    // so only at very large sizes does newSize fall to size or below and get
                    // capped.
                    if (newSize <= size) {
                        if (size >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                        newSize = Int.MAX_VALUE - 2
                    }
                    result = Arrays.copyOf(result, newSize)
                } else if (!iterator.hasNext()) {
                    // The iterator ended early, so trim: reported 5 but yielded 3 gives a copy of
                    // length 3.
                    return Arrays.copyOf(result, size)
                }
            }
        }
    }
    // Reached both for an empty collection and for one that reports a size but iterates nothing.
    return EMPTY_ARRAY
}

@Suppress("UNCHECKED_CAST")
public fun toArrayWithBuffer(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
    val expectedSize = collection.size
    if (expectedSize == 0) {
        // A null at index 0 tells the caller that the buffer holds no elements.
        if (array.isNotEmpty()) array[0] = null
    } else {
        val iterator = collection.iterator()
        if (iterator.hasNext()) {
            var result = if (expectedSize <= array.size) {
                array
            } else {
                // Allocating with the buffer's component type makes the returned array keep the
                // caller's runtime array type.
                java.lang.reflect.Array.newInstance(array.javaClass.componentType, expectedSize) as Array<Any?>
            }
            var size = 0
            while (true) {
                result[size++] = iterator.next()
                if (size >= result.size) {
                    if (!iterator.hasNext()) return result
                    // the collection yielded more elements than it reported, grow by about 1.5x
                    var newSize = (size * 3 + 1) ushr 1
                    if (newSize <= size) {
                        if (size >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                        newSize = Int.MAX_VALUE - 2
                    }
                    result = Arrays.copyOf(result, newSize)
                } else if (!iterator.hasNext()) {
                    if (result === array) {
                        // null marks the end of the elements inside the caller's array
                        array[size] = null
                        return array
                    }
                    // The elements sit in a larger array of the caller's type, so the copy trims
                    // it to exactly size.
                    return Arrays.copyOf(result, size)
                }
            }
        }
        // A nonzero reported size with no elements is treated like an empty collection.
        if (array.isNotEmpty()) array[0] = null
    }
    return array
}
