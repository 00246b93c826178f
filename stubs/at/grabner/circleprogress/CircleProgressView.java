// Stand-in for the Circle-Progress-View library's view (at.grabner.circleprogress, not served
// here), with the members the app calls. It draws for real: a rim (full circle) and over it a bar
// from twelve o'clock, clockwise, for value / maxValue of the turn, both either whole or split into
// blocks. Layouts set max value, colours, widths and block count through the cpv_* attributes
// (res/values/attrs_views.xml).
package at.grabner.circleprogress;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.R;

public class CircleProgressView extends View {
    private float value;
    private float maxValue = 100f;
    private int barWidth;
    private int rimWidth;
    private int barColor = 0xFF2196F3;
    private int rimColor = 0x33000000;
    // Up to 1 the rim and the bar are whole arcs; above it each is split into this many blocks.
    private int blockCount = 1;
    // The part of its slot of the circle that one block fills.
    private float blockScale = 0.9f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        barWidth = Math.round(10 * getResources().getDisplayMetrics().density);
        rimWidth = barWidth;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressView);
            maxValue = a.getFloat(R.styleable.CircleProgressView_cpv_maxValue, maxValue);
            barColor = a.getColor(R.styleable.CircleProgressView_cpv_barColor, barColor);
            rimColor = a.getColor(R.styleable.CircleProgressView_cpv_rimColor, rimColor);
            barWidth = a.getDimensionPixelSize(R.styleable.CircleProgressView_cpv_barWidth, barWidth);
            rimWidth = a.getDimensionPixelSize(R.styleable.CircleProgressView_cpv_rimWidth, rimWidth);
            blockCount = a.getInt(R.styleable.CircleProgressView_cpv_blockCount, blockCount);
            a.recycle();
        }
    }

    public void setValue(float value) {
        this.value = value;
        invalidate();
    }

    public void setBarWidth(int barWidth) {
        this.barWidth = barWidth;
        invalidate();
    }

    public void setRimWidth(int rimWidth) {
        this.rimWidth = rimWidth;
        invalidate();
    }

    public void setBarColor(int barColor) {
        this.barColor = barColor;
        invalidate();
    }

    public void setRimColor(int rimColor) {
        this.rimColor = rimColor;
        invalidate();
    }

    public void setBlockCount(int blockCount) {
        this.blockCount = blockCount;
        invalidate();
    }

    public void setBlockScale(float blockScale) {
        this.blockScale = blockScale;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        float cx = getPaddingLeft() + w / 2f;
        float cy = getPaddingTop() + h / 2f;
        float radius = (Math.min(w, h) - Math.max(barWidth, rimWidth)) / 2f;
        if (radius <= 0) {
            return;
        }
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float sweep = maxValue > 0 ? 360f * Math.max(0f, Math.min(1f, value / maxValue)) : 0f;

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.BUTT);
        paint.setColor(rimColor);
        paint.setStrokeWidth(rimWidth);
        drawArcs(canvas, 360f);

        paint.setColor(barColor);
        paint.setStrokeWidth(barWidth);
        drawArcs(canvas, sweep);
    }

    // Draws the first `sweep` degrees from twelve o'clock: one arc, or the blocks (the last one cut
    // short) that fall within them.
    private void drawArcs(Canvas canvas, float sweep) {
        if (sweep <= 0) {
            return;
        }
        if (blockCount <= 1) {
            canvas.drawArc(oval, -90f, sweep, false, paint);
            return;
        }
        float slot = 360f / blockCount;
        float block = slot * blockScale;
        for (int i = 0; i < blockCount && i * slot < sweep; i++) {
            canvas.drawArc(oval, -90f + i * slot, Math.min(block, sweep - i * slot), false, paint);
        }
    }
}
