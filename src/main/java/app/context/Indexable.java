package app.context;

public interface Indexable {
    /**
     * IndexedHeap calls this on every move, and with -1 once the item is removed.
     */
    void setIndex(int index);

    /**
     * Binds the item to the heap that holds it.
     *
     * @param heap the heap, or {@code null} once the item has been removed from it.
     */
    void bindHeap(IndexedHeap<?> heap);

}
