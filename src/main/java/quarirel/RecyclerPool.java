package quarirel;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.pool.CacheEntry;
import app.pool.ObjectPool;

public final class RecyclerPool {
    public Object viewPool;
    public Object typePool;
    public Object anchorPool;
    public Object cache;

    /**
     * Starts with three pools built with 0 and a 32-slot cache array, all slots null.
     */
    public RecyclerPool() {
        viewPool = new ObjectPool(0);
        typePool = new ObjectPool(0);
        anchorPool = new ObjectPool(0);
        cache = new CacheEntry[32];
    }

    /**
     * Fields are public and non-final, so either constructor's values can be replaced later.
     */
    public RecyclerPool(ConstraintLayout viewPool, TextView anchorPool, ConstraintLayout typePool, ImageView cache) {
        this.viewPool = viewPool;
        this.anchorPool = anchorPool;
        this.typePool = typePool;
        this.cache = cache;
    }
}
