package app.context;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ThreadContextElement;

/**
 * Holds parallel values and elements arrays of one fixed size; count starts at zero.
 */
public final class SlotTable {
    public final CoroutineContext context;
    public final Object[] values;
    public final ThreadContextElement<Object>[] elements;
    public int count = 0;

    public SlotTable(CoroutineContext context, int count) {
        this.context = context;
        this.values = new Object[count];
        this.elements = (ThreadContextElement<Object>[]) new ThreadContextElement<?>[count];
    }
}
