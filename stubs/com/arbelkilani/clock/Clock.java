// Stand-in for the Clock-view library's clock view (com.arbelkilani.clock, not served here), with
// the members the app calls. It draws for real: an analog dial (background drawable, border, minute
// ticks, hour and minute values, date, hands at the current time, centre) or a digital time in the
// chosen font and colour, and redraws once a second while attached.
package com.arbelkilani.clock;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.arbelkilani.clock.enumeration.ClockType;
import com.arbelkilani.clock.enumeration.HourFormat;
import com.arbelkilani.clock.enumeration.ValueDisposition;
import com.arbelkilani.clock.enumeration.ValueStep;
import com.arbelkilani.clock.enumeration.ValueType;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class Clock extends View {
    private ClockType clockType = ClockType.analogical;
    private Drawable clockBackground;
    private boolean showDate;
    private boolean showBorder;
    private boolean showDegrees = true;
    private boolean showHoursValues = true;
    private boolean showMinutesValues;
    private boolean showSecondsNeedle = true;
    private int borderColor = Color.WHITE;
    private int hoursNeedleColor = Color.WHITE;
    private int minutesNeedleColor = Color.WHITE;
    private int secondsNeedleColor = Color.RED;
    private int centerInnerColor = Color.WHITE;
    private int centerOuterColor = Color.WHITE;
    private int valuesColor = Color.WHITE;
    private Typeface valuesFont = Typeface.DEFAULT;
    private ValueType valueType;
    private ValueStep valueStep = ValueStep.full;
    private ValueDisposition valueDisposition = ValueDisposition.regular;
    private HourFormat numericFormat;
    private int clockNumber;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    // Redraws at the start of every second while the view is attached.
    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            invalidate();
            postDelayed(this, 1000 - System.currentTimeMillis() % 1000);
        }
    };

    public Clock(Context context) {
        this(context, null);
    }

    public Clock(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Redraws the clock with the settings made so far; the callers call it once the type is set. */
    public void d() {
        invalidate();
    }

    public void setClockType(ClockType clockType) {
        this.clockType = clockType;
        invalidate();
    }

    public void setClockBackground(Drawable clockBackground) {
        this.clockBackground = clockBackground;
        invalidate();
    }

    public Drawable getClockBackground() {
        return clockBackground;
    }

    public void setShow_date(boolean showDate) {
        this.showDate = showDate;
        invalidate();
    }

    public void setShowBorder(boolean showBorder) {
        this.showBorder = showBorder;
        invalidate();
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
        invalidate();
    }

    public void setShowDegrees(boolean showDegrees) {
        this.showDegrees = showDegrees;
        invalidate();
    }

    public void setShowHoursValues(boolean showHoursValues) {
        this.showHoursValues = showHoursValues;
        invalidate();
    }

    public void setShowMinutesValues(boolean showMinutesValues) {
        this.showMinutesValues = showMinutesValues;
        invalidate();
    }

    public void setShowSecondsNeedle(boolean showSecondsNeedle) {
        this.showSecondsNeedle = showSecondsNeedle;
        invalidate();
    }

    public void setHoursNeedleColor(int color) {
        hoursNeedleColor = color;
        invalidate();
    }

    public int getHoursNeedleColor() {
        return hoursNeedleColor;
    }

    public void setMinutesNeedleColor(int color) {
        minutesNeedleColor = color;
        invalidate();
    }

    public int getMinutesNeedleColor() {
        return minutesNeedleColor;
    }

    public void setSecondsNeedleColor(int color) {
        secondsNeedleColor = color;
        invalidate();
    }

    public int getSecondsNeedleColor() {
        return secondsNeedleColor;
    }

    public void setCenterInnerColor(int color) {
        centerInnerColor = color;
        invalidate();
    }

    public int getCenterInnerColor() {
        return centerInnerColor;
    }

    public void setCenterOuterColor(int color) {
        centerOuterColor = color;
        invalidate();
    }

    public int getCenterOuterColor() {
        return centerOuterColor;
    }

    /**
     * Only none changes the drawing here, and any other type gives arabic hour numbers, while the
     * library can also draw roman ones.
     */
    public void setValueType(ValueType valueType) {
        this.valueType = valueType;
        invalidate();
    }

    /**
     * The step is stored but never read when drawing, so all twelve hour values show, unlike the
     * library, where the step chooses which hour values appear.
     */
    public void setValueStep(ValueStep valueStep) {
        this.valueStep = valueStep;
        invalidate();
    }

    /**
     * The disposition is stored but never read when drawing, unlike the library, where it changes
     * how the values are laid out.
     */
    public void setValueDisposition(ValueDisposition valueDisposition) {
        this.valueDisposition = valueDisposition;
        invalidate();
    }

    public void setValuesColor(int color) {
        valuesColor = color;
        invalidate();
    }

    /** The font (a font resource id) of the values, the date and the digital time. */
    public void setValuesFont(int fontRes) {
        valuesFont = ResourcesCompat.getFont(getContext(), fontRes);
        invalidate();
    }

    public void setNumericFormat(HourFormat numericFormat) {
        this.numericFormat = numericFormat;
        invalidate();
    }

    /** The digital layout number; the callers pass 1, and the one digital layout is drawn for all. */
    public void setClockNumber(int clockNumber) {
        this.clockNumber = clockNumber;
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        post(ticker);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(ticker);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        if (w <= 0 || h <= 0) {
            return;
        }
        box.set(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + w, getPaddingTop() + h);
        if (clockType == ClockType.cus_digital) {
            drawDigital(canvas);
        } else {
            drawAnalog(canvas);
        }
    }

    private void drawAnalog(Canvas canvas) {
        float cx = box.centerX();
        float cy = box.centerY();
        float r = Math.min(box.width(), box.height()) / 2f;
        if (clockBackground != null) {
            clockBackground.setBounds(Math.round(cx - r), Math.round(cy - r), Math.round(cx + r), Math.round(cy + r));
            clockBackground.draw(canvas);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        if (showBorder) {
            paint.setColor(borderColor);
            paint.setStrokeWidth(r * 0.02f);
            canvas.drawCircle(cx, cy, r * 0.99f, paint);
        }
        if (showDegrees) {
            // One tick a minute, longer and thicker every five.
            paint.setColor(valuesColor);
            for (int i = 0; i < 60; i++) {
                boolean major = i % 5 == 0;
                paint.setStrokeWidth(r * (major ? 0.015f : 0.008f));
                double a = Math.toRadians(i * 6);
                float outer = r * 0.95f;
                float inner = outer - r * (major ? 0.08f : 0.04f);
                canvas.drawLine(cx + inner * (float) Math.sin(a), cy - inner * (float) Math.cos(a),
                        cx + outer * (float) Math.sin(a), cy - outer * (float) Math.cos(a), paint);
            }
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(valuesColor);
        paint.setTypeface(valuesFont);
        paint.setTextAlign(Paint.Align.CENTER);
        if (showHoursValues && valueType != ValueType.none) {
            paint.setTextSize(r * 0.15f);
            for (int hour = 1; hour <= 12; hour++) {
                drawValue(canvas, String.valueOf(hour), hour * 30, r * 0.7f, cx, cy);
            }
        }
        if (showMinutesValues) {
            paint.setTextSize(r * 0.07f);
            for (int minute = 5; minute <= 60; minute += 5) {
                drawValue(canvas, String.format(Locale.getDefault(), "%02d", minute), minute * 6, r * 0.84f, cx, cy);
            }
        }
        if (showDate) {
            paint.setTextSize(r * 0.1f);
            canvas.drawText(new SimpleDateFormat("EEE d", Locale.getDefault()).format(new Date()), cx, cy + r * 0.45f, paint);
        }

        Calendar now = Calendar.getInstance();
        float seconds = now.get(Calendar.SECOND);
        float minutes = now.get(Calendar.MINUTE) + seconds / 60f;
        float hours = now.get(Calendar.HOUR) + minutes / 60f;
        paint.setStyle(Paint.Style.STROKE);
        drawHand(canvas, hours * 30, r * 0.5f, r * 0.04f, hoursNeedleColor, cx, cy);
        drawHand(canvas, minutes * 6, r * 0.72f, r * 0.03f, minutesNeedleColor, cx, cy);
        if (showSecondsNeedle) {
            drawHand(canvas, seconds * 6, r * 0.82f, r * 0.012f, secondsNeedleColor, cx, cy);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(centerInnerColor);
        canvas.drawCircle(cx, cy, r * 0.035f, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(r * 0.015f);
        paint.setColor(centerOuterColor);
        canvas.drawCircle(cx, cy, r * 0.05f, paint);
    }

    // Writes text centred on the point at the given angle (degrees clockwise from twelve) and distance.
    private void drawValue(Canvas canvas, String text, float degrees, float distance, float cx, float cy) {
        double a = Math.toRadians(degrees);
        float x = cx + distance * (float) Math.sin(a);
        float y = cy - distance * (float) Math.cos(a) - (paint.ascent() + paint.descent()) / 2f;
        canvas.drawText(text, x, y, paint);
    }

    private void drawHand(Canvas canvas, float degrees, float length, float width, int color, float cx, float cy) {
        double a = Math.toRadians(degrees);
        paint.setColor(color);
        paint.setStrokeWidth(width);
        canvas.drawLine(cx, cy, cx + length * (float) Math.sin(a), cy - length * (float) Math.cos(a), paint);
    }

    private void drawDigital(Canvas canvas) {
        if (clockBackground != null) {
            clockBackground.setBounds(Math.round(box.left), Math.round(box.top), Math.round(box.right), Math.round(box.bottom));
            clockBackground.draw(canvas);
        }
        if (showBorder) {
            float stroke = Math.min(box.width(), box.height()) * 0.02f;
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke);
            paint.setColor(borderColor);
            RectF border = new RectF(box);
            border.inset(stroke, stroke);
            canvas.drawRoundRect(border, border.height() * 0.15f, border.height() * 0.15f, paint);
        }
        Date now = new Date();
        boolean twelveHours = numericFormat == HourFormat.hour_12;
        String time = new SimpleDateFormat(twelveHours ? "hh:mm" : "HH:mm", Locale.getDefault()).format(now);
        String amPm = twelveHours ? new SimpleDateFormat("a", Locale.ENGLISH).format(now) : "";
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(valuesColor);
        paint.setTypeface(valuesFont);
        paint.setTextAlign(Paint.Align.LEFT);
        // The time fills 80% of the width (its AM/PM at a third of its size), and at most half the height.
        paint.setTextSize(100f);
        float unitWidth = paint.measureText(time) + paint.measureText(" " + amPm) / 3f;
        float size = Math.min(100f * box.width() * 0.8f / unitWidth, box.height() * 0.5f);
        paint.setTextSize(size);
        float timeWidth = paint.measureText(time);
        paint.setTextSize(size / 3f);
        float amPmWidth = paint.measureText(" " + amPm);
        float left = box.centerX() - (timeWidth + amPmWidth) / 2f;
        float baseline = box.centerY() + size * 0.35f - (showDate ? size * 0.2f : 0f);
        paint.setTextSize(size);
        canvas.drawText(time, left, baseline, paint);
        paint.setTextSize(size / 3f);
        canvas.drawText(" " + amPm, left + timeWidth, baseline, paint);
        if (showDate) {
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(size / 3f);
            canvas.drawText(new SimpleDateFormat("EEE, d MMM", Locale.getDefault()).format(now), box.centerX(), baseline + size * 0.55f, paint);
        }
    }
}
