package lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.act0800

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.R
import adapters.AdAdapter
import ads.PremiumClockActivity
import ads.TaskCallback
import app.listeners.AppHelper
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import config.AdConfig
import interfaces.EmojiInterface

/**
 * The LED clock list shown by AdAdapter: the header's led1..led3 open styles 161 to 163, the clock
 * rows 164 to 172 and the ad row (led13) 173, each in ClocksViewAct. The rows after the spacer are
 * the LED pack: open to premium users or while "LED_REWARD_1" is unlocked.
 */
class LEDClocksActivity : PremiumClockActivity(), EmojiInterface, AdAdapter.ItemClickListener {

    var nativeAd: NativeAd? = null
    var adPlaceholder: FrameLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_led_clocks)
        adPlaceholder = findViewById(R.id.adplaceholder)
        // The loaded ad is bound into adPlaceholder by TaskCallback type 0.
        if (!checkPremiumEnabled() && AdConfig.adsEnabled && AdConfig.nativeAmoledMainControl) {
            AdLoader.Builder(this, AdConfig.nativeAdId).forNativeAd(TaskCallback(0, this)).build()
                .loadAd(AdRequest.Builder().build())
        }
        // AdAdapter shows position 0 as the LED header, 4 as a spacer and 11 as the ad row; the
        // others must hold a ClockModel.
        val items = ArrayList<Any>()
        items.add("")
        AppHelper.addClock(R.drawable.led_pre_4, R.color.white, R.color.black, items)
        AppHelper.addClock(R.drawable.led_pre_5, R.color.white, R.color.black, items)
        AppHelper.addClock(R.drawable.led_pre_6, R.color.white, R.color.black, items)
        items.add("Screen")
        AppHelper.addClock(R.drawable.led_pre_7, R.color.applyBtn, R.color.white, items)
        AppHelper.addClock(R.drawable.led_pre_8, R.color.applyBtn, R.color.white, items)
        AppHelper.addClock(R.drawable.led_pre_9, R.color.applyBtn, R.color.white, items)
        AppHelper.addClock(R.drawable.led_pre_10, R.color.applyBtn, R.color.white, items)
        AppHelper.addClock(R.drawable.led_pre_11, R.color.applyBtn, R.color.white, items)
        AppHelper.addClock(R.drawable.led_pre_12, R.color.applyBtn, R.color.white, items)
        items.add("")
        AdAdapter.clickListener = this
        findViewById<RecyclerView>(R.id.recyclerview_led).adapter = AdAdapter(this, items, this)
    }

    // The header's led1..led3 report 161..163.
    override fun onItemClick(style: Int) {
        openClocksView(style)
    }

    override fun onEmojiClick(position: Int) {
        if (position > 4 && !checkPremiumEnabled() && tinyDb?.isUnlocked("LED_REWARD_1") != true) {
            openRewardActivity("ledpack_1")
            return
        }
        openClocksView(if (position < 4) 163 + position else 162 + position)
    }

    fun openClocksView(style: Int) {
        val intent = Intent(this, ClocksViewAct::class.java)
        intent.putExtra("Digital", style)
        intent.putExtra("from", "artsLedClock")
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        startActivity(intent)
    }

    override fun onDestroy() {
        nativeAd?.destroy()
        if (AdAdapter.clickListener === this) AdAdapter.clickListener = null
        super.onDestroy()
    }
}
