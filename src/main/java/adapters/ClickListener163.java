/*
 * Reports the fixed item number 163 to the static AdAdapter.clickListener, and does nothing while
 * that listener is null.
 */
package adapters;

import android.view.View;

public final class ClickListener163 implements View.OnClickListener {

    @Override
    public final void onClick(View view) {

        AdAdapter.ItemClickListener listener = AdAdapter.clickListener;
        if (listener != null) {
            listener.onItemClick(163);
        }

    }
}
