/*
 * Feeds a RecyclerView with a header row at position 0, section rows at positions 1, 8 and 15, and
 * clock rows everywhere else. onCreateViewHolder checks that the header layout contains its three
 * required child views before wrapping its root. onBindViewHolder loads each clock's image with
 * Glide and attaches click listeners to header and clock rows, each built with this adapter and
 * the bound position.
 */
package adapters

import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.R
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextClock
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import interfaces.EmojiInterface
import app.listeners.ItemBinder
import models.ClockModel
import quarirel.ItemListBinding
import quarirel.ItemListScreenBinding
import quarirel.LayoutPair
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import config.AdConfig

class ClockAdapter2(
    val context: Context,
    val items: ArrayList<Any>,
    @JvmField val emojiInterface: EmojiInterface,
) : RecyclerView.Adapter<ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (holder.itemViewType) {
            MAIN_ELEMENT -> {
                with(holder as ItemViewHolder) {
                    // imageRes is read from the ClockModel receiver, and Glide loads it into
                    // setClock asynchronously.
                    with(items[position] as ClockModel) {
                        Glide.with(context)
                            .load(imageRes)
                            .into(binding.setClock)
                    }
                    ItemBinder.setupButton(context, binding.btnOpen, items[position] as ClockModel)
                    binding.container.setOnClickListener(SwitchingClickListener(this@ClockAdapter2, position, 0))
                }
            }

            HEADER_ITEM -> {
                with(holder as TopViewHolder) {
                    // Only the view named second gets a listener in the header row.
                    binding.second.setOnClickListener(OptionClickListener(this@ClockAdapter2, position))
                }
            }

            SECTION_ITEM -> {
                // Section rows need no binding.
                with(holder as FooterViewHolder) {
                }
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            HEADER_ITEM -> {
                with(LayoutInflater.from(context).inflate(R.layout.digital_item_list_top, parent, false)) {
                    // missingId tracks the lookup in progress, so the thrown message names the
                    // first absent view; if Time exists but layout_screen does not, it names
                    // layout_screen. The found views are only checked for presence and are not
                    // kept.
                    var missingId = R.id.Time
                    if (AdConfig.findChildViewById(this, R.id.Time) as TextClock? != null) {
                        missingId = R.id.layout_screen
                        if (AdConfig.findChildViewById(this, R.id.layout_screen) as LinearLayout? != null) {
                            missingId = R.id.lottie
                            if (AdConfig.findChildViewById(this, R.id.lottie) as LottieAnimationView? != null) {
                                // This cast throws ClassCastException if the layout root is not a
                                // ConstraintLayout. The same root fills both slots of LayoutPair,
                                // and the holder's item view is the first.
                                val root = this as ConstraintLayout
                                return TopViewHolder(LayoutPair(root, root))
                            }
                        }
                    }
                    throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
                }
            }

            SECTION_ITEM -> {
                val binding = ItemListScreenBinding.inflate(LayoutInflater.from(context), parent)
                FooterViewHolder(binding)
            }

            else -> {
                // Every view type other than HEADER_ITEM and SECTION_ITEM, including MAIN_ELEMENT,
                // produces a clock row holder.
                val binding = ItemListBinding.inflate(LayoutInflater.from(context), parent)
                ItemViewHolder(binding)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Position 0 is the header and positions 1, 8 and 15 are section rows. Every other position is
     * bound as a ClockModel, so the item there must be a ClockModel or the cast in
     * onBindViewHolder throws.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> HEADER_ITEM
            1, 8, 15 -> SECTION_ITEM
            else -> MAIN_ELEMENT
        }
    }

    inner class ItemViewHolder(val binding: ItemListBinding) : ViewHolder(binding.root)
    inner class TopViewHolder(val binding: LayoutPair) : ViewHolder(binding.first)
    inner class FooterViewHolder(binding: ItemListScreenBinding) : ViewHolder(binding.rootView)


    companion object {
        /**
         * These values must stay in step with getItemViewType and the branches of
         * onCreateViewHolder and onBindViewHolder.
         */
        internal const val MAIN_ELEMENT = 0

        internal const val HEADER_ITEM = 1

        internal const val SECTION_ITEM = 2
    }
}
