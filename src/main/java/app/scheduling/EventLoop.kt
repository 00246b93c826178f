/*
 * Gives dispatchers a FutureTask queue kept as a growable circular buffer: enqueue adds at the
 * tail, runNextTask takes from the head and runs the task on the calling thread, and release may
 * trigger shutdown.
 */
package app.scheduling

import app.context.ArrayQueue
import java.util.concurrent.FutureTask
import kotlinx.coroutines.CoroutineDispatcher

abstract class EventLoop : CoroutineDispatcher() {
    var refCount: Long = 0
    var shutdownRequested = false
    var taskQueue: ArrayQueue<FutureTask<*>>? = null

    fun enqueue(task: FutureTask<*>) {
        val queue = taskQueue ?: ArrayQueue<FutureTask<*>>().also { taskQueue = it }
        val elements = queue.elements
        val tail = queue.tail
        elements[tail] = task
        // The mask wraps correctly only when the array length is a power of two: with 16 slots,
        // tail 15 becomes 15 and 16, which is 0.
        queue.tail = (elements.size - 1) and (tail + 1)
        val head = queue.head
        if (queue.tail == head) {
            // circular buffer is full: double its capacity and unwrap it from index 0
            val size = elements.size
            val newElements = arrayOfNulls<Any?>(size shl 1)
            // With 4 slots and head 2, old slots 2 and 3 become 0 and 1, old slots 0 and 1 become
            // 2 and 3, and tail becomes 4.
            elements.copyInto(newElements, 0, head)
            val current = queue.elements
            val currentHead = queue.head
            current.copyInto(newElements, current.size - currentHead, 0, currentHead)
            queue.elements = newElements
            queue.head = 0
            queue.tail = size
        }
    }

    open fun shutdown() {
        // optional
    }

    fun runNextTask(): Boolean {
        val queue = taskQueue ?: return false
        val head = queue.head
        var task: FutureTask<*>? = null
        if (head != queue.tail) {
            val elements = queue.elements
            val element = elements[head]
            elements[head] = null
            queue.head = (head + 1) and (elements.size - 1)
            task = element as FutureTask<*>
        }
        if (task == null) return false
        task.run()
        return true
    }

    fun release() {
        // The count sits in the upper 32 bits, so each release subtracts 1 shl 32; starting from
        // exactly 1 shl 32 it reaches 0 and goes on to the shutdown check.
        refCount -= 1L shl 32
        if (refCount > 0) return
        if (shutdownRequested) shutdown()
    }
}
