package lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.act0800

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.R
import adapters.SmartThemeAdapter
import ads.PremiumClockActivity
import ads.TaskCallback
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import config.AdConfig
import interfaces.EmojiInterface

/**
 * The smart clock list of SmartThemeAdapter; a tap opens the previewed smart style (120 to 131)
 * in ClocksViewAct.
 */
class SmartClocksActivity : PremiumClockActivity(), EmojiInterface {

    var nativeAd: NativeAd? = null
    var moreAdPlaceholder: FrameLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_smart_clocks)
        moreAdPlaceholder = findViewById(R.id.more_adplaceholder)
        // The loaded ad is bound into moreAdPlaceholder by TaskCallback type 1.
        if (!checkPremiumEnabled() && AdConfig.adsEnabled && AdConfig.nativeAmoledMainControl) {
            AdLoader.Builder(this, AdConfig.nativeAdId).forNativeAd(TaskCallback(1, this)).build()
                .loadAd(AdRequest.Builder().build())
        }
        findViewById<RecyclerView>(R.id.recyclerview_smart).adapter = SmartThemeAdapter(this, this)
    }

    // SmartThemeAdapter lists smart_pre_1, 5, 8, 4, 2, 9, 7, 10, 6, 3, 11, 12; smart_pre_n
    // previews style 119 + n (layout smartn).
    override fun onEmojiClick(position: Int) {
        val previews = intArrayOf(1, 5, 8, 4, 2, 9, 7, 10, 6, 3, 11, 12)
        val intent = Intent(this, ClocksViewAct::class.java)
        intent.putExtra("Digital", 119 + previews[position])
        intent.putExtra("from", "aodClock")
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        startActivity(intent)
    }

    override fun onDestroy() {
        nativeAd?.destroy()
        super.onDestroy()
    }
}
