/*
 * Feeds a RecyclerView from a mixed list where position alone fixes each row type. Position 0 is a
 * LED selector row, 4 a spacer, 11 a native ad row, and every other position a clock row that must
 * hold a ClockModel. onCreateViewHolder inflates each layout and checks its required child views
 * before wrapping them in a binding. onBindViewHolder then attaches click handlers to that
 * binding. Binding the ad row records its placeholder in adContainer and, when two AdConfig flags
 * allow it, starts a native ad request whose result goes to a CallbackHandler holding this
 * adapter.
 */
package adapters

import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.R
import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import interfaces.EmojiInterface
import app.listeners.ItemBinder
import app.listeners.CallbackHandler
import models.ClockModel
import quarirel.Environment
import quarirel.ItemListBinding
import quarirel.ItemListScreenBinding
import quarirel.ViewModelFactory
import com.bumptech.glide.Glide
import config.AdConfig

class AdAdapter(
    val activity: Activity,
    val items: ArrayList<Any>,
    @JvmField val emojiInterface: EmojiInterface
) : RecyclerView.Adapter<ViewHolder>() {

    var nativeAd: NativeAd? = null
    /**
     * Points at the placeholder of the ad row bound most recently. Each bind of that row
     * overwrites it, so it stays null until position 11 has been bound once.
     */
    var adContainer  : FrameLayout?  = null

    companion object {
        /**
         * Held in the companion, so one listener is shared by every AdAdapter instance.
         */
        @JvmField var clickListener: ItemClickListener? = null

        /**
         * These values must match the branches of getItemViewType, onCreateViewHolder and
         * onBindViewHolder; a type with no creation branch falls through to a clock row holder.
         */
        internal const val MAIN_ELEMENT = 0
        internal const val LED_ITEM = 1
        internal const val SPACER_ITEM = 2
        internal const val AD_ITEM = 3
    }

    interface ItemClickListener {
        fun onItemClick(style: Int)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (holder.itemViewType) {
            // The casts to ClockModel throw ClassCastException if getItemViewType maps a position
            // to a clock row whose item is something else.
            MAIN_ELEMENT -> with(holder as OpenItemViewHolder) {
                Glide.with(activity)
                    .load((items[position] as ClockModel).imageRes)
                    .into(binding.setClock)
                ItemBinder.setupButton(activity, binding.btnOpen, items[position] as ClockModel)
                binding.container.setOnClickListener(AdapterClickListener(this@AdAdapter, position, 1))
            }

            LED_ITEM -> with(holder as LedViewHolder) {
                binding.ledOne.setOnClickListener(ClickListener161())
                binding.ledTwo.setOnClickListener(ClickListener162())
                binding.ledThree.setOnClickListener(ClickListener163())
            }

            // Spacer rows have nothing to bind.
            SPACER_ITEM -> with(holder as SpacerViewHolder) {

            }

            AD_ITEM -> with(holder as AdViewHolder) {
                binding.adHolder.setOnClickListener(SmartClickListener(this@AdAdapter, position))
                adContainer = binding.adplaceholder
                Log.d("nativeAds", "calling 1")
                // Both flags must be true; otherwise the row is shown with no request. Nothing is
                // cached, so every bind of this row, including a rebind after scrolling back,
                // builds a new AdLoader and sends a new request.
                if (AdConfig.adsEnabled && AdConfig.nativeAmoledMainControl) {
                    val builder = AdLoader.Builder(activity, AdConfig.nativeAdId)
                    builder.forNativeAd(CallbackHandler(2, this@AdAdapter))
                    builder.withAdListener(NativeAdListener())
                    builder.withNativeAdOptions(NativeAdOptions.Builder().build())
                    val loader = builder.build()
                    val requestBuilder = AdRequest.Builder()
                    loader.loadAd(requestBuilder.build())
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            LED_ITEM -> with(LayoutInflater.from(activity).inflate(R.layout.led_item_list_top, parent, false)) {
                // missingId is advanced before each lookup, so when one fails the exception names
                // exactly that view. For example, if layout_screen and led1 are found but led2 is
                // not, the message carries the resource name of led2.
                var missingId = R.id.layout_screen
                val screenLayout = AdConfig.findChildViewById(this, R.id.layout_screen) as LinearLayout?
                if (screenLayout != null) {
                    missingId = R.id.led1
                    val ledOne = AdConfig.findChildViewById(this, R.id.led1) as RelativeLayout?
                    if (ledOne != null) {
                        missingId = R.id.led2
                        val ledTwo = AdConfig.findChildViewById(this, R.id.led2) as LinearLayout?
                        if (ledTwo != null) {
                            missingId = R.id.led3
                            val ledThree = AdConfig.findChildViewById(this, R.id.led3) as LinearLayout?
                            if (ledThree != null) {
                                // The root must be a ConstraintLayout and is passed as both the
                                // first and the last argument. The holder's item view comes from
                                // rootView.
                                val root = this as ConstraintLayout
                                return LedViewHolder(ViewModelFactory(root, screenLayout, ledOne, ledTwo, ledThree, root))
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
            }

            SPACER_ITEM -> with(ItemListScreenBinding.inflate(LayoutInflater.from(activity), parent)) {
                SpacerViewHolder(this)
            }

            AD_ITEM -> with(LayoutInflater.from(activity).inflate(R.layout.led_ads_layout, parent, false)) {
                var missingId = R.id.ad_holder
                val adHolderText = AdConfig.findChildViewById(this, R.id.ad_holder) as TextView?
                if (adHolderText != null) {
                    missingId = R.id.adplaceholder
                    val placeholder = AdConfig.findChildViewById(this, R.id.adplaceholder) as FrameLayout?
                    if (placeholder != null) {
                        missingId = R.id.led13
                        val ledLayout = AdConfig.findChildViewById(this, R.id.led13) as RelativeLayout?
                        if (ledLayout != null) {
                            // This cast throws ClassCastException if the ad layout's root is not a
                            // ConstraintLayout.
                            val root = this as ConstraintLayout
                            return AdViewHolder(Environment(root, adHolderText, placeholder, ledLayout))
                        }
                    }
                }
                // Reached only when one of the three lookups returned null.
                throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
            }

            else -> {
                // Any view type other than LED_ITEM, SPACER_ITEM and AD_ITEM, including
                // MAIN_ELEMENT, gets a clock row holder.
                val binding = ItemListBinding.inflate(LayoutInflater.from(activity), parent)
                OpenItemViewHolder(binding)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The special rows exist only when the list is long enough. With 5 items, positions 0 to 4
     * give a LED row, three clock rows and a spacer, and no ad row appears until there are at
     * least 12 items.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> LED_ITEM
            4 -> SPACER_ITEM
            11 -> AD_ITEM
            else -> MAIN_ELEMENT
        }
    }

    inner class OpenItemViewHolder(val binding: ItemListBinding) : ViewHolder(binding.root)
    inner class LedViewHolder(val binding: ViewModelFactory) : ViewHolder(binding.rootView)

    inner class AdViewHolder(val binding: Environment) : ViewHolder(binding.rootView)

    inner class SpacerViewHolder(binding: ItemListScreenBinding) : ViewHolder(binding.rootView)
}
