package app.context

/** The circular buffer EventLoop fills and drains; its capacity stays a power of two. */
class ArrayQueue<T> {
    var elements: Array<Any?> = arrayOfNulls(16)
    var head = 0
    var tail = 0
}
