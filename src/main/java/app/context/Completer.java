package app.context;

import app.dispatch.Dispatcher;
import app.frames.StackFrame;
import app.listeners.ItemBinder;
import app.results.Results;
import app.scheduling.CompletionBase;
import app.scheduling.Failed;

public class Completer<T> extends CompletionBase<T> implements StackFrame {

    // No continuation is kept to resume, so this always ends in a NullPointerException.
    @Override
    public void onCancellation(Object cause) {
        if (cause instanceof Failed) {
            Results.unwrap(((Failed) cause).cause);
        }
        throw null;
    }

    @Override
    public void resumeWith(Object obj) {
        // A Failed result is unwrapped to its cause before dispatch; any other value is passed on
        // as is.
        Dispatcher.dispatch(ItemBinder.contextOf(null), obj instanceof Failed ? Results.unwrap(((Failed) obj).cause) : obj, null);
    }

    @Override
    public final boolean isResumable() {
        // Always resumable.
        return true;
    }

    @Override
    public final StackFrame getCallerFrame() {
        if (null instanceof StackFrame) {}
        // This frame never reports a caller.
        return null;
    }

    protected Completer() {
        super(null, false);
    }
}
