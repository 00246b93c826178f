/*
 * Keeps Indexable items in an array-backed binary min-heap ordered by compareTo. Each item is told
 * its slot through setIndex on every move, so removeAt can take any item out by position. add
 * binds the item and sifts it up from the end. removeAt unbinds it, resets its index to -1 and
 * clears the array slot. poll removes the smallest item while holding the heap's lock.
 */
package app.context;

import java.util.Arrays;

public class IndexedHeap<T extends Indexable & Comparable<? super T>> {
    private volatile int _size = 0;
    public T[] items;

    public final void add(T node) {
        node.bindHeap(this);
        T[] t = items;
        if (t == null) {
            // Capacity starts at four and doubles when full, so a fifth add grows the array to
            // eight.
            items = t = (T[]) new Indexable[4];
        } else if (_size >= t.length) {
            items = t = Arrays.copyOf(t, _size * 2);
        }
        t[_size] = node;
        node.setIndex(_size);
        siftUp(_size++);
    }

    // Moves the last item into the freed slot, restores heap order and returns the removed item.
    public final T removeAt(int index) {
        T[] t = items;
        --_size;
        if (index < _size) {
            swap(index, _size);
            int parent = (index - 1) / 2;
            // The last item now fills the freed slot: if it is below its new parent it can only
            // rise, otherwise it sinks toward the smaller child.
            if (index > 0 && t[index].compareTo(t[parent]) < 0) {
                swap(index, parent);
                siftUp(parent);
            } else while (true) {
                int left = 2 * index + 1;
                if (left >= _size) {
                    break;
                }
                int minChild = left + 1 < _size && t[left + 1].compareTo(t[left]) < 0 ? left + 1 : left;
                if (t[index].compareTo(t[minChild]) <= 0) {
                    break;
                }
                swap(index, minChild);
                index = minChild;
            }
        }
        T node = t[_size];
        node.bindHeap(null);
        node.setIndex(-1);
        t[_size] = null;
        return node;
    }

    public final T poll() {
        synchronized (this) {
            return _size > 0 ? removeAt(0) : null;
        }
    }

    public final boolean isEmpty() {
        return _size == 0;
    }

    public final void siftUp(int index) {
        while (index > 0) {
            T[] t = items;
            int parentIndex = (index - 1) / 2;
            if (t[parentIndex].compareTo(t[index]) <= 0) {
                break;
            }
            swap(index, parentIndex);
            index = parentIndex;
        }
    }

    public final void swap(int i, int j) {
        T[] t = items;
        T itemJ = t[j];
        T itemI = t[i];
        t[i] = itemJ;
        t[j] = itemI;
        itemJ.setIndex(i);
        itemI.setIndex(j);
    }
}
