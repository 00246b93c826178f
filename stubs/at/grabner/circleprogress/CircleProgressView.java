// Stand-in for the Circle-Progress-View library's view (at.grabner.circleprogress, not served
// here), with the members the app calls. It draws for real: a rim (full circle) and over it a bar
// from twelve o'clock, clockwise, for value / maxValue of the turn, both either whole or split into
// blocks, and the value as text if the layout asks for it. Layouts set the rest through the
// cpv_* attributes (res/values/attrs_views.xml).
package at.grabner.circleprogress;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.R;

public class CircleProgressView extends View {
    private float value;
    private float maxValue = 100f;
    private int barWidth;
    private int rimWidth;
    private int[] barColors = {0xFF2196F3};
    private int rimColor = 0x33000000;
    // Up to 1 the rim and the bar are whole arcs; above it each is split into this many blocks.
    private int blockCount = 1;
    // The part of its slot of the circle that one block fills.
    private float blockScale = 0.9f;
    private boolean showValue;
    private int textColor = Color.BLACK;
    private float textSize;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        barWidth = Math.round(10 * density);
        rimWidth = barWidth;
        textSize = 24 * density;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressView);
            value = a.getFloat(R.styleable.CircleProgressView_cpv_value, value);
            maxValue = a.getFloat(R.styleable.CircleProgressView_cpv_maxValue, maxValue);
            barColors = new int[] {a.getColor(R.styleable.CircleProgressView_cpv_barColor, barColors[0])};
            rimColor = a.getColor(R.styleable.CircleProgressView_cpv_rimColor, rimColor);
            barWidth = a.getDimensionPixelSize(R.styleable.CircleProgressView_cpv_barWidth, barWidth);
            rimWidth = a.getDimensionPixelSize(R.styleable.CircleProgressView_cpv_rimWidth, rimWidth);
            blockCount = a.getInt(R.styleable.CircleProgressView_cpv_blockCount, blockCount);
            blockScale = a.getFloat(R.styleable.CircleProgressView_cpv_blockScale, blockScale);
            showValue = a.getBoolean(R.styleable.CircleProgressView_cpv_showValue, showValue);
            textColor = a.getColor(R.styleable.CircleProgressView_cpv_textColor, textColor);
            textSize = a.getDimension(R.styleable.CircleProgressView_cpv_textSize, textSize);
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

    /** One colour, or several spread along the turn from twelve o'clock. */
    public void setBarColor(int... colors) {
        if (colors.length > 0) {
            barColors = colors.clone();
            invalidate();
        }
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
        paint.setShader(null);
        paint.setColor(rimColor);
        paint.setStrokeWidth(rimWidth);
        drawArcs(canvas, 360f);

        // The paint's colour also sets the alpha a gradient is drawn with.
        paint.setColor(barColors[0]);
        if (barColors.length > 1) {
            SweepGradient gradient = new SweepGradient(cx, cy, barColors, null);
            Matrix turn = new Matrix();
            turn.setRotate(-90f, cx, cy);
            gradient.setLocalMatrix(turn);
            paint.setShader(gradient);
        }
        paint.setStrokeWidth(barWidth);
        drawArcs(canvas, sweep);
        paint.setShader(null);

        if (showValue) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(textColor);
            paint.setTextSize(textSize);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(String.valueOf(Math.round(value)), cx, cy - (paint.ascent() + paint.descent()) / 2f, paint);
        }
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
