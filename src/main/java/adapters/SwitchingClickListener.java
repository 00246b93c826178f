/*
 * Click handler shared by two adapters. Kind 0 casts owner to ClockAdapter2 and calls its
 * emojiInterface. Any other kind casts owner to SmartThemeAdapter and calls its emojiListener.
 * Both use the position captured at construction.
 */
package adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SwitchingClickListener implements View.OnClickListener {

    public final int kind;
    public final RecyclerView.Adapter owner;
    public final int position;


    public SwitchingClickListener(RecyclerView.Adapter adapter, int position, int kind) {
        this.kind = kind;
        this.owner = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {

        // A kind that does not match the owner's real class throws ClassCastException on the first
        // click, not when the listener is built.
        switch (kind) {
            case 0:
                ClockAdapter2 adapter = (ClockAdapter2) owner;
                final int position = this.position;
                adapter.emojiInterface.onEmojiClick(position);
                return;
            default:
                SmartThemeAdapter adapter2 =(SmartThemeAdapter)owner;
                final int position2 = this.position;
                adapter2.emojiListener.onEmojiClick(position2);
        }


    }
}
