package quarirel;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import app.runtime.Interpreter;

import app.script.Invocable;
import app.script.Return;
import app.script.Value;

/**
 * Interpreter scope; names resolve outward through the parent chain.
 */
public final class Environment {
    public final Object parent;
    public final Object variables;
    // Names listed here cannot be set by define() or assign().
    public final Object constants;

    public final Object interpreter;

    public Environment(ConstraintLayout parent, TextView interpreter, FrameLayout variables, RelativeLayout constants) {
        this.parent = parent;
        this.interpreter = interpreter;
        this.variables = variables;
        this.constants = constants;
    }

    public final Environment child() {
        return new Environment(this, (Interpreter) interpreter);
    }

    public Environment(Environment parent, Interpreter interpreter) {
        variables = new HashMap<>();
        constants = new HashMap<>();
        this.parent = parent;
        this.interpreter = interpreter;
    }

    public final Value interpret(Value value) {
        return ((Interpreter) interpreter).evaluate(this, value);
    }

    public final Value evaluateAll(Invocable expression) {
        // An expression with no children yields Value.EMPTY; evaluation stops at the first Return
        // result and returns it.
        Value result = Value.EMPTY;
        Iterator iterator = expression.indices();
        while (iterator.hasNext()) {
            int i = (Integer) iterator.next();
            result = ((Interpreter) interpreter).evaluate(this, expression.childAt(i));
            if (result instanceof Return) {
                break;
            }
        }
        return result;
    }

    public final Value lookup(String name) {
        if (((Map) variables).containsKey(name)) return (Value) ((Map) variables).get(name);
        Environment parent = (Environment) this.parent;
        if (parent != null) return parent.lookup(name);
        // Reached only when no scope in the chain has the name, e.g. "x is not defined".
        throw new IllegalArgumentException(String.format("%s is not defined", name));
    }

    public final void define(String name, Value value) {
        if (((Map) constants).containsKey(name)) return;
        // Writes only to this scope; a null value removes the name instead of storing null.
        if (value == null) {
            ((Map) variables).remove(name);
        } else {
            ((Map) variables).put(name, value);
        }
    }

    public final void assign(String name, Value value) {
        // A name not local but held by an ancestor is written there; otherwise it is created here.
        if (!((Map) variables).containsKey(name)) {
            Environment parent = (Environment) this.parent;
            if (parent != null && parent.isDefined(name)) {
                ((Environment) this.parent).assign(name, value);
                return;
            }
        }
        // Constants are checked only in the scope that receives the write.
        if (((Map) constants).containsKey(name)) return;
        if (value == null) {
            ((Map) variables).remove(name);
        } else {
            ((Map) variables).put(name, value);
        }
    }

    public final boolean isDefined(String name) {
        if (((Map) variables).containsKey(name)) return true;
        Environment parent = (Environment) this.parent;
        if (parent != null) return parent.isDefined(name);
        return false;
    }
}
