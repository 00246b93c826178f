/*
 * Stores a ClockAdapter2 and a row position. On click it passes that position to the adapter's
 * emojiInterface. The position is fixed when the listener is built, not looked up at click time.
 */
package adapters;

import android.view.View;

public final class OptionClickListener implements View.OnClickListener {
    public final ClockAdapter2 owner;
    public final int position;

    public OptionClickListener(ClockAdapter2 adapter, int position) {
        this.owner = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ClockAdapter2 adapter = this.owner;
        final int position = this.position;
        adapter.emojiInterface.onEmojiClick(position);
    }
}
