/*
 * Holds two ConstraintLayout references, first and second, fixed at construction and readable as
 * public fields.
 */
package quarirel;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class LayoutPair {
    public final ConstraintLayout first;
    public final ConstraintLayout second;

    public LayoutPair(ConstraintLayout first, ConstraintLayout second) {
        this.first = first;
        this.second = second;
    }
}
