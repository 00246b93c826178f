/*
 * Binds EmojiItem rows that each play a Lottie animation over a background drawable, with hour,
 * minute and second TextClock fields. onCreateViewHolder inflates emoji_item_list, checks each
 * required child and packs them into a ScreenBindingProvider. onBindViewHolder loads the item's
 * raw animation synchronously, sets the panel visibility and colors, and attaches a
 * ThemeClickListener.
 */
package adapters;

import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextClock;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import quarirel.ScreenBindingProvider;

import config.AdConfig;

import interfaces.EmojiInterface;

import models.EmojiItem;

import java.util.ArrayList;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;

/**
 * Binds EmojiItem rows to emoji_item_list; tapping layoutTop reports the row's bind-time
 * position to emojiListener.
 */
public final class EmojiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Only the caller's list reference is kept. Both getItemCount and onBindViewHolder read it
     * live, so changes made elsewhere show up only after a notify call.
     */
    public final ArrayList<EmojiItem> items;
    public final EmojiInterface emojiListener;

    public EmojiAdapter(Context context, ArrayList<EmojiItem> arrayList, EmojiInterface emojiInterface) {
        this.context = context;
        this.items = arrayList;
        this.emojiListener = emojiInterface;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    public final class EmojiViewHolder extends RecyclerView.ViewHolder {
        public final ScreenBindingProvider binding;
        public EmojiViewHolder(ScreenBindingProvider screenBindingProvider) {
            super(screenBindingProvider.rootView);
            this.binding = screenBindingProvider;
        }


    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // This cast holds because onCreateViewHolder only creates EmojiViewHolder.
        EmojiViewHolder holder = (EmojiViewHolder) viewHolder;
        Context appContext = context.getApplicationContext();
        int animationRes = items.get(position).animationRes;
        // fromRawResSync parses the raw resource on the calling thread, so each bind waits until
        // the composition is ready or has failed. On failure the result carries an exception and
        // getValue returns null.
        LottieResult<LottieComposition> compositionResult = LottieCompositionFactory.fromRawResSync(appContext, animationRes);
        ScreenBindingProvider binding = holder.binding;
        Object composition = compositionResult.getValue();


        // When no composition was loaded, the reused LottieAnimationView keeps whatever
        // composition an earlier bind gave it.
        if (composition != null) {
            ((LottieAnimationView) binding.lottie).setComposition((LottieComposition) composition);
        }
        // Every third row, at positions 0, 3, 6 and so on, shows layoutScreen; both branches set
        // visibility because holders are reused.
        if (position % 3 ==0){
            ((LinearLayout) binding.layoutScreen).setVisibility(View.VISIBLE);
        }else {
            ((LinearLayout) binding.layoutScreen).setVisibility(View.GONE);
        }
        ((LinearLayout) binding.layoutBackground).setBackgroundResource(items.get(position).backgroundRes);
        // Only position 2 gets distinct colors: red for hour, emoji_color_ for minutes and pinkT
        // for seconds. Every other row sets all three to emoji_color, which also clears the
        // position-2 colors when a holder is reused for another row.
        if (position==2){
            ((TextClock)binding.tvHour).setBackgroundResource(R.color.red);
            ((TextClock)binding.tvMinutes).setBackgroundResource(R.color.emoji_color_);
            ((TextClock)binding.tvSeconds).setBackgroundResource(R.color.pinkT);
        }else {
            ((TextClock)binding.tvHour).setBackgroundResource(R.color.emoji_color);
            ((TextClock)binding.tvMinutes).setBackgroundResource(R.color.emoji_color);
            ((TextClock)binding.tvSeconds).setBackgroundResource(R.color.emoji_color);

        }
        ((RelativeLayout) binding.layoutTop).setOnClickListener(new ThemeClickListener(this,position));

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.emoji_item_list, parent, false);
        // missingId is moved ahead of each lookup, so the exception names the first missing id in the
        // order layout_background, layout_screen, layout_top, lottie, tv_hour, tv_minutes,
        // tv_seconds.
        int missingId = R.id.layout_background;
        LinearLayout layoutBackground = (LinearLayout) AdConfig.findChildViewById(view, R.id.layout_background);
        if (layoutBackground != null) {
            missingId = R.id.layout_screen;
            LinearLayout layoutScreen = (LinearLayout) AdConfig.findChildViewById(view, R.id.layout_screen);
            if (layoutScreen != null) {
                missingId = R.id.layout_top;
                RelativeLayout layoutTop = (RelativeLayout) AdConfig.findChildViewById(view, R.id.layout_top);
                if (layoutTop != null) {
                    missingId = R.id.lottie;
                    LottieAnimationView lottieView = (LottieAnimationView) AdConfig.findChildViewById(view, R.id.lottie);
                    if (lottieView != null) {
                        missingId = R.id.tv_hour;
                        TextClock tvHour = (TextClock) AdConfig.findChildViewById(view, R.id.tv_hour);
                        if (tvHour != null) {
                            missingId = R.id.tv_minutes;
                            TextClock tvMinutes = (TextClock) AdConfig.findChildViewById(view, R.id.tv_minutes);
                            if (tvMinutes != null) {
                                missingId = R.id.tv_seconds;
                                TextClock tvSeconds = (TextClock) AdConfig.findChildViewById(view, R.id.tv_seconds);
                                if (tvSeconds != null) {
                                    // The inflated root must be a RelativeLayout. It is passed as
                                    // both the first and second argument of ScreenBindingProvider.
                                    RelativeLayout rootLayout = (RelativeLayout) view;
                                    return new EmojiViewHolder(new ScreenBindingProvider(rootLayout, rootLayout, layoutBackground, layoutScreen, layoutTop, lottieView, tvHour, tvMinutes, tvSeconds));
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the integer id into its full resource name, so the message shows
        // which view is missing instead of a number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
