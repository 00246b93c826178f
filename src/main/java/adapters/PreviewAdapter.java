/*
 * Shows an array of preview image resources as tappable thumbnails. The row whose index equals the
 * static selectedPosition gets a blue background and all others get black. Each PreviewViewHolder
 * takes the adapter's listener at creation and reports its current adapter position on image taps.
 * Glide loads each preview resized to 600 by 300.
 */
package adapters;

import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.R;

import android.content.Context;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class PreviewAdapter extends RecyclerView.Adapter {
    public final Context context;
    public PreviewAdapter.PreviewClickListener listener;
    /**
     * Static, so one selection is shared by every PreviewAdapter instance. This class never
     * assigns it, so whoever changes it must rebind the rows for the blue highlight to move.
     */
    public static int selectedPosition = 0;
    public final int[] previews;

    public interface PreviewClickListener {
        void onItemClick(int position);
    }
    public static final class PreviewViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ImageView image;
        public PreviewAdapter.PreviewClickListener listener;
        public PreviewViewHolder(View view, PreviewAdapter.PreviewClickListener listener) {
            super(view);
            View imageView = view.findViewById(R.id.iv);
            this.image = (ImageView) imageView;
            this.listener = listener;
            this.image.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition is read at click time. It can be RecyclerView.NO_POSITION (-1)
            // while an item is being removed or a layout is pending, and that value reaches the
            // listener unchanged.
            this.listener.onItemClick(this.getAdapterPosition());
        }
    }

    public PreviewAdapter(Context context, int[] clockPreview, PreviewAdapter.PreviewClickListener listener) {
        super();
        this.context = context;
        this.previews = clockPreview;
        PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PreviewAdapter.PreviewViewHolder holder = (PreviewAdapter.PreviewViewHolder) viewHolder;
        if (PreviewAdapter.selectedPosition == position) {
            holder.image.setBackgroundColor(Color.BLUE);
        } else {
            holder.image.setBackgroundColor(Color.BLACK);
        }
        // The background color is already applied before this point. If setting up the Glide
        // request throws OutOfMemoryError, only the stack trace is printed and the image is left
        // without a new load.
        try {
            Context context = this.context;
            com.bumptech.glide.Glide.with(context)
                    .load(this.previews[position])
                    .apply(new com.bumptech.glide.request.RequestOptions().override(600,300)).into(holder.image);

        } catch (OutOfMemoryError error) {
            error.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return this.previews.length;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.anim_item, parent, false);
        return new PreviewViewHolder(view,this.listener);
    }
}
