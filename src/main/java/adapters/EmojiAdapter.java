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
 * Binds EmojiModel rows to emoji_item_list; tapping layoutTop reports the row's bind-time
 * position to emojiListener.
 */
public final class EmojiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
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
        EmojiViewHolder holder = (EmojiViewHolder) viewHolder;
        Context appContext = context.getApplicationContext();
        int themeId = items.get(position).themeId;
        LottieResult<LottieComposition> themeResult = LottieCompositionFactory.fromRawResSync(appContext, themeId);
        ScreenBindingProvider binding = holder.binding;
        Object obj = themeResult.getValue();


        // With no result the setComposition call is skipped, so a reused view keeps the animation
        // it showed before.
        if (obj != null) {
            ((LottieAnimationView) binding.lottie).setComposition((LottieComposition) obj);
        }
        // Every third row, at positions 0, 3, 6 and so on, shows layoutScreen; both branches set
        // visibility because holders are reused.
        if (position % 3 ==0){
            ((LinearLayout) binding.layoutScreen).setVisibility(View.VISIBLE);
        }else {
            ((LinearLayout) binding.layoutScreen).setVisibility(View.GONE);
        }
        ((LinearLayout) binding.layoutBackground).setBackgroundResource(items.get(position).backgroundRes);
        // Only position 2 gets its own three colours; every other row resets all three to
        // emoji_color, so a reused holder drops them.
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
        // i is moved ahead of each lookup, so the exception names the first missing id in the
        // order layout_background, layout_screen, layout_top, lottie, tv_hour, tv_minutes,
        // tv_seconds.
        int i = R.id.layout_background;
        LinearLayout linearLayout = (LinearLayout) AdConfig.findChildViewById(view, R.id.layout_background);
        if (linearLayout != null) {
            i = R.id.layout_screen;
            LinearLayout linearLayout2 = (LinearLayout) AdConfig.findChildViewById(view, R.id.layout_screen);
            if (linearLayout2 != null) {
                i = R.id.layout_top;
                RelativeLayout relativeLayout = (RelativeLayout) AdConfig.findChildViewById(view, R.id.layout_top);
                if (relativeLayout != null) {
                    i = R.id.lottie;
                    LottieAnimationView playPauseView = (LottieAnimationView) AdConfig.findChildViewById(view, R.id.lottie);
                    if (playPauseView != null) {
                        i = R.id.tv_hour;
                        TextClock textClock = (TextClock) AdConfig.findChildViewById(view, R.id.tv_hour);
                        if (textClock != null) {
                            i = R.id.tv_minutes;
                            TextClock textClock2 = (TextClock) AdConfig.findChildViewById(view, R.id.tv_minutes);
                            if (textClock2 != null) {
                                i = R.id.tv_seconds;
                                TextClock textClock3 = (TextClock) AdConfig.findChildViewById(view, R.id.tv_seconds);
                                if (textClock3 != null) {
                                    // The root must be a RelativeLayout; it fills the first two
                                    // constructor arguments.
                                    RelativeLayout relativeLayout2 = (RelativeLayout) view;
                                    return new EmojiViewHolder(new ScreenBindingProvider(relativeLayout2, relativeLayout2, linearLayout, linearLayout2, relativeLayout, playPauseView, textClock, textClock2, textClock3));
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
