package quarirel;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of smart_item_list: the root (also the clickable type pool), the open button and
 * the preview image.
 */
public final class RecyclerPool {
    public ConstraintLayout rootView;
    public ConstraintLayout container;
    public TextView btnOpen;
    public ImageView setClock;

    /**
     * Fields are public and non-final, so the values can be replaced later.
     */
    public RecyclerPool(ConstraintLayout rootView, TextView btnOpen, ConstraintLayout container, ImageView setClock) {
        this.rootView = rootView;
        this.btnOpen = btnOpen;
        this.container = container;
        this.setClock = setClock;
    }
}
