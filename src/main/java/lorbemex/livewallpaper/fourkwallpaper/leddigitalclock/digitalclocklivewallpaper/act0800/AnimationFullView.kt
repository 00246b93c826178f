package lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.act0800

import android.os.Bundle
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.SeekBar
import ads.AnimationFullViewInterstitialCallback
import ads.AnimationSeekBarListener
import ads.PremiumClockActivity
import app.listeners.ClockActionClickListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import config.AdConfig
import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.R
import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.SuperAmoled

/**
 * Shows the clock of the "clockNum" extra full screen, fading in and out; the seek bar sets the
 * speed (animationDelay), and closing shows an interstitial to non-premium users.
 */
class AnimationFullView : PremiumClockActivity() {

    @JvmField var interstitialAd: InterstitialAd? = null
    // Length of one fade in milliseconds, set by AnimationSeekBarListener between 1000 and 10000.
    @JvmField var animationDelay: Int = 10000
    @JvmField var maxDelay: Int = 10000
    private var clockView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_animation_full_view)
        clockView = SuperAmoled.showClock(
            this, findViewById(R.id.fullViewFrame), intent.getIntExtra("clockNum", 0)
        )
        findViewById<SeekBar>(R.id.speedSeekBar).setOnSeekBarChangeListener(AnimationSeekBarListener(this))
        findViewById<View>(R.id.closeFullView).setOnClickListener(ClockActionClickListener(3, this))

        if (!checkPremiumEnabled() && AdConfig.adsEnabled && AdConfig.applyInterstitialMainControl) {
            InterstitialAd.load(
                this, AdConfig.applyInterstitialId, AdRequest.Builder().build(),
                AnimationFullViewInterstitialCallback(this)
            )
        }
        updateAnimation()
    }

    /** Restarts the clock's fade with the current animationDelay. */
    fun updateAnimation() {
        val fade = AlphaAnimation(1f, 0.2f)
        fade.duration = animationDelay.toLong()
        fade.repeatMode = Animation.REVERSE
        fade.repeatCount = Animation.INFINITE
        clockView?.startAnimation(fade)
    }

    companion object {
        @JvmField var frameLayout: FrameLayout? = null
    }
}
