/*
 * Groups static helpers for a clock display with one stateless object that implements many
 * single-method callback interfaces from Glide, Google Play tasks, Lottie JSON parsing and other
 * libraries. The static side pins MATCH_PARENT widgets in a ConstraintLayout solver, resolves
 * theme colour attributes, applies a numbered built-in style to a Clock view using values from the
 * "Settings" preferences, tests colour lightness through CIE luminance, launches coroutines and
 * binary-searches sorted int and long arrays. Each instance method stands alone: it either
 * converts its argument (JSON to point, ByteBuffer to file, binder to service interface) or
 * returns a fixed result. No instance holds fields, so every ClockUtils object behaves the same,
 * while the public static enabled flag and states array are mutable state shared by the whole
 * process.
 */
package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.IBinder;
import android.os.IInterface;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.R;

import androidx.constraintlayout.core.LinearSystem;
import androidx.constraintlayout.core.widgets.ConstraintAnchor;
import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.ConstraintWidget.DimensionBehaviour;
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import com.arbelkilani.clock.Clock;

import com.arbelkilani.clock.enumeration.ClockType;
import com.arbelkilani.clock.enumeration.ValueDisposition;
import com.arbelkilani.clock.enumeration.ValueStep;
import com.arbelkilani.clock.enumeration.ValueType;
import com.arbelkilani.clock.enumeration.HourFormat;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.util.ByteBufferUtil;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;
import m6.m8_2;
import m6.n8_2;
import m6.r9_2;
import n6.v3_2;
import s6.k2_2;
import s6.m2_2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.DispatchedContinuationKt;
import kotlinx.coroutines.internal.Symbol;
import kotlinx.coroutines.internal.ThreadContextKt;

/**
 * Because the class declares no instance fields, one object can serve every interface listed here
 * at once, and each callback depends only on its arguments and static values.
 */
public class ClockUtils implements Encoder, com.bumptech.glide.manager.g_2, Continuation, SuccessContinuation, c3.f0_2, ResourceTranscoder, i8.j_2, p4.e_2, k2_2, w0.i0_2 {
    public static boolean enabled;
    /**
     * Zero-length arrays have no elements that could change, so callers can share these three
     * instead of allocating a new empty array each time.
     */
    public static final int[] EMPTY_INTS = new int[0];
    public static final long[] EMPTY_LONGS = new long[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];
    /**
     * Stateless shared instance; since the class has no instance fields it behaves exactly like
     * DEFAULT, SHARED, COMMON, SINGLETON or a freshly constructed object.
     */
    public static final ClockUtils INSTANCE = new ClockUtils();
    /**
     * Java fills a new boolean array with false, so all three slots start false until some caller
     * writes to them; the array is public and mutable, so any code can change a slot.
     */
    public static boolean[] states = new boolean[3];
    /**
     * When these attributes are read with obtainStyledAttributes, each value comes back at the
     * index its attribute has in this array, so inserting, removing or reordering entries shifts
     * the index of every attribute after it.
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
    /**
     * These four instances are distinct objects, so == tells them apart, but they behave
     * identically to INSTANCE because there is no per-instance state.
     */
    public static final ClockUtils DEFAULT = new ClockUtils();
    public static final ClockUtils SHARED = new ClockUtils();
    public static final ClockUtils COMMON = new ClockUtils();
    public static final ClockUtils SINGLETON = new ClockUtils();

    /** Library-internal constants; nothing reads them, so this holder is never initialised. */
    static final class LibraryConstants {
        public static final Symbol COMPLETING_ALREADY = new Symbol("COMPLETING_ALREADY");
        public static final Symbol COMPLETING_WAITING_CHILDREN = new Symbol("COMPLETING_WAITING_CHILDREN");
        public static final Symbol COMPLETING_RETRY = new Symbol("COMPLETING_RETRY");
        public static final Symbol TOO_LATE_TO_CANCEL = new Symbol("TOO_LATE_TO_CANCEL");
        public static final Symbol SEALED = new Symbol("SEALED");
        public static final bb.e0_2 STATE_FALSE = new bb.e0_2(false);
        public static final bb.e0_2 STATE_TRUE = new bb.e0_2(true);
        public static final b6.d_2 PRIMARY_HANDLE = new b6.d_2();
        public static final b6.d_2 SECONDARY_HANDLE = new b6.d_2();
        public static final m8_2 PRIMARY_ENTRY = new m8_2(0);
        public static final n8_2 SECONDARY_ENTRY = new n8_2(0);
    }

    public ClockUtils() {
    }

    /**
     * The argument is ignored, so this builds the same object as the no-argument constructor.
     */
    public ClockUtils(int value) {
    }

    // Pins a widget whose dimension behaviour is MATCH_PARENT to the container's edges in both
    // directions.
    public static void applyMatchParent(ConstraintWidgetContainer container, LinearSystem system, ConstraintWidget widget) {
        // Both resolutions start at -1, so an axis that neither block below handles stays at -1,
        // and an axis that is handled ends at 2 only after its equalities have been added.
        widget.mHorizontalResolution = -1;
        widget.mVerticalResolution = -1;
        // The horizontal pass runs only when the container's behaviour is not WRAP_CONTENT and the
        // widget's is MATCH_PARENT. Either condition failing leaves the horizontal anchors alone.
        if (container.mListDimensionBehaviors[0] != DimensionBehaviour.WRAP_CONTENT && widget.mListDimensionBehaviors[0] == DimensionBehaviour.MATCH_PARENT) {
            int start = widget.mLeft.mMargin;
            // The far edge is the container's width minus the end margin. For example, margins 16
            // and 24 in a container 400 wide give start 16, end 376 and width 360.
            int end = container.getWidth() - widget.mRight.mMargin;
            ConstraintAnchor startAnchor = widget.mLeft;
            // Each anchor's solver variable is set up by system.createObjectVariable before
            // system.addEquality is called on it, so the fixed positions go onto the freshly
            // assigned values rather than stale ones.
            system.createObjectVariable(startAnchor);
            ConstraintAnchor endAnchor = widget.mRight;
            system.createObjectVariable(endAnchor);
            // addEquality ties each anchor variable to a constant, so the solver treats the left
            // edge as fixed at the margin and the right edge as fixed at container width minus the
            // end margin.
            system.addEquality(widget.mLeft.getSolverVariable(), start);
            system.addEquality(widget.mRight.getSolverVariable(), end);
            // The resolution is set only after both equalities are in place, so a widget marked 2
            // on this axis has already had its edges fixed in the solver.
            widget.mHorizontalResolution = 2;
            // X is set to the same start value the left anchor was fixed to, which keeps the
            // widget's own position consistent with the solver equality.
            widget.setX(start);
            // The width can come out zero or negative when the margins add up to more than the
            // container's width. The minimum check in setWidth is the only thing that lifts it:
            // with a minimum width of 400 in the example above the width becomes 400 while the end
            // is still at 376.
            widget.setWidth(end - start);
        }
        // Same rules as the horizontal pass, using index 1, the mTop/mBottom margins and the
        // container's height instead of its width.
        if (container.mListDimensionBehaviors[1] != DimensionBehaviour.WRAP_CONTENT && widget.mListDimensionBehaviors[1] == DimensionBehaviour.MATCH_PARENT) {
            // The vertical edges mirror the horizontal ones: for example, a top margin of 8 and a
            // bottom margin of 12 in a container 600 high give top 8, bottom 588 and height 580.
            int top = widget.mTop.mMargin;
            int bottom = container.getHeight() - widget.mBottom.mMargin;
            ConstraintAnchor topAnchor = widget.mTop;
            // As with the horizontal anchors, both variables are created before any equality
            // refers to them.
            system.createObjectVariable(topAnchor);
            ConstraintAnchor bottomAnchor = widget.mBottom;
            system.createObjectVariable(bottomAnchor);
            system.addEquality(widget.mTop.getSolverVariable(), top);
            system.addEquality(widget.mBottom.getSolverVariable(), bottom);
            // The baseline anchor is bound only when the baseline distance is positive or the
            // visibility is 8 (GONE). Its position is that distance past the top, e.g. top 10 and
            // distance 14 place it at 24.
            if (widget.getBaselineDistance() > 0 || widget.getVisibility() == 8) {
                ConstraintAnchor baselineAnchor = widget.mBaseline;
                system.createObjectVariable(baselineAnchor);
                system.addEquality(widget.mBaseline.getSolverVariable(), widget.getBaselineDistance() + top);
            }
            // The vertical resolution is set only after the top, bottom and, when present,
            // baseline equalities have been added.
            widget.mVerticalResolution = 2;
            // Y is set to the top margin, matching the constant given to the top anchor.
            widget.setY(top);
            // As with width, setHeight raises the height to the minimum height. The bottom anchor
            // keeps its computed position.
            widget.setHeight(bottom - top);
        }
    }

    /**
     * Resolves the theme attribute against the view's own context and throws when the theme lacks
     * it, passing the view's class name so the failure names which view asked for the attribute.
     */
    public static int resolveViewColor(View view, int attr) {
        Context context = view.getContext();
        TypedValue value = MaterialAttributes.resolveTypedValueOrThrow(view.getContext(), attr, view.getClass().getCanonicalName());
        int resourceId = value.resourceId;
        // A non-zero resource id means the attribute points at a colour resource, which is loaded
        // through ContextCompat; otherwise the attribute holds a literal colour and value.data is
        // returned as is.
        return resourceId != 0 ? ContextCompat.getColor(context, resourceId) : value.data;
    }

    // Applies one of the built-in analog dial or digital styles to the clock.
    public static void getConfigAll(Clock clock, Context context, int style) {
        // Any exception from preferences, colour parsing, drawable loading or the Clock setters
        // stops the rest of the chosen case, so a failing style leaves the clock with only the
        // settings applied before the failure.
        try {
            // Mode 0 opens the "Settings" file as private to the app; the same file supplies
            // SHOW_DATE, SHOW_SECONDS_NEEDLE and VALUES_COLOR below.
            SharedPreferences sharedPreferences = context.getSharedPreferences("Settings", 0);
            // The date setting is applied before the switch, so it takes effect for every style
            // number, including ones no case matches.
            clock.setShow_date(sharedPreferences.getBoolean("SHOW_DATE", true));
            // Style numbers 1 to 14 and 43 to 50 build analog clocks on drawables dial1 to dial22,
            // numbers 15 to 24 build custom digital clocks, and any other number, such as 0 or 30,
            // leaves the clock with only the date setting changed.
            switch (style) {
                // Analog cases 1 to 7 each give all five needle and centre colours one shared hex
                // colour, while cases 8 to 14 and 43 to 50 use white; only the colour string and
                // the dial drawable differ between analog cases.
                case 1:
                    // The seconds needle follows the stored SHOW_SECONDS_NEEDLE flag and shows it
                    // when the key is missing; digital cases do not read this key.
                    clock.setShowSecondsNeedle(sharedPreferences.getBoolean("SHOW_SECONDS_NEEDLE", true));
                    clock.setSecondsNeedleColor(Color.parseColor("#FF0000"));
                    clock.setHoursNeedleColor(Color.parseColor("#FF0000"));
                    clock.setMinutesNeedleColor(Color.parseColor("#FF0000"));
                    clock.setCenterInnerColor(Color.parseColor("#FF0000"));
                    clock.setCenterOuterColor(Color.parseColor("#FF0000"));
                    clock.setShowBorder(false);
                    clock.setShowDegrees(false);
                    // The clock type is set to analogical before d() and before the value options
                    // that follow it; every analog case keeps this same order.
                    clock.setClockType(ClockType.analogical);
                    clock.d();
                    clock.setShowHoursValues(true);
                    // With ValueType.none the hour values are enabled but given no value type, and
                    // minute values are turned off a few lines later, so the dial drawable carries
                    // the face markings.
                    clock.setValueType(ValueType.none);
                    clock.setValueStep(ValueStep.full);
                    clock.setValueDisposition(ValueDisposition.regular);
                    clock.setShowMinutesValues(false);
                    // The dial drawable is looked up per case; style 1 uses dial1 and the
                    // numbering continues up to style 14 with dial14, then resumes at style 43
                    // with dial15.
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
                // Style 15 is the only digital case that shows a border, and it gives the border
                // and the values the same fixed colour instead of reading VALUES_COLOR.
                case 15:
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
                    // The stored VALUES_COLOR, defaulting to -1 when unset, feeds only the border
                    // colour here, while the values colour is a fixed constant and the border
                    // itself is hidden.
                    clock.setBorderColor(sharedPreferences.getInt("VALUES_COLOR", -1));
                    clock.setNumericFormat(HourFormat.hour_12);
                    clock.setValuesFont(R.font.proxima_nova_regular);
                    // Digital styles 15 and 16 leave the clock number as it was, while styles 17
                    // to 24 all set it to 1.
                    clock.setValuesColor(-1);
                    break;
                case 17:
                    clock.setClockType(ClockType.cus_digital);
                    clock.setShowBorder(false);
                    clock.setBorderColor(sharedPreferences.getInt("VALUES_COLOR", -1));
                    clock.setNumericFormat(HourFormat.hour_12);
                    clock.setValuesFont(R.font.proxima_nova_thin);
                    clock.setValuesColor(-65536);
                    // From style 17 on, each digital case sets the clock number to 1 after
                    // choosing font and colour, and the cases differ only in the font resource and
                    // the values colour.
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
                    // Style 21 sets the colour before the font, unlike its neighbours; the two
                    // setters are independent calls, so the end state matches the other order.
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
                // Style numbers jump from 24 to 43 here; 43 continues the analog pattern with
                // dial15 and white needles, and 44 to 50 follow with dial16 to dial22.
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
            // Only the exception message is logged under the "TAG" tag, prefixed with the method
            // name; the exception is swallowed, so the caller gets no signal that the style was
            // not fully applied.
            Log.d("TAG", AppSupport.newBuilder("getConfigAll: ").append(e.getMessage()).toString());
        }
    }

    // Converts the color to XYZ and treats it as light when its luminance is above half.
    public static boolean isLightColor(int color) {
        // Zero is handled first and reported as not light without any conversion, so a fully
        // transparent black is always treated as dark.
        if (color == 0) {
            return false;
        }
        // Each thread keeps one three-element buffer in this ThreadLocal, created lazily on first
        // use, so repeated calls on a thread reuse it instead of allocating.
        ThreadLocal threadLocal = o0.a_2.a;
        double[] xyz = (double[]) threadLocal.get();
        if (xyz == null) {
            xyz = new double[3];
            threadLocal.set(xyz);
        }
        // Only the red, green and blue channels are extracted, so alpha plays no part: a
        // half-transparent white is judged exactly like opaque white.
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        // An array created just above always has length 3, so this throws only if the ThreadLocal
        // was given an array of another length elsewhere.
        if (!(xyz.length == 3)) {
            throw new IllegalArgumentException("outXyz must have a length of 3.");
        }
        // Each channel is scaled to 0..1 and linearised with the sRGB curve: values below 0.04045
        // are divided by 12.92 and others raised to the power 2.4, so 128 becomes about 0.502 and
        // then about 0.216.
        double redNorm = red / 255.0d;
        double redLinear = redNorm < 0.04045d ? redNorm / 12.92d : Math.pow((redNorm + 0.055d) / 1.055d, 2.4d);
        double greenNorm = green / 255.0d;
        double greenLinear = greenNorm < 0.04045d ? greenNorm / 12.92d : Math.pow((greenNorm + 0.055d) / 1.055d, 2.4d);
        double blueNorm = blue / 255.0d;
        double blueLinear = blueNorm < 0.04045d ? blueNorm / 12.92d : Math.pow((blueNorm + 0.055d) / 1.055d, 2.4d);
        xyz[0] = ((blueLinear * 0.1805d) + ((greenLinear * 0.3576d) + (redLinear * 0.4124d))) * 100.0d;
        // Luminance Y is a weighted sum with green weighted most: pure green gives 71.52, pure red
        // 21.26 and pure blue 7.22, while pure yellow gives 92.78.
        xyz[1] = ((blueLinear * 0.0722d) + ((greenLinear * 0.7152d) + (redLinear * 0.2126d))) * 100.0d;
        xyz[2] = ((blueLinear * 0.9505d) + ((greenLinear * 0.1192d) + (redLinear * 0.0193d))) * 100.0d;
        // Y is scaled back to 0..1 and compared strictly with 0.5. For a grey, Y equals the
        // linearised channel, so grey 188 gives about 0.503 and counts as light, while grey 187
        // gives about 0.497 and does not.
        return xyz[1] / 100.0d > 0.5d;
    }

    // Starts the block as a coroutine in the scope, adding the default dispatcher when the context has none.
    public static void launch(CoroutineScope scope, Function2 block) {
        // Starts as the empty context, so if the merging branch does not run, plus below leaves
        // the scope's context as it was.
        CoroutineContext addedContext = EmptyCoroutineContext.INSTANCE;
        CoroutineContext scopeContext = scope.getCoroutineContext();
        Boolean bool = Boolean.FALSE;
        // Folding the scope's context from FALSE yields the flag that decides whether the merging
        // branch below runs.
        boolean scopeFlag = (Boolean) scopeContext.fold(bool, bb.p_2.n);
        // The added context is always empty, so this flag is FALSE; the branch below then depends
        // on scopeFlag alone and its inner addedFlag step does not run.
        boolean addedFlag = bool;
        if (scopeFlag || addedFlag) {
            Ref.ObjectRef contextRef = new Ref.ObjectRef<>();
            contextRef.element = addedContext;
            // Folds the scope's elements starting from the empty context, with contextRef shared
            // with the folding function, and the value left in contextRef afterwards becomes the
            // added context.
            scopeContext = scopeContext.fold(addedContext, new bb.o(contextRef));
            if (addedFlag) {
                contextRef.element = ((CoroutineContext) contextRef.element).fold(addedContext, bb.n_2.n);
            }
            addedContext = (CoroutineContext) contextRef.element;
        }
        // The result is the scope's context followed by the added context; with the added context
        // empty this is just the scope's context, possibly rewritten by the fold above.
        CoroutineContext combined = scopeContext.plus(addedContext);
        // The default dispatcher is the fallback used when the combined context carries no
        // interceptor of its own.
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // The dispatcher is added only when the combined context is not the dispatcher itself and
        // holds no ContinuationInterceptor. A context that already has one keeps it.
        CoroutineContext newContext = combined != dispatcher && combined.get(ContinuationInterceptor.Key) == null ? combined.plus(dispatcher) : combined;
        // The second argument is true, and the coroutine is created on the final context, so its
        // dispatcher decides where the block runs.
        AbstractCoroutine coroutine = new bb.z0_2(newContext, true);
        // DEFAULT is the first constant of CoroutineStart, so its ordinal is 0 and only the first
        // case runs; cases 1, 2 and 3 match LAZY, ATOMIC and UNDISPATCHED.
        int startMode = CoroutineStart.DEFAULT.ordinal();
        switch (startMode) {
            // The block is wrapped as a coroutine, intercepted by the context's dispatcher and
            // resumed with Unit, so its first step is dispatched and this method returns without
            // waiting for the block.
            case 0:
                try {
                    // If starting throws, the throwable is first passed to coroutine.resumeWith so the
                    // coroutine is completed, then rethrown to the caller.
                    DispatchedContinuationKt.resumeCancellableWith(IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, coroutine, coroutine)), Unit.INSTANCE, null);
                } catch (Throwable th) {
                    coroutine.resumeWith(ResultKt.createFailure(th));
                    throw th;
                }
                break;
            case 1:
                // A lazy start creates nothing here, so the block would not run until something
                // else starts the coroutine.
                break;
            case 2:
                // Starts through the dispatcher like case 0 but calls resumeWith directly, so the
                // start does not pass through the cancellable resume used above.
                IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, coroutine, coroutine)).resumeWith(Unit.INSTANCE);
                break;
            case 3: {
                Object result;
                try {
                    CoroutineContext context = coroutine.getContext();
                    // The block runs on the calling thread with the coroutine's thread context
                    // installed, and the finally restores the previous one even if the block
                    // throws.
                    Object previousState = ThreadContextKt.updateThreadContext(context, null);
                    try {
                        result = block.invoke(coroutine, coroutine);
                    } finally {
                        ThreadContextKt.restoreThreadContext(context, previousState);
                    }
                    // A suspended result means the block will resume itself later, so nothing is
                    // completed here; any other value is passed straight to resumeWith.
                    if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return;
                    }
                } catch (Throwable th) {
                    // A thrown throwable is not rethrown here. It is converted and handed to
                    // coroutine.resumeWith like a normal result.
                    result = ResultKt.createFailure(th);
                }
                coroutine.resumeWith(result);
                break;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Searches the first size elements, which must be sorted ascending; entries past size are
     * ignored. Finding 5 in [2, 5, 9] returns 1, while searching 6 returns ~2, which is -3, and
     * ~result gives back insertion point 2. Size 0 returns -1.
     */
    public static int binarySearchInts(int size, int value, int[] array) {
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            // The unsigned shift halves the sum as an unsigned value, so the midpoint stays
            // correct even when low + high exceeds Integer.MAX_VALUE.
            int mid = (low + high) >>> 1;
            int midValue = array[mid];
            if (midValue < value) {
                low = mid + 1;
            } else {
                // Having failed the less-than test, a value that is not greater must be equal;
                // with duplicates, whichever equal element is probed first is returned, not
                // necessarily the first one.
                if (midValue <= value) {
                    return mid;
                }
                high = mid - 1;
            }
        }
        // The bitwise complement of the insertion point is always negative, so a negative result
        // means not found, and ~result restores where value belongs in sorted order.
        return ~low;
    }

    /**
     * Same search and result encoding as binarySearchInts but on longs; note the parameter order
     * differs, with the array first here and last there.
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
        // True only when every bit in flags is also set in value: value 0b0110 with flags 0b0100
        // gives true, with flags 0b0101 gives false, and flags 0 always gives true.
        return (value & flags) == flags;
    }

    /**
     * Unlike resolveViewColor, an attribute missing from the theme gives defaultColor instead of
     * throwing, and a resolved attribute is read the same way, by resource id when non-zero,
     * otherwise from data.
     */
    public static int resolveColorOrDefault(Context context, int attr, int defaultColor) {
        TypedValue value = MaterialAttributes.resolve(context, attr);
        if (value != null) {
            int resourceId = value.resourceId;
            return resourceId != 0 ? ContextCompat.getColor(context, resourceId) : value.data;
        }
        return defaultColor;
    }

    public static String getEmojiClock(Context context) {
        // Reads the "emojiClock" key from the private "db" preferences, returning the same text
        // "emojiClock" when the key is unset, so a caller cannot tell an unset key from a stored
        // value equal to it.
        return context.getSharedPreferences("db", 0).getString("emojiClock", "emojiClock");
    }

    public static int compositeWithAlpha(float alphaFactor, int backgroundColor, int overlayColor) {
        // The overlay's own alpha is scaled by the factor and rounded before compositing over the
        // background: alpha 200 with factor 0.5 becomes 100. Results outside 0 to 255 are rejected
        // by setAlphaComponent with an exception.
        return ColorUtils.compositeColors(ColorUtils.setAlphaComponent(overlayColor, Math.round(Color.alpha(overlayColor) * alphaFactor)), backgroundColor);
    }

    @Override
    public Object d(JsonReader reader, float scale) throws IOException {
        // Only the next token is peeked, so the reader's position is unchanged when the choice of
        // branch is made.
        JsonReader.Token token = reader.peek();
        // BEGIN_ARRAY and BEGIN_OBJECT are delegated to c3.o.b. NUMBER is read inline as two bare
        // numbers, and anything else throws.
        if (token != JsonReader.Token.BEGIN_ARRAY && token != JsonReader.Token.BEGIN_OBJECT) {
            if (token == JsonReader.Token.NUMBER) {
                // Two consecutive numbers become x and y, each multiplied by scale; values 10, 20
                // and 0 with scale 2 give the point (20, 40).
                PointF point = new PointF((float) reader.nextDouble() * scale, (float) reader.nextDouble() * scale);
                // Any numbers after the first two, such as a third coordinate, are skipped so the
                // reader stops at the end of the current array; the closing bracket itself is left
                // for the caller to consume.
                while (reader.hasNext()) {
                    reader.skipValue();
                }
                return point;
            }
            throw new IllegalArgumentException(AppSupport.newBuilder("Cannot convert json to point. Next token is ")
                    .append(token).toString());
        }
        return c3.o.b(reader, scale);
    }

    @Override
    public Object zza() {
        // Reading this static field makes sure its class is initialised before the value below is
        // fetched; the list itself is not used in the result.
        List entries = m2_2.a_5;
        return r9_2.n.zza().i();
    }

    @Override
    public Object apply(Object value) {
        // The argument must be a v3_2, since the cast throws ClassCastException for any other
        // type; the result is whatever its d() returns.
        return ((v3_2) value).d();
    }

    /**
     * Does nothing with the view, so calling it has no effect.
     */
    @Override
    public void b(View view) {
    }

    @Override
    public Object c(IBinder binder) {
        // Reading this static field makes sure its class is initialised before the binder is
        // examined.
        int ignored = i8.a0_2.a;
        // A null binder yields null instead of a wrapper, so callers must handle a missing
        // service.
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface("com.google.android.play.core.assetpacks.protocol.IAssetModuleService");
        // When the service lives in the same process, queryLocalInterface returns its local
        // object, which is used directly if it has the expected type; otherwise the binder is
        // wrapped in a new proxy object.
        return localInterface instanceof i8.b0_2 ? (i8.b0_2) localInterface : new i8.z_2(binder);
    }

    @Override
    public Object then(Task task) {
        // Whatever the finished task held, the continuation's result is null, so a task chained
        // through this callback completes with null.
        return null;
    }

    /**
     * Has an empty body, so it performs no work when called.
     */
    @Override
    public void f() {
    }

    @Override
    public Resource transcode(Resource resource, Options options) {
        // Identity transcode: the same resource is handed back unchanged and the options are
        // ignored.
        return resource;
    }

    @Override
    public boolean encode(Object data, File file, Options options) {
        // Becomes true only when the whole ByteBuffer was written to the file without an
        // IOException.
        boolean written;
        try {
            // The cast assumes a ByteBuffer; any other data type throws ClassCastException, which
            // is not caught here, unlike the IOException below.
            ByteBufferUtil.toFile((ByteBuffer) data, file);
            written = true;
        } catch (IOException e) {
            // Level 3 is Log.DEBUG, so the failure is logged only when debug logging is enabled
            // for the "ByteBufferEncoder" tag; the method reports failure through its false return
            // either way.
            if (Log.isLoggable("ByteBufferEncoder", 3)) {
                Log.d("ByteBufferEncoder", "Failed to write data", e);
            }
            written = false;
        }
        return written;
    }

    @Override
    public Task then(Object value) {
        // Ignores the incoming value and returns an already completed task holding TRUE, so the
        // next step in the chain runs immediately with that result.
        return Tasks.forResult(Boolean.TRUE);
    }

    /**
     * Has an empty body, so it performs no work when called.
     */
    @Override
    public void k() {
    }

    /**
     * The argument is ignored and no state changes, so calling this does nothing.
     */
    public void setActive(boolean active) {
    }

    /**
     * The argument is ignored and no state changes, so calling this does nothing.
     */
    public void setChecked(boolean checked) {
    }
}
