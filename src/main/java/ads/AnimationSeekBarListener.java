/*
 * Turns a seek bar position into a new animation delay on AnimationFullView when the user releases
 * the bar, then asks the view to update its animation. Moving the thumb and starting a drag only
 * write debug logs. Because the delay is set only when tracking stops, dragging does not update
 * the animation at each step.
 */
package ads;

import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.act0800.AnimationFullView;

import android.util.Log;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import kotlin.jvm.internal.Intrinsics;

public final class AnimationSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final AnimationFullView fullView;

    public AnimationSeekBarListener(AnimationFullView animationFullView) {
        this.fullView = animationFullView;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        Log.d("sgdssfdh", "onProgressChanged: " + progress + "  " + this.fullView.animationDelay);
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        Log.d("sgdssfdh", "onStartTrackingTouch: ");
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        int progress = seekBar.getProgress();
        // A higher seek bar position gives a shorter delay, clamped at both ends.
        if (progress <= 1000) {
            this.fullView.animationDelay = 10000;
        } else if (progress > 1000 && progress <= 9000) {
            // Between 1001 and 9000 the delay is maxDelay minus progress, so progress 3000 gives
            // maxDelay - 3000. Up to 1000 gives 10000, and above 9000 gives 1000.
            this.fullView.animationDelay = this.fullView.maxDelay - progress;
        } else if (progress > 9000) {
            this.fullView.animationDelay = 1000;
        }
        AnimationFullView animationFullView = this.fullView;
        FrameLayout frameLayout = AnimationFullView.frameLayout;
        // Called after animationDelay is written, so the new value is in place when the view is
        // asked to update.
        animationFullView.updateAnimation();
        Log.d("sgdssfdh", "onStopTrackingTouch: ");
    }
}
