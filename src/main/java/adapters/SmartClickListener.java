/*
 * Holds an AdAdapter and a bind-time position. On click it forwards that position to the adapter's
 * emojiInterface callback without checking it against the current list.
 */
package adapters;

import android.view.View;

public final class SmartClickListener implements View.OnClickListener {

    public final AdAdapter owner;
    public final int position;

    public SmartClickListener(AdAdapter adapter, int position) {
        this.owner = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        AdAdapter adapter = this.owner;
        final int position = this.position;
        adapter.emojiInterface.onEmojiClick(position);

    }
}
