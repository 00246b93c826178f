/*
 * Supplies a fixed list of smart clock theme previews. The constructor builds ClockModel entries
 * from one drawable and two color resources each, then appends more through AppHelper.addClock.
 * Rows come from smart_item_list, wrapped in a RecyclerPool. Binding styles the open button
 * through ItemBinder.setupButton and loads the preview drawable into the set_clock ImageView with
 * Glide. It also sets a SwitchingClickListener on the container, so taps reach emojiListener with
 * the row position.
 */
package adapters;

import app.listeners.AppHelper;
import app.listeners.ItemBinder;

import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import quarirel.RecyclerPool;

import config.AdConfig;

import interfaces.EmojiInterface;

import models.ClockModel;

import java.util.ArrayList;

public final class SmartThemeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final EmojiInterface emojiListener;

    /**
     * The list is created and filled by this adapter. The constructor adds eleven entries itself,
     * so positions 0 to 10 follow the add calls below in order, starting with smart_pre_1 at
     * position 0.
     */
    public final ArrayList<ClockModel> items;

    public SmartThemeAdapter(Context context, EmojiInterface emojiInterface) {
        super();
        this.context = context;
        this.emojiListener = emojiInterface;
        this.items = new ArrayList<>();
        this.items.add(new ClockModel(R.drawable.smart_pre_1, R.color.white, R.color.black));
        this.items.add(new ClockModel(R.drawable.smart_pre_5, R.color.applyBtn, R.color.white));
        this.items.add(new ClockModel(R.drawable.smart_pre_8, R.color.red, R.color.white));
        this.items.add(new ClockModel(R.drawable.smart_pre_4, R.color.red, R.color.white));
        this.items.add(new ClockModel(R.drawable.smart_pre_2, R.color.blue, R.color.white));
        this.items.add(new ClockModel(R.drawable.smart_pre_9, R.color.applyBtn1, R.color.white));
        this.items.add(new ClockModel(R.drawable.smart_pre_7, R.color.white, R.color.black));
        this.items.add(new ClockModel(R.drawable.smart_pre_10, R.color.applyBtn, R.color.white));
        this.items.add(new ClockModel(R.drawable.smart_pre_6, R.color.applyBtn1, R.color.white));
        this.items.add(new ClockModel(R.drawable.smart_pre_3, R.color.blue, R.color.white));
        this.items.add(new ClockModel(R.drawable.smart_pre_11, R.color.blue, R.color.white));
        // AppHelper.addClock gets this same list, so getItemCount includes whatever it adds.
        AppHelper.addClock(R.drawable.smart_pre_12, R.color.yello, R.color.black, this.items);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    public final class SmartViewHolder extends RecyclerView.ViewHolder {
        public final RecyclerPool binding;
        public SmartViewHolder(RecyclerPool binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // This cast holds because onCreateViewHolder only returns SmartViewHolder.
        SmartViewHolder holder = (SmartViewHolder) viewHolder;
        RecyclerPool binding = holder.binding;
        Object item = this.items.get(position);
        ClockModel model = (ClockModel) item;
        Context context1 = this.context;
        TextView textView = (TextView) binding.btnOpen;
        // After the button is styled from the model, the container gets a SwitchingClickListener
        // of kind 1. Kind 1 makes that listener cast its owner to SmartThemeAdapter. Passing kind
        // 0 here would make it cast to ClockAdapter2 and fail.
        ItemBinder.setupButton(context1, textView, model);
        ((ConstraintLayout) binding.container).setOnClickListener(new SwitchingClickListener(this,position, 1));
        Context imageContext = this.context;
        // Glide loads model.imageRes asynchronously into set_clock. On a reused holder, a new into
        // call on the same ImageView replaces the earlier request, so an old image does not land
        // late.
        com.bumptech.glide.Glide.with(imageContext)
                .load(model.imageRes)
                .into((ImageView) binding.setClock);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.smart_item_list, parent, false);
        int missingId = R.id.btn_open;
        TextView textView = (TextView) AdConfig.findChildViewById(view, R.id.btn_open);
        if (textView != null) {
            // The root of smart_item_list must be a ConstraintLayout. It fills two argument slots
            // of RecyclerPool, next to the button and the image.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            ImageView imageView = (ImageView) AdConfig.findChildViewById(view, R.id.set_clock);
            if (imageView != null) {
                return new SmartViewHolder(new RecyclerPool(constraintLayout, textView, constraintLayout, imageView));
            }
            missingId = R.id.set_clock;
        }
        // Reached when btn_open or set_clock is missing from smart_item_list; missingId names the first
        // missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
