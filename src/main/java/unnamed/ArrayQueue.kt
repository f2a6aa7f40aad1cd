package unnamed

open class ArrayQueue<T : Any>  {
    public open var elements: Array<Any?> = arrayOfNulls<Any?>(16)

    @JvmField
    public var head = 0

    @JvmField
    public var tail = 0

    /**
     * Adds element as a last element of this queue.
     */
    public fun addLast(element: T) {
        elements[tail] = element
        // The mask wraps the index only while the array size is a power of two: 16 at start,
        // doubled on growth. For example, tail 15 of 16 wraps to 0.
        tail = (tail + 1) and (elements.size - 1)
        // Grow as soon as the ring fills, so head == tail always means empty and never full.
        if (tail == head) ensureCapacity()
    }

    fun ensureCapacity() {
        val currentSize = elements.size
        // Double the capacity
        val newSize = currentSize shl 1
        val result = arrayOfNulls<Any?>(newSize)
        // Copy the right wing
        val headPortionLen = currentSize - head
        // Unwrap into the new array, head part first. For example, size 16 and head 5: slots 5..15
        // go to 0..10, then slots 0..4 go to 11..15, and tail becomes 16.
        elements.copyInto(result, 0, head, currentSize)
        // Copy the left wing
        elements.copyInto(result, headPortionLen, 0, head)
        elements = result
        head = 0
        tail = currentSize
    }


    /**
     * Retrieves and removes the head of this queue, or returns `null` if this queue is empty.
     */
    public fun removeFirstOrNull(): T? {
        if (head == tail) return null
        return removeFirstOrNullUnchecked()
    }

    private fun removeFirstOrNullUnchecked(): T? {
        val elements = elements
        val element = elements[head]
        // Clear the slot so the queue keeps no reference to a removed element.
        elements[head] = null
        head = (head + 1) and (elements.size - 1)
        @Suppress("UNCHECKED_CAST")
        return element as T
    }

    /**
     * Returns `true` if this array deque is empty.
     */
    public fun isEmpty(): Boolean = head == tail
}
