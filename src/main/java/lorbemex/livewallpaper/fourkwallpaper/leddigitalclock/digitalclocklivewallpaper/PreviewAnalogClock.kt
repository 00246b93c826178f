/*
 * Shows the analog clock chosen by the clockNumber extra and connects the four buttons to shared
 * click listeners, each given this activity and a mode number. For users who are not premium, it
 * may request an interstitial (handled by AdLoadListener) and a native ad (AdsCallbackHandler kind
 * 1). checkPermissionsAndSettings checks the overlay permission, then phone-state, then the
 * service setting. It stops at the first check that fails and shows a dialog whose buttons pass
 * control to other listeners.
 */
package lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper

import android.app.AlertDialog
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import ads.PremiumClockActivity
import app.listeners.ActionClickListener
import app.listeners.AdLoadListener
import app.listeners.AdsCallbackHandler
import app.listeners.ClockActionClickListener
import app.listeners.ClockUtils
import app.listeners.DialogDismissListener
import app.listeners.DismissDialogListener2
import app.listeners.MultiActionClickListener
import app.listeners.NavigationClickListener2
import app.listeners.PermissionOrServiceClickListener
import app.listeners.PreviewDismissListener
import app.listeners.PreviewPhoneStatePermissionListener
import app.listeners.StartClockServiceListener
import com.arbelkilani.clock.Clock
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import config.AdConfig

/**
 * Previews the analog clock of the "clockNumber" extra, then cancel, theme, preview or apply it.
 */
class PreviewAnalogClock : PremiumClockActivity() {

    // "Settings", where CLOCK_NUMBER and mainService are read by ClockService and ClockFaceView.
    @JvmField var preferences: SharedPreferences? = null
    @JvmField var clockNumber: Int = 1
    // The "from" extra, saved as "db"/"emojiClock" when the clock is set as wallpaper.
    @JvmField var source: String? = null
    @JvmField var interstitialAd: InterstitialAd? = null
    @JvmField var nativeAd: NativeAd? = null
    @JvmField var loadingLayout: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_preview_analog_clock)
        clockNumber = intent.getIntExtra("clockNumber", 1)
        // The string template turns a missing extra into the text "null", so source is never null
        // after this line.
        source = "${intent.getStringExtra("from")}"
        preferences = getSharedPreferences("Settings", Context.MODE_PRIVATE)
        loadingLayout = findViewById(R.id.lay_adLoading)
        ClockUtils.getConfigAll(findViewById<Clock>(R.id.previewClock), this, clockNumber)

        // Each ad request needs the user to be non-premium, the global adsEnabled switch to be on
        // and the ad kind's own main-control flag to be set.
        if (!checkPremiumEnabled()) {
            if (AdConfig.adsEnabled && AdConfig.applyInterstitialMainControl) {
                InterstitialAd.load(
                    this, AdConfig.applyInterstitialId, AdRequest.Builder().build(), AdLoadListener(this)
                )
            }
            if (AdConfig.adsEnabled && AdConfig.nativeAmoledMainControl) {
                AdLoader.Builder(this, AdConfig.nativeAdId)
                    .forNativeAd(AdsCallbackHandler(1, this))
                    .build()
                    .loadAd(AdRequest.Builder().build())
            }
        }

        // The number passed to each shared listener selects which action it performs for this
        // screen.
        findViewById<View>(R.id.cancel_action).setOnClickListener(MultiActionClickListener(this, 2))
        findViewById<View>(R.id.theme).setOnClickListener(NavigationClickListener2(this, 0))
        findViewById<View>(R.id.preview).setOnClickListener(ClockActionClickListener(2, this))
        findViewById<View>(R.id.applyClock).setOnClickListener(ActionClickListener(1, this))
    }

    override fun onDestroy() {
        // Destroys the native ad last stored in nativeAd. The field is null if no ad was loaded or
        // ads were skipped.
        nativeAd?.destroy()
        super.onDestroy()
    }

    /** The chain of ClocksViewAct.refreshClock: overlay, phone state, then the service setting. */
    fun checkPermissionsAndSettings() {
        // The overlay permission exists only from API 23. On older versions this check is skipped
        // and the chain moves on to phone state.
        if (Build.VERSION.SDK_INT >= 23 && !Settings.canDrawOverlays(this)) {
            val overlayDialogBuilder = AlertDialog.Builder(this)
            overlayDialogBuilder.setMessage("Draw over other apps permission needed for Always On Display to work.")
            overlayDialogBuilder.setCancelable(true)
            overlayDialogBuilder.setPositiveButton("YES", PermissionOrServiceClickListener(this, 0))
            overlayDialogBuilder.setNegativeButton("NO", PreviewDismissListener())
            overlayDialogBuilder.create().show()
            // Each return stops the chain at one dialog, so a single call shows at most one
            // dialog.
            return
        }
        // A result of 0 is PackageManager.PERMISSION_GRANTED, so any other result shows the
        // request dialog.
        if (ContextCompat.checkSelfPermission(this, "android.permission.READ_PHONE_STATE") != 0) {
            val phoneStateDialogBuilder = AlertDialog.Builder(this)
            phoneStateDialogBuilder.setTitle("Permission Requird")
            phoneStateDialogBuilder.setMessage("We need PHONE STATE permission to turn off Always On Display screen in case of a new incoming call.Please Allow it .")
            // Unlike the other two dialogs, this one cannot be cancelled, so only its buttons
            // close it.
            phoneStateDialogBuilder.setCancelable(false)
            phoneStateDialogBuilder.setPositiveButton("Allow", PreviewPhoneStatePermissionListener(this))
            phoneStateDialogBuilder.setNegativeButton("No", DismissDialogListener2())
            phoneStateDialogBuilder.create().show()
            return
        }
        // A false mainService, which is also the default when the key is unset, means the service
        // is off. preferences is assigned in onCreate, so this check must run after onCreate.
        if (!preferences!!.getBoolean("mainService", false)) {
            val serviceDialogBuilder = AlertDialog.Builder(this)
            serviceDialogBuilder.setTitle("Turn ON")
            serviceDialogBuilder.setMessage("Always On Display feature is turned off in settings would you like to turn it on Now ?.")
            serviceDialogBuilder.setCancelable(true)
            serviceDialogBuilder.setPositiveButton("Turn On", StartClockServiceListener(this))
            serviceDialogBuilder.setNegativeButton("No", DialogDismissListener(0))
            serviceDialogBuilder.create().show()
            return
        }
        // Reached only when the overlay, phone-state and mainService checks all pass.
        Toast.makeText(applicationContext, "Clock is Applied .", Toast.LENGTH_SHORT).show()
    }

    companion object {
        @JvmField val ZERO = 0
    }
}
