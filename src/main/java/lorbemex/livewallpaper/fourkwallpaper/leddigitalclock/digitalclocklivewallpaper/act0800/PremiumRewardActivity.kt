/*
 * Offers a pack unlock in exchange for watching an interstitial ad, with a purchase as the other
 * route. onCreate reads the pack key from the launching intent. For non-premium users with the ad
 * flags on, it also starts loading a muted native ad and an interstitial, and the interstitial
 * lands in rewardAd when it loads. watchVideo needs rewardAd: it sets the pack's preference flag,
 * schedules a TrialReceiver alarm three days out carrying the same pack key, shows the ad and
 * closes the activity. Until the ad has loaded, taps only show a toast.
 */
package lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.act0800

import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.R
import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.fastBroadcast.TrialReceiver

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast

import ads.NativeAdBinder2
import ads.NativeAdSevenListener
import ads.PremiumClockActivity

import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdLoader.Builder as AdLoaderBuilder
import com.google.android.gms.ads.AdRequest.Builder as AdRequestBuilder
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAdOptions

import config.AdConfig

import purchase.RewardUnlocker

import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

import com.google.android.gms.ads.nativead.NativeAd

import java.util.Calendar
import java.util.Date

class PremiumRewardActivity : PremiumClockActivity() {
    /**
     * Null until the interstitial's load callback fires, and set back to null if loading fails;
     * watchVideo grants a reward only while this is non-null.
     */
    var rewardAd: InterstitialAd? = null
    /**
     * Holds the last toast so each new tap cancels it before showing the next message, rather than
     * letting messages queue up.
     */
    var toast: Toast? = null
    var prefs: RewardUnlocker? = null
    /**
     * Read from the PACK_KEY extra in onCreate and may be null, in which case BuyPack returns at
     * once and watchVideo matches no pack.
     */
    var packKey: String? = null
    var nativeAd: NativeAd? = null

    companion object {
        @JvmStatic
        fun rewardExpiryMillis(): Long {
            val cal = Calendar.getInstance()
            cal.setTime(Date())
            cal.add(Calendar.DAY_OF_MONTH, 3)
            return cal.timeInMillis
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.activity_premium_reward)

        val startIntent = intent
        this.packKey = startIntent.getStringExtra("PACK_KEY")
        this.prefs = RewardUnlocker(applicationContext)
        val adLoader: AdLoader
        // Ads load only for non-premium users with both flags on; the native ad below also needs
        // nativeAmoledMainControl, while the interstitial does not.
        if (!checkPremiumEnabled() && AdConfig.adsEnabled && AdConfig.rewardedAdMainControl) {
            Log.d("nativeAds", "calling 7")
            if (AdConfig.adsEnabled && AdConfig.nativeAmoledMainControl) {
                val adLoaderBuilder = AdLoaderBuilder(this, AdConfig.nativeAdId)
                adLoaderBuilder.forNativeAd(NativeAdBinder2(this))
                adLoaderBuilder.withAdListener(NativeAdSevenListener())
                adLoaderBuilder.withNativeAdOptions(NativeAdOptions.Builder().setVideoOptions(VideoOptions.Builder().setStartMuted(true).build()).build())
                adLoader = adLoaderBuilder.build()
                val nativeAdRequestBuilder = AdRequestBuilder()
                adLoader.loadAd(nativeAdRequestBuilder.build())
            }

            val requestBuilder = AdRequestBuilder()
            val request = requestBuilder.build()
            // Loading is asynchronous, so rewardAd stays null for a while after onCreate returns,
            // and early taps on watchVideo get the wait toast instead.
            InterstitialAd.load(this, AdConfig.applyInterstitialId, request, object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    Log.i("adsLogs", error.message)
                    rewardAd = null
                }

                override fun onAdLoaded(ad: InterstitialAd) {
                    val ad2 = ad as InterstitialAd
                    rewardAd = ad2
                    Log.i("adsLogs", "onAdLoaded")
                }
            })
        }
    }

    fun BuyPack(view: View?) {
        // The elvis return skips the purchase query when no pack key was passed.
        queryPurchasesForSku(this, packKey ?: return)
    }

    override fun onDestroy() {
        nativeAd?.destroy()
        super.onDestroy()
    }

    override fun onLowMemory() {
        // Low memory closes the screen outright, so any loaded ad is dropped along with it.
        finish()
        super.onLowMemory()
    }

    fun watchVideo(view: View?) {
        // Each pack's alarm has its own request code, so its PendingIntent keeps the PACK_KEY put
        // on this intent below, which matches the preference flag written for the same pack.
        val intent = Intent(this, TrialReceiver::class.java)
        val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager

        // The pack flag and its expiry alarm are written on tap, before rewardAd.show is called. An
        // unmatched packKey writes neither but still calls show and finishes.
        if (rewardAd != null) {
            when (packKey) {
                "ledpack_1" -> {
                    prefs?.putBoolean("LED_REWARD_1", true)
                    intent.putExtra("PACK_KEY", "ledpack_1")
                    // The same request code and TrialReceiver target give back the same
                    // PendingIntent, so setExact replaces this pack's earlier alarm, and watching
                    // again restarts the three days from the new tap.
                    val pendingIntent = PendingIntent.getBroadcast(
                        applicationContext, 101, intent,
                        PendingIntent.FLAG_IMMUTABLE
                    )

                    // RTC_WAKEUP fires at the wall-clock time even if the device is asleep, for
                    // example 10:00 on the 8th for a tap at 10:00 on the 5th.
                    alarmManager.setExact(
                        AlarmManager.RTC_WAKEUP,
                        rewardExpiryMillis(),
                        pendingIntent
                    )
                }
                "animationpack_1" -> {
                    prefs?.putBoolean("AnimatedREWARD_1", true)
                    intent.putExtra("PACK_KEY", "animationpack_1")
                    val pendingIntent = PendingIntent.getBroadcast(
                        applicationContext, 102, intent,
                        PendingIntent.FLAG_IMMUTABLE
                    )

                    alarmManager.setExact(
                        AlarmManager.RTC_WAKEUP,
                        rewardExpiryMillis(),
                        pendingIntent
                    )
                }
                "animationpack_2" -> {
                    prefs?.putBoolean("AnimatedREWARD_2", true)
                    intent.putExtra("PACK_KEY", "animationpack_2")
                    val pendingIntent = PendingIntent.getBroadcast(
                        applicationContext, 103, intent,
                        PendingIntent.FLAG_IMMUTABLE
                    )
                    alarmManager.setExact(
                        AlarmManager.RTC_WAKEUP,
                        rewardExpiryMillis(),
                        pendingIntent
                    )
                }
                "animationpack_3" -> {

                    prefs?.putBoolean("AnimatedREWARD_3", true)
                    intent.putExtra("PACK_KEY", "animationpack_3")
                    val pendingIntent = PendingIntent.getBroadcast(
                        applicationContext, 104, intent,
                        PendingIntent.FLAG_IMMUTABLE
                    )
                    alarmManager.setExact(
                        AlarmManager.RTC_WAKEUP,
                        rewardExpiryMillis(),
                        pendingIntent
                    )
                }
            }

            // The activity finishes right after show, and the flag written above stays set even if
            // the user closes the ad early.
            rewardAd?.show(this)
            finish()

        } else {
            // isNetworkConnected comes from the base class; when online, the ad may still be
            // loading, otherwise the user is asked to connect.
            if (isNetworkConnected()) {
                toast?.cancel()
                toast = Toast.makeText(this, "Please Wait Video is Loading", Toast.LENGTH_SHORT)
                toast?.show()
            } else {
                toast?.cancel()
                toast = Toast.makeText(this, "Please Connect device to Internet", Toast.LENGTH_SHORT)
                toast?.show()
            }
        }
    }
}
