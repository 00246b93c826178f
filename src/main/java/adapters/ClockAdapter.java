/*
 * Feeds a RecyclerView of analog clock rows from a list of ClockModel, and each row holds an open
 * button, a tappable container and a Clock widget. onCreateViewHolder inflates analog_item_list
 * and wraps its views in a BindingProvider. onBindViewHolder styles the button through
 * ItemBinder.setupButton, sets an AdapterClickListener of kind 0 on the container, and configures
 * the clock through ClockUtils.getConfigAll. A tap reaches emojiListener with the position
 * captured at bind time.
 */
package adapters;

import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.R;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ClockUtils;
import app.listeners.ItemBinder;

import quarirel.BindingProvider;

import com.arbelkilani.clock.Clock;

import config.AdConfig;

import interfaces.EmojiInterface;

import models.ClockModel;

import java.util.ArrayList;

public final class ClockAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Only the caller's list reference is stored, so getItemCount and onBindViewHolder read its
     * current size and contents. If the caller changes the list, RecyclerView needs a notify call
     * to show it.
     */
    public final ArrayList<ClockModel> items;
    public final EmojiInterface emojiListener;

    public ClockAdapter(Context context, ArrayList<ClockModel> arrayList, EmojiInterface emojiInterface) {
        super();
        this.context = context;
        this.items = arrayList;
        this.emojiListener = emojiInterface;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    public final class ClockViewHolder extends RecyclerView.ViewHolder {
        public final BindingProvider binding;
        public ClockViewHolder(BindingProvider bindingProvider) {
            super(bindingProvider.rootView);
            this.binding = bindingProvider;
        }
    }

    @Override
    @SuppressLint("UseCompatLoadingForColorStateLists")
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // This cast holds because onCreateViewHolder only ever returns ClockViewHolder.
        ClockViewHolder holder = (ClockViewHolder) viewHolder;
        BindingProvider binding = holder.binding;
        Object item = this.items.get(position);
        ClockModel model = (ClockModel) item;
        Context context = this.context;
        TextView textView = (TextView) binding.btnOpen;
        ItemBinder.setupButton(context, textView, model);
        ((ConstraintLayout) binding.container).setOnClickListener(new AdapterClickListener(this, position, 0));
        // The clock index is 1-based. Positions 0 through 13 map to indexes 1 through 14. Later
        // positions jump ahead, so position 14 becomes index 43 instead of 15.
        Clock clock = (Clock) binding.setClock;
        int index = position + 1;
        // error is assigned only in the catch blocks. Every successful path and every null-clock
        // path returns early, so the printStackTrace at the end runs only after an
        // OutOfMemoryError.
        Throwable error;
        if (index <= 14) {
            if (clock == null) {
                return;
            }
            try {
                ClockUtils.getConfigAll(clock, this.context, index);
                return;
            } catch (OutOfMemoryError e) {
                error = e;
            }
        } else {
            try {
                if (clock == null) {
                    return;
                }
                // Items after the fourteenth use a later range of clock styles
                ClockUtils.getConfigAll(clock, this.context, position + 29);
                return;
            } catch (OutOfMemoryError e2) {
                error = e2;
            }
        }
        error.printStackTrace();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView can attach the row itself, while the parent still
        // supplies the layout params.
        View view = LayoutInflater.from(this.context).inflate(R.layout.analog_item_list, parent, false);
        int missingId = R.id.btn_open;
        TextView textView = (TextView) AdConfig.findChildViewById(view, R.id.btn_open);
        if (textView != null) {
            // The inflated root must be a ConstraintLayout. It fills two argument slots of
            // BindingProvider, next to the button and the clock.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            Clock clock = (Clock) AdConfig.findChildViewById(view, R.id.set_clock);
            if (clock != null) {
                return new ClockViewHolder(new BindingProvider(constraintLayout, textView, constraintLayout, clock));
            }
            missingId = R.id.set_clock;
        }
        // Reached when btn_open or set_clock is absent; missingId names the first missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
