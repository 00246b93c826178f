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
import com.android.billingclient.api.BillingResult
import com.mikhaellopez.circularprogressbar.CircularProgressBar
import config.AdConfig
import app.listeners.CallbackHandler
import purchase.RewardUnlocker
import purchase.SkuInfo
import java.util.Timer
import java.util.TimerTask

/**
 * Base activity that drives the clock views and sets up billing. The apply* methods look views up
 * by id, so they only work once a layout containing those ids is set.
 */
open class PremiumClockActivity : ClockHolderRef() {
    var time: Time? = null
    var secProgressBar: CircularProgressBar? = null
    var minProgressBar: CircularProgressBar? = null
    var secSegmentProgress: CircleProgressView? = null
    var minSegmentProgress: CircleProgressView? = null
    var fallbackTag = "XYZ"
    var tinyDb: RewardUnlocker? = null
    lateinit var lifeTime: String
    var purchases: ArrayList<SkuInfo> = ArrayList()

    //in-app purchase
    private lateinit var billingClient: g3.d_2
    var billingReady: Boolean = false

    /**
     * Order matters here: lifeTime has to be read before queryLifetimePurchase uses it, and
     * billingClient has to be assigned before either billing call, because getBillingClient reads
     * a lateinit property.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tinyDb = RewardUnlocker(applicationContext)
        lifeTime = resources.getString(R.string.APP_IN_PURCHASE)
        try {
            // If this constructor throws, billingClient stays uninitialized, and any later
            // getBillingClient call throws UninitializedPropertyAccessException.
            billingClient = g3.e_2(this, CallbackHandler(1, this))
            queryLifetimePurchase()
            // An IllegalStateException from connecting is caught on its own, so the lifetime query
            // issued just above is not affected by it.
            try {
                startBillingConnection(this)
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Premium counts as enabled only when the "inApp" preference is true and AdConfig.adEnabled is
     * also true; a missing preference reads as false. This method logs both inputs and otherwise
     * matches isPremiumEnabled.
     */
    fun checkPremiumEnabled(): Boolean {
        Log.d("logdddd", "is tiny db: ${PreferenceManager.getDefaultSharedPreferences(this).getBoolean("inApp", false)}")
        Log.d("logdddd", "id enabled: ${AdConfig.adEnabled}")
        return PreferenceManager.getDefaultSharedPreferences(this).getBoolean("inApp", false) && AdConfig.adEnabled
    }

    fun isPremiumEnabled(): Boolean {
        return PreferenceManager.getDefaultSharedPreferences(this).getBoolean("inApp", false) && AdConfig.adEnabled
    }

    /**
     * An index with no branch does nothing. Each started timer fires immediately and then every
     * 1000 ms.
     */
    fun applyClockMode(clockIndex: Int) {
        when (clockIndex) {
            161, 164 -> startProgressBars()
            163 -> startSecondProgressTimer()
            165 -> {
                secSegmentProgress = findViewById(R.id.SecSegmentProgress)
                minSegmentProgress = findViewById(R.id.MinSegmentProgress)
                Timer().schedule(ClockTimerTask(this), 0, 1000)
            }
            166 -> {
                // Index 166 starts the second-segment timer and also a minute timer that uses
                // MinProgressTask.
                startSegmentProgressTimer()
                minProgressBar = findViewById(R.id.MinProgressBar)
                Timer().schedule(MinProgressTask(this), 0, 1000)
            }
            167 -> startSegmentProgressTimer()
            168 -> {
                startSecondProgressTimer()
                val cv1 = findViewById<CustomClock>(R.id.selectedClock)
                cv1.setClockRes(
                    this,
                    R.drawable.led8_dial,
                    R.drawable.led8_h,
                    R.drawable.led8_m,
                    R.drawable.led8_s
                )
                cv1.setAutoUpdate(true)
            }
            169 -> {
                startSecondProgressTimer()
                val cv1 = findViewById<CustomClock>(R.id.selectedClock)
                cv1.setClockRes(
                    this,
                    R.drawable.led9_dial,
                    R.drawable.led8_h,
                    R.drawable.led8_m,
                    R.drawable.led9_s
                )
                cv1.setAutoUpdate(true)
            }
            170 -> {
                startProgressBars()
                startSegmentProgressTimer()
            }
        }
    }

    fun startSecondProgressTimer() {
        secProgressBar = findViewById(R.id.SecProgressBar)
        // TimerTask runs on the Timer's own thread, so the view update is posted with
        // runOnUiThread; views may only be changed on the UI thread.
        Timer().schedule(object : TimerTask() {
            override fun run() {
                val activity: Activity = this@PremiumClockActivity
                activity.runOnUiThread(SecondProgressUpdater(0, activity))
            }
        }, 0, 1000)
    }

    fun startProgressBars() {
        secProgressBar = findViewById(R.id.SecProgressBar)
        minProgressBar = findViewById(R.id.MinProgressBar)
        Timer().schedule(object : TimerTask() {
            override fun run() {
                val activity: Activity = this@PremiumClockActivity
                activity.runOnUiThread(ProgressBarsUpdater(0, activity))
            }
        }, 0, 1000)
    }

    fun startSegmentProgressTimer() {
        try {
            secSegmentProgress = findViewById(R.id.SecSegmentProgress)
            Timer().schedule(object : TimerTask() {
                override fun run() {
                    val activity: Activity = this@PremiumClockActivity
                    activity.runOnUiThread(SegmentProgressUpdater(0, activity))
                }
            }, 0, 1000)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A theme with no branch leaves the clock unchanged. Themes 121–129 draw into
     * R.id.selectedClock, and 136 and above draw into R.id.clock, so the layout needs the matching
     * id.
     */
    fun applyClockTheme(theme: Int) {
        try {
            when (theme) {
                121 -> {
                    val cv1 = findViewById<CustomClock>(R.id.selectedClock)
                    cv1.setClockRes(
                        this,
                        R.drawable.smart_dial_2,
                        R.drawable.smart_hr_2,
                        R.drawable.smart_min_2,
                        R.drawable.smart_sec_2
                    )
                    cv1.setAutoUpdate(true)
                }

                126 -> {
                    val cv1 = findViewById<CustomClock>(R.id.selectedClock)
                    cv1.setClockRes(
                        this,
                        R.drawable.smart_dial_7,
                        R.drawable.smart_hr_7,
                        R.drawable.smart_min_7,
                        R.drawable.smart_sec_7
                    )
                    cv1.setAutoUpdate(true)
                }

                127 -> {
                    val cv1 = findViewById<CustomClock>(R.id.selectedClock)
                    cv1.setClockRes(
                        this,
                        R.drawable.smart_dial_8,
                        R.drawable.smart_hr_8,
                        R.drawable.smart_min_8,
                        R.drawable.smart_sec_8
                    )
                    cv1.setAutoUpdate(true)
                }

                128 -> {
                    val cv1 = findViewById<CustomClock>(R.id.selectedClock)
                    cv1.setClockRes(
                        this,
                        R.drawable.smart_dial_9,
                        R.drawable.smart_hr_9,
                        R.drawable.smart_min_9,
                        R.drawable.smart_sec_9
                    )
                    cv1.setAutoUpdate(true)
                }

                129 -> {
                    val cv1 = findViewById<CustomClock>(R.id.selectedClock)
                    cv1.setClockRes(
                        this,
                        R.drawable.smart_dial_10,
                        R.drawable.smart_hr_10,
                        R.drawable.smart_min_10,
                        R.drawable.smart_sec_10
                    )
                    cv1.setAutoUpdate(true)
                }

                136 -> {
                    val cv1 = findViewById<CustomClock>(R.id.clock)
                    cv1.setClockRes(
                        this,
                        R.drawable.a1,
                        R.drawable.anim_h,
                        R.drawable.anim_m,
                        R.drawable.anim_s_yellow
                    )
                    cv1.setAutoUpdate(true)
                }

                137 -> {
                    val cv1 = findViewById<CustomClock>(R.id.clock)
                    cv1.setClockRes(
                        this,
                        R.drawable.a0,
                        R.drawable.anim_h,
                        R.drawable.anim_m,
                        R.drawable.anim_s_red
                    )
                    cv1.setAutoUpdate(true)
                }

                138 -> {
                    val cv1 = findViewById<CustomClock>(R.id.clock)
                    cv1.setClockRes(
                        this,
                        R.drawable.a3,
                        R.drawable.anim_h,
                        R.drawable.anim_m,
                        R.drawable.anim_s_yellow
                    )
                    cv1.setAutoUpdate(true)
                }

                139 -> {
                    val cv1 = findViewById<CustomClock>(R.id.clock)
                    cv1.setClockRes(
                        this,
                        R.drawable.a2,
                        R.drawable.anim_h,
                        R.drawable.anim_m,
                        R.drawable.anim_s_red
                    )
                    cv1.setAutoUpdate(true)
                }

                140 -> {
                    val cv1 = findViewById<CustomClock>(R.id.clock)
                    cv1.setClockRes(
                        this,
                        R.drawable.anim_dial_3,
                        R.drawable.anim_h,
                        R.drawable.anim_m,
                        R.drawable.anim_s_red
                    )
                    cv1.setAutoUpdate(true)
                }

                141, 142 -> {
                    val cv1 = findViewById<CustomClock>(R.id.clock)
                    cv1.setClockRes(
                        this,
                        R.drawable.anim_dial_4,
                        R.drawable.anim_h,
                        R.drawable.anim_m,
                        R.drawable.anim_s_red
                    )
                    cv1.setAutoUpdate(true)
                }

                143 -> {
                    val cv1 = findViewById<CustomClock>(R.id.clock)
                    cv1.setClockRes(
                        this,
                        R.drawable.anim_dial_6,
                        R.drawable.anim_h_6,
                        R.drawable.anim_m_6,
                        R.drawable.anim_s_red
                    )
                    cv1.setAutoUpdate(true)
                }

                144 -> {
                    val cv1 = findViewById<CustomClock>(R.id.clock)
                    cv1.setClockRes(
                        this,
                        R.drawable.dddd,
                        R.drawable.hhhh,
                        R.drawable.mmmm,
                        R.drawable.anim_s_11
                    )
                    cv1.setAutoUpdate(true)
                }

                145 -> {
                    val cv1 = findViewById<CustomClock>(R.id.clock)
                    cv1.setClockRes(
                        this,
                        R.drawable.anim_dial_7,
                        R.drawable.anim_h_7,
                        R.drawable.anim_m_7,
                        R.drawable.anim_s_red
                    )
                    cv1.setAutoUpdate(true)
                }

                146 -> {
                    val cv1 = findViewById<CustomClock>(R.id.clock)
                    cv1.setClockRes(
                        this,
                        R.drawable.anim_dial_12,
                        R.drawable.anim_h_10,
                        R.drawable.anim_m_10,
                        R.drawable.anim_s_red
                    )
                    cv1.setAutoUpdate(true)
                }

                147 -> {
                    val cv1 = findViewById<CustomClock>(R.id.clock)
                    cv1.setClockRes(
                        this,
                        R.drawable.anim_dial_20,
                        R.drawable.anim_h,
                        R.drawable.anim_m,
                        R.drawable.anim_s_red
                    )
                    cv1.setAutoUpdate(true)
                }

                148 -> {
                    val cv1 = findViewById<CustomClock>(R.id.clock)
                    cv1.setClockRes(
                        this,
                        R.drawable.anim_dial_19,
                        R.drawable.anim_h_19,
                        R.drawable.anim_m_19,
                        R.drawable.anim_s_19
                    )
                    cv1.setAutoUpdate(true)
                }

                149 -> {
                    val cv1 = findViewById<CustomClock>(R.id.clock)
                    cv1.setClockRes(
                        this,
                        R.drawable.anim_dial_23,
                        R.drawable.anim_h,
                        R.drawable.anim_m,
                        R.drawable.anim_s_red
                    )
                    cv1.setAutoUpdate(true)
                }

                150 -> {
                    val cv1 = findViewById<CustomClock>(R.id.clock)
                    cv1.setClockRes(
                        this,
                        R.drawable.anim_dial_25,
                        R.drawable.anim_h,
                        R.drawable.anim_m,
                        R.drawable.anim_s_red
                    )
                    cv1.setAutoUpdate(true)
                }

                151 -> {
                    val cv1 = findViewById<CustomClock>(R.id.clock)
                    cv1.setClockRes(
                        this,
                        R.drawable.dial9_1,
                        R.drawable.anim_h,
                        R.drawable.anim_m,
                        R.drawable.anim_s_red
                    )
                    cv1.setAutoUpdate(true)
                }

                152 -> {
                    val cv1 = findViewById<CustomClock>(R.id.clock)
                    cv1.setClockRes(
                        this,
                        R.drawable.dial9_2,
                        R.drawable.anim_h,
                        R.drawable.anim_m,
                        R.drawable.anim_s_red
                    )
                    cv1.setAutoUpdate(true)
                }

                153 -> {
                    val cv1 = findViewById<CustomClock>(R.id.clock)
                    cv1.setClockRes(
                        this,
                        R.drawable.dial9_3,
                        R.drawable.h9_3,
                        R.drawable.m9_3,
                        R.drawable.s9_3
                    )
                    cv1.setAutoUpdate(true)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
        }
    }

    /**
     * Returns false when there is no active network.
     */
    fun isNetworkConnected(): Boolean {
        val connectivityManager =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        if (connectivityManager.activeNetworkInfo != null) {
            return connectivityManager.activeNetworkInfo!!.isConnected
        }
        return false
    }

    fun startBillingConnection(context: Context) {
        val client = getBillingClient()
        val setupListener = object : g3.f_2 {
            override fun a(billingResult: BillingResult) {
                // Only a result code of 0 marks billing as ready. Any other code is ignored here,
                // so billingReady keeps its previous value.
                if (billingResult.a == 0) {
                    billingReady = true
                    // The lifetime query from onCreate can run before the connection exists, so it
                    // is repeated here once setup has succeeded.
                    queryLifetimePurchase()
                    Log.i("BillingTag", "onBillingServiceDisconnected: Setup Connection")

                    //for getting  purchase detail
                    val purchasesListener = BillingCallback(this@PremiumClockActivity, context)
                    val clientImpl = getBillingClient() as g3.e_2
                    val logger: r1.f_2
                    val reason: Int
                    val failure: BillingResult
                    // If clientImpl.b() is false at this point, the purchases listener still gets
                    // a callback, carrying b_2.l with reason 2, so it always sees a result.
                    if (!clientImpl.b()) {
                        logger = clientImpl.f
                        reason = 2
                        failure = com.android.billingclient.api.b_2.l
                    } else {
                        if (!TextUtils.isEmpty("inapp")) {
                            // Query owned in-app purchases, reporting a timeout result if it cannot start
                            if (clientImpl.g(
                                    g3.p_2(clientImpl, "inapp", purchasesListener),
                                    30000L,
                                    g3.c0_2(clientImpl, 0, purchasesListener),
                                    clientImpl.c()
                                ) == null
                            ) {
                                val result = clientImpl.e()
                                clientImpl.f.d(b6.d_2.C(25, 9, result))
                                purchasesListener.a(result, n6.i_2.q)
                            }
                            // This return keeps the shared failure logging below from running once
                            // the query has been started or has already reported its own failure.
                            return
                        }
                        n6.p_2.e("BillingClient", "Please provide a valid product type.")
                        logger = clientImpl.f
                        reason = 50
                        failure = com.android.billingclient.api.b_2.g
                    }
                    logger.d(b6.d_2.C(reason, 9, failure))
                    purchasesListener.a(failure, n6.i_2.q)
                }
            }

            override fun b() {
                // Clearing billingReady on disconnect makes the next queryPurchasesForSku call
                // reconnect instead of querying.
                Log.i("BillingTag", "onBillingServiceDisconnected: Setup Connection Failed")
                billingReady = false
            }
        }

        // Bind the billing client to the Play Store billing service
        val clientImpl = client as g3.e_2
        // When clientImpl.b() is true, no new bind is made and the setup listener is called
        // straight away with b_2.k, which runs the same success handling as a fresh connection.
        if (clientImpl.b()) {
            n6.p_2.d("BillingClient", "Service connection is valid. No need to re-initialize.")
            clientImpl.f.e(b6.d_2.G(6))
            setupListener.a(com.android.billingclient.api.b_2.k)
        } else {
            var reason = 1
            val logger: r1.f_2
            val errorCode: Int
            val failure: BillingResult
            // A client in state 1 is reported with code 37 and state 3 with code 38. Neither case
            // binds again, and both hand the failure to setupListener.
            if (clientImpl.a == 1) {
                n6.p_2.e("BillingClient", "Client is already in the process of connecting to billing service.")
                logger = clientImpl.f
                errorCode = 37
                failure = com.android.billingclient.api.b_2.d
            } else {
                if (clientImpl.a != 3) {
                    // State 1 is set before binding so that a second call made while this bind is
                    // pending takes the "already connecting" branch above instead of binding
                    // twice.
                    clientImpl.a = 1
                    n6.p_2.d("BillingClient", "Starting in-app billing setup.")
                    clientImpl.h = g3.s_2(clientImpl, setupListener)
                    val intent = Intent("com.android.vending.billing.InAppBillingService.BIND")
                    intent.setPackage("com.android.vending")
                    val list: List<ResolveInfo>? = clientImpl.e.packageManager.queryIntentServices(intent, 0)
                    if (list != null && !list.isEmpty()) {
                        val serviceInfo: ServiceInfo? = list[0].serviceInfo
                        if (serviceInfo != null) {
                            val packageName = serviceInfo.packageName
                            val name = serviceInfo.name
                            // Binding only to a component inside com.android.vending keeps another
                            // package that answers the same action from receiving the bind.
                            if ("com.android.vending" == packageName && name != null) {
                                val componentName = ComponentName(packageName, name)
                                val serviceIntent = Intent(intent)
                                serviceIntent.component = componentName
                                serviceIntent.putExtra("playBillingLibraryVersion", clientImpl.b)
                                // Flag 1 is Context.BIND_AUTO_CREATE. When bindService succeeds,
                                // this returns at once and the setup result arrives later through
                                // clientImpl.h, which wraps setupListener.
                                if (clientImpl.e.bindService(serviceIntent, clientImpl.h, 1)) {
                                    n6.p_2.d("BillingClient", "Service was bonded successfully.")
                                    return
                                }
                                n6.p_2.e("BillingClient", "Connection to Billing service is blocked.")
                                reason = 39
                            } else {
                                n6.p_2.e("BillingClient", "The device doesn't have valid Play Store.")
                                reason = 40
                            }
                        }
                    } else {
                        // Reason codes by path: 41 when no service resolves, 40 when the resolved
                        // service is not in com.android.vending or has no name, 39 when
                        // bindService returns false. If the first match has no serviceInfo, reason
                        // keeps its initial value of 1.
                        reason = 41
                    }
                    // Every failed bind path resets the state to 0, so a later
                    // startBillingConnection call can retry the bind; the setup listener then
                    // receives the unavailable result, which is non-zero and leaves billingReady
                    // unchanged.
                    clientImpl.a = 0
                    n6.p_2.d("BillingClient", "Billing service unavailable on device.")
                    val serviceLogger = clientImpl.f
                    val unavailable = com.android.billingclient.api.b_2.c
                    serviceLogger.d(b6.d_2.C(reason, 6, unavailable))
                    setupListener.a(unavailable)
                    return
                }
                n6.p_2.e(
                    "BillingClient",
                    "Client was already closed and can't be reused. Please create another instance."
                )
                logger = clientImpl.f
                errorCode = 38
                failure = com.android.billingclient.api.b_2.l
            }
            logger.d(b6.d_2.C(errorCode, 6, failure))
            setupListener.a(failure)
        }
    }

    /**
     * Queries a single "inapp" product, the id from R.string.APP_IN_PURCHASE, and hands the result
     * to AdEventHandler. The id list is copied into a new ArrayList before being set on the
     * params.
     */
    fun queryLifetimePurchase() {
        val list = ArrayList<String>()
        list.add(lifeTime)
        val params = g3.h.a_2()
        params.b = ArrayList(list)
        params.a = "inapp"
        getBillingClient().a(params.a(), AdEventHandler(this))
    }

    fun queryPurchasesForSku(activity: Activity, sku: String) {
        // When billing is not ready, no query is sent at all. The call only starts a connection,
        // so the caller has to ask again after setup succeeds.
        if (billingReady) {
            val list = ArrayList<String>()
            list.add(sku)
            val params = g3.h.a_2()
            params.b = ArrayList(list)
            params.a = "inapp"
            getBillingClient().a(params.a(), SkuDetailsHandler(this, 0, activity))
        } else {
            Log.i("BillingTag", "getOldPurchases: Please try Again Later2")
            startBillingConnection(activity)
        }
    }

    /**
     * Passes rewardKey to PremiumRewardActivity as the "PACK_KEY" extra.
     */
    fun openRewardActivity(rewardKey: String) {
        val fallbackIntent = Intent(this, PremiumRewardActivity::class.java)
        fallbackIntent.putExtra("PACK_KEY", rewardKey)
        startActivity(fallbackIntent)
    }

    /**
     * Marked final so subclasses cannot override it; it only forwards to super.
     */
    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }


    /**
     * Valid only after onCreate has assigned billingClient; before that, this throws
     * UninitializedPropertyAccessException.
     */
    fun getBillingClient(): g3.d_2 {
        return billingClient

    }

}
