package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.R;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import com.arbelkilani.clock.Clock;

import com.arbelkilani.clock.enumeration.ClockType;
import com.arbelkilani.clock.enumeration.ValueDisposition;
import com.arbelkilani.clock.enumeration.ValueStep;
import com.arbelkilani.clock.enumeration.ValueType;
import com.arbelkilani.clock.enumeration.HourFormat;
import com.google.android.material.color.MaterialColors;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Holds shared constants and static helpers. None of the instance methods below reads or writes
 * instance state, so every instance behaves the same.
 */
public class ClockUtils {
    public static boolean initialized;
    /**
     * Shared zero-length arrays. A length of zero means nobody can write into them, so one
     * instance can be handed out everywhere.
     */
    public static final int[] EMPTY_INTS = new int[0];
    public static final long[] EMPTY_LONGS = new long[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];
    /**
     * INSTANCE, DEFAULT, SHARED, COMMON and SINGLETON are five distinct objects, not aliases of
     * one another. A reference comparison between them is false.
     */
    public static final ClockUtils INSTANCE = new ClockUtils();
    /**
     * Public and mutable, with a fixed size of three. Any index outside 0..2 throws.
     */
    public static boolean[] states = new boolean[3];
    /**
     * If this array is passed to obtainStyledAttributes, result indexes follow this order, so
     * inserting or reordering entries shifts every index read from it.
     */
    public static final int[] PROGRESS_BAR_ATTRS = {R.attr.cpb_background_progressbar_color,
            R.attr.cpb_background_progressbar_color_direction,
            R.attr.cpb_background_progressbar_color_end,
            R.attr.cpb_background_progressbar_color_start,
            R.attr.cpb_background_progressbar_width,
            R.attr.cpb_indeterminate_mode,
            R.attr.cpb_progress,
            R.attr.cpb_progress_direction,
            R.attr.cpb_progress_max,
            R.attr.cpb_progressbar_color,
            R.attr.cpb_progressbar_color_direction,
            R.attr.cpb_progressbar_color_end,
            R.attr.cpb_progressbar_color_start,
            R.attr.cpb_progressbar_width,
            R.attr.cpb_round_border,
            R.attr.cpb_start_angle};
    public static final ClockUtils DEFAULT = new ClockUtils();
    public static final ClockUtils SHARED = new ClockUtils();
    public static final ClockUtils COMMON = new ClockUtils();
    public static final ClockUtils SINGLETON = new ClockUtils();

    public ClockUtils() {
    }

    public ClockUtils(int value) {
    }

    /**
     * Unlike resolveColorOrDefault, this has no fallback: a missing attribute throws.
     */
    public static int resolveViewColor(View view, int attr) {
        return MaterialColors.getColor(view, attr);
    }

    // Applies one of the built-in analog dial or digital styles to the clock.
    public static void applyClockTheme(Clock clock, Context context, int style) {
        // Any exception in the block is caught and logged only. Settings applied before the
        // failing call stay on the clock.
        try {
            // Mode 0 is MODE_PRIVATE. The date flag is applied for every style, including styles
            // with no case below.
            SharedPreferences sharedPreferences = context.getSharedPreferences("Settings", 0);
            clock.setShow_date(sharedPreferences.getBoolean("SHOW_DATE", true));
            // Handled styles are 1–14 and 43–50 (analog dials, each with its own dial drawable)
            // and 15–24 (digital). Any other value changes nothing beyond the date flag.
            switch (style) {
                case 1:
                    // Every analog case reads the seconds-needle preference with a default of
                    // true. They differ only in the color string and the dial drawable.
                    clock.setShowSecondsNeedle(sharedPreferences.getBoolean("SHOW_SECONDS_NEEDLE", true));
                    clock.setSecondsNeedleColor(Color.parseColor("#FF0000"));
                    clock.setHoursNeedleColor(Color.parseColor("#FF0000"));
                    clock.setMinutesNeedleColor(Color.parseColor("#FF0000"));
                    clock.setCenterInnerColor(Color.parseColor("#FF0000"));
                    clock.setCenterOuterColor(Color.parseColor("#FF0000"));
                    clock.setShowBorder(false);
                    clock.setShowDegrees(false);
                    // In every analog case clock.d() comes right after setClockType and before the
                    // hour-value options. New cases keep the same sequence.
                    clock.setClockType(ClockType.analogical);
                    clock.d();
                    clock.setShowHoursValues(true);
                    clock.setValueType(ValueType.none);
                    clock.setValueStep(ValueStep.full);
                    clock.setValueDisposition(ValueDisposition.regular);
                    clock.setShowMinutesValues(false);
                    clock.setClockBackground(ContextCompat.getDrawable(context, R.drawable.dial1));
                    break;
                case 2:
                    clock.setShowSecondsNeedle(sharedPreferences.getBoolean("SHOW_SECONDS_NEEDLE", true));
                    clock.setSecondsNeedleColor(Color.parseColor("#00FFE4"));
                    clock.setHoursNeedleColor(Color.parseColor("#00FFE4"));
                    clock.setMinutesNeedleColor(Color.parseColor("#00FFE4"));
                    clock.setCenterInnerColor(Color.parseColor("#00FFE4"));
                    clock.setCenterOuterColor(Color.parseColor("#00FFE4"));
                    clock.setShowBorder(false);
                    clock.setShowDegrees(false);
                    clock.setClockType(ClockType.analogical);
                    clock.d();
                    clock.setShowHoursValues(true);
                    clock.setValueType(ValueType.none);
                    clock.setValueStep(ValueStep.full);
                    clock.setValueDisposition(ValueDisposition.regular);
                    clock.setShowMinutesValues(false);
                    clock.setClockBackground(ContextCompat.getDrawable(context, R.drawable.dial2));
                    break;
                case 3:
                    clock.setShowSecondsNeedle(sharedPreferences.getBoolean("SHOW_SECONDS_NEEDLE", true));
                    clock.setSecondsNeedleColor(Color.parseColor("#FFFC00"));
                    clock.setHoursNeedleColor(Color.parseColor("#FFFC00"));
                    clock.setMinutesNeedleColor(Color.parseColor("#FFFC00"));
                    clock.setCenterInnerColor(Color.parseColor("#FFFC00"));
                    clock.setCenterOuterColor(Color.parseColor("#FFFC00"));
                    clock.setShowBorder(false);
                    clock.setShowDegrees(false);
                    clock.setClockType(ClockType.analogical);
                    clock.d();
                    clock.setShowHoursValues(true);
                    clock.setValueType(ValueType.none);
                    clock.setValueStep(ValueStep.full);
                    clock.setValueDisposition(ValueDisposition.regular);
                    clock.setShowMinutesValues(false);
                    clock.setClockBackground(ContextCompat.getDrawable(context, R.drawable.dial3));
                    break;
                case 4:
                    clock.setShowSecondsNeedle(sharedPreferences.getBoolean("SHOW_SECONDS_NEEDLE", true));
                    clock.setSecondsNeedleColor(Color.parseColor("#FFA200"));
                    clock.setHoursNeedleColor(Color.parseColor("#FFA200"));
                    clock.setMinutesNeedleColor(Color.parseColor("#FFA200"));
                    clock.setCenterInnerColor(Color.parseColor("#FFA200"));
                    clock.setCenterOuterColor(Color.parseColor("#FFA200"));
                    clock.setShowBorder(false);
                    clock.setShowDegrees(false);
                    clock.setClockType(ClockType.analogical);
                    clock.d();
                    clock.setShowHoursValues(true);
                    clock.setValueType(ValueType.none);
                    clock.setValueStep(ValueStep.full);
                    clock.setValueDisposition(ValueDisposition.regular);
                    clock.setShowMinutesValues(false);
                    clock.setClockBackground(ContextCompat.getDrawable(context, R.drawable.dial4));
                    break;
                case 5:
                    clock.setShowSecondsNeedle(sharedPreferences.getBoolean("SHOW_SECONDS_NEEDLE", true));
                    clock.setSecondsNeedleColor(Color.parseColor("#54FF00"));
                    clock.setHoursNeedleColor(Color.parseColor("#54FF00"));
                    clock.setMinutesNeedleColor(Color.parseColor("#54FF00"));
                    clock.setCenterInnerColor(Color.parseColor("#54FF00"));
                    clock.setCenterOuterColor(Color.parseColor("#54FF00"));
                    clock.setShowBorder(false);
                    clock.setShowDegrees(false);
                    clock.setClockType(ClockType.analogical);
                    clock.d();
                    clock.setShowHoursValues(true);
                    clock.setValueType(ValueType.none);
                    clock.setValueStep(ValueStep.full);
                    clock.setValueDisposition(ValueDisposition.regular);
                    clock.setShowMinutesValues(false);
                    clock.setClockBackground(ContextCompat.getDrawable(context, R.drawable.dial5));
                    break;
                case 6:
                    clock.setShowSecondsNeedle(sharedPreferences.getBoolean("SHOW_SECONDS_NEEDLE", true));
                    clock.setSecondsNeedleColor(Color.parseColor("#7800FF"));
                    clock.setHoursNeedleColor(Color.parseColor("#7800FF"));
                    clock.setMinutesNeedleColor(Color.parseColor("#7800FF"));
                    clock.setCenterInnerColor(Color.parseColor("#7800FF"));
                    clock.setCenterOuterColor(Color.parseColor("#7800FF"));
                    clock.setShowBorder(false);
                    clock.setShowDegrees(false);
                    clock.setClockType(ClockType.analogical);
                    clock.d();
                    clock.setShowHoursValues(true);
                    clock.setValueType(ValueType.none);
                    clock.setValueStep(ValueStep.full);
                    clock.setValueDisposition(ValueDisposition.regular);
                    clock.setShowMinutesValues(false);
                    clock.setClockBackground(ContextCompat.getDrawable(context, R.drawable.dial6));
                    break;
                case 7:
                    clock.setShowSecondsNeedle(sharedPreferences.getBoolean("SHOW_SECONDS_NEEDLE", true));
                    clock.setSecondsNeedleColor(Color.parseColor("#0006FF"));
                    clock.setHoursNeedleColor(Color.parseColor("#0006FF"));
                    clock.setMinutesNeedleColor(Color.parseColor("#0006FF"));
                    clock.setCenterInnerColor(Color.parseColor("#0006FF"));
                    clock.setCenterOuterColor(Color.parseColor("#0006FF"));
                    clock.setShowBorder(false);
                    clock.setShowDegrees(false);
                    clock.setClockType(ClockType.analogical);
                    clock.d();
                    clock.setShowHoursValues(true);
                    clock.setValueType(ValueType.none);
                    clock.setValueStep(ValueStep.full);
                    clock.setValueDisposition(ValueDisposition.regular);
                    clock.setShowMinutesValues(false);
                    clock.setClockBackground(ContextCompat.getDrawable(context, R.drawable.dial7));
                    break;
                case 8:
                    clock.setShowSecondsNeedle(sharedPreferences.getBoolean("SHOW_SECONDS_NEEDLE", true));
                    clock.setSecondsNeedleColor(Color.parseColor("#ffffff"));
                    clock.setHoursNeedleColor(Color.parseColor("#ffffff"));
                    clock.setMinutesNeedleColor(Color.parseColor("#ffffff"));
                    clock.setCenterInnerColor(Color.parseColor("#ffffff"));
                    clock.setCenterOuterColor(Color.parseColor("#ffffff"));
                    clock.setShowBorder(false);
                    clock.setShowDegrees(false);
                    clock.setClockType(ClockType.analogical);
                    clock.d();
                    clock.setShowHoursValues(true);
                    clock.setValueType(ValueType.none);
                    clock.setValueStep(ValueStep.full);
                    clock.setValueDisposition(ValueDisposition.regular);
                    clock.setShowMinutesValues(false);
                    clock.setClockBackground(ContextCompat.getDrawable(context, R.drawable.dial8));
                    break;
                case 9:
                    clock.setShowSecondsNeedle(sharedPreferences.getBoolean("SHOW_SECONDS_NEEDLE", true));
                    clock.setSecondsNeedleColor(Color.parseColor("#ffffff"));
                    clock.setHoursNeedleColor(Color.parseColor("#ffffff"));
                    clock.setMinutesNeedleColor(Color.parseColor("#ffffff"));
                    clock.setCenterInnerColor(Color.parseColor("#ffffff"));
                    clock.setCenterOuterColor(Color.parseColor("#ffffff"));
                    clock.setShowBorder(false);
                    clock.setShowDegrees(false);
                    clock.setClockType(ClockType.analogical);
                    clock.d();
                    clock.setShowHoursValues(true);
                    clock.setValueType(ValueType.none);
                    clock.setValueStep(ValueStep.full);
                    clock.setValueDisposition(ValueDisposition.regular);
                    clock.setShowMinutesValues(false);
                    clock.setClockBackground(ContextCompat.getDrawable(context, R.drawable.dial9));
                    break;
                case 10:
                    clock.setShowSecondsNeedle(sharedPreferences.getBoolean("SHOW_SECONDS_NEEDLE", true));
                    clock.setSecondsNeedleColor(Color.parseColor("#ffffff"));
                    clock.setHoursNeedleColor(Color.parseColor("#ffffff"));
                    clock.setMinutesNeedleColor(Color.parseColor("#ffffff"));
                    clock.setCenterInnerColor(Color.parseColor("#ffffff"));
                    clock.setCenterOuterColor(Color.parseColor("#ffffff"));
                    clock.setShowBorder(false);
                    clock.setShowDegrees(false);
                    clock.setClockType(ClockType.analogical);
                    clock.d();
                    clock.setShowHoursValues(true);
                    clock.setValueType(ValueType.none);
                    clock.setValueStep(ValueStep.full);
                    clock.setValueDisposition(ValueDisposition.regular);
                    clock.setShowMinutesValues(false);
                    clock.setClockBackground(ContextCompat.getDrawable(context, R.drawable.dial10));
                    break;
                case 11:
                    clock.setShowSecondsNeedle(sharedPreferences.getBoolean("SHOW_SECONDS_NEEDLE", true));
                    clock.setSecondsNeedleColor(Color.parseColor("#ffffff"));
                    clock.setHoursNeedleColor(Color.parseColor("#ffffff"));
                    clock.setMinutesNeedleColor(Color.parseColor("#ffffff"));
                    clock.setCenterInnerColor(Color.parseColor("#ffffff"));
                    clock.setCenterOuterColor(Color.parseColor("#ffffff"));
                    clock.setShowBorder(false);
                    clock.setShowDegrees(false);
                    clock.setClockType(ClockType.analogical);
                    clock.d();
                    clock.setShowHoursValues(true);
                    clock.setValueType(ValueType.none);
                    clock.setValueStep(ValueStep.full);
                    clock.setValueDisposition(ValueDisposition.regular);
                    clock.setShowMinutesValues(false);
                    clock.setClockBackground(ContextCompat.getDrawable(context, R.drawable.dial11));
                    break;
                case 12:
                    clock.setShowSecondsNeedle(sharedPreferences.getBoolean("SHOW_SECONDS_NEEDLE", true));
                    clock.setSecondsNeedleColor(Color.parseColor("#ffffff"));
                    clock.setHoursNeedleColor(Color.parseColor("#ffffff"));
                    clock.setMinutesNeedleColor(Color.parseColor("#ffffff"));
                    clock.setCenterInnerColor(Color.parseColor("#ffffff"));
                    clock.setCenterOuterColor(Color.parseColor("#ffffff"));
                    clock.setShowBorder(false);
                    clock.setShowDegrees(false);
                    clock.setClockType(ClockType.analogical);
                    clock.d();
                    clock.setShowHoursValues(true);
                    clock.setValueType(ValueType.none);
                    clock.setValueStep(ValueStep.full);
                    clock.setValueDisposition(ValueDisposition.regular);
                    clock.setShowMinutesValues(false);
                    clock.setClockBackground(ContextCompat.getDrawable(context, R.drawable.dial12));
                    break;
                case 13:
                    clock.setShowSecondsNeedle(sharedPreferences.getBoolean("SHOW_SECONDS_NEEDLE", true));
                    clock.setSecondsNeedleColor(Color.parseColor("#ffffff"));
                    clock.setHoursNeedleColor(Color.parseColor("#ffffff"));
                    clock.setMinutesNeedleColor(Color.parseColor("#ffffff"));
                    clock.setCenterInnerColor(Color.parseColor("#ffffff"));
                    clock.setCenterOuterColor(Color.parseColor("#ffffff"));
                    clock.setShowBorder(false);
                    clock.setShowDegrees(false);
                    clock.setClockType(ClockType.analogical);
                    clock.d();
                    clock.setShowHoursValues(true);
                    clock.setValueType(ValueType.none);
                    clock.setValueStep(ValueStep.full);
                    clock.setValueDisposition(ValueDisposition.regular);
                    clock.setShowMinutesValues(false);
                    clock.setClockBackground(ContextCompat.getDrawable(context, R.drawable.dial13));
                    break;
                case 14:
                    clock.setShowSecondsNeedle(sharedPreferences.getBoolean("SHOW_SECONDS_NEEDLE", true));
                    clock.setSecondsNeedleColor(Color.parseColor("#ffffff"));
                    clock.setHoursNeedleColor(Color.parseColor("#ffffff"));
                    clock.setMinutesNeedleColor(Color.parseColor("#ffffff"));
                    clock.setCenterInnerColor(Color.parseColor("#ffffff"));
                    clock.setCenterOuterColor(Color.parseColor("#ffffff"));
                    clock.setShowBorder(false);
                    clock.setShowDegrees(false);
                    clock.setClockType(ClockType.analogical);
                    clock.d();
                    clock.setShowHoursValues(true);
                    clock.setValueType(ValueType.none);
                    clock.setValueStep(ValueStep.full);
                    clock.setValueDisposition(ValueDisposition.regular);
                    clock.setShowMinutesValues(false);
                    clock.setClockBackground(ContextCompat.getDrawable(context, R.drawable.dial14));
                    break;
                case 15:
                    // The digital cases pass colors as packed ARGB ints rather than parsed
                    // strings. This is the only digital style with a visible border, and it does
                    // not call setClockNumber.
                    clock.setClockType(ClockType.cus_digital);
                    clock.setShowBorder(true);
                    clock.setBorderColor(-65281);
                    clock.setNumericFormat(HourFormat.hour_12);
                    clock.setValuesFont(R.font.proxima_nova_regular);
                    clock.setValuesColor(-65281);
                    break;
                case 16:
                    clock.setClockType(ClockType.cus_digital);
                    clock.setShowBorder(false);
                    // The border color comes from the VALUES_COLOR preference, defaulting to -1,
                    // even though the border is hidden in this case.
                    clock.setBorderColor(sharedPreferences.getInt("VALUES_COLOR", -1));
                    clock.setNumericFormat(HourFormat.hour_12);
                    clock.setValuesFont(R.font.proxima_nova_regular);
                    clock.setValuesColor(-1);
                    break;
                case 17:
                    clock.setClockType(ClockType.cus_digital);
                    clock.setShowBorder(false);
                    clock.setBorderColor(sharedPreferences.getInt("VALUES_COLOR", -1));
                    clock.setNumericFormat(HourFormat.hour_12);
                    clock.setValuesFont(R.font.proxima_nova_thin);
                    clock.setValuesColor(-65536);
                    // Cases 17–24 all set the clock number to 1. Cases 15 and 16 leave it as it
                    // was.
                    clock.setClockNumber(1);
                    break;
                case 18:
                    clock.setClockType(ClockType.cus_digital);
                    clock.setShowBorder(false);
                    clock.setBorderColor(sharedPreferences.getInt("VALUES_COLOR", -1));
                    clock.setNumericFormat(HourFormat.hour_12);
                    clock.setValuesFont(R.font.proxima_nova_regular);
                    clock.setValuesColor(-16776961);
                    clock.setClockNumber(1);
                    break;
                case 19:
                    clock.setClockType(ClockType.cus_digital);
                    clock.setShowBorder(false);
                    clock.setBorderColor(sharedPreferences.getInt("VALUES_COLOR", -1));
                    clock.setNumericFormat(HourFormat.hour_12);
                    clock.setValuesFont(R.font.regular4);
                    clock.setValuesColor(-16711936);
                    clock.setClockNumber(1);
                    break;
                case 20:
                    clock.setClockType(ClockType.cus_digital);
                    clock.setShowBorder(false);
                    clock.setBorderColor(sharedPreferences.getInt("VALUES_COLOR", -1));
                    clock.setNumericFormat(HourFormat.hour_12);
                    clock.setValuesFont(R.font.grishenko_nbp);
                    clock.setValuesColor(-256);
                    clock.setClockNumber(1);
                    break;
                case 21:
                    clock.setClockType(ClockType.cus_digital);
                    clock.setShowBorder(false);
                    clock.setBorderColor(sharedPreferences.getInt("VALUES_COLOR", -1));
                    clock.setNumericFormat(HourFormat.hour_12);
                    clock.setValuesColor(-1);
                    // Here the values color is set before the font, the reverse of the other
                    // digital cases.
                    clock.setValuesFont(R.font.regular4);
                    clock.setClockNumber(1);
                    break;
                case 22:
                    clock.setClockType(ClockType.cus_digital);
                    clock.setShowBorder(false);
                    clock.setBorderColor(sharedPreferences.getInt("VALUES_COLOR", -1));
                    clock.setNumericFormat(HourFormat.hour_12);
                    clock.setValuesFont(R.font.proxima_nova_regular);
                    clock.setValuesColor(-16711681);
                    clock.setClockNumber(1);
                    break;
                case 23:
                    clock.setClockType(ClockType.cus_digital);
                    clock.setShowBorder(false);
                    clock.setBorderColor(sharedPreferences.getInt("VALUES_COLOR", -1));
                    clock.setNumericFormat(HourFormat.hour_12);
                    clock.setValuesFont(R.font.proxima_nova_regular);
                    clock.setValuesColor(-65536);
                    clock.setClockNumber(1);
                    break;
                case 24:
                    clock.setClockType(ClockType.cus_digital);
                    clock.setShowBorder(false);
                    clock.setBorderColor(sharedPreferences.getInt("VALUES_COLOR", -1));
                    clock.setNumericFormat(HourFormat.hour_12);
                    clock.setValuesFont(R.font.proxima_nova_regular);
                    clock.setValuesColor(-7829368);
                    clock.setClockNumber(1);
                    break;
                case 43:
                    clock.setShowSecondsNeedle(sharedPreferences.getBoolean("SHOW_SECONDS_NEEDLE", true));
                    clock.setSecondsNeedleColor(Color.parseColor("#ffffff"));
                    clock.setHoursNeedleColor(Color.parseColor("#ffffff"));
                    clock.setMinutesNeedleColor(Color.parseColor("#ffffff"));
                    clock.setCenterInnerColor(Color.parseColor("#ffffff"));
                    clock.setCenterOuterColor(Color.parseColor("#ffffff"));
                    clock.setShowBorder(false);
                    clock.setShowDegrees(false);
                    clock.setClockType(ClockType.analogical);
                    clock.d();
                    clock.setShowHoursValues(true);
                    clock.setValueType(ValueType.none);
                    clock.setValueStep(ValueStep.full);
                    clock.setValueDisposition(ValueDisposition.regular);
                    clock.setShowMinutesValues(false);
                    clock.setClockBackground(ContextCompat.getDrawable(context, R.drawable.dial15));
                    break;
                case 44:
                    clock.setShowSecondsNeedle(sharedPreferences.getBoolean("SHOW_SECONDS_NEEDLE", true));
                    clock.setSecondsNeedleColor(Color.parseColor("#ffffff"));
                    clock.setHoursNeedleColor(Color.parseColor("#ffffff"));
                    clock.setMinutesNeedleColor(Color.parseColor("#ffffff"));
                    clock.setCenterInnerColor(Color.parseColor("#ffffff"));
                    clock.setCenterOuterColor(Color.parseColor("#ffffff"));
                    clock.setShowBorder(false);
                    clock.setShowDegrees(false);
                    clock.setClockType(ClockType.analogical);
                    clock.d();
                    clock.setShowHoursValues(true);
                    clock.setValueType(ValueType.none);
                    clock.setValueStep(ValueStep.full);
                    clock.setValueDisposition(ValueDisposition.regular);
                    clock.setShowMinutesValues(false);
                    clock.setClockBackground(ContextCompat.getDrawable(context, R.drawable.dial16));
                    break;
                case 45:
                    clock.setShowSecondsNeedle(sharedPreferences.getBoolean("SHOW_SECONDS_NEEDLE", true));
                    clock.setSecondsNeedleColor(Color.parseColor("#ffffff"));
                    clock.setHoursNeedleColor(Color.parseColor("#ffffff"));
                    clock.setMinutesNeedleColor(Color.parseColor("#ffffff"));
                    clock.setCenterInnerColor(Color.parseColor("#ffffff"));
                    clock.setCenterOuterColor(Color.parseColor("#ffffff"));
                    clock.setShowBorder(false);
                    clock.setShowDegrees(false);
                    clock.setClockType(ClockType.analogical);
                    clock.d();
                    clock.setShowHoursValues(true);
                    clock.setValueType(ValueType.none);
                    clock.setValueStep(ValueStep.full);
                    clock.setValueDisposition(ValueDisposition.regular);
                    clock.setShowMinutesValues(false);
                    clock.setClockBackground(ContextCompat.getDrawable(context, R.drawable.dial17));
                    break;
                case 46:
                    clock.setShowSecondsNeedle(sharedPreferences.getBoolean("SHOW_SECONDS_NEEDLE", true));
                    clock.setSecondsNeedleColor(Color.parseColor("#ffffff"));
                    clock.setHoursNeedleColor(Color.parseColor("#ffffff"));
                    clock.setMinutesNeedleColor(Color.parseColor("#ffffff"));
                    clock.setCenterInnerColor(Color.parseColor("#ffffff"));
                    clock.setCenterOuterColor(Color.parseColor("#ffffff"));
                    clock.setShowBorder(false);
                    clock.setShowDegrees(false);
                    clock.setClockType(ClockType.analogical);
                    clock.d();
                    clock.setShowHoursValues(true);
                    clock.setValueType(ValueType.none);
                    clock.setValueStep(ValueStep.full);
                    clock.setValueDisposition(ValueDisposition.regular);
                    clock.setShowMinutesValues(false);
                    clock.setClockBackground(ContextCompat.getDrawable(context, R.drawable.dial18));
                    break;
                case 47:
                    clock.setShowSecondsNeedle(sharedPreferences.getBoolean("SHOW_SECONDS_NEEDLE", true));
                    clock.setSecondsNeedleColor(Color.parseColor("#ffffff"));
                    clock.setHoursNeedleColor(Color.parseColor("#ffffff"));
                    clock.setMinutesNeedleColor(Color.parseColor("#ffffff"));
                    clock.setCenterInnerColor(Color.parseColor("#ffffff"));
                    clock.setCenterOuterColor(Color.parseColor("#ffffff"));
                    clock.setShowBorder(false);
                    clock.setShowDegrees(false);
                    clock.setClockType(ClockType.analogical);
                    clock.d();
                    clock.setShowHoursValues(true);
                    clock.setValueType(ValueType.none);
                    clock.setValueStep(ValueStep.full);
                    clock.setValueDisposition(ValueDisposition.regular);
                    clock.setShowMinutesValues(false);
                    clock.setClockBackground(ContextCompat.getDrawable(context, R.drawable.dial19));
                    break;
                case 48:
                    clock.setShowSecondsNeedle(sharedPreferences.getBoolean("SHOW_SECONDS_NEEDLE", true));
                    clock.setSecondsNeedleColor(Color.parseColor("#ffffff"));
                    clock.setHoursNeedleColor(Color.parseColor("#ffffff"));
                    clock.setMinutesNeedleColor(Color.parseColor("#ffffff"));
                    clock.setCenterInnerColor(Color.parseColor("#ffffff"));
                    clock.setCenterOuterColor(Color.parseColor("#ffffff"));
                    clock.setShowBorder(false);
                    clock.setShowDegrees(false);
                    clock.setClockType(ClockType.analogical);
                    clock.d();
                    clock.setShowHoursValues(true);
                    clock.setValueType(ValueType.none);
                    clock.setValueStep(ValueStep.full);
                    clock.setValueDisposition(ValueDisposition.regular);
                    clock.setShowMinutesValues(false);
                    clock.setClockBackground(ContextCompat.getDrawable(context, R.drawable.dial20));
                    break;
                case 49:
                    clock.setShowSecondsNeedle(sharedPreferences.getBoolean("SHOW_SECONDS_NEEDLE", true));
                    clock.setSecondsNeedleColor(Color.parseColor("#ffffff"));
                    clock.setHoursNeedleColor(Color.parseColor("#ffffff"));
                    clock.setMinutesNeedleColor(Color.parseColor("#ffffff"));
                    clock.setCenterInnerColor(Color.parseColor("#ffffff"));
                    clock.setCenterOuterColor(Color.parseColor("#ffffff"));
                    clock.setShowBorder(false);
                    clock.setShowDegrees(false);
                    clock.setClockType(ClockType.analogical);
                    clock.d();
                    clock.setShowHoursValues(true);
                    clock.setValueType(ValueType.none);
                    clock.setValueStep(ValueStep.full);
                    clock.setValueDisposition(ValueDisposition.regular);
                    clock.setShowMinutesValues(false);
                    clock.setClockBackground(ContextCompat.getDrawable(context, R.drawable.dial21));
                    break;
                case 50:
                    clock.setShowSecondsNeedle(sharedPreferences.getBoolean("SHOW_SECONDS_NEEDLE", true));
                    clock.setSecondsNeedleColor(Color.parseColor("#ffffff"));
                    clock.setHoursNeedleColor(Color.parseColor("#ffffff"));
                    clock.setMinutesNeedleColor(Color.parseColor("#ffffff"));
                    clock.setCenterInnerColor(Color.parseColor("#ffffff"));
                    clock.setCenterOuterColor(Color.parseColor("#ffffff"));
                    clock.setShowBorder(false);
                    clock.setShowDegrees(false);
                    clock.setClockType(ClockType.analogical);
                    clock.d();
                    clock.setShowHoursValues(true);
                    clock.setValueType(ValueType.none);
                    clock.setValueStep(ValueStep.full);
                    clock.setValueDisposition(ValueDisposition.regular);
                    clock.setShowMinutesValues(false);
                    clock.setClockBackground(ContextCompat.getDrawable(context, R.drawable.dial22));
                    break;
            }
        } catch (Exception e) {
            // Only the message is logged, not the stack trace, and nothing is rethrown.
            Log.d("TAG", new StringBuilder("applyClockTheme: ").append(e.getMessage()).toString());
        }
    }

    // Converts the color to XYZ and treats it as light when its luminance is above half.
    public static boolean isLightColor(int color) {
        return MaterialColors.isColorLight(color);
    }

    // Starts the block as a coroutine in the scope, adding the default dispatcher when the context has none.
    public static void launch(CoroutineScope scope, Function2 block) {
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    /**
     * Only the first size entries are searched, and they must be in ascending order. The result is
     * the matching index, or ~insertion point when absent. For [2, 5, 9] with size 3, searching 6
     * ends with low = 2 and returns ~2 = -3.
     */
    public static int binarySearchInts(int size, int value, int[] array) {
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            // The unsigned shift keeps the midpoint correct even if low + high overflows int.
            int mid = (low + high) >>> 1;
            int midValue = array[mid];
            if (midValue < value) {
                low = mid + 1;
            } else {
                // With duplicates, whichever equal entry is hit first is returned, not necessarily
                // the first one.
                if (midValue <= value) {
                    return mid;
                }
                high = mid - 1;
            }
        }
        // The result is always negative here, so callers can tell "absent" apart from index 0.
        return ~low;
    }

    /**
     * Same contract as binarySearchInts, but the parameters come in a different order: array
     * first, then size, then value.
     */
    public static int binarySearchLongs(long[] array, int size, long value) {
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            long midValue = array[mid];
            if (midValue < value) {
                low = mid + 1;
            } else {
                if (midValue <= value) {
                    return mid;
                }
                high = mid - 1;
            }
        }
        return ~low;
    }

    public static final boolean hasFlags(int value, int flags) {
        // Every bit of flags must be set in value. For value 0b0110, flags 0b0100 is true and
        // 0b1100 is false. flags 0 is always true.
        return (value & flags) == flags;
    }

    public static int resolveColorOrDefault(Context context, int attr, int defaultColor) {
        // A missing attribute falls back to defaultColor.
        return MaterialColors.getColor(context, attr, defaultColor);
    }

    public static String getEmojiClockText(Context context) {
        // The default is the key name itself, so a stored value equal to "emojiClock" looks the
        // same as no stored value.
        return context.getSharedPreferences("db", 0).getString("emojiClock", "emojiClock");
    }

    public static int compositeWithAlpha(float alphaFactor, int backgroundColor, int overlayColor) {
        // Only the overlay's alpha is scaled, rounded to the nearest integer, before the two
        // colors are combined. Alpha 200 with factor 0.5 becomes 100. The background's alpha is
        // passed through untouched.
        return ColorUtils.compositeColors(ColorUtils.setAlphaComponent(overlayColor, Math.round(Color.alpha(overlayColor) * alphaFactor)), backgroundColor);
    }

    public void setActive(boolean active) {
    }

    public void setChecked(boolean checked) {
    }
}
