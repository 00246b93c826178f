// Stand-in type for library internals that the first commit's code names (not served here).
package collection;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class ArraySet<E> {
    @SuppressWarnings("unchecked")
    public Iterator<E> iterator() {
        return new ElementIterator();
    }

    public static class ElementIterator implements Iterator {
        @Override
        public boolean hasNext() {
            return false;
        }

        @Override
        public Object next() {
            throw new NoSuchElementException();
        }
    }
}
