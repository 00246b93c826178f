package app.context;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ThreadContextElement;

/**
 * Holds parallel values and factories arrays of one fixed size; count starts at zero.
 */
public final class SlotTable {
    public final CoroutineContext config;
    public final Object[] values;
    public final ThreadContextElement<Object>[] factories;
    public int count = 0;

    public SlotTable(CoroutineContext config, int count) {
        this.config = config;
        this.values = new Object[count];
        this.factories = (ThreadContextElement<Object>[]) new ThreadContextElement<?>[count];
    }
}
