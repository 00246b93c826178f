/*
 * EmojiAdapter sets this on each row's layoutTop. On click it sends the position stored at bind
 * time to that adapter's emojiListener.
 */
package adapters;

import android.view.View;

public final class ThemeClickListener implements View.OnClickListener {
    public final EmojiAdapter owner;
    public final int position;

    public ThemeClickListener(EmojiAdapter adapter,int pos) {
        owner = adapter;
        position=pos;
    }

    @Override
    public final void onClick(View view) {
        EmojiAdapter adapter = owner;
        final int position = this.position;
        adapter.emojiListener.onEmojiClick(position);
    }
}
