/*
 * Shows a full-screen preview of one clock style picked by an integer from the launching intent,
 * with four buttons wired to listener objects. onCreate first starts ad loads, but only when
 * checkPremiumEnabled returns false. It then reads the intent extras and the "Settings"
 * preferences, inflates the matching layout through the static inflateClock lookup and adds it to
 * the preview frame. Some clock number ranges get extra setup: 161..173 go through applyClockMode
 * and 200..211 get a black background. refreshClock shows at most one dialog per call, for the
 * first requirement that is not met, and confirms with a toast only when all are met.
 */
package lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.act0800

import android.app.AlertDialog
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.RemoteException
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.R
import app.listeners.ClockActionClickListener
import app.listeners.DialogDismissListener
import app.listeners.MultiActionClickListener
import app.listeners.NativeAdBinder
import app.listeners.NavigationClickListener3
import app.listeners.PermissionOrServiceClickListener
import app.listeners.ViewActionListener
import ads.AdLoadCallback
import ads.CancelDialogClickListener
import ads.DismissDialogClickListener
import ads.NativeAdCallback
import ads.OverlayPermissionClickListener
import ads.PermissionDialogClickListener
import ads.PremiumClockActivity
import config.AdConfig

/**
 * Extends PremiumClockActivity, whose checkPremiumEnabled result decides in onCreate whether any
 * ad request is made at all.
 */
class ClocksViewAct : PremiumClockActivity() {

    /**
     * Assigned in onCreate just before inflateClock runs, so it is null only before that point.
     */
    private var layoutInflater: LayoutInflater? = null
    /**
     * The inflated clock view is added to this frame once, in onCreate, and only when inflateClock
     * returned a view.
     */
    private var previewLayout: FrameLayout? = null
    /**
     * Public so other code can reach the previewed clock view. It stays null when clockNumber has
     * no branch in inflateClock, for example 117, 132 or the default 1.
     */
    var digitalClockLayout: View? = null

    @JvmField var preferences: SharedPreferences? = null

    var cancelButton: View? = null
    var themeButton: View? = null
    var previewButton: View? = null
    var applyClock: View? = null

    /**
     * onCreate never assigns this field. It only starts an interstitial load and hands the result
     * to AdLoadCallback.
     */
    @JvmField var interstitialAd: InterstitialAd? = null

    /**
     * Released in onDestroy when non-null. onCreate does not assign it directly.
     */
    @JvmField var nativeAdHolder: NativeAd? = null

    /**
     * Bound in onCreate before any ad load starts. Reading it before onCreate throws
     * UninitializedPropertyAccessException because it is lateinit.
     */
    lateinit var adLoadingLayout: ConstraintLayout

    /**
     * Holds -1 until onCreate reads the "Digital" extra. From then on it holds the extra's value,
     * or 1 when the extra is absent.
     */
    @JvmField var clockNumber: Int = -1
    /**
     * Empty until onCreate. From then on it holds the "from" extra as text.
     */
    @JvmField var source: String? = ""

    override fun onCreate(savedInstanceBundle: Bundle?) {
        super.onCreate(savedInstanceBundle)
        // The content view must be set before the findViewById calls below, or they would return
        // null.
        setContentView(R.layout.activity_d_c_preview)
        previewLayout = findViewById(R.id.previewLayout)

        cancelButton = findViewById(R.id.cancel_action)
        themeButton = findViewById(R.id.theme)
        previewButton = findViewById(R.id.preview)
        applyClock = findViewById(R.id.applyClock)

        adLoadingLayout = findViewById(R.id.lay_adLoading)

        // Premium users skip both ad blocks. The two ad types are then gated independently by
        // their own AdConfig switches.
        if (!this.checkPremiumEnabled()) {
            if (
                AdConfig.adsEnabled &&
                AdConfig.applyInterstitialMainControl
            ) {
                val adRequestBuilder = AdRequest.Builder()
                val adRequest = adRequestBuilder.build()
                // InterstitialAd.load returns nothing and works asynchronously. The outcome,
                // loaded ad or error, reaches AdLoadCallback later, after onCreate has moved on.
                InterstitialAd.load(
                    this,
                    AdConfig.applyInterstitialId,
                    adRequest,
                    AdLoadCallback(this)
                )
            }

            Log.d("nativeAds", "calling 6")

            // The native ad needs adsEnabled and its own nativeAmoledMainControl switch. It can
            // load even when the interstitial is switched off, and the reverse also holds.
            if (
                AdConfig.adsEnabled &&
                AdConfig.nativeAmoledMainControl
            ) {

                // The loader gets a binder, a callback and options before build(), and only
                // the built loader sends the request.
                val adLoaderBuilder =
                    AdLoader.Builder(this, AdConfig.nativeAdId)
                adLoaderBuilder.forNativeAd(NativeAdBinder(2, this))
                adLoaderBuilder.withAdListener(NativeAdCallback())
                // If setting the options throws RemoteException, the error is only logged and the
                // loader is still built and used, just without the muted-video option.
                try {
                    adLoaderBuilder.withNativeAdOptions(
                        NativeAdOptions.Builder().setVideoOptions(
                            VideoOptions.Builder().setStartMuted(true).build()
                        ).build()
                    )
                } catch (e: RemoteException) {
                    Log.e("Ads", "Failed to specify native ad options", e)
                }

                val adLoader = adLoaderBuilder.build()
                val adRequestBuilder = AdRequest.Builder()

                // loadAd is asynchronous. Results go to the binder and listener registered on the
                // builder, not back into onCreate.
                adLoader.loadAd(adRequestBuilder.build())
            }
        }
        // A missing "Digital" extra gives 1, which matches no branch of inflateClock, so
        // digitalClockLayout stays null and the preview area is left empty.
        clockNumber = intent.getIntExtra("Digital", 1)
        // The template turns a missing "from" extra into the text "null" rather than a Kotlin
        // null, so source is never null but may hold that word.
        source = "${intent.getStringExtra("from")}"
        // Defaults to false, so the theme button is shown unless the caller asks to skip it.
        val skipTheme = intent.getBooleanExtra("skipTheme", false)
        // This must be set before refreshClock runs, since that method dereferences
        // preferences with !!.
        preferences = getSharedPreferences("Settings", Context.MODE_PRIVATE)
        // The inflater is taken from the system service. inflateClock inflates every layout with a
        // null parent, so it is attached only by the addView call below.
        layoutInflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Hiding the button does not stop its listener from being attached below. It is only made
        // invisible and takes no layout space.
        themeButton?.visibility = if (skipTheme) View.GONE else View.VISIBLE
        // The inflated view has no parent yet. Attaching it depends on the next line.
        digitalClockLayout = inflateClock(layoutInflater, clockNumber)
        // Nothing is added when inflateClock returns null. The styling calls below still run for
        // that clockNumber.
        digitalClockLayout?.let { previewLayout?.addView(it) }

        // The range is inclusive: 161 through 173 is 13 values, matching the led_clock branches in
        // inflateClock. For example, 165 inflates led_clock_5 and then goes through
        // applyClockMode(165).
        if (clockNumber in 161..173) {
            applyClockMode(clockNumber)
        }

        // The range covers only 200 through 211. Emoji styles 212 to 216 are inflated but keep
        // whatever background ChangeBG has in the layout.
        if (clockNumber in 200..211)
            findViewById<View>(R.id.ChangeBG).setBackgroundColor(
                Color.parseColor("#000000")
            )

        // Runs for every clockNumber, including numbers with no layout and numbers already handled
        // by applyClockMode.
        applyClockTheme(clockNumber)

        // Each listener gets this activity plus an integer code. The code is passed through as
        // given and is not interpreted here.
        cancelButton?.setOnClickListener(
            ViewActionListener(1, this@ClocksViewAct)
        )

        previewButton?.setOnClickListener(
            NavigationClickListener3(
                this@ClocksViewAct,
                1
            )
        )
        applyClock?.setOnClickListener(
            MultiActionClickListener(
                this@ClocksViewAct,
                3
            )
        )
        themeButton!!.setOnClickListener(
            ClockActionClickListener(
                4,
                this
            )
        )
    }

    companion object {
        @JvmField val DEFAULT_MODE = 0

        /**
         * Inflates the preview layout of one clock style with a null parent, or returns null for a
         * style with no layout. SuperAmoled and AnimationFullView show their clock through it too.
         */
        @JvmStatic
        fun inflateClock(layoutInflater: LayoutInflater?, clockNumber: Int): View? {
            // Starts as null and stays null for any number the when below does not list.
            var digitalClockLayout: View? = null
            // The when has no else branch, so unlisted values fall through silently. For example,
            // 132 to 135, 154 to 160, 174 to 199 and anything above 216 all return null.
            when (clockNumber) {
                101 -> {
                    // Every branch passes a null parent, so the layout's root layout parameters
                    // are not applied until a caller adds the view to a container.
                    digitalClockLayout = layoutInflater?.inflate(R.layout.digital1, null)
                }
                102 -> {
                    digitalClockLayout = layoutInflater?.inflate(R.layout.digital2, null)
                }
                103 -> {
                    digitalClockLayout = layoutInflater?.inflate(R.layout.digital3, null)
                }
                104 -> {
                    digitalClockLayout = layoutInflater?.inflate(R.layout.digital4, null)
                }
                105 -> {
                    digitalClockLayout = layoutInflater?.inflate(R.layout.digital5, null)
                }
                106 -> {
                    digitalClockLayout = layoutInflater?.inflate(R.layout.digital6, null)
                }
                107 -> {
                    digitalClockLayout = layoutInflater?.inflate(R.layout.digital7, null)
                }
                108 -> {
                    digitalClockLayout = layoutInflater?.inflate(R.layout.digital8, null)
                }
                109 -> {
                    digitalClockLayout = layoutInflater?.inflate(R.layout.digital9, null)
                }
                110 -> {
                    digitalClockLayout = layoutInflater?.inflate(R.layout.digital10, null)
                }
                111 -> {
                    digitalClockLayout = layoutInflater?.inflate(R.layout.digital11, null)
                }
                112 -> {
                    digitalClockLayout = layoutInflater?.inflate(R.layout.digital12, null)
                }
                113 -> {
                    digitalClockLayout = layoutInflater?.inflate(R.layout.digital13, null)
                }
                114 -> {
                    digitalClockLayout = layoutInflater?.inflate(R.layout.digital14, null)
                }
                115 -> {
                    digitalClockLayout = layoutInflater?.inflate(R.layout.digital15, null)
                }
                116 -> {
                    digitalClockLayout = layoutInflater?.inflate(R.layout.digital16, null)
                }

                // The smart styles run 120 to 131. Numbers 117 to 119 between the digital and
                // smart groups have no layout.
                120 -> {
                    digitalClockLayout = layoutInflater?.inflate(R.layout.smart1, null)
                }
                121 -> {
                    digitalClockLayout = layoutInflater?.inflate(R.layout.smart2, null)
                }
                122 -> {
                    digitalClockLayout = layoutInflater?.inflate(R.layout.smart3, null)
                }
                123 -> {
                    digitalClockLayout = layoutInflater?.inflate(R.layout.smart4, null)
                }
                124 -> {
                    digitalClockLayout = layoutInflater?.inflate(R.layout.smart5, null)
                }
                125 -> {
                    digitalClockLayout = layoutInflater?.inflate(R.layout.smart6, null)
                }
                126 -> {
                    digitalClockLayout = layoutInflater?.inflate(R.layout.smart7, null)
                }
                127 -> {
                    digitalClockLayout = layoutInflater?.inflate(R.layout.smart8, null)
                }
                128 -> {
                    digitalClockLayout = layoutInflater?.inflate(R.layout.smart9, null)
                }
                129 -> {
                    digitalClockLayout = layoutInflater?.inflate(R.layout.smart10, null)
                }
                130 -> {
                    digitalClockLayout = layoutInflater?.inflate(R.layout.smart11, null)
                }
                131 -> {
                    digitalClockLayout = layoutInflater?.inflate(R.layout.smart12, null)
                }

                // The animated styles run 136 to 153, and several variant layouts share a base
                // number, such as 136 to 139 for animated_clock_1 and its three variants.
                136 -> {
                    digitalClockLayout = layoutInflater?.inflate(R.layout.animated_clock_1, null)
                }
                137 -> {
                    digitalClockLayout = layoutInflater?.inflate(R.layout.animated_clock_1_1, null)
                }
                138 -> {
                    digitalClockLayout = layoutInflater?.inflate(R.layout.animated_clock_1_2, null)
                }
                139 -> {
                    digitalClockLayout = layoutInflater?.inflate(R.layout.animated_clock_1_3, null)
                }
                140 -> {
                    digitalClockLayout = layoutInflater?.inflate(R.layout.animated_clock_2, null)
                }
                141 -> {
                    digitalClockLayout = layoutInflater?.inflate(R.layout.animated_clock_2_1, null)
                }
                142 -> {
                    digitalClockLayout = layoutInflater?.inflate(R.layout.animated_clock_2_2, null)
                }
                143 -> {
                    digitalClockLayout = layoutInflater?.inflate(R.layout.animated_clock_2_3, null)
                }
                144 -> {
                    digitalClockLayout = layoutInflater?.inflate(R.layout.animated_clock_3, null)
                }
                145 -> {
                    digitalClockLayout = layoutInflater?.inflate(R.layout.animated_clock_4, null)
                }
                146 -> {
                    digitalClockLayout = layoutInflater?.inflate(R.layout.animated_clock_5, null)
                }
                147 -> {
                    digitalClockLayout = layoutInflater?.inflate(R.layout.animated_clock_6, null)
                }
                148 -> {
                    digitalClockLayout = layoutInflater?.inflate(R.layout.animated_clock_7, null)
                }
                149 -> {
                    digitalClockLayout = layoutInflater?.inflate(R.layout.animated_clock_8, null)
                }
                150 -> {
                    digitalClockLayout = layoutInflater?.inflate(R.layout.animated_clock_9, null)
                }
                151 -> {
                    digitalClockLayout = layoutInflater?.inflate(R.layout.animated_clock_9_1, null)
                }
                152 -> {
                    digitalClockLayout = layoutInflater?.inflate(R.layout.animated_clock_9_2, null)
                }
                153 -> {
                    digitalClockLayout = layoutInflater?.inflate(R.layout.animated_clock_9_3, null)
                }
                // Numbers 161 to 173 are the same inclusive range that onCreate passes to
                // applyClockMode.
                161 -> {
                    digitalClockLayout = layoutInflater?.inflate(R.layout.led_clock_1, null)
                }
                162 -> {
                    digitalClockLayout = layoutInflater?.inflate(R.layout.led_clock_2, null)
                }

                163 -> {
                    digitalClockLayout = layoutInflater?.inflate(R.layout.led_clock_3, null)
                }

                164 -> {
                    digitalClockLayout = layoutInflater?.inflate(R.layout.led_clock_4, null)
                }

                165 -> {
                    digitalClockLayout = layoutInflater?.inflate(R.layout.led_clock_5, null)
                }

                166 -> {
                    digitalClockLayout = layoutInflater?.inflate(R.layout.led_clock_6, null)
                }

                167 -> {
                    digitalClockLayout = layoutInflater?.inflate(R.layout.led_clock_7, null)
                }

                168 -> {
                    digitalClockLayout = layoutInflater?.inflate(R.layout.led_clock_8, null)
                }

                169 -> {
                    digitalClockLayout = layoutInflater?.inflate(R.layout.led_clock_9, null)
                }

                170 -> {
                    digitalClockLayout = layoutInflater?.inflate(R.layout.led_clock_10, null)
                }

                171 -> {
                    digitalClockLayout = layoutInflater?.inflate(R.layout.led_clock_11, null)
                }

                172 -> {
                    digitalClockLayout = layoutInflater?.inflate(R.layout.led_clock_12, null)
                }

                // 173 inflates the same led_clock_2 layout as 162. Only applyClockMode and
                // applyClockTheme receive a different number for it.
                173 -> {
                    digitalClockLayout = layoutInflater?.inflate(R.layout.led_clock_2, null)
                }

                // Emoji styles run 200 to 216, which is one more than the black-background range
                // in onCreate covers.
                200 -> {
                    digitalClockLayout = layoutInflater?.inflate(R.layout.emoji_clock1, null)
                }
                201 -> {
                    digitalClockLayout = layoutInflater?.inflate(R.layout.emoji_clock2, null)
                }
                202 -> {
                    digitalClockLayout = layoutInflater?.inflate(R.layout.emoji_clock3, null)
                }
                203 -> {
                    digitalClockLayout = layoutInflater?.inflate(R.layout.emoji_clock4, null)
                }
                204 -> {
                    digitalClockLayout = layoutInflater?.inflate(R.layout.emoji_clock5, null)
                }
                205 -> {
                    digitalClockLayout = layoutInflater?.inflate(R.layout.emoji_clock6, null)
                }
                206 -> {
                    digitalClockLayout = layoutInflater?.inflate(R.layout.emoji_clock7, null)
                }
                207 -> {
                    digitalClockLayout = layoutInflater?.inflate(R.layout.emoji_clock8, null)
                }
                208 -> {
                    digitalClockLayout = layoutInflater?.inflate(R.layout.emoji_clock9, null)
                }
                209 -> {
                    digitalClockLayout = layoutInflater?.inflate(R.layout.emoji_clock10, null)
                }
                210 -> {
                    digitalClockLayout = layoutInflater?.inflate(R.layout.emoji_clock11, null)
                }
                211 -> {
                    digitalClockLayout = layoutInflater?.inflate(R.layout.emoji_clock12, null)
                }
                212 -> {
                    digitalClockLayout = layoutInflater?.inflate(R.layout.emoji_clock13, null)
                }
                213 -> {
                    digitalClockLayout = layoutInflater?.inflate(R.layout.emoji_clock14, null)
                }
                214 -> {
                    digitalClockLayout = layoutInflater?.inflate(R.layout.emoji_clock15, null)
                }
                215 -> {
                    digitalClockLayout = layoutInflater?.inflate(R.layout.emoji_clock16, null)
                }
                216 -> {
                    digitalClockLayout = layoutInflater?.inflate(R.layout.emoji_clock17, null)
                }

            }
            // A null layoutInflater also yields null here, because each inflate call is made
            // through ?.
            return digitalClockLayout
        }
    }

    override fun onDestroy() {
        // The native ad is destroyed before super.onDestroy, while the activity is still in a
        // valid state. When no ad has arrived the field is null and nothing happens.
        nativeAdHolder?.destroy()
        super.onDestroy()
    }

    override fun onLowMemory() {
        // The activity finishes itself as soon as the system reports low memory, and only then
        // passes the callback on to super.
        finish()
        super.onLowMemory()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // super runs first, so the base class also sees every result, including request codes
        // other than 1.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1) {
            // 0 is PackageManager.PERMISSION_GRANTED. An empty grantResults array, which happens
            // when the request is interrupted, is treated as a denial and shows the toast.
            if (grantResults.isNotEmpty() && grantResults[0] == 0) return
            Toast.makeText(
                this, "Permission denied.", Toast.LENGTH_SHORT
            ).show()
        }
    }

    /** Asks for the overlay and phone-state permissions and for the service setting before confirming the clock. */
    fun refreshClock() {
        // The checks run in a fixed order and each one returns after showing its dialog. For
        // example, with overlay granted but phone state denied, only the phone-state dialog
        // appears and the mainService flag is not read. Below API 23 the overlay check is skipped
        // entirely.
        if (Build.VERSION.SDK_INT >= 23 && !Settings.canDrawOverlays(this)) {
            val overlayDialogBuilder = AlertDialog.Builder(this)
            overlayDialogBuilder.setMessage("Draw over other apps permission needed for Always On Display to work.")
            overlayDialogBuilder.setCancelable(true)
            overlayDialogBuilder.setPositiveButton(
                "YES",
                OverlayPermissionClickListener(this)
            )
            overlayDialogBuilder.setNegativeButton("NO", CancelDialogClickListener())
            // Showing the dialog does not block, so the return is what keeps the later checks from
            // running in the same call.
            overlayDialogBuilder.create().show()
            return
        }
        // Any result other than 0, PERMISSION_GRANTED, counts as missing and opens the phone-state
        // dialog.
        if (ContextCompat.checkSelfPermission(
                this,
                "android.permission.READ_PHONE_STATE"
            ) != 0
        ) {
            val phoneStateDialogBuilder = AlertDialog.Builder(this)
            phoneStateDialogBuilder.setTitle("Permission Requird")
            phoneStateDialogBuilder.setMessage("We need PHONE STATE permission to turn off Always On Display screen in case of a new incoming call.Please Allow it .")
            // This dialog is the only one of the three that cannot be dismissed with back or an
            // outside tap. The user must press one of its buttons.
            phoneStateDialogBuilder.setCancelable(false)
            phoneStateDialogBuilder.setPositiveButton(
                "Allow",
                PermissionDialogClickListener(this)
            )
            phoneStateDialogBuilder.setNegativeButton("No", DismissDialogClickListener())
            phoneStateDialogBuilder.create().show()
            return
        }
        // A missing "mainService" key reads as false, so a fresh install always reaches this
        // dialog once both permissions are granted.
        if (!preferences!!.getBoolean("mainService", false)) {
            val serviceDialogBuilder = AlertDialog.Builder(this)
            serviceDialogBuilder.setTitle("Turn ON")
            serviceDialogBuilder.setMessage("Always On Display feature is turned off in settings would you like to turn it on Now ?.")
            serviceDialogBuilder.setCancelable(true)
            serviceDialogBuilder.setPositiveButton(
                "Turn On",
                PermissionOrServiceClickListener(this, 1)
            )
            serviceDialogBuilder.setNegativeButton("No", DialogDismissListener(1))
            serviceDialogBuilder.create().show()
            return
        }
        // This is reached only when overlay permission, phone-state permission and the mainService
        // flag are all in place. The application context is used for the toast.
        Toast.makeText(
            this.applicationContext,
            "Clock is Applied .",
            Toast.LENGTH_SHORT
        ).show()
    }
}
