/*
 * Builds the landing screen of a clock live-wallpaper app. It wires six clock category rows, a
 * navigation drawer with theme radio buttons and link buttons, and two on/off switches. It shows a
 * native ad area only when premium is off and the AdConfig flags allow ads. The boolean
 * "mainService" in the "Settings" preferences is the shared state. onCheckedChanged writes it and
 * starts or stops ClockService, onResume copies it back into both switches, and onCreate uses it
 * to schedule a delayed task. The status label comes from the running-service list in onCreate and
 * from each later toggle.
 */
package lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout

import ads.PremiumClockActivity

import app.listeners.AppLinkClickListener
import app.listeners.AppSupport
import app.listeners.CallbackHandler
import app.listeners.ClockActionClickListener
import app.listeners.DigitalClocksClickListener
import app.listeners.EmojiFeedbackClickListener
import app.listeners.ExitDialogClickListener
import app.listeners.LandingActionListener
import app.listeners.LandingCompoundListener
import app.listeners.LandingSwitchListener
import app.listeners.MultiActionClickListener
import app.listeners.NavigationClickListener
import app.listeners.NavigationClickListener3
import app.listeners.NoOpCallback
import app.listeners.TaskRunnable
import app.listeners.ThemeRadioListener
import app.listeners.ToggleSlideListener
import app.listeners.ViewActionListener

import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.material.navigation.NavigationView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging

import config.AdConfig

import purchase.RewardUnlocker

/**
 * Implements CompoundButton.OnCheckedChangeListener itself so that onCreate can attach the
 * activity to both switches. onResume later swaps in LandingSwitchListener and
 * LandingCompoundListener instead.
 */
class LandingActivity : PremiumClockActivity(), CompoundButton.OnCheckedChangeListener {
    /**
     * Both switches share one preference key. Setting either one programmatically while a listener
     * is attached runs the same start/stop logic as a user tap.
     */
    var mainSwitch: SwitchCompat? = null
    var mainSwitchNav: Switch? = null
    /**
     * Assigned in onCreate. onResume reads it with !!, which relies on onCreate having already
     * run.
     */
    var preferences: SharedPreferences? = null
    var onOffText: TextView? = null
    @JvmField var drawerLayout: DrawerLayout? = null
    var navView: NavigationView? = null
    /**
     * Assigned in onCreate and hidden on every onResume.
     */
    lateinit var layAdLoading: ConstraintLayout
    var bottomLayout: LinearLayout? = null
    var frameConsLayout: FrameLayout? = null


    /**
     * Created from the application context in onCreate. Its "APP_THEME" string decides which theme
     * radio button starts checked.
     */
    @JvmField var themePrefs: RewardUnlocker? = null
    /**
     * The group and its buttons are looked up inside navView, so each stays null if the drawer or
     * that id is absent.
     */
    var themeRadioGroup: RadioGroup? = null
    var blackThemeButton: RadioButton? = null
    var greenThemeButton: RadioButton? = null
    var redThemeButton: RadioButton? = null
    var yellowThemeButton: RadioButton? = null
    var orangeThemeButton: RadioButton? = null
    @JvmField var bgLayout: LinearLayout? = null

    var nativeAd: NativeAd? = null


    /**
     * Gets a Glide request manager bound to this activity for each of six ImageViews and loads a
     * fixed drawable through AppSupport.loadDrawable. onCreate calls it inside a catch for
     * OutOfMemoryError, so a failed decode leaves the remaining icons unset instead of crashing.
     */
    fun loadClockIcons() {
        val emojiClocksIcon = findViewById<ImageView>(R.id.emojiClocks)
        val digitalClocksIcon = findViewById<ImageView>(R.id.digitalClocks)
        val animatedClocksIcon = findViewById<ImageView>(R.id.animatedClocks)
        val pictureClockIcon = findViewById<ImageView>(R.id.pictureClock)
        val smartClocksIcon = findViewById<ImageView>(R.id.SmartClocks)
        val analogClockIcon = findViewById<ImageView>(R.id.analogClock)
        AppSupport.loadDrawable(R.drawable.ic_emoji, Glide.with(this))
            .into(emojiClocksIcon)

        AppSupport.loadDrawable(R.drawable.ic_digital, Glide.with(this))
            .into(digitalClocksIcon)

        AppSupport.loadDrawable(R.drawable.ic_calendar, Glide.with(this))
            .into(animatedClocksIcon)

        AppSupport.loadDrawable(R.drawable.ic_picture, Glide.with(this))
            .into(pictureClockIcon)

        AppSupport.loadDrawable(R.drawable.ic_smart_clock, Glide.with(this))
            .into(smartClocksIcon)

        AppSupport.loadDrawable(R.drawable.ic_clock, Glide.with(this))
            .into(analogClockIcon)
    }

    /**
     * Builds one AdLoader per call and issues one plain request. The loaded NativeAd goes to
     * CallbackHandler(0, this), the SDK's native-ad callback. The AdListener only logs, so a
     * failure is not retried and the ad area keeps whatever layout it had.
     */
    fun loadNativeAd()
    {
        val builder = AdLoader.Builder(this, "ca-app-pub-0000000000000000/0000000000")
        builder.forNativeAd(CallbackHandler(0, this))
        val videoOptions =
            VideoOptions.Builder().setStartMuted(true).build()
        val adOptions = NativeAdOptions.Builder().setVideoOptions(videoOptions).build()
        builder.withNativeAdOptions(adOptions)

        builder.withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                // Logs both the numeric error code and the message so a failed request can be told
                // apart in the log.
                Log.d(debugTag, "onAdFailedToLoad: " + adError.code)

                Log.d(debugTag, "onAdFailedToLoad: " + adError.message)
            }


            override fun onAdLoaded() {
                Log.d(debugTag, "onAdLoaded: ")
            }

        }).build().loadAd(AdRequest.Builder().build())

    }

    @SuppressLint("WrongConstant")
    override fun onCreate(savedInstanceState: Bundle?) {
        // setContentView must come before any findViewById below. MobileAds.initialize must come
        // before loadNativeAd runs later in this method.
        super.onCreate(savedInstanceState)
        themePrefs = RewardUnlocker(applicationContext)
        setContentView(R.layout.activity_main)
        MobileAds.initialize(this, NoOpCallback())
        // Subscribes to a messaging topic named after the app's package name on every launch.
        FirebaseMessaging.getInstance().subscribeToTopic(packageName)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        // Only obtains the analytics instance; the return value is not kept.
        FirebaseAnalytics.getInstance(this)
        preferences = getSharedPreferences("Settings", MODE_PRIVATE)
        val mainServiceStartedBoolean = preferences!!.getBoolean("mainService", false)
        // When the stored state says the service was on, TaskRunnable(0, this) is posted to the
        // main looper with a delay of 1000 ms.
        if (mainServiceStartedBoolean) {
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed(TaskRunnable(0, this), 1000)
        }
        mainSwitch = findViewById(R.id.mainSwitch)
        layAdLoading = findViewById(R.id.lay_adLoading)
        // Until onResume replaces it, the activity itself handles both switches through
        // onCheckedChanged.
        mainSwitch?.setOnCheckedChangeListener(this)
        mainSwitchNav = findViewById(R.id.mainSwitchNav)
        mainSwitchNav?.setOnCheckedChangeListener(this)

        findViewById<LinearLayout>(R.id.btnMoreAppsNew).setOnClickListener(MultiActionClickListener(
            this,
            1
        ))


        // Writes the companion fields, replacing whatever an earlier LandingActivity stored there.
        btnPro = findViewById(R.id.btnPro)
        consLayout = findViewById(R.id.cons_layout)

        bottomLayout = findViewById(R.id.bottomLayout)
        // Without premium, the bottom area is shown and btnPro gets a listener. With premium,
        // btnPro, consLayout and bottomLayout are all hidden.
        if (!checkPremiumEnabled()){
            bottomLayout?.visibility = View.VISIBLE
            btnPro?.setOnClickListener(DigitalClocksClickListener(this, 1))
        }else{
            Log.d("loggd", "onCreate: mainActivityu")
            btnPro?.visibility = View.GONE
            consLayout?.visibility = View.GONE
            bottomLayout?.visibility = View.GONE
        }


        drawerLayout = findViewById(R.id.drawer_layout)

        navView = findViewById(R.id.nav_view)
        findViewById<ImageView>(R.id.btnDrawer)?.setOnClickListener(
            NavigationClickListener(
                this,
                1
            )
        )
        bgLayout = findViewById(R.id.bgLayout)

        themeRadioGroup = navView?.findViewById(R.id.nav_RadioGroup)

        blackThemeButton = navView?.findViewById(R.id.blacktheme)
        redThemeButton = navView?.findViewById(R.id.red_theme_rb)
        greenThemeButton = navView?.findViewById(R.id.green_theme_rb)
        yellowThemeButton = navView?.findViewById(R.id.yellow_theme_rb)
        orangeThemeButton = navView?.findViewById(R.id.orange_theme_rb)


        // The group listener is attached before the stored theme is applied, so checking a button
        // below also fires ThemeRadioListener once.
        themeRadioGroup?.setOnCheckedChangeListener(ThemeRadioListener(this))

        // Compares the stored theme against localized string resources in a fixed order. A missing
        // key or any value that matches none of them falls through to the black theme.
        if (themePrefs!!.sharedPreferences.getString("APP_THEME", "") == getString(R.string.black)) {
            blackThemeButton?.isChecked = true
        } else if (themePrefs!!.sharedPreferences.getString("APP_THEME", "") == getString(R.string.theme_orange)) {
            orangeThemeButton?.isChecked = true
        } else if (themePrefs!!.sharedPreferences.getString("APP_THEME", "") == getString(R.string.theme_red)) {
            redThemeButton?.isChecked = true
        } else if (themePrefs!!.sharedPreferences.getString("APP_THEME", "") == getString(R.string.theme_yellow)) {
            yellowThemeButton?.isChecked = true
        } else if (themePrefs?.sharedPreferences?.getString("APP_THEME", "") == getString(R.string.theme_green)) {
            greenThemeButton?.isChecked = true
        } else {
            blackThemeButton?.isChecked = true
        }


        // The drawer buttons reuse the same listener classes as the clock rows, with a different
        // integer argument, except privacy, which uses ViewActionListener.
        navView?.findViewById<View>(R.id.btnEmailUs)?.setOnClickListener(
            EmojiFeedbackClickListener(
                this,
                1
            )
        )
        navView?.findViewById<View>(R.id.btnRateUs)?.setOnClickListener(
            AppLinkClickListener(
                this,
                1
            )
        )
        navView?.findViewById<View>(R.id.btnShare)?.setOnClickListener(
            LandingActionListener(
                this,
                1
            )
        )
        navView?.findViewById<View>(R.id.btn_privacy)?.setOnClickListener(
            ViewActionListener(
                0,
                this
            )
        )

        // Looks up the same cons_layout view that the companion consLayout holds.
        frameConsLayout = findViewById(R.id.cons_layout)

        // Ads load only when all three conditions hold. Any exception from building or starting
        // the request is logged, and the screen continues without the ad. Otherwise the bottom
        // layout and ad frame are hidden.
        if (!checkPremiumEnabled() && AdConfig.adsEnabled && AdConfig.homeNativeMainControl) {
            try {
                loadNativeAd()
            } catch (e: Exception) {
                Log.d(debugTag, "onCreate: " + e.message)
            }
        } else {
            bottomLayout?.visibility = View.GONE
            frameConsLayout?.visibility = View.GONE
        }

        // Each clock row gets its listener together with this activity and an integer argument.
        findViewById<View>(R.id.liner_analogClock).setOnClickListener(
            NavigationClickListener3(
                this,
                0
            )
        )
        findViewById<View>(R.id.liner_digitalClocks).setOnClickListener(
            DigitalClocksClickListener(
                this,
                0
            )
        )
        findViewById<View>(R.id.liner_pictureClock).setOnClickListener(
            NavigationClickListener(
                this,
                0
            )
        )
        findViewById<View>(R.id.liner_emojiClocks).setOnClickListener(EmojiFeedbackClickListener(this, 0))
        findViewById<View>(R.id.liner_animatedClocks).setOnClickListener(
            AppLinkClickListener(
                this,
                0
            )
        )
        findViewById<View>(R.id.liner_SmartClocks).setOnClickListener(
            LandingActionListener(
                this,
                0
            )
        )

        val expandedClocks = findViewById<View>(R.id.colorsLayout)
        val showMoreButton = findViewById<View>(R.id.btnCollaps)
        // The expandable clock list starts visible. ToggleSlideListener receives both the list and
        // the button that controls it.
        expandedClocks.visibility = View.VISIBLE
        showMoreButton.setOnClickListener(
            ToggleSlideListener(
                expandedClocks,
                showMoreButton,
                this
            )
        )

        onOffText = findViewById(R.id.tvOnOff)
        var isServiceRunning = false
        val manager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        // Passes Int.MAX_VALUE so the list is not capped. It matches by fully qualified class name
        // and stops at the first hit. Since Android 8.0, this call only reports the caller's own
        // services, and ClockService is one of them.
        for (service in manager.getRunningServices(Int.MAX_VALUE)) {
            if (ClockService::class.java.name == service.service.className) {
                isServiceRunning = true
                break
            }
        }
        // Shows the real service state at creation, which may differ from the stored "mainService"
        // flag that onResume applies to the switches.
        if (isServiceRunning) {
            onOffText?.text =
                " is enabled"
        } else {
            onOffText?.text =
                " is disabled"
        }

        try {
            loadClockIcons()
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
        }

        // Back press asks the user to rate the app before leaving
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            // The callback stays enabled, so the default back action never runs from here. Each
            // back press builds and shows a new cancelable dialog, and leaving depends on the
            // listener on tv_yes.
            override fun handleOnBackPressed() {
                var dialog: Dialog = Dialog(this@LandingActivity)
                dialog.setContentView(R.layout.custom_rate_us_dialog)
                dialog.setCancelable(true)
                dialog.show()
                val tv_yes = dialog.findViewById<TextView>(R.id.tv_yes)
                val tv_no = dialog.findViewById<TextView>(R.id.tv_no)
                tv_yes.setOnClickListener(ExitDialogClickListener(this@LandingActivity, dialog))
                tv_no.setOnClickListener(ClockActionClickListener(1, dialog))

            }

        })

    }



    /**
     * Clears the companion fields before calling super so the static references do not keep this
     * activity's views alive.
     */
    override fun onDestroy() {
        consLayout = null
        btnPro = null
        super.onDestroy()
    }

    /**
     * Saves the new state first with apply(), which writes to disk asynchronously, and then acts
     * on it. For example, turning the switch on stores true, starts ClockService as a foreground
     * service and sets the label to " is enabled". A service started this way has to call
     * startForeground within the platform's time limit.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        val editor = preferences?.edit()
        editor?.putBoolean("mainService", isChecked)
        editor?.apply()
        if (isChecked) {
            val intent = Intent(applicationContext, ClockService::class.java)
            ContextCompat.startForegroundService(applicationContext, intent)
            Toast.makeText(applicationContext, "Smart Clock is started", Toast.LENGTH_SHORT)
                .show()
            // This return only skips the label update; the preference and the service have already
            // been handled.
            if (onOffText == null) return
            onOffText?.text = " is enabled"
        } else {
            stopService(Intent(applicationContext, ClockService::class.java))
            Toast.makeText(applicationContext, "Smart Clock is Disabled", Toast.LENGTH_SHORT).show()
            if (onOffText == null) return
            onOffText?.text = " is disabled"
        }
    }

    /**
     * Finishes the activity whenever the system reports low memory.
     */
    override fun onLowMemory() {
        finish()
        super.onLowMemory()
    }

    @SuppressLint("CommitPrefEdits")
    override fun onResume() {
        super.onResume()
        layAdLoading.visibility = View.GONE

        // Listeners are detached while the switches are synced to the stored state
        mainSwitch?.setOnCheckedChangeListener(null)
        // Because the listener is detached first, moving the switch to the stored value does not
        // start or stop the service or show a toast. For example, a stored true with an unchecked
        // switch becomes checked silently.
        mainSwitch?.isChecked = preferences!!.getBoolean("mainService", false)
        mainSwitch?.setOnCheckedChangeListener(LandingSwitchListener(this))
        mainSwitchNav?.setOnCheckedChangeListener(null)
        mainSwitchNav?.isChecked = preferences!!.getBoolean("mainService", false)
        // After the first resume, the switches are handled by these listener classes rather than
        // by this activity's onCheckedChanged.
        mainSwitchNav?.setOnCheckedChangeListener(LandingCompoundListener(this))
    }


    companion object {
        /**
         * Kept in the companion so they can be reached outside this instance. Each onCreate
         * replaces them with the newest activity's views, and onDestroy clears them.
         */
        @SuppressLint("StaticFieldLeak")
        var consLayout: View? = null

        @SuppressLint("StaticFieldLeak")
        @JvmField var btnPro: View? = null
    }
}
