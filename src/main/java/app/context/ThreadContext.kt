package app.context

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

object ThreadContext {
    // Any unique object serves as this marker: it is only compared by identity.
    @JvmField
    val NO_THREAD_ELEMENTS = Pair("NO_THREAD_ELEMENTS", 1)

    fun restoreThreadContext(
        context: CoroutineContext,
        oldState: Any?
    ) {
        if (oldState === NO_THREAD_ELEMENTS) return
        // Otherwise oldState is the value from a single element, which FindElement locates again
        // to restore it.
        if (oldState is SlotTable) {
            // restore the elements in reverse order of their update
            for (i in oldState.elements.indices.reversed()) {
                oldState.elements[i]!!.restoreThreadContext(context, oldState.values[i])
            }
            return
        }
        (context.fold(null, FindElement) as ThreadContextElement<Any?>)
            .restoreThreadContext(context, oldState)
    }

    fun updateThreadContext(
        context: CoroutineContext, countOrElement: Any?
    ): Any? {
        // A non-null countOrElement is taken as an earlier count or single element and used instead of
        // folding again.
        return (countOrElement ?: context.fold(0, CountElements)!!).let { state ->
            when {
                // With no elements, this marker makes restore return at once.
                state === 0 -> NO_THREAD_ELEMENTS
                state is Int -> context.fold(
                    SlotTable(context, state), AppendElement
                )
                else -> (state as ThreadContextElement<Any?>)
                    .updateThreadContext(context)
            }
        }
    }

    /**
     * Folding from 0 gives 0 when there is no ThreadContextElement and the element itself when
     * there is exactly one. With two or more it gives their count.
     */
    object CountElements :
        Function2<Any?, CoroutineContext.Element, Any?> {
        override fun invoke(
            countOrElement: Any?, element: CoroutineContext.Element
        ): Any? {
            if (element is ThreadContextElement<*>) {
                val count = countOrElement as? Int ?: 1
                return if (count == 0) element else count + 1
            }
            return countOrElement
        }
    }

    /**
     * Keeps the first ThreadContextElement met during the fold and ignores later ones.
     */
    object FindElement :
        Function2<ThreadContextElement<*>?, CoroutineContext.Element, ThreadContextElement<*>?> {
        override fun invoke(
            found: ThreadContextElement<*>?,
            element: CoroutineContext.Element
        ): ThreadContextElement<*>? = found ?: (if (element is ThreadContextElement<*>) element else null)
    }

    object AppendElement :
        Function2<SlotTable, CoroutineContext.Element, SlotTable> {
        @Suppress("UNCHECKED_CAST")
        override fun invoke(
            slots: SlotTable,
            element: CoroutineContext.Element
        ) = slots.also { slotTable ->
            if (element is ThreadContextElement<*>) {
                val contextElement = element as ThreadContextElement<Any?>
                val updated = contextElement.updateThreadContext(slotTable.context)
                // Values and elements share an index and are filled in fold order, so restore can
                // walk them backwards.
                val index = slotTable.count
                slotTable.values[index] = updated
                slotTable.count = index + 1
                slotTable.elements[index] = contextElement
            }
        }
    }
}
