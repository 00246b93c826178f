/*
 * Declares a single accessor that returns a CreationExtras object.
 */
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

public interface e_2 {
    CreationExtras h();
}
