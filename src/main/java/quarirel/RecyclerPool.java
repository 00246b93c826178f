package quarirel;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of smart_item_list: the root (also the clickable type pool), the open button and
 * the preview image.
 */
public final class RecyclerPool {
    public ConstraintLayout viewPool;
    public ConstraintLayout typePool;
    public TextView anchorPool;
    public ImageView cache;

    /**
     * Fields are public and non-final, so the values can be replaced later.
     */
    public RecyclerPool(ConstraintLayout viewPool, TextView anchorPool, ConstraintLayout typePool, ImageView cache) {
        this.viewPool = viewPool;
        this.anchorPool = anchorPool;
        this.typePool = typePool;
        this.cache = cache;
    }
}
