/*
 * Click handler that forwards a stored position to an adapter's emoji callback. The kind field
 * decides which adapter class owner is cast to, so kind and owner must agree or the cast throws
 * ClassCastException on the first click.
 */
package adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class AdapterClickListener implements View.OnClickListener {

    public final int kind;
    public final RecyclerView.Adapter owner;
    public final int position;


    public AdapterClickListener(RecyclerView.Adapter adapter, int position, int kind) {
        this.kind = kind;
        this.owner = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {

        // Kind 0 expects a ClockAdapter, which is what ClockAdapter.onBindViewHolder passes; every
        // other value expects an AdAdapter.
        switch (kind) {
            case 0:
                ClockAdapter adapter = (ClockAdapter) owner;
                final int position = this.position;
                adapter.emojiListener.onEmojiClick(position);
                return;
            default:
                AdAdapter adapter2 = (AdAdapter)owner;
                final int position2 = this.position;
                adapter2.emojiInterface.onEmojiClick(position2);


        }


    }
}
