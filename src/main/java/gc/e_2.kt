@file:JvmName("e_2")

package gc

import java.util.Arrays
import java.lang.reflect.Array as ReflectArray

/**
 * A shared empty array, returned whenever nothing is read.
 */
@JvmField
val a: Array<Any?> = arrayOfNulls<Any>(0)

/** Copies the elements of [collection] into a new array sized to the elements actually read. */
fun a(collection: Collection<*>): Array<Any?> {
    val size = collection.size
    var result = a
    if (size != 0) {
        val iterator = collection.iterator()
        // A nonzero size with an empty iterator still yields the shared empty array.
        if (iterator.hasNext()) {
            result = arrayOfNulls<Any>(size)
            var i = 0
            while (true) {
                val next = i + 1
                result[i] = iterator.next()
                if (next >= result.size) {
                    if (!iterator.hasNext()) {
                        return result
                    }
                    // The collection grew while being copied: enlarge by about half
                    var newSize = (next * 3 + 1) ushr 1
                    // The multiplication overflowed, or growth is no longer possible, so the size
                    // is capped instead.
                    if (newSize <= next) {
                        // Int.MAX_VALUE - 2
                        newSize = 2147483645
                        if (next >= 2147483645) {
                            throw OutOfMemoryError()
                        }
                    }
                    result = Arrays.copyOf(result, newSize)
                } else if (!iterator.hasNext()) {
                    // The collection shrank while being copied: trim to the elements read
                    result = Arrays.copyOf(result, next)
                    return result
                }
                i = next
            }
        }
    }
    return result
}

/**
 * Copies the elements of [collection] into [os] when it is large enough, otherwise into a new
 * array of the same component type. A slot following the last element of [os] is set to null.
 */
@Suppress("UNCHECKED_CAST")
fun b(collection: Collection<*>, os: Array<Any?>?): Array<Any?> {
    // A null array is rejected before the collection is touched.
    val array = os ?: throw NullPointerException()
    val size = collection.size
    var i = 0
    if (size == 0) {
        if (array.size > 0) {
            array[0] = null
        }
    } else {
        val iterator = collection.iterator()
        if (iterator.hasNext()) {
            var result: Array<Any?> = if (size <= array.size) {
                array
            } else {
                // Uses the same component type, so the result can be cast to the caller's array
                // type.
                ReflectArray.newInstance(array.javaClass.componentType, size) as Array<Any?>
            }
            while (true) {
                val next = i + 1
                result[i] = iterator.next()
                if (next >= result.size) {
                    if (!iterator.hasNext()) {
                        return result
                    }
                    // The collection grew while being copied: enlarge by about half
                    var newSize = (next * 3 + 1) ushr 1
                    if (newSize <= next) {
                        // Int.MAX_VALUE - 2
                        newSize = 2147483645
                        if (next >= 2147483645) {
                            throw OutOfMemoryError()
                        }
                    }
                    result = Arrays.copyOf(result, newSize)
                } else if (!iterator.hasNext()) {
                    if (result === array) {
                        // next < array.size holds here, so the slot after the last element exists
                        // and marks the end.
                        array[next] = null
                        return array
                    }
                    return Arrays.copyOf(result, next)
                }
                i = next
            }
        }
        // The size was nonzero but nothing was iterated, so the array is treated as an empty copy.
        if (array.size > 0) {
            array[0] = null
        }
    }
    return array
}
