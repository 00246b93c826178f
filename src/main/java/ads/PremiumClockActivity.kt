/*
 * Hosts the LED clock screens and the Play Billing setup for one lifetime in-app product. onCreate
 * builds the billing client, then asks for the product's details and binds to the billing service.
 * A successful setup sets billingReady and runs the product and owned-purchase queries.
 * applyClockMode and applyClockTheme look up views in the current layout. applyClockMode schedules
 * one-second tasks on a single lazily created Timer and hands each tick to the UI thread.
 * applyClockTheme gives a CustomClock its dial and hand drawables. onDestroy cancels that Timer,
 * so no task outlives the activity.
 */
package ads

import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.R
import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.act0800.PremiumRewardActivity
import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.extraUtils.CustomClock
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.net.ConnectivityManager
import android.os.Bundle
import android.preference.PreferenceManager
import android.text.TextUtils
import android.text.format.Time
import android.util.Log
import at.grabner.circleprogress.CircleProgressView
import base.ClockHolderRef
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetailsParams
import com.mikhaellopez.circularprogressbar.CircularProgressBar
import config.AdConfig
import app.listeners.CallbackHandler
import app.listeners.TaskRunnable
import purchase.RewardUnlocker
import purchase.SkuInfo
import java.util.Timer
import java.util.TimerTask

open class PremiumClockActivity : ClockHolderRef() {
    @JvmField var time: Time? = null
    @JvmField var secProgressBar: CircularProgressBar? = null
    @JvmField var minProgressBar: CircularProgressBar? = null
    @JvmField var secSegmentProgress: CircleProgressView? = null
    @JvmField var minSegmentProgress: CircleProgressView? = null
    var debugTag = "XYZ"
    /**
     * Built in onCreate from the application context, so it is not tied to this activity's
     * lifetime.
     */
    @JvmField var tinyDb: RewardUnlocker? = null
    /**
     * Product id read from the APP_IN_PURCHASE string resource. It must be set before
     * queryLifetimePurchase runs; reading a lateinit early throws
     * UninitializedPropertyAccessException.
     */
    lateinit var lifeTime: String
    var purchases: ArrayList<SkuInfo> = ArrayList()

    /** Runs the clock mode's progress updates; cancelled in onDestroy. */
    private var clockTimer: Timer? = null

    //in-app purchase
    private lateinit var billingClient: BillingClient
    /**
     * Set to true only when billing setup reports OK, and back to false on disconnect.
     * queryPurchasesForSku checks it to choose between querying and reconnecting.
     */
    var billingReady: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // lifeTime is assigned before the billing calls below because queryLifetimePurchase reads
        // it.
        tinyDb = RewardUnlocker(applicationContext)
        lifeTime = resources.getString(R.string.APP_IN_PURCHASE)
        try {
            // setListener takes the purchases-updated listener, so CallbackHandler kind 1 receives
            // purchase results. Play Billing needs enablePendingPurchases to accept pending
            // transactions. If build throws, billingClient stays uninitialized and every later
            // getBillingClient call throws.
            billingClient = BillingClient.newBuilder(this).setListener(CallbackHandler(1, this))
                .enablePendingPurchases().build()
            // Runs before the connection is started. The same query runs again from
            // onBillingSetupFinished once setup reports OK.
            queryLifetimePurchase()
            try {
                // Has its own catch so an IllegalStateException from binding is logged without
                // leaving the outer block. The outer catch takes any other failure, including an
                // uninitialized lateinit.
                startBillingConnection(this)
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Premium counts as enabled only when the "inApp" preference is true and AdConfig.adsEnabled is
     * also true; a missing preference reads as false. This method logs both inputs and otherwise
     * matches isPremiumEnabled.
     */
    fun checkPremiumEnabled(): Boolean {
        Log.d("logdddd", "is tiny db: ${PreferenceManager.getDefaultSharedPreferences(this).getBoolean("inApp", false)}")
        Log.d("logdddd", "id enabled: ${AdConfig.adsEnabled}")
        return PreferenceManager.getDefaultSharedPreferences(this).getBoolean("inApp", false) && AdConfig.adsEnabled
    }

    /**
     * Same result as checkPremiumEnabled without the logging. The preference is read fresh on
     * every call, so a change to "inApp" takes effect at once.
     */
    fun isPremiumEnabled(): Boolean {
        return PreferenceManager.getDefaultSharedPreferences(this).getBoolean("inApp", false) && AdConfig.adsEnabled
    }

    /**
     * An index with no branch does nothing. Each started timer task fires immediately and then
     * every 1000 ms, until the activity is destroyed.
     */
    fun applyClockMode(clockIndex: Int) {
        // Each call adds tasks to the shared Timer and cancels none. Calling this twice with an
        // index that starts timers runs those updates twice per second.
        when (clockIndex) {
            161, 164 -> startProgressBars()
            163 -> startSecondProgressTimer()
            165 -> {
                // Views are looked up at call time, so the layout holding these ids must already
                // be set. A missing id leaves the field null.
                secSegmentProgress = findViewById(R.id.SecSegmentProgress)
                minSegmentProgress = findViewById(R.id.MinSegmentProgress)
                // Fires at 0 ms and then every 1000 ms on the Timer thread. ClockTimerTask
                // receives this activity.
                clockTimer().schedule(ClockTimerTask(this), 0, 1000)
            }
            166 -> {
                // Index 166 starts the second-segment timer and also a minute timer that sets
                // MinProgressBar to the current minute (TaskRunnable kind 2).
                startSegmentProgressTimer()
                minProgressBar = findViewById(R.id.MinProgressBar)
                clockTimer().schedule(object : TimerTask() {
                    override fun run() {
                        runOnUiThread(TaskRunnable(2, this@PremiumClockActivity))
                    }
                }, 0, 1000)
            }
            167 -> startSegmentProgressTimer()
            // Like 169, this starts the second-progress timer and then sets the selectedClock
            // drawables. There is no try/catch here, so a missing selectedClock view throws a
            // NullPointerException at setClockRes and reaches the caller.
            168 -> {
                startSecondProgressTimer()
                val clock = findViewById<CustomClock>(R.id.selectedClock)
                clock.setClockRes(
                    this,
                    R.drawable.led8_dial,
                    R.drawable.led8_h,
                    R.drawable.led8_m,
                    R.drawable.led8_s
                )
                clock.setAutoUpdate(true)
            }
            169 -> {
                startSecondProgressTimer()
                val clock = findViewById<CustomClock>(R.id.selectedClock)
                clock.setClockRes(
                    this,
                    R.drawable.led9_dial,
                    R.drawable.led8_h,
                    R.drawable.led8_m,
                    R.drawable.led9_s
                )
                clock.setAutoUpdate(true)
            }
            // Schedules two separate tasks on the same Timer. Each fires immediately and then
            // every second, so there are two UI-thread posts per tick.
            170 -> {
                startProgressBars()
                startSegmentProgressTimer()
            }
        }
    }

    /**
     * Binds SecProgressBar, then posts MultiTaskRunnable kind 0 to the UI thread every second.
     */
    fun startSecondProgressTimer() {
        secProgressBar = findViewById(R.id.SecProgressBar)
        clockTimer().schedule(object : TimerTask() {
            override fun run() {
                val activity: Activity = this@PremiumClockActivity
                // TimerTask.run executes on the Timer's background thread, so view work is sent
                // through runOnUiThread.
                activity.runOnUiThread(MultiTaskRunnable(0, activity))
            }
        }, 0, 1000)
    }

    /**
     * Binds both the second and minute bars, then posts one ViewUpdateRunnable kind 0 each second
     * for both.
     */
    fun startProgressBars() {
        secProgressBar = findViewById(R.id.SecProgressBar)
        minProgressBar = findViewById(R.id.MinProgressBar)
        clockTimer().schedule(object : TimerTask() {
            override fun run() {
                val activity: Activity = this@PremiumClockActivity
                activity.runOnUiThread(ViewUpdateRunnable(0, activity))
            }
        }, 0, 1000)
    }

    /**
     * The try also covers schedule. If the Timer was already cancelled, the IllegalStateException
     * it throws is logged here instead of propagating.
     */
    fun startSegmentProgressTimer() {
        try {
            secSegmentProgress = findViewById(R.id.SecSegmentProgress)
            clockTimer().schedule(object : TimerTask() {
                override fun run() {
                    val activity: Activity = this@PremiumClockActivity
                    activity.runOnUiThread(ActionRunnable(0, activity))
                }
            }, 0, 1000)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A theme with no branch does nothing. Themes 121 and 126–129 use the selectedClock view,
     * while 136–153 use the clock view. The layout decides which id exists, and a missing view
     * throws a NullPointerException that the catch below logs.
     */
    fun applyClockTheme(theme: Int) {
        try {
            when (theme) {
                121 -> {
                    val clock = findViewById<CustomClock>(R.id.selectedClock)
                    clock.setClockRes(
                        this,
                        R.drawable.smart_dial_2,
                        R.drawable.smart_hr_2,
                        R.drawable.smart_min_2,
                        R.drawable.smart_sec_2
                    )
                    clock.setAutoUpdate(true)
                }

                126 -> {
                    val clock = findViewById<CustomClock>(R.id.selectedClock)
                    clock.setClockRes(
                        this,
                        R.drawable.smart_dial_7,
                        R.drawable.smart_hr_7,
                        R.drawable.smart_min_7,
                        R.drawable.smart_sec_7
                    )
                    clock.setAutoUpdate(true)
                }

                127 -> {
                    val clock = findViewById<CustomClock>(R.id.selectedClock)
                    clock.setClockRes(
                        this,
                        R.drawable.smart_dial_8,
                        R.drawable.smart_hr_8,
                        R.drawable.smart_min_8,
                        R.drawable.smart_sec_8
                    )
                    clock.setAutoUpdate(true)
                }

                128 -> {
                    val clock = findViewById<CustomClock>(R.id.selectedClock)
                    clock.setClockRes(
                        this,
                        R.drawable.smart_dial_9,
                        R.drawable.smart_hr_9,
                        R.drawable.smart_min_9,
                        R.drawable.smart_sec_9
                    )
                    clock.setAutoUpdate(true)
                }

                129 -> {
                    val clock = findViewById<CustomClock>(R.id.selectedClock)
                    clock.setClockRes(
                        this,
                        R.drawable.smart_dial_10,
                        R.drawable.smart_hr_10,
                        R.drawable.smart_min_10,
                        R.drawable.smart_sec_10
                    )
                    clock.setAutoUpdate(true)
                }

                136 -> {
                    val clock = findViewById<CustomClock>(R.id.clock)
                    clock.setClockRes(
                        this,
                        R.drawable.a1,
                        R.drawable.anim_h,
                        R.drawable.anim_m,
                        R.drawable.anim_s_yellow
                    )
                    clock.setAutoUpdate(true)
                }

                137 -> {
                    val clock = findViewById<CustomClock>(R.id.clock)
                    clock.setClockRes(
                        this,
                        R.drawable.a0,
                        R.drawable.anim_h,
                        R.drawable.anim_m,
                        R.drawable.anim_s_red
                    )
                    clock.setAutoUpdate(true)
                }

                138 -> {
                    val clock = findViewById<CustomClock>(R.id.clock)
                    clock.setClockRes(
                        this,
                        R.drawable.a3,
                        R.drawable.anim_h,
                        R.drawable.anim_m,
                        R.drawable.anim_s_yellow
                    )
                    clock.setAutoUpdate(true)
                }

                139 -> {
                    val clock = findViewById<CustomClock>(R.id.clock)
                    clock.setClockRes(
                        this,
                        R.drawable.a2,
                        R.drawable.anim_h,
                        R.drawable.anim_m,
                        R.drawable.anim_s_red
                    )
                    clock.setAutoUpdate(true)
                }

                140 -> {
                    val clock = findViewById<CustomClock>(R.id.clock)
                    clock.setClockRes(
                        this,
                        R.drawable.anim_dial_3,
                        R.drawable.anim_h,
                        R.drawable.anim_m,
                        R.drawable.anim_s_red
                    )
                    clock.setAutoUpdate(true)
                }

                // Themes 141 and 142 share one set of drawables.
                141, 142 -> {
                    val clock = findViewById<CustomClock>(R.id.clock)
                    clock.setClockRes(
                        this,
                        R.drawable.anim_dial_4,
                        R.drawable.anim_h,
                        R.drawable.anim_m,
                        R.drawable.anim_s_red
                    )
                    clock.setAutoUpdate(true)
                }

                143 -> {
                    val clock = findViewById<CustomClock>(R.id.clock)
                    clock.setClockRes(
                        this,
                        R.drawable.anim_dial_6,
                        R.drawable.anim_h_6,
                        R.drawable.anim_m_6,
                        R.drawable.anim_s_red
                    )
                    clock.setAutoUpdate(true)
                }

                144 -> {
                    val clock = findViewById<CustomClock>(R.id.clock)
                    clock.setClockRes(
                        this,
                        R.drawable.dddd,
                        R.drawable.hhhh,
                        R.drawable.mmmm,
                        R.drawable.anim_s_11
                    )
                    clock.setAutoUpdate(true)
                }

                145 -> {
                    val clock = findViewById<CustomClock>(R.id.clock)
                    clock.setClockRes(
                        this,
                        R.drawable.anim_dial_7,
                        R.drawable.anim_h_7,
                        R.drawable.anim_m_7,
                        R.drawable.anim_s_red
                    )
                    clock.setAutoUpdate(true)
                }

                146 -> {
                    val clock = findViewById<CustomClock>(R.id.clock)
                    clock.setClockRes(
                        this,
                        R.drawable.anim_dial_12,
                        R.drawable.anim_h_10,
                        R.drawable.anim_m_10,
                        R.drawable.anim_s_red
                    )
                    clock.setAutoUpdate(true)
                }

                147 -> {
                    val clock = findViewById<CustomClock>(R.id.clock)
                    clock.setClockRes(
                        this,
                        R.drawable.anim_dial_20,
                        R.drawable.anim_h,
                        R.drawable.anim_m,
                        R.drawable.anim_s_red
                    )
                    clock.setAutoUpdate(true)
                }

                148 -> {
                    val clock = findViewById<CustomClock>(R.id.clock)
                    clock.setClockRes(
                        this,
                        R.drawable.anim_dial_19,
                        R.drawable.anim_h_19,
                        R.drawable.anim_m_19,
                        R.drawable.anim_s_19
                    )
                    clock.setAutoUpdate(true)
                }

                149 -> {
                    val clock = findViewById<CustomClock>(R.id.clock)
                    clock.setClockRes(
                        this,
                        R.drawable.anim_dial_23,
                        R.drawable.anim_h,
                        R.drawable.anim_m,
                        R.drawable.anim_s_red
                    )
                    clock.setAutoUpdate(true)
                }

                150 -> {
                    val clock = findViewById<CustomClock>(R.id.clock)
                    clock.setClockRes(
                        this,
                        R.drawable.anim_dial_25,
                        R.drawable.anim_h,
                        R.drawable.anim_m,
                        R.drawable.anim_s_red
                    )
                    clock.setAutoUpdate(true)
                }

                151 -> {
                    val clock = findViewById<CustomClock>(R.id.clock)
                    clock.setClockRes(
                        this,
                        R.drawable.dial9_1,
                        R.drawable.anim_h,
                        R.drawable.anim_m,
                        R.drawable.anim_s_red
                    )
                    clock.setAutoUpdate(true)
                }

                152 -> {
                    val clock = findViewById<CustomClock>(R.id.clock)
                    clock.setClockRes(
                        this,
                        R.drawable.dial9_2,
                        R.drawable.anim_h,
                        R.drawable.anim_m,
                        R.drawable.anim_s_red
                    )
                    clock.setAutoUpdate(true)
                }

                153 -> {
                    val clock = findViewById<CustomClock>(R.id.clock)
                    clock.setClockRes(
                        this,
                        R.drawable.dial9_3,
                        R.drawable.h9_3,
                        R.drawable.m9_3,
                        R.drawable.s9_3
                    )
                    clock.setAutoUpdate(true)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
        }
    }

    /**
     * Returns false when there is no active network. Otherwise it reports that network's connected
     * state.
     */
    fun isNetworkConnected(): Boolean {
        val connectivityManager =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        if (connectivityManager.activeNetworkInfo != null) {
            return connectivityManager.activeNetworkInfo!!.isConnected
        }
        return false
    }

    /**
     * Binding is asynchronous, and the listener below reacts to the outcome on a later callback.
     */
    fun startBillingConnection(context: Context) {
        val client = getBillingClient()
        val setupListener = object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // Response code 0 is Play Billing's OK code. Any other code leaves billingReady
                // unchanged.
                if (billingResult.responseCode == 0) {
                    billingReady = true
                    queryLifetimePurchase()
                    Log.i("BillingTag", "onBillingServiceDisconnected: Setup Connection")

                    //for getting  purchase detail
                    val purchasesListener = CallbackHandler(1, this@PremiumClockActivity)
                    // Asks for in-app purchases already owned. Results go to a new CallbackHandler
                    // kind 1, the same kind the client was built with.
                    getBillingClient().queryPurchasesAsync("inapp", purchasesListener)
                }
            }

            override fun onBillingServiceDisconnected() {
                Log.i("BillingTag", "onBillingServiceDisconnected: Setup Connection Failed")
                // After a disconnect, queryPurchasesForSku reconnects instead of querying.
                billingReady = false
            }
        }

        // Bind the billing client to the Play Store billing service
        client.startConnection(setupListener)
    }

    /**
     * Sends a one-item SKU list holding lifeTime with type "inapp". The reply arrives
     * asynchronously at AdEventHandler.
     */
    fun queryLifetimePurchase() {
        val list = ArrayList<String>()
        list.add(lifeTime)
        val params = SkuDetailsParams.newBuilder()
        params.setSkusList(ArrayList(list))
        params.setType("inapp")
        getBillingClient().querySkuDetailsAsync(params.build(), AdEventHandler(this))
    }

    /**
     * The query is not queued when billing is not ready. For example, with billingReady false it
     * only logs and reconnects. A successful setup then reruns only the lifetime and
     * owned-purchase queries, not this sku, so the caller must call again.
     */
    fun queryPurchasesForSku(activity: Activity, sku: String) {
        if (billingReady) {
            val list = ArrayList<String>()
            list.add(sku)
            val params = SkuDetailsParams.newBuilder()
            params.setSkusList(ArrayList(list))
            params.setType("inapp")
            // Results go to SkuDetailsHandler kind 0 along with the given activity.
            getBillingClient().querySkuDetailsAsync(params.build(), SkuDetailsHandler(this, 0, activity))
        } else {
            Log.i("BillingTag", "getOldPurchases: Please try Again Later2")
            startBillingConnection(activity)
        }
    }

    fun openRewardActivity(rewardKey: String) {
        // PremiumRewardActivity reads the reward key from the "PACK_KEY" extra.
        val intent = Intent(this, PremiumRewardActivity::class.java)
        intent.putExtra("PACK_KEY", rewardKey)
        startActivity(intent)
    }

    /**
     * Creates one Timer on first use and reuses it for every task. A Timer runs all its tasks on
     * one background thread.
     */
    private fun clockTimer(): Timer = clockTimer ?: Timer().also { clockTimer = it }

    override fun onDestroy() {
        // Cancelling stops every scheduled clock task. The field is not cleared, so a later
        // schedule on the cancelled Timer throws IllegalStateException.
        clockTimer?.cancel()
        super.onDestroy()
    }

    /**
     * Marked final so subclasses cannot override it. It only forwards to the superclass.
     */
    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }


    /**
     * Throws UninitializedPropertyAccessException if the client was never built in onCreate.
     */
    fun getBillingClient(): BillingClient {
        return billingClient

    }

    companion object {
        @JvmField val INIT_FLAG = 0
    }

}
