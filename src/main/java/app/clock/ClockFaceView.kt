package app.clock

import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.extraUtils.CustomClock
import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.R
import app.listeners.ClockUtils
import app.listeners.TextMetrics
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.SweepGradient
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.text.format.Time
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import at.grabner.circleprogress.CircleProgressView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieResult
import com.arbelkilani.clock.Clock
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.util.Calendar
import kotlin.math.cos
import kotlin.math.sin

/**
 * The "ViewConstructor" lint is suppressed because the view offers only a Context constructor, so
 * it is built in code rather than inflated from XML.
 */
@SuppressLint("ViewConstructor", "UseCompatLoadingForDrawables")
class ClockFaceView(context: Context) : View(context) {

    var counter = 0
    var style = 0
    /**
     * ClockWallpaperService sets this before every frame. The analog face draws its seconds hand
     * only while it is true.
     */
    @JvmField
    var timeSet = false
    /**
     * Ring colours for the LED faces. Styles 161 and 164 set both before drawProgress, which
     * paints the seconds arc in outerColor and the minutes arc in innerColor. Style 163 sets both
     * and paints its single arc in innerColor.
     */
    var outerColor = 0
    var innerColor = 0
    /**
     * Holds a standalone CircleProgressView only until the constructor swaps in the one found as
     * R.id.cv inside the inflated circulertest layout. That second instance is the one childView
     * draws, so the LED styles 165, 166, 167 and 170 configure it on each frame before drawing
     * childView.
     */
    lateinit var progressView: CircleProgressView
    /**
     * Reading it before any face has assigned it throws UninitializedPropertyAccessException.
     * drawNeedles, drawScaledNeedles, the smart faces that decode a dial and the LED faces 163,
     * 167 and 171 assign it. The smart faces 121 and 126 to 129 read its size right after
     * drawNeedles sets it.
     */
    lateinit var clockCircle: Bitmap
    /**
     * Set only by the LED faces 168 and 169, to the same ids they pass to drawScaledNeedles in
     * that branch.
     */
    var dialRes = 0
    var hourRes = 0
    var minuteRes = 0
    var secondRes = 0
    var dialPadding = 0f
    /**
     * Style 111 sets these to 7 and 1.7 and translates the canvas by centerX2 / drawableDx and
     * centerY / drawableDy. On a 1080 × 2340 screen (centerX2 540, centerY 1170) the shift is
     * about 77 by 688.
     */
    var drawableDx = 0f
    var drawableDy = 0f
    var textSize2 = 0f
    var hourSize = 0f
    var minuteSize = 0f
    var secondSize = 0f
    var labelSize = 0f
    /**
     * The smaller side of the screen. ClockWallpaperService sizes the clock bitmap from it each
     * frame: bitmapSize is 60% of it (-1 until the first frame) and halfBitmapSize half of that.
     */
    @JvmField
    var viewSize = 0
    @JvmField
    var bitmapSize = -1
    @JvmField
    var halfBitmapSize = 0
    /**
     * The dial radius is half the clock bitmap, so the bitmap drawn at centre - radius is centred.
     * Face 123 draws its two rings at radius / 4, so at 0 they have no size.
     */
    val radius: Int get() = halfBitmapSize
    var clockCircle2: Bitmap? = null
    /**
     * Inflated from circulertest with no parent, so it is never attached to a window. The
     * constructor measures and lays it out by hand, and each LED face that shows the progress ring
     * lays it out again at full screen before calling draw(canvas) directly.
     */
    var childView: View? = null
    var layoutInflater: LayoutInflater? = null
    var bitwidth = 0
    /**
     * Null until inflateAnimationLayout runs. setAnimForOldDevices reaches it only through safe
     * calls, so on styles where no layout was inflated those calls do nothing.
     */
    var animationView: LottieAnimationView? = null
    var bitHeight = 0
    var progressStrokeWidth = 10
    var progressMax = 100
    var designWidth = 600
    var designHeight = 900
    var progressValue = 100
    /**
     * ClockWallpaperService sets it to the current time before every frame; the needles and the
     * month read it.
     */
    @JvmField
    val calendar: Calendar = Calendar.getInstance()
    /**
     * Flag value 1 is Paint.ANTI_ALIAS_FLAG. Only drawAnalogClock draws with this paint. It sets
     * the stroke width at its start and a colour before each hand, and it narrows the stroke for
     * the seconds hand.
     */
    private val paint = Paint(1)
    /**
     * Starts as agencyfb from the constructor. The digital and LED faces load a font into it
     * before their text and pass it on with !!, so it must be non-null at each of those calls. A
     * face that loads none inherits the last font stored here.
     */
    var typeface: Typeface? = null
    /**
     * Both are loaded once in the constructor and reused by drawAnalogClock every frame:
     * aspiranTypeface for the time and am/pm, boldTypeface for the date line.
     */
    private val aspiranTypeface: Typeface?
    private val boldTypeface: Typeface?
    private var displayMetrics = DisplayMetrics()
    var progress = 0
    @SuppressLint("SimpleDateFormat")
    var amPm: String? = null
    /**
     * Both rectangles are reused on every frame. drawLedClock resets them at its start, and
     * styles 168, 169 and 170 set dialBounds again with their own radius.
     */
    val dialBounds: RectF
    val innerBounds: RectF
    var dialRadius = 0
    /**
     * Text size for the next helper call; like textColor, a value left here carries over to the next
     * use.
     */
    var textSize = 0f
    var selectedTypeface: Typeface? = null
    @SuppressLint("SimpleDateFormat")
    var timeText: String? = null
    var circleProgress: CircleProgressView? = null
    val container: LinearLayout
    var clock: Clock? = null
    var customClock: CustomClock? = null
    var preferences: SharedPreferences? = null
    /**
     * The last full-size dial decoded by drawNeedles or drawScaledNeedles. It is replaced on every
     * call, and only its scaled copy in clockCircle is drawn.
     */
    var bitmap: Bitmap? = null
    /**
     * The analog dial, taken from the Clock once ClockUtils has applied the chosen style.
     * ClockWallpaperService scales it to bitmapSize into scaledBitmap, which the analog face draws.
     */
    @JvmField
    var sourceBitmap: Bitmap? = null
    @JvmField
    var scaledBitmap: Bitmap? = null
    var radius2 = 0
    /**
     * centerX is set equal to centerX2 in the constructor. drawAnalogClock scales stroke widths
     * and hub sizes by centerX, and drawClock uses it for its translation. viewWidth and
     * viewHeight are the display's pixel size from the WindowManager metrics, not the view's
     * measured size, so all positions assume a full-screen view.
     */
    var centerX = 0f
    var centerY = 0f
    var viewWidth = 0f
    var viewHeight = 0f
    /**
     * Among the digital faces only style 111 draws it, after the canvas is translated.
     * When this is null, drawClock draws only the needles, with no background under them.
     */
    var backgroundDrawable: LottieDrawable? = null
    /**
     * The result of a synchronous raw-resource load. The constructor hands its value to
     * backgroundDrawable only once, after the style switch, so every branch that wants an
     * animation must set it inside that switch.
     */
    var animationHolder: LottieResult<LottieComposition>? = null
    /**
     * Created by inflateAnimationLayout. On API 25 and below, drawOverlay lays it out at full
     * screen and draws it by hand under the dial.
     */
    var inflatedView: View? = null
    /**
     * White fill paint shared by every text helper. The helpers overwrite colour, typeface and
     * size on each call, but alignment stays at the default LEFT, so x is the left edge of the
     * text and y its baseline.
     */
    val textPaint: Paint
    /**
     * Stroke paint for the inner ring on innerBounds, with round caps and width progressbar_with.
     * drawProgress and the LED faces 163 and 166 recolour it before each arc.
     */
    val arcPaint: Paint
    /**
     * Shared across draws. The circle styles set its style, color and stroke width each time
     * before drawing, so values left by another style never reach a circle.
     * Every bitmap and shape draw shares this paint. The style, color and stroke width that one
     * face sets stay in effect for later draws and later frames.
     */
    @SuppressLint("ResourceType")
    val bitmapPaint: Paint
    /**
     * Stroke paint for the outer ring on dialBounds, set up like arcPaint. The LED faces 168 to
     * 170 widen its stroke, and drawProgress recolours it for the background ring and again for
     * the seconds arc.
     */
    val outerPaint: Paint

    /**
     * Fill colour of the emoji background bar. It starts as emoji_color, and drawEmojiClock
     * replaces it for styles 200 to 216.
     */
    private var color: Int
    private val monthNames = arrayOf("January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December")
    /**
     * Passed to the day-month and full-date helpers; several styles also put it into day before
     * drawFullDate. Read from calendar, so it follows the time ClockWallpaperService sets.
     * Calendar.MONTH is zero-based, so January maps to index 0.
     */
    val month: String get() = monthNames[calendar.get(Calendar.MONTH)]

    private var textColor: Int = 0
    private var sweepAngle: Float = 0f
    /**
     * centerX2 and centerY are the reference point for every position by division. If they are
     * zero, every element collapses onto the origin.
     * Positions are written as a center divided by a factor, so a divisor below 1 moves the point
     * past the center. With centerX2 = 540, centerX2 / 0.76f gives about 710.5 and centerX2 / 1.6f
     * gives 337.5.
     */
    private var centerX2: Float = 0.toFloat()
    /**
     * Selects the face within the mode: 101–116 digital, 120–131 smart, 136–153 animated, 161–173
     * LED, 200–216 emoji. Any other value draws nothing.
     */
    private var styleIndex: Int = 0
    /**
     * The library Clock that ClockUtils.getConfigAll configures when the stored mode is
     * "clockArts". drawAnalogClock reads the hour, minute and second needle colours and the two
     * hub colours from it.
     */
    private var analogClock: Clock
    /**
     * Declared with no initializer, so the constructor must assign it before it finishes.
     */
    private var dialBitmap: Bitmap?

    var dial = 0
    var second = 0
    var minute = 0
    var hour = 0
    var dialSourceBitmap: Bitmap? = null
    /**
     * The smart faces' counterparts of textColor and textSize. Each element of a face reuses
     * whatever value the previous element left, so reordering calls within a branch changes
     * colours and sizes. Both start at 0 and keep the last assigned value across frames.
     */
    var timeTextColor = 0
    var timeTextSize: Float = 0f
    /**
     * Font for the smart faces. Most branches load it with getFont before drawing, and the value
     * persists across frames.
     */
    var smartTypeface: Typeface? = null
    @SuppressLint("SimpleDateFormat")
    var amPmText: String = ""
    var dateNumberY = 0f
    var progressColor = 0
    var img: Bitmap? = null
    var dial_res = 0
    var second_res = 0
    var minute_res = 0
    var hour_res = 0

    var ledInnerColor = 0
    var ledOuterColor = 0
    var speed: Int = 10
    var targetX: Int = 100

    var targetY = 600
    var startX = 900
    var startY = 100

    var li: LayoutInflater? = null
    var size = 0
    var colorBg = 0
    var textsize = 0f
    var circleProgressView: CircleProgressView? = null
    var x2 = 0
    var y2 = 0
    var lottieAnimationView: LottieAnimationView? = null
    var bitmap2: Bitmap? = null
    var bitwidthPos = 0f
    var bitHeightPos = 0f
    var timeHeight = 0f
    var timewidth = 0f

    var clockDail = 0
    var clockSecondsNeedle = 0
    var clockSMinutesNeedle = 0
    var clockHoursNeedle = 0

    var number = 0
    var sharedPreferences: SharedPreferences? = null
    var viewCircleProgressView: View? = null

    // A clock face view. Its constructor loads fonts, colours and the dial image, sets up the
    // clock and theme, and prepares the animation and the paints.
    init {
        // Both fonts are loaded once here, unlike the digital, LED and smart faces, which call
        // getFont during every draw.
        aspiranTypeface = ResourcesCompat.getFont(context, R.font.aspiran_advance)
        boldTypeface = ResourcesCompat.getFont(context, R.font.proxima_nova_regular)
        // Default emoji bar colour. drawEmojiClock replaces it only for styles 200 to 216.
        color = ContextCompat.getColor(context, R.color.emoji_color)

        val dialDrawable = ContextCompat.getDrawable(context, R.drawable.smart_dial_1)
        // The cast needs smart_dial_1 to resolve to a BitmapDrawable. A vector or any other
        // drawable type makes it throw ClassCastException during construction.
        dialBitmap = (dialDrawable as BitmapDrawable).bitmap
        // Both rectangles are created once here and refilled in place by drawLedClock, so no RectF
        // is allocated per frame for the rings.
        dialBounds = RectF()
        innerBounds = RectF()
        Path()
        // Starting values for the carried-over text state. A face that draws before setting its
        // own colour, size or font uses these: white, the smart1 day size and agencyfb.
        textColor = ContextCompat.getColor(context, R.color.white)
        textSize = resources.getDimension(R.dimen.text_size_smart1_day)
        typeface = ResourcesCompat.getFont(context, R.font.agencyfb)

        // Gives the lateinit property a value at once. The instance from the circulertest layout
        // replaces it further down.
        progressView = CircleProgressView(context, null)

        container = LinearLayout(context)
        // Must exist before ClockUtils.getConfigAll, which receives it in the branch below and
        // configures it for the chosen style.
        analogClock = Clock(context)
        customClock = CustomClock(context)

        // Private "Settings" file. Its CLOCK_NUMBER entry selects the style within every mode.
        preferences = context.getSharedPreferences("Settings", Context.MODE_PRIVATE)


        // The mode is read from the separate "db" file with "emojiClock" as the default. With
        // nothing stored, this branch is skipped and the emoji bounds further down apply.
        if (context.getSharedPreferences("db", Context.MODE_PRIVATE).getString("emojiClock", "emojiClock") == "clockArts") {
            ClockUtils.getConfigAll(
                analogClock,
                context,
                preferences!!.getInt("CLOCK_NUMBER", 1)
            )
            // The clock's drawable must be a BitmapDrawable, or this cast throws. It has to run
            // after ClockUtils.getConfigAll, which sets up analogClock for the chosen CLOCK_NUMBER.
            val clockDrawable = analogClock.clockBackground
            sourceBitmap = (clockDrawable as BitmapDrawable).bitmap
        }


        // Same key and default as above. With the default 1 no case of the style switch below
        // matches, so animationHolder is never set.
        styleIndex = preferences!!.getInt("CLOCK_NUMBER", 1)
        val screenMetrics = DisplayMetrics()
        // getMetrics fills in the full display size in pixels. If defaultDisplay is null, the
        // metrics keep their zero fields and every center and size derived below is 0.
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay?.getMetrics(screenMetrics)

        // On a 1080 × 2340 display: viewWidth 1080, centerX2 and centerX 540, viewHeight 2340,
        // centerY 1170 and viewSize 1080. The examples in the comments below use these numbers.
        viewWidth = screenMetrics.widthPixels.toFloat()
        centerX2 = viewWidth / 2
        viewHeight = screenMetrics.heightPixels.toFloat()
        centerY = viewHeight / 2
        centerX = centerX2
        viewSize = minOf(viewWidth, viewHeight).toInt()

        // Created for every mode. Only the emoji face, digital style 111, LED styles 162, 172 and
        // 173 and the animated faces draw it.
        backgroundDrawable = LottieDrawable()


        // Bounds for the emoji animation. On a 1080 × 2340 screen they are 0, 0, 385, 487 on API
        // 26 and above, and 0, 0, 765, 936 on API 25 and below. drawEmojiClock translates the
        // canvas before drawing, so these act as sizes rather than screen positions.
        if (context.getSharedPreferences("db", Context.MODE_PRIVATE).getString("emojiClock", "emojiClock") == "emojiClock") {
            when (Build.VERSION.SDK_INT) {

                in 1..25 -> {

                    backgroundDrawable!!.setBounds(
                        0,
                        0,
                        (viewWidth / 1.41f).toInt(),
                        (viewHeight / 2.5f).toInt()
                    )

                }
                else -> {

                    backgroundDrawable!!.setBounds(
                        0,
                        0,
                        (viewWidth / 2.8f).toInt(),
                        (viewHeight / 4.8f).toInt()
                    )
                }
            }

        }
        else if (context.getSharedPreferences("db", Context.MODE_PRIVATE).getString("emojiClock", "emojiClock") == "AnimatedNFt") {
            // On API 25 and below the animated mode shows its animation through the
            // LottieAnimationView in test_anim instead of through backgroundDrawable. On API 26
            // and above the bounds are 0, 0, 432, 520 on a 1080 × 2340 screen, and several style
            // cases below replace them.
            when (Build.VERSION.SDK_INT) {

                in 1..25 -> {
                    this.inflateAnimationLayout(R.layout.test_anim)

                }
                else -> {

                    backgroundDrawable!!.setBounds(
                        0,
                        0,
                        (viewWidth / 2.5f).toInt(),
                        (viewHeight / 4.5f).toInt()
                    )
                }
            }

        }


        // Turns the option on once; content that is already loaded is rebuilt with it.
        backgroundDrawable?.enableMergePathsForKitKatAndAbove(true)

        // Without a callback, invalidateSelf on the drawable reaches no view. With this view as
        // the callback, the drawable can ask it to redraw.
        backgroundDrawable?.setCallback(this)

        // Picks the animation for the selected clock style; older devices take the fallback path.
        when (styleIndex) {
            // Styles 200 to 216 each load one emoji animation synchronously on the constructing
            // thread. They keep the bounds set by the emoji branch above.
            200 -> {
                animationHolder = LottieCompositionFactory.fromRawResSync(
                    context.applicationContext,
                    R.raw.emoji1,
                )
            }
            201 -> {
                animationHolder = LottieCompositionFactory.fromRawResSync(
                    context.applicationContext,
                    R.raw.emoji2,
                )
            }
            202 -> {
                animationHolder = LottieCompositionFactory.fromRawResSync(
                    context.applicationContext,
                    R.raw.emoji3,
                )
            }
            203 -> {
                animationHolder = LottieCompositionFactory.fromRawResSync(
                    context.applicationContext,
                    R.raw.emoji4,
                )
            }
            204 -> {
                animationHolder = LottieCompositionFactory.fromRawResSync(
                    context.applicationContext,
                    R.raw.emoji5,
                )
            }
            205 -> {
                animationHolder = LottieCompositionFactory.fromRawResSync(
                    context.applicationContext,
                    R.raw.emoji6,
                )
            }
            206 -> {
                animationHolder = LottieCompositionFactory.fromRawResSync(
                    context.applicationContext,
                    R.raw.emoji7,
                )
            }
            207 -> {
                animationHolder = LottieCompositionFactory.fromRawResSync(
                    context.applicationContext,
                    R.raw.emoji8,
                )
            }
            208 -> {
                animationHolder = LottieCompositionFactory.fromRawResSync(
                    context.applicationContext,
                    R.raw.emoji9,
                )
            }
            209 -> {
                animationHolder = LottieCompositionFactory.fromRawResSync(
                    context.applicationContext,
                    R.raw.emoji10,
                )
            }
            210 -> {
                animationHolder = LottieCompositionFactory.fromRawResSync(
                    context.applicationContext,
                    R.raw.emoji11,
                )
            }
            211 -> {
                animationHolder = LottieCompositionFactory.fromRawResSync(
                    context.applicationContext,
                    R.raw.emoji12,
                )
            }
            212 -> {
                animationHolder = LottieCompositionFactory.fromRawResSync(
                    context.applicationContext,
                    R.raw.emoji_13,
                )
            }
            213 -> {
                animationHolder = LottieCompositionFactory.fromRawResSync(
                    context.applicationContext,
                    R.raw.emoji_14,
                )
            }
            214 -> {
                animationHolder = LottieCompositionFactory.fromRawResSync(
                    context.applicationContext,
                    R.raw.emoji_15,
                )
            }
            215 -> {
                animationHolder = LottieCompositionFactory.fromRawResSync(
                    context.applicationContext,
                    R.raw.emoji_16,
                )
            }
            216 -> {
                animationHolder = LottieCompositionFactory.fromRawResSync(
                    context.applicationContext,
                    R.raw.emoji_17,
                )
            }
            // On API 25 and below, setAnimForOldDevices works only on animationView. Here that
            // view exists only if the animated-mode branch above inflated test_anim.
            140, 141, 142 -> when (Build.VERSION.SDK_INT) {

                in 1..25 -> {
                    this.setAnimForOldDevices(R.raw.effects2)
                }
                else -> {
                    // setAnimForLatestDevices both loads the composition and sets centred bounds.
                    // The composition itself reaches the drawable only after the switch.
                    this.setAnimForLatestDevices(R.raw.effects2)
                }
            }

            111 -> when (Build.VERSION.SDK_INT) {
                in 1..25 -> this.setAnimForOldDevices(R.raw.digital11)
                else -> {
                    // Bounds 0, 0, 900, 975 on a 1080 × 2340 screen. Style 111 translates the
                    // canvas before drawing the animation.
                    backgroundDrawable!!.setBounds(0, 0, (centerX2 / 0.6f).toInt(), (centerY / 1.2f).toInt())
                    animationHolder = LottieCompositionFactory.fromRawResSync(
                        context.applicationContext,
                        R.raw.digital11,
                    )
                }
            }
            143 -> when (Build.VERSION.SDK_INT) {
                in 1..25 -> this.setAnimForOldDevices(R.raw.effect6)
                else -> this.setAnimForLatestDevices(R.raw.effect6)
            }
            144 -> when (Build.VERSION.SDK_INT) {
                in 1..25 -> this.setAnimForOldDevices(R.raw.goodnight)
                else -> this.setAnimForLatestDevices(R.raw.goodnight)
            }
            151 -> when (Build.VERSION.SDK_INT) {
                in 1..25 -> this.setAnimForOldDevices(R.raw.effect9_1)
                else -> {
                    // Bounds 0, 0, 771, 835 on a 1080 × 2340 screen. Styles 150, 152 and 153 use
                    // the same bounds.
                    backgroundDrawable!!.setBounds(0, 0, (centerX2 / 0.7f).toInt(), (centerY / 1.4f).toInt())
                    animationHolder = LottieCompositionFactory.fromRawResSync(
                        context.applicationContext,
                        R.raw.effect9_1,
                    )
                }
            }
            152 -> when (Build.VERSION.SDK_INT) {
                in 1..25 -> this.setAnimForOldDevices(R.raw.effet9_2)
                else -> {
                    backgroundDrawable!!.setBounds(0, 0, (centerX2 / 0.7f).toInt(), (centerY / 1.4f).toInt())
                    animationHolder = LottieCompositionFactory.fromRawResSync(
                        context.applicationContext,
                        R.raw.effet9_2,
                    )
                }
            }
            172 -> when (Build.VERSION.SDK_INT) {
                in 1..25 -> this.setAnimForOldDevices(R.raw.led12effect)
                else -> {
                    // Bounds centred on the screen: 154, 752, 925, 1587 on a 1080 × 2340 screen.
                    // The LED face translates the canvas again before drawing, so the animation
                    // lands lower and further right than these numbers.
                    backgroundDrawable!!.setBounds(
                        (centerX2 - centerX2 / 1.4).toInt(),
                        (centerY - centerY / 2.8).toInt(),
                        (centerX2 + centerX2 / 1.4).toInt(),
                        (centerY + centerY / 2.8).toInt()
                    )
                    animationHolder = LottieCompositionFactory.fromRawResSync(
                        context.applicationContext,
                        R.raw.led12effect,
                    )
                }
            }
            145 -> when (Build.VERSION.SDK_INT) {
                in 1..25 -> this.setAnimForOldDevices(R.raw.effects7)
                else -> {
                    this.setAnimForLatestDevices(R.raw.effects7)
                    // For style 145 on API 26 and above, playback runs at one tenth of normal
                    // speed.
                    backgroundDrawable?.speed = 0.1f
                }
            }
            150 -> when (Build.VERSION.SDK_INT) {
                in 1..25 -> this.setAnimForOldDevices(R.raw.effect25)
                else -> {
                    backgroundDrawable!!.setBounds(0, 0, (centerX2 / 0.7f).toInt(), (centerY / 1.4f).toInt())
                    animationHolder = LottieCompositionFactory.fromRawResSync(
                        context.applicationContext,
                        R.raw.effect25,
                    )
                }
            }
            149 -> when (Build.VERSION.SDK_INT) {
                in 1..25 -> {
                    this.inflateAnimationLayout(R.layout.anim8)
                    this.setAnimForOldDevices(R.raw.effect23)
                }
                else -> {
                    // No bounds are set here, so this style keeps the animated-mode bounds from
                    // above. Styles 146 to 148 do the same on API 26 and above.
                    animationHolder = LottieCompositionFactory.fromRawResSync(
                        context.applicationContext,
                        R.raw.effect23,
                    )
                }
            }
            148 -> when (Build.VERSION.SDK_INT) {
                in 1..25 -> this.setAnimForOldDevices(R.raw.effect19)
                else -> animationHolder = LottieCompositionFactory.fromRawResSync(
                    context.applicationContext,
                    R.raw.effect19,
                )
            }
            147 -> when (Build.VERSION.SDK_INT) {
                in 1..25 -> this.setAnimForOldDevices(R.raw.effect20)
                else -> animationHolder = LottieCompositionFactory.fromRawResSync(
                    context.applicationContext,
                    R.raw.effect20,
                )
            }
            146 -> when (Build.VERSION.SDK_INT) {
                in 1..25 -> this.setAnimForOldDevices(R.raw.effect12)
                else -> animationHolder = LottieCompositionFactory.fromRawResSync(
                    context.applicationContext,
                    R.raw.effect12,
                )
            }
            153 -> when (Build.VERSION.SDK_INT) {
                in 1..25 -> this.setAnimForOldDevices(R.raw.effect9_3)
                else -> {
                    backgroundDrawable!!.setBounds(0, 0, (centerX2 / 0.7f).toInt(), (centerY / 1.4f).toInt())
                    animationHolder = LottieCompositionFactory.fromRawResSync(
                        context.applicationContext,
                        R.raw.effect9_3,
                    )
                }
            }
            // Same geometry and handling as style 172, with the led_watch animation.
            162, 173 -> when (Build.VERSION.SDK_INT) {

                in 1..25 -> this.setAnimForOldDevices(R.raw.led_watch)
                else -> {

                    backgroundDrawable!!.setBounds(
                        (centerX2 - centerX2 / 1.4).toInt(),
                        (centerY - centerY / 2.8).toInt(),
                        (centerX2 + centerX2 / 1.4).toInt(),
                        (centerY + centerY / 2.8).toInt()
                    )
                    animationHolder = LottieCompositionFactory.fromRawResSync(
                        context.applicationContext,
                        R.raw.led_watch,
                    )
                }
            }
            136, 137, 138, 139 -> when (Build.VERSION.SDK_INT) {

                in 1..25 -> {
                    this.inflateAnimationLayout(R.layout.anim1)
                    this.setAnimForOldDevices(R.raw.inside)

                }
                else -> {
                    // centerX2 / 1 makes the bounds span the full width: 0, 780, 1080, 1560 on a
                    // 1080 × 2340 screen.
                    backgroundDrawable!!.setBounds(
                        (centerX2 - centerX2 / 1).toInt(),
                        (centerY - centerY / 3).toInt(),
                        (centerX2 + centerX2 / 1).toInt(),
                        (centerY + centerY / 3).toInt()
                    )
                    animationHolder = LottieCompositionFactory.fromRawResSync(
                        context.applicationContext,
                        R.raw.inside,
                    )
                }
            }

        }


        // LottieResult.value holds the parsed composition only when the load succeeded. The
        // drawable receives it once, here, after every branch above has had its chance to set
        // animationHolder.
        backgroundDrawable?.let {
            it.setComposition(animationHolder?.value)
        }

        // Loops forever. Each animation frame invalidates this view, so onDraw runs at the
        // animation's frame rate for as long as the drawable plays.
        backgroundDrawable?.repeatCount = ValueAnimator.INFINITE
        backgroundDrawable?.addAnimatorUpdateListener { invalidate() }

        backgroundDrawable?.start()


        LinearLayout.LayoutParams(400, 400)
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated with no parent and never attached, so it has to be measured, laid out and drawn
        // by hand.
        childView = layoutInflater.inflate(R.layout.circulertest, null)
        // Throws NullPointerException if circulertest has no view with id cv.
        progressView = childView?.findViewById(R.id.cv)!!

        childView?.measure(centerX2.toInt(), centerY.toInt())
        // Laid out at centerX2 by centerY, a quarter of the screen. The LED faces 165 to 167 and
        // 170 lay it out again at full size before drawing it.
        childView?.layout(0, 0, centerX2.toInt(), centerY.toInt())

        val paint = Paint()
        paint.color = ContextCompat.getColor(context, R.color.gray)
        paint.strokeWidth = 15f
        paint.style = Paint.Style.STROKE
        paint.isAntiAlias = true

        // Starts as a black anti-aliased fill. Faces switch it to STROKE for rings and back to
        // FILL for badges, and the last style set stays in effect.
        var bitmapPaint = Paint()
        bitmapPaint.color = Color.BLACK
        bitmapPaint.style = Paint.Style.FILL
        bitmapPaint.isAntiAlias = true
        this.bitmapPaint = bitmapPaint

        // No typeface or size is set here. The helpers supply both before each draw.
        var textColorPaint = Paint()
        textColorPaint.color = Color.WHITE
        textColorPaint.style = Paint.Style.FILL
        textPaint = textColorPaint

        // Round caps give the progress arcs rounded ends, and both ring paints share the
        // progressbar_with width.
        outerPaint = Paint(1)
        outerPaint.style = Paint.Style.STROKE
        outerPaint.isAntiAlias = true
        outerPaint.strokeWidth = resources.getDimension(R.dimen.progressbar_with)
        outerPaint.strokeCap = Paint.Cap.ROUND

        arcPaint = Paint(1)
        arcPaint.style = Paint.Style.STROKE
        arcPaint.isAntiAlias = true
        arcPaint.strokeWidth = resources.getDimension(R.dimen.progressbar_with)
        arcPaint.strokeCap = Paint.Cap.ROUND
    }


    // Draws the digital clock layout selected by styleIndex: frames, time, am/pm, day and date.
    @SuppressLint("SimpleDateFormat")
    private fun drawDigitalClock(canvas: Canvas) {
        // One snapshot feeds the weekday, am/pm, the formatted time and dateParts. All of them
        // describe the same instant, even if a minute or day boundary passes while the face is
        // drawn.
        val cal = Calendar.getInstance()
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so index 0 is an empty
        // placeholder. A Wednesday gives index 4. day is a var because some styles append to it or
        // replace it with the month.
        var day = arrayOf(
            "",
            "Sunday",
            "Monday",
            "Tuesday",
            "Wednesday",
            "Thursday",
            "Friday",
            "Saturday"
        )[cal[Calendar.DAY_OF_WEEK]]
        // Calendar.AM is 0 and PM is 1. Each branch turns this into "am" or "pm".
        val ampm = cal[Calendar.AM_PM]
        // hh gives the hour in 12-hour form with a leading zero, 01 to 12. The formatter uses the
        // default locale, but only the time field is read.
        val sdf = SimpleDateFormat("yyyy-MM-dd hh:mm:ss aa")
        val currentDateandTime = sdf.format(cal.time)
        val dateTimeParts = currentDateandTime.split(" ")
        // dateTimeParts[1] is the hh:mm:ss field, so time becomes [hour, minute, second] as
        // two-digit strings.
        val time = dateTimeParts[1].split(":")
        // Date.toString always uses the fixed English pattern "EEE MMM dd HH:mm:ss zzz yyyy".
        // After splitting on spaces, dateParts[0] is the weekday abbreviation, [1] the month
        // abbreviation, [2] the two-digit day of month, [3] the 24-hour time, [4] the zone and [5]
        // the year. The branches below index [2] and [5] directly, so this relies on the zone name
        // containing no space.
        val dateText = cal.time.toString()
        val dateParts = dateText.split(" ")
        // A fresh stroke paint each frame for the frame outlines. Branches set its colour and
        // width and switch it to FILL for solid bars, and those changes last only for this frame.
        val linePaint = Paint()
        linePaint.style = Paint.Style.STROKE
        linePaint.strokeCap = Paint.Cap.ROUND
        when (styleIndex) {
            101 -> {
                // Sets up the shared bitmapPaint for the ring. These values stay on bitmapPaint
                // after the branch ends.
                bitmapPaint.style = Paint.Style.STROKE
                bitmapPaint.color = ContextCompat.getColor(context, R.color.yello)
                bitmapPaint.strokeWidth = resources.getDimension(R.dimen.smart5_circle_size)
                // radius is halfBitmapSize, so the ring follows the clock bitmap size. With
                // halfBitmapSize 324, the ring radius is about 294.5 px.
                canvas.drawCircle(centerX2, centerY, radius / 1.1f, bitmapPaint)
                typeface = ResourcesCompat.getFont(context, R.font.agencyfb)
                textColor = ContextCompat.getColor(context, R.color.yello)
                textSize = resources.getDimension(R.dimen.text_size_smart1_day)
                // The day sits at about (415, 1064) on a 1080 × 2340 screen, above the time, whose
                // baseline is at y ≈ 1232.
                drawDays(canvas, day, typeface!!, centerX2 / 1.3f, centerY / 1.1f, textColor, textSize)
                textColor = ContextCompat.getColor(context, R.color.white)
                textSize = resources.getDimension(R.dimen.text_size_digital1_time)
                drawHourMinute(
                    centerX2 / 1.3f,
                    centerY / 0.95f,
                    textSize,
                    textColor,
                    canvas,
                    typeface!!,
                    day,
                    time
                )
                textSize = resources.getDimension(R.dimen.text_size_smart1_am)
                // amPm is set just before the call and then passed with !!. The label sits right
                // of the time, at x = 675.
                amPm = if (ampm == 0) "am" else "pm"
                drawAmPm(
                    centerX2 / 0.8f,
                    centerY / 0.97f,
                    textSize,
                    textColor,
                    canvas,
                    typeface!!,
                    amPm!!,
                    dateParts
                )
                textSize = resources.getDimension(R.dimen.text_size_smart1_am_date_month)
                textColor = ContextCompat.getColor(context, R.color.yello)
                // Draws "day-of-month  Month" in yellow below the time: dateParts[2] comes from
                // Date.toString, and month comes from the calendar field.
                drawDayAndMonth(
                    centerX2 / 1.15f,
                    centerY / 0.89f,
                    textSize,
                    textColor,
                    canvas,
                    typeface!!,
                    month,
                    dateParts
                )
            }

            102 -> {
                linePaint.color = ContextCompat.getColor(context, R.color.digi2)
                linePaint.strokeWidth = resources.getDimension(R.dimen.digital2_stroke_width)
                // Outline frame from (202, 957) to (877, 1382) on a 1080 × 2340 screen, drawn with
                // the STROKE linePaint.
                val r1 = Rect(
                    (centerX2 - centerX2 / 1.6).toInt(),
                    (centerY - centerY / 5.5).toInt(),
                    (centerX2 + centerX2 / 1.6).toInt(),
                    (centerY + centerY / 5.5).toInt()
                )
                drawRectArea(r1.left, r1.top, r1.right, r1.bottom, canvas, linePaint)
                typeface = ResourcesCompat.getFont(context, R.font.airstrikebold)
                textColor = ContextCompat.getColor(context, R.color.digi2)
                textSize = resources.getDimension(R.dimen.text_size_smart1_day)
                // One font and one colour serve the day, time, am/pm and full date of this style.
                // Only the size changes between them.
                drawDays(canvas, day, typeface!!, centerX2 / 2f, centerY / 1.07f, textColor, textSize)
                textSize = resources.getDimension(R.dimen.text_size_digital2_time)
                drawHourMinute(
                    centerX2 / 2f,
                    centerY / 0.96f,
                    textSize,
                    textColor,
                    canvas,
                    typeface!!,
                    day,
                    time
                )
                textSize = resources.getDimension(R.dimen.text_size_smart1_am)
                amPm = if (ampm == 0) "am" else "pm"
                drawAmPm(
                    centerX2 / 0.89f,
                    centerY / 0.97f,
                    textSize,
                    textColor,
                    canvas,
                    typeface!!,
                    amPm!!,
                    dateParts
                )
                textSize = resources.getDimension(R.dimen.text_size_digital2_date_moth_year)
                // The full date reads "dd Mon yyyy" from Date.toString. The weekday passed as the
                // month argument does not appear in it.
                drawFullDate(
                    centerX2 / 1.5f,
                    centerY / 0.9f,
                    textSize,
                    textColor,
                    canvas,
                    typeface!!,
                    day,
                    dateParts
                )
            }

            103 -> {
                linePaint.color = ContextCompat.getColor(context, R.color.digi3)
                linePaint.strokeWidth = resources.getDimension(R.dimen.digital2_stroke_width)
                // Outline frame from (347, 891) to (732, 1448) on a 1080 × 2340 screen.
                var r2 = Rect(
                    (centerX2 - centerX2 / 2.8).toInt(),
                    (centerY - centerY / 4.2).toInt(),
                    (centerX2 + centerX2 / 2.8).toInt(),
                    (centerY + centerY / 4.2).toInt()
                )
                drawRectArea(r2.left, r2.top, r2.right, r2.bottom, canvas, linePaint)
                // From here the same linePaint fills, so the second rectangle is a solid digi3
                // bar.
                linePaint.style = Paint.Style.FILL
                r2 = Rect(
                    (centerX2 - centerX2 / 2.8).toInt(),
                    (centerY + centerY / 4.1).toInt(),
                    (centerX2 + centerX2 / 2.8).toInt(),
                    (centerY + centerY / 6.2).toInt()
                )
                drawRectArea(r2.left, r2.top, r2.right, r2.bottom, canvas, linePaint)
                textSize = resources.getDimension(R.dimen.digital3_text_size_hour)
                textColor = ContextCompat.getColor(context, R.color.white)
                typeface = ResourcesCompat.getFont(context, R.font.agencyfb)
                // Hour and minute share one x: the hour at y ≈ 1064 and the minute at y ≈ 1219.
                drawHour(
                    canvas,
                    typeface!!,
                    centerX2 / 1.07f,
                    centerY / 1.1f,
                    textColor,
                    textSize,
                    time
                )
                drawMinute(
                    canvas,
                    typeface!!,
                    centerX2 / 1.07f,
                    centerY / 0.96f,
                    textColor,
                    textSize,
                    time
                )
                textSize = resources.getDimension(R.dimen.text_size_smart1_am)
                amPm = if (ampm == 0) "am" else "pm"
                drawAmPm(
                    centerX2 / 0.85f,
                    centerY / 0.97f,
                    textSize,
                    textColor,
                    canvas,
                    typeface!!,
                    amPm!!,
                    dateParts
                )
                textColor = ContextCompat.getColor(context, R.color.digi3)
                textSize = resources.getDimension(R.dimen.text_size_smart1_day)
                drawDays(
                    canvas,
                    day,
                    typeface!!,
                    centerX2 / 1.07f,
                    centerY / 0.89f,
                    textColor,
                    textSize
                )
                // The date text is black and is drawn over the solid bar.
                textColor = ContextCompat.getColor(context, R.color.black)
                textSize = resources.getDimension(R.dimen.text_size_digital3_date_moth_year)
                drawFullDate(
                    centerX2 / 1.3f,
                    centerY / 0.817f,
                    textSize,
                    textColor,
                    canvas,
                    typeface!!,
                    day,
                    dateParts
                )
            }

            104 -> {
                // This style fills both rectangles, one above the time and one below it.
                linePaint.style = Paint.Style.FILL
                linePaint.color = ContextCompat.getColor(context, R.color.digi4bg)
                // The upper bar runs from x 360 to 720 on a 1080 × 2340 screen, between y ≈ 877
                // and 990.
                var r3 = Rect(
                    (centerX2 - centerX2 / 3).toInt(),
                    (centerY - centerY / 4).toInt(),
                    (centerX2 + centerX2 / 3).toInt(),
                    (centerY - centerY / 6.5).toInt()
                )
                drawRectArea(r3.left, r3.top, r3.right, r3.bottom, canvas, linePaint)
                r3 = Rect(
                    (centerX2 - centerX2 / 3).toInt(),
                    (centerY + centerY / 4).toInt(),
                    (centerX2 + centerX2 / 3).toInt(),
                    (centerY + centerY / 6.5).toInt()
                )
                drawRectArea(r3.left, r3.top, r3.right, r3.bottom, canvas, linePaint)
                textSize = resources.getDimension(R.dimen.text_size_digital4_time)
                typeface = ResourcesCompat.getFont(context, R.font.androgyne)
                textColor = ContextCompat.getColor(context, R.color.white)
                drawHourMinute(
                    centerX2 / 1.6f,
                    centerY / 0.96f,
                    textSize,
                    textColor,
                    canvas,
                    typeface!!,
                    day,
                    time
                )
                textSize = resources.getDimension(R.dimen.text_size_smart1_am)
                amPm = if (ampm == 0) "am" else "pm"
                drawAmPm(
                    centerX2 / 0.75f,
                    centerY / 0.97f,
                    textSize,
                    textColor,
                    canvas,
                    typeface!!,
                    amPm!!,
                    dateParts
                )
                textSize = resources.getDimension(R.dimen.text_size_digital4_am_date_month)
                drawDayAndMonth(
                    centerX2 / 1.3f,
                    centerY / 0.82f,
                    textSize,
                    textColor,
                    canvas,
                    typeface!!,
                    month,
                    dateParts
                )
                // The day reuses the date's size and the white colour left from the am/pm. It sits
                // above the time, at y ≈ 955.
                drawDays(
                    canvas,
                    day,
                    typeface!!,
                    centerX2 / 1.3f,
                    centerY / 1.225f,
                    textColor,
                    textSize
                )
            }

            105 -> {
                linePaint.color = ContextCompat.getColor(context, R.color.digi5bg)
                linePaint.strokeWidth = resources.getDimension(R.dimen.digital2_stroke_width)
                // Frame 180 to 900 wide and 1032 to 1307 tall on a 1080 × 2340 screen.
                var r4 = Rect(
                    (centerX2 - centerX2 / 1.5).toInt(),
                    (centerY - centerY / 8.5).toInt(),
                    (centerX2 + centerX2 / 1.5).toInt(),
                    (centerY + centerY / 8.5).toInt()
                )
                drawRectArea(r4.left, r4.top, r4.right, r4.bottom, canvas, linePaint)
                textSize = resources.getDimension(R.dimen.text_size_digital5_time)
                typeface = ResourcesCompat.getFont(context, R.font.agencyfb)
                textColor = ContextCompat.getColor(context, R.color.white)
                // This style shows seconds too: drawTime writes "hh:mm:ss" starting at x ≈ 193.
                drawTime(
                    centerX2 / 2.8f,
                    centerY / 0.96f,
                    textSize,
                    textColor,
                    canvas,
                    typeface!!,
                    day,
                    time
                )
                textSize = resources.getDimension(R.dimen.text_size_smart1_am)
                amPm = if (ampm == 0) "am" else "pm"
                drawAmPm(
                    centerX2 / 0.85f,
                    centerY / 0.97f,
                    textSize,
                    textColor,
                    canvas,
                    typeface!!,
                    amPm!!,
                    dateParts
                )
                linePaint.style = Paint.Style.FILL
                // Two half-width bars. The upper one spans from centerX2 - centerX2 / 1.5 to the
                // center, the lower one from the center to centerX2 + centerX2 / 1.5: 180–540 and
                // 540–900.
                r4 = Rect(
                    (centerX2 - centerX2 / 1.5).toInt(),
                    (centerY - centerY / 4.3).toInt(),
                    centerX2.toInt(),
                    (centerY - centerY / 7.3).toInt()
                )
                drawRectArea(r4.left, r4.top, r4.right, r4.bottom, canvas, linePaint)
                r4 = Rect(
                    centerX2.toInt(),
                    (centerY + centerY / 7.3).toInt(),
                    (centerX2 + centerX2 / 1.5).toInt(),
                    (centerY + centerY / 4.3).toInt()
                )
                drawRectArea(r4.left, r4.top, r4.right, r4.bottom, canvas, linePaint)
                textColor = ContextCompat.getColor(context, R.color.white)
                textSize = resources.getDimension(R.dimen.text_size_digital5_day)
                // The same textSize serves both the day and the day-month label.
                drawDays(canvas, day, typeface!!, centerX2 / 2f, centerY / 1.2f, textColor, textSize)
                drawDayAndMonth(
                    centerX2 / 0.85f,
                    centerY / 0.835f,
                    textSize,
                    textColor,
                    canvas,
                    typeface!!,
                    month,
                    dateParts
                )
            }

            106 -> {
                linePaint.color = ContextCompat.getColor(context, R.color.digi6)
                linePaint.strokeWidth = resources.getDimension(R.dimen.digital2_stroke_width)
                var r5 = Rect(
                    (centerX2 - centerX2 / 1.8).toInt(),
                    (centerY - centerY / 5.5).toInt(),
                    (centerX2 + centerX2 / 1.8).toInt(),
                    (centerY + centerY / 5.5).toInt()
                )
                drawRectArea(r5.left, r5.top, r5.right, r5.bottom, canvas, linePaint)
                // Switches linePaint to fill for the small bar above the time. It stays FILL for
                // the rest of this frame.
                linePaint.style = Paint.Style.FILL
                linePaint.color = ContextCompat.getColor(context, R.color.digi6bg)
                r5 = Rect(
                    (centerX2 - centerX2 / 4).toInt(),
                    (centerY - centerY / 6.5).toInt(),
                    (centerX2 + centerX2 / 4).toInt(),
                    (centerY - centerY / 14.5).toInt()
                )
                drawRectArea(r5.left, r5.top, r5.right, r5.bottom, canvas, linePaint)
                textSize = resources.getDimension(R.dimen.text_size_digital6_time)
                typeface = ResourcesCompat.getFont(context, R.font.digital)
                textColor = ContextCompat.getColor(context, R.color.white)
                drawHourMinute(
                    centerX2 / 1.4f,
                    centerY / 0.95f,
                    textSize,
                    textColor,
                    canvas,
                    typeface!!,
                    day,
                    time
                )
                textSize = resources.getDimension(R.dimen.text_size_smart1_am)
                amPm = if (ampm == 0) "am" else "pm"
                drawAmPm(
                    centerX2 / 0.78f,
                    centerY / 0.97f,
                    textSize,
                    textColor,
                    canvas,
                    typeface!!,
                    amPm!!,
                    dateParts
                )
                textSize = resources.getDimension(R.dimen.text_size_digital6_date_moth)
                // The date switches to the balonxb font in black and is drawn over the filled bar.
                typeface = ResourcesCompat.getFont(context, R.font.balonxb)
                textColor = ContextCompat.getColor(context, R.color.black)
                drawDayAndMonth(
                    centerX2 / 1.2f,
                    centerY / 1.1f,
                    textSize,
                    textColor,
                    canvas,
                    typeface!!,
                    month,
                    dateParts
                )
                textColor = ContextCompat.getColor(context, R.color.digi6bg)
                // The year is appended only after drawDayAndMonth has run, so only the day label
                // carries it.
                day = day + " " + dateParts[5]
                drawDays(
                    canvas,
                    day,
                    typeface!!,
                    centerX2 / 1.3f,
                    centerY / 0.89f,
                    textColor,
                    textSize
                )
            }

            107 -> {
                linePaint.color = ContextCompat.getColor(context, R.color.digi7)
                linePaint.strokeWidth = resources.getDimension(R.dimen.digital7_stroke_width)
                linePaint.strokeCap = Paint.Cap.ROUND
                val rectt = RectF(
                    (centerX2 - centerX2 / 1.5).toFloat(),
                    centerY - centerY / 6,
                    (centerX2 + centerX2 / 1.5).toFloat(),
                    centerY + centerY / 6
                )
                // Corners of radius 18 px.
                canvas.drawRoundRect(rectt, 18f, 18f, linePaint)
                textSize = resources.getDimension(R.dimen.text_size_digital6_time)
                typeface = ResourcesCompat.getFont(context, R.font.aspiran_advance)
                textColor = ContextCompat.getColor(context, R.color.white)
                drawHourMinute(
                    centerX2 / 1.8f,
                    centerY / 1f,
                    textSize,
                    textColor,
                    canvas,
                    typeface!!,
                    day,
                    time
                )
                // The am/pm size stays in textSize, so the combined date label below is drawn at
                // that size too.
                textSize = resources.getDimension(R.dimen.text_size_smart1_am)
                amPm = if (ampm == 0) "am" else "pm"
                drawAmPm(
                    centerX2 / 0.78f,
                    centerY / 1f,
                    textSize,
                    textColor,
                    canvas,
                    typeface!!,
                    amPm!!,
                    dateParts
                )
                textColor = ContextCompat.getColor(context, R.color.digi7)
                // Builds "Weekday  dd  Month yyyy" with double spaces, taking the full month name
                // from the calendar and the day and year from Date.toString. It is drawn as one
                // label below the time.
                day = "$day  " + dateParts[2] + "  " + month + ' ' + dateParts[5]
                drawDays(
                    canvas,
                    day,
                    typeface!!,
                    centerX2 / 2f,
                    centerY / 0.92f,
                    textColor,
                    textSize
                )
            }

            108 -> {
                linePaint.color = ContextCompat.getColor(context, R.color.digi8bg)
                linePaint.strokeWidth = resources.getDimension(R.dimen.digital2_stroke_width)
                val r2 = Rect(
                    (centerX2 - centerX2 / 2.8).toInt(),
                    (centerY - centerY / 3.4).toInt(),
                    (centerX2 + centerX2 / 2.8).toInt(),
                    (centerY + centerY / 3.4).toInt()
                )
                drawRectArea(r2.left, r2.top, r2.right, r2.bottom, canvas, linePaint)
                textSize = resources.getDimension(R.dimen.digital8_text_size_hour)
                textColor = ContextCompat.getColor(context, R.color.digi8)
                typeface = ResourcesCompat.getFont(context, R.font.agencyfb)
                drawHour(
                    canvas,
                    typeface!!,
                    centerX2 / 1.09f,
                    centerY / 1.1f,
                    textColor,
                    textSize,
                    time
                )
                drawMinute(
                    canvas,
                    typeface!!,
                    centerX2 / 1.09f,
                    centerY / 0.95f,
                    textColor,
                    textSize,
                    time
                )
                textColor = ContextCompat.getColor(context, R.color.white)
                textSize = resources.getDimension(R.dimen.text_size_smart1_am)
                amPm = if (ampm == 0) "am" else "pm"
                drawAmPm(
                    centerX2 / 0.85f,
                    centerY / 0.97f,
                    textSize,
                    textColor,
                    canvas,
                    typeface!!,
                    amPm!!,
                    dateParts
                )
                textColor = ContextCompat.getColor(context, R.color.digi3)
                // Appends the year to the weekday. The label takes the smart1_am size left from
                // the am/pm.
                day += " " + dateParts[5]
                drawDays(
                    canvas,
                    day,
                    typeface!!,
                    centerX2 / 1.3f,
                    centerY / 0.89f,
                    textColor,
                    textSize
                )
                // The last label switches back to agencyfb in white and places the day of month
                // and month name at x = centerX2.
                textSize = resources.getDimension(R.dimen.text_size_digital6_date_moth)
                typeface = ResourcesCompat.getFont(context, R.font.agencyfb)
                textColor = ContextCompat.getColor(context, R.color.white)
                drawDayAndMonth(
                    centerX2 / 1f,
                    centerY / 0.82f,
                    textSize,
                    textColor,
                    canvas,
                    typeface!!,
                    month,
                    dateParts
                )
            }

            109 -> {
                bitmapPaint.style = Paint.Style.STROKE
                bitmapPaint.color = ContextCompat.getColor(context, R.color.digi9bg)
                bitmapPaint.strokeWidth = resources.getDimension(R.dimen.smart5_circle_size)
                // Same ring as style 101, in the digi9bg colour.
                canvas.drawCircle(centerX2, centerY, radius / 1.1f, bitmapPaint)
                typeface = ResourcesCompat.getFont(context, R.font.airstrike)
                textColor = ContextCompat.getColor(context, R.color.white)
                textSize = resources.getDimension(R.dimen.text_size_smart1_day)
                drawDays(canvas, day, typeface!!, centerX2 / 1.3f, centerY / 1.1f, textColor, textSize)
                textColor = ContextCompat.getColor(context, R.color.white)
                textSize = resources.getDimension(R.dimen.text_size_digital1_time)
                typeface = ResourcesCompat.getFont(context, R.font.aspiran_advance)
                drawHourMinute(
                    centerX2 / 1.6f,
                    centerY / 0.96f,
                    textSize,
                    textColor,
                    canvas,
                    typeface!!,
                    day,
                    time
                )
                textSize = resources.getDimension(R.dimen.text_size_smart1_am)
                amPm = if (ampm == 0) "am" else "pm"
                drawAmPm(
                    centerX2 / 0.73f,
                    centerY / 0.97f,
                    textSize,
                    textColor,
                    canvas,
                    typeface!!,
                    amPm!!,
                    dateParts
                )
                textSize = resources.getDimension(R.dimen.text_size_smart1_am_date_month)
                typeface = ResourcesCompat.getFont(context, R.font.airstrike)
                textColor = ContextCompat.getColor(context, R.color.white)
                // The month is passed in, but the text is built from dateParts alone, as "dd Mon
                // yyyy".
                drawFullDate(
                    centerX2 / 1.15f,
                    centerY / 0.89f,
                    textSize,
                    textColor,
                    canvas,
                    typeface!!,
                    month,
                    dateParts
                )
            }

            110 -> {
                linePaint.color = ContextCompat.getColor(context, R.color.digi10bg)
                linePaint.strokeWidth = resources.getDimension(R.dimen.digital7_stroke_width)
                linePaint.strokeCap = Paint.Cap.ROUND
                val rect = RectF(
                    (centerX2 - centerX2 / 1.8).toFloat(),
                    centerY - centerY / 4.7f,
                    (centerX2 + centerX2 / 1.8).toFloat(),
                    centerY + centerY / 4.7f
                )
                // Corner radius 60 px gives the frame rounded ends.
                canvas.drawRoundRect(rect, 60f, 60f, linePaint)
                linePaint.style = Paint.Style.FILL
                linePaint.color = ContextCompat.getColor(context, R.color.digi10bg)
                val r6 = Rect(
                    (centerX2 - centerX2 / 3).toInt(),
                    (centerY - centerY / 6).toInt(),
                    (centerX2 + centerX2 / 3).toInt(),
                    (centerY - centerY / 12).toInt()
                )
                drawRectArea(r6.left, r6.top, r6.right, r6.bottom, canvas, linePaint)
                val r7 = Rect(
                    (centerX2 - centerX2 / 3.4).toInt(),
                    (centerY + centerY / 6).toInt(),
                    (centerX2 + centerX2 / 3.4).toInt(),
                    (centerY + centerY / 12).toInt()
                )
                drawRectArea(r7.left, r7.top, r7.right, r7.bottom, canvas, linePaint)
                textColor = ContextCompat.getColor(context, R.color.yello)
                textSize = resources.getDimension(R.dimen.text_size_digital1_time)
                typeface = ResourcesCompat.getFont(context, R.font.aspiran_advance)
                drawHourMinute(
                    centerX2 / 1.6f,
                    centerY / 0.96f,
                    textSize,
                    textColor,
                    canvas,
                    typeface!!,
                    day,
                    time
                )
                textSize = resources.getDimension(R.dimen.text_size_smart1_am)
                amPm = if (ampm == 0) "am" else "pm"
                drawAmPm(
                    centerX2 / 0.73f,
                    centerY / 0.97f,
                    textSize,
                    textColor,
                    canvas,
                    typeface!!,
                    amPm!!,
                    dateParts
                )
                textColor = ContextCompat.getColor(context, R.color.white)
                textSize = resources.getDimension(R.dimen.text_size_smart1_day)
                drawDays(
                    canvas,
                    day,
                    typeface!!,
                    centerX2 / 1.38f,
                    centerY / 0.87f,
                    textColor,
                    textSize
                )
                // day is reassigned to the month name before the full date, after the weekday has
                // already been drawn above.
                day = month
                drawFullDate(
                    centerX2 / 1.48f,
                    centerY / 1.13f,
                    textSize,
                    textColor,
                    canvas,
                    typeface!!,
                    day,
                    dateParts
                )
            }

            111 -> {
                drawableDx = 7f
                drawableDy = 1.7f
                // The translate moves the origin for the rest of this draw. The animation is drawn
                // first, so the text lies on top of it, and the time at (centerX2 / 2.3, centerY /
                // 1.9) ends up near (312, 1304) on a 1080 × 2340 screen.
                canvas.translate(centerX2 / drawableDx, centerY / drawableDy)
                backgroundDrawable?.draw(canvas)
                textColor = ContextCompat.getColor(context, R.color.text_color_digital11)
                textSize = resources.getDimension(R.dimen.text_size_digital1_time)
                typeface = ResourcesCompat.getFont(context, R.font.monoton)
                drawHourMinute(
                    centerX2 / 2.3f,
                    centerY / 1.9f,
                    textSize,
                    textColor,
                    canvas,
                    typeface!!,
                    day,
                    time
                )
                typeface = ResourcesCompat.getFont(context, R.font.montserrat)
                textColor = ContextCompat.getColor(context, R.color.text_color_digital11)
                textSize = resources.getDimension(R.dimen.text_size_digital11_am)
                amPm = if (ampm == 0) "am" else "pm"
                drawAmPm(
                    centerX2 / 1.25f,
                    centerY / 3.8f,
                    textSize,
                    textColor,
                    canvas,
                    typeface!!,
                    amPm!!,
                    dateParts
                )
                typeface = ResourcesCompat.getFont(context, R.font.montserrat)
                textColor = ContextCompat.getColor(context, R.color.white)
                textSize = resources.getDimension(R.dimen.text_size_smart1_day)
                drawDays(
                    canvas,
                    day,
                    typeface!!,
                    centerX2 / 1.6f,
                    centerY / 2.9f,
                    textColor,
                    textSize
                )
                day = month
                drawFullDate(
                    centerX2 / 2f,
                    centerY / 1.6f,
                    textSize,
                    textColor,
                    canvas,
                    typeface!!,
                    day,
                    dateParts
                )
            }

            112 -> {
                linePaint.color = ContextCompat.getColor(context, R.color.digi12)
                linePaint.strokeWidth = resources.getDimension(R.dimen.digital7_stroke_width)
                linePaint.strokeCap = Paint.Cap.ROUND
                // Outline 180 to 900 wide, from y ≈ 1027 to 1313.
                val rect2 = RectF(
                    (centerX2 - centerX2 / 1.5).toFloat(),
                    centerY - centerY / 8.2f,
                    (centerX2 + centerX2 / 1.5).toFloat(),
                    centerY + centerY / 8.2f
                )
                canvas.drawRoundRect(rect2, 10f, 10f, linePaint)
                linePaint.style = Paint.Style.FILL
                linePaint.color = ContextCompat.getColor(context, R.color.digi12)
                var s1 = Rect(
                    (centerX2 - centerX2 / 3.4).toInt(),
                    (centerY - centerY / 4.5).toInt(),
                    (centerX2 + centerX2 / 3.4).toInt(),
                    (centerY - centerY / 7).toInt()
                )
                drawRectArea(s1.left, s1.top, s1.right, s1.bottom, canvas, linePaint)
                s1 = Rect(
                    (centerX2 - centerX2 / 3).toInt(),
                    (centerY + centerY / 4.5).toInt(),
                    (centerX2 + centerX2 / 3).toInt(),
                    (centerY + centerY / 7).toInt()
                )
                drawRectArea(s1.left, s1.top, s1.right, s1.bottom, canvas, linePaint)
                textColor = ContextCompat.getColor(context, R.color.white)
                textSize = resources.getDimension(R.dimen.text_size_digital1_time)
                typeface = ResourcesCompat.getFont(context, R.font.aspiran_advance)
                drawHourMinute(
                    centerX2 / 1.6f,
                    centerY / 0.96f,
                    textSize,
                    textColor,
                    canvas,
                    typeface!!,
                    day,
                    time
                )
                textPaint.color = ContextCompat.getColor(context, R.color.white)
                textPaint.textSize = resources.getDimension(R.dimen.text_size_smart1_am)
                // The seconds are drawn directly with textPaint, which still carries the
                // aspiran_advance typeface from drawHourMinute. They sit at y ≈ 1232, below the
                // am/pm label at the same x.
                canvas.drawText(time[2], centerX2 / 0.76f, centerY / 0.95f, textPaint)
                textSize = resources.getDimension(R.dimen.text_size_smart1_am)
                amPm = if (ampm == 0) "am" else "pm"
                drawAmPm(
                    centerX2 / 0.76f,
                    centerY / 1f,
                    textSize,
                    textColor,
                    canvas,
                    typeface!!,
                    amPm!!,
                    dateParts
                )
                textColor = ContextCompat.getColor(context, R.color.white)
                textSize = resources.getDimension(R.dimen.text_size_smart1_day)
                drawDays(
                    canvas,
                    day,
                    typeface!!,
                    centerX2 / 1.35f,
                    centerY / 1.2f,
                    textColor,
                    textSize
                )
                day = month
                drawFullDate(
                    centerX2 / 1.44f,
                    centerY / 0.84f,
                    textSize,
                    textColor,
                    canvas,
                    typeface!!,
                    day,
                    dateParts
                )
            }

            113 -> {
                linePaint.color = ContextCompat.getColor(context, R.color.digi13)
                linePaint.strokeWidth = resources.getDimension(R.dimen.digital13_stroke_width)
                linePaint.strokeCap = Paint.Cap.ROUND
                val rect1 = RectF(
                    (centerX2 - centerX2 / 3.8).toFloat(),
                    centerY - centerY / 4.3f,
                    centerX2 + centerX2 / 3.8f,
                    centerY + centerY / 4.3f
                )
                // Corner radius 0 gives a plain rectangular outline.
                canvas.drawRoundRect(rect1, 0f, 0f, linePaint)
                linePaint.style = Paint.Style.FILL
                linePaint.color = ContextCompat.getColor(context, R.color.digi13)
                var rec = Rect(
                    (centerX2 - centerX2 / 3.4).toInt(),
                    (centerY - centerY / 3).toInt(),
                    (centerX2 + centerX2 / 3.4).toInt(),
                    (centerY - centerY / 3.9).toInt()
                )
                drawRectArea(rec.left, rec.top, rec.right, rec.bottom, canvas, linePaint)
                rec = Rect(
                    (centerX2 - centerX2 / 2.5).toInt(),
                    (centerY + centerY / 3).toInt(),
                    (centerX2 + centerX2 / 2.5).toInt(),
                    (centerY + centerY / 3.9).toInt()
                )
                drawRectArea(rec.left, rec.top, rec.right, rec.bottom, canvas, linePaint)
                typeface = ResourcesCompat.getFont(context, R.font.aspiran_advance)
                textColor = ContextCompat.getColor(context, R.color.text_color_digital13)
                textSize = resources.getDimension(R.dimen.text_size_smart1_day)
                drawDays(
                    canvas,
                    day,
                    typeface!!,
                    centerX2 / 1.35f,
                    centerY / 1.4f,
                    textColor,
                    textSize
                )
                day = month
                drawFullDate(
                    centerX2 / 1.44f,
                    centerY / 0.76f,
                    textSize,
                    textColor,
                    canvas,
                    typeface!!,
                    day,
                    dateParts
                )
                textColor = ContextCompat.getColor(context, R.color.white)
                textSize = resources.getDimension(R.dimen.digital8_text_size_hour)
                // Hour and minute are stacked at x ≈ 478, at y ≈ 1064 and 1300.
                drawHour(
                    canvas,
                    typeface!!,
                    centerX2 / 1.13f,
                    centerY / 1.1f,
                    textColor,
                    textSize,
                    time
                )
                drawMinute(
                    canvas,
                    typeface!!,
                    centerX2 / 1.13f,
                    centerY / 0.9f,
                    textColor,
                    textSize,
                    time
                )
                textPaint.color = ContextCompat.getColor(context, R.color.text_color_digital13)
                textPaint.textSize = resources.getDimension(R.dimen.text_size_smart1_am)
                // The seconds at (710.5, 1410) and the am/pm at (300, 1410) share a baseline below
                // the minute, and both use text_color_digital13.
                canvas.drawText(time[2], centerX2 / 0.76f, centerY / 0.83f, textPaint)
                textSize = resources.getDimension(R.dimen.text_size_smart1_am)
                textColor = ContextCompat.getColor(context, R.color.text_color_digital13)
                amPm = if (ampm == 0) "am" else "pm"
                drawAmPm(
                    centerX2 / 1.8f,
                    centerY / 0.83f,
                    textSize,
                    textColor,
                    canvas,
                    typeface!!,
                    amPm!!,
                    dateParts
                )
            }

            114 -> {
                // This style has no am/pm and no seconds: two filled bars, the time, and the day
                // and date in black over the bars.
                linePaint.style = Paint.Style.FILL
                linePaint.color = ContextCompat.getColor(context, R.color.text_color_digital14)
                var s2 = Rect(
                    (centerX2 - centerX2 / 3).toInt(),
                    (centerY - centerY / 4.5).toInt(),
                    (centerX2 + centerX2 / 3).toInt(),
                    (centerY - centerY / 7).toInt()
                )
                drawRectArea(s2.left, s2.top, s2.right, s2.bottom, canvas, linePaint)
                s2 = Rect(
                    (centerX2 - centerX2 / 3).toInt(),
                    (centerY + centerY / 4.5).toInt(),
                    (centerX2 + centerX2 / 3).toInt(),
                    (centerY + centerY / 7).toInt()
                )
                drawRectArea(s2.left, s2.top, s2.right, s2.bottom, canvas, linePaint)
                textColor = ContextCompat.getColor(context, R.color.white)
                textSize = resources.getDimension(R.dimen.text_size_digital1_time)
                typeface = ResourcesCompat.getFont(context, R.font.aspiran_advance)
                drawHourMinute(
                    centerX2 / 1.6f,
                    centerY / 0.96f,
                    textSize,
                    textColor,
                    canvas,
                    typeface!!,
                    day,
                    time
                )
                textColor = ContextCompat.getColor(context, R.color.black)
                textSize = resources.getDimension(R.dimen.text_size_smart1_day)
                drawDays(
                    canvas,
                    day,
                    typeface!!,
                    centerX2 / 1.35f,
                    centerY / 1.2f,
                    textColor,
                    textSize
                )
                day = month
                drawFullDate(
                    centerX2 / 1.44f,
                    centerY / 0.84f,
                    textSize,
                    textColor,
                    canvas,
                    typeface!!,
                    day,
                    dateParts
                )
            }

            115 -> {
                bitmapPaint.style = Paint.Style.STROKE
                bitmapPaint.color = ContextCompat.getColor(context, R.color.text_color_digital15)
                bitmapPaint.strokeWidth = resources.getDimension(R.dimen.smart5_circle_size)
                // Dividing by 0.9 makes the ring larger than radius: 360 px when halfBitmapSize is
                // 324.
                canvas.drawCircle(centerX2, centerY, radius / 0.9f, bitmapPaint)
                linePaint.style = Paint.Style.FILL
                linePaint.color = ContextCompat.getColor(context, R.color.text_color_digital15)
                var s2 = Rect(
                    (centerX2 - centerX2 / 3.4).toInt(),
                    (centerY - centerY / 4.5).toInt(),
                    (centerX2 + centerX2 / 3.4).toInt(),
                    (centerY - centerY / 7).toInt()
                )
                drawRectArea(s2.left, s2.top, s2.right, s2.bottom, canvas, linePaint)
                s2 = Rect(
                    (centerX2 - centerX2 / 3).toInt(),
                    (centerY + centerY / 4.5).toInt(),
                    (centerX2 + centerX2 / 3).toInt(),
                    (centerY + centerY / 7).toInt()
                )
                drawRectArea(s2.left, s2.top, s2.right, s2.bottom, canvas, linePaint)
                textColor = ContextCompat.getColor(context, R.color.white)
                textSize = resources.getDimension(R.dimen.text_size_digital1_time)
                typeface = ResourcesCompat.getFont(context, R.font.aspiran_advance)
                drawHourMinute(
                    centerX2 / 1.6f,
                    centerY / 0.96f,
                    textSize,
                    textColor,
                    canvas,
                    typeface!!,
                    day,
                    time
                )
                textPaint.color = ContextCompat.getColor(context, R.color.text_color_digital15)
                textPaint.textSize = resources.getDimension(R.dimen.text_size_smart1_am)
                // The seconds again use the font that drawHourMinute left on textPaint.
                canvas.drawText(time[2], centerX2 / 0.76f, centerY / 0.95f, textPaint)
                textColor = ContextCompat.getColor(context, R.color.text_color_digital15)
                textSize = resources.getDimension(R.dimen.text_size_smart1_am)
                amPm = if (ampm == 0) "am" else "pm"
                drawAmPm(
                    centerX2 / 0.76f,
                    centerY / 1f,
                    textSize,
                    textColor,
                    canvas,
                    typeface!!,
                    amPm!!,
                    dateParts
                )
                textColor = ContextCompat.getColor(context, R.color.white)
                textSize = resources.getDimension(R.dimen.text_size_smart1_day)
                drawDays(
                    canvas,
                    day,
                    typeface!!,
                    centerX2 / 1.35f,
                    centerY / 1.2f,
                    textColor,
                    textSize
                )
                day = month
                drawFullDate(
                    centerX2 / 1.44f,
                    centerY / 0.84f,
                    textSize,
                    textColor,
                    canvas,
                    typeface!!,
                    day,
                    dateParts
                )
            }

            116 -> {
                bitmapPaint.style = Paint.Style.STROKE
                bitmapPaint.color = ContextCompat.getColor(context, R.color.text_color_digital16)
                bitmapPaint.strokeWidth = resources.getDimension(R.dimen.smart5_circle_size)
                // A ring of radius / 0.8, which is 405 px with halfBitmapSize 324.
                canvas.drawCircle(centerX2, centerY, radius / 0.8f, bitmapPaint)
                linePaint.color = ContextCompat.getColor(context, R.color.text_color_digital16)
                linePaint.strokeWidth = resources.getDimension(R.dimen.digital13_stroke_width)
                linePaint.strokeCap = Paint.Cap.ROUND
                val rect3 = RectF(
                    (centerX2 - centerX2 / 3.8).toFloat(),
                    centerY - centerY / 5f,
                    centerX2 + centerX2 / 3.8f,
                    centerY + centerY / 5f
                )
                canvas.drawRoundRect(rect3, 0f, 0f, linePaint)
                linePaint.style = Paint.Style.FILL
                linePaint.color = ContextCompat.getColor(context, R.color.text_color_digital16)
                // The vertical edges of this bar come from centerX2 rather than centerY: y runs
                // from 1170 − 36 = 1134 to 1170 + 33.75 ≈ 1203 on a 1080 × 2340 screen.
                var r8 = Rect(
                    (centerX2 - centerX2 / 4.2).toInt(),
                    (centerY - centerX2 / 15f).toInt(),
                    (centerX2 + centerX2 / 4.2).toInt(),
                    (centerY + centerX2 / 16f).toInt()
                )
                drawRectArea(r8.left, r8.top, r8.right, r8.bottom, canvas, linePaint)
                r8 = Rect(
                    (centerX2 - centerX2 / 3).toInt(),
                    (centerY + centerY / 3.5).toInt(),
                    (centerX2 + centerX2 / 3).toInt(),
                    (centerY + centerY / 4.5).toInt()
                )
                drawRectArea(r8.left, r8.top, r8.right, r8.bottom, canvas, linePaint)
                // textSize, textColor and typeface are not assigned in this branch before this call,
                // so it draws with whatever values the fields already hold from earlier
                // assignments.
                drawFullDate(
                    centerX2 / 1.3f,
                    centerY / 0.79f,
                    textSize,
                    textColor,
                    canvas,
                    typeface!!,
                    month,
                    dateParts
                )
                textColor = ContextCompat.getColor(context, R.color.white)
                textSize = resources.getDimension(R.dimen.digital8_text_size_hour)
                // Hour and minute are stacked at x ≈ 466, with the bar between them: the hour
                // baseline is at y ≈ 1094 and the minute baseline at y ≈ 1360.
                drawHour(
                    canvas,
                    typeface!!,
                    centerX2 / 1.16f,
                    centerY / 1.07f,
                    textColor,
                    textSize,
                    time
                )
                drawMinute(
                    canvas,
                    typeface!!,
                    centerX2 / 1.16f,
                    centerY / 0.86f,
                    textColor,
                    textSize,
                    time
                )
                textPaint.color = ContextCompat.getColor(context, R.color.white)
                textPaint.textSize = resources.getDimension(R.dimen.text_size_smart1_am)
                // The seconds at x ≈ 551 and the am/pm at x ≈ 470 share the baseline y ≈ 1182,
                // inside the band of the small bar.
                canvas.drawText(time[2], centerX2 / 0.98f, centerY / 0.99f, textPaint)
                textSize = resources.getDimension(R.dimen.text_size_smart1_am)
                textColor = ContextCompat.getColor(context, R.color.white)
                amPm = if (ampm == 0) "am" else "pm"
                drawAmPm(
                    centerX2 / 1.15f,
                    centerY / 0.99f,
                    textSize,
                    textColor,
                    canvas,
                    typeface!!,
                    amPm!!,
                    dateParts
                )
            }

            else -> {}
        }
    }

    // Inflates the given layout off-screen, loops its Lottie animation and lays it out at the clock size.
    fun inflateAnimationLayout(layoutResId: Int) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The inflater is also stored in the layoutInflater field.
        layoutInflater = inflater
        inflatedView = inflater.inflate(layoutResId, null)
        // Null when the inflated layout has no view with id animn. Every later use goes through
        // safe calls.
        animationView = inflatedView?.findViewById<LottieAnimationView>(R.id.animn)
        // -1 is the infinite repeat count.
        animationView?.repeatCount = -1
        // Each animation frame invalidates this view, so onDraw keeps running while the animation
        // plays.
        animationView?.addAnimatorUpdateListener { invalidate() }
        inflatedView?.measure(centerX2.toInt(), centerY.toInt())
        // Laid out at quarter-screen size. drawOverlay lays it out again at full screen before
        // drawing it.
        inflatedView?.layout(0, 0, centerX2.toInt(), centerY.toInt())
    }


    // Draws the always-on display face for the selected smart clock style (120..131).
    fun drawAodClock(canvas: Canvas) {
        val now = Calendar.getInstance()
        var weekday      : String? = null
        val weekdayNames    = arrayOf("", "Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday")
        // DAY_OF_WEEK is 1 for Sunday, so index 0 is never chosen.
        weekday = weekdayNames[now.get(Calendar.DAY_OF_WEEK)]

        // 0 for AM, 1 for PM.
        val amPmIndex: Int = now.get(Calendar.AM_PM)

        // hh is the 12-hour hour with a leading zero. Only the middle, hh:mm:ss field of the
        // result is used.
        val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd hh:mm:ss aa")
        val dateTime = dateTimeFormat.format(now.time)
        // Hour, minute and second of the formatted time
        val timeParts = dateTime.split(" ")[1].split(":")

        val mPaint = Paint()
        mPaint.color = Color.RED
        // Date.toString always uses the English layout EEE MMM dd HH:mm:ss zzz yyyy. So dateParts[0]
        // is a short weekday like Mon and dateParts[1] a short month like Jan, whatever the locale.
        val dateText = now.time.toString()
        // Words of Date.toString(): weekday, month, day, time, zone, year
        val dateParts = dateText.split(" ")
        // Badge rectangle, filled only by face 123. On a 1080 × 2340 screen it spans x 386 to 720
        // and y 1565 to 1690.
        val rect1 =
            RectF((viewWidth / 2.8).toFloat(), (viewHeight / 1.495).toFloat(),
                (viewWidth / 1.5).toFloat(),
                (viewHeight / 1.385).toFloat()
            )
        // The background image is decoded and scaled on every frame, for every smart face, and
        // drawn centred first so each face draws over it. Scaling by 1 / 1.6 turns a 1600-px-wide
        // image into 1000 px.
        val smartBackground = BitmapFactory.decodeResource(resources, R.drawable.smart_bg)
        val scaledBackground = Bitmap.createScaledBitmap(
            smartBackground, (smartBackground.width / 1.6f).toInt(),
            (smartBackground.height / 1.6f).toInt(), false)
        // Integer division centres it. A canvas 1080 px wide and a bitmap 1000 px wide give a left
        // edge of 40.
        canvas.drawBitmap(
            scaledBackground, (canvas.width / 2 - scaledBackground.width / 2).toFloat(),
            (canvas.height / 2 - scaledBackground.height / 2).toFloat(), bitmapPaint)

        // Only styles 120 to 131 match, so any other value leaves just the background image.
        when (styleIndex) {
            120 -> {
                smartTypeface = ResourcesCompat.getFont(
                    context, R.font.agencyfb
                )
                timeTextColor = ContextCompat.getColor(context, R.color.white)
                timeTextSize = resources.getDimension(R.dimen.text_size_smart1_day)
                // The full-size decode is kept in dialSourceBitmap, and only the 1/2.8 copy is
                // drawn. For example, 1400 px wide becomes 500 px.
                val dialSource =
                    BitmapFactory.decodeResource(resources, R.drawable.smart_dial_1)
                dialSourceBitmap = dialSource
                // Same 1 / 2.8 scaling as drawNeedles, so text offsets taken as fractions of
                // clockCircle match between faces that decode a dial and faces that draw needles.
                clockCircle = Bitmap.createScaledBitmap(
                    dialSource, (dialSource.width / 2.8f).toInt(),
                    (dialSource.height / 2.8f).toInt(), false)
                canvas.drawBitmap(
                    clockCircle,
                    (canvas.width / 2 - clockCircle.width / 2).toFloat(),
                    (canvas.height / 2 - clockCircle.height / 2).toFloat(),
                    bitmapPaint
                )

                // Every position is TextMetrics.centerX(smartTypeface, canvas, 2) or the canvas
                // center, shifted by a fraction of the scaled dial, so the layout follows the dial
                // size rather than the screen size.
                drawDays(
                    canvas, weekday, smartTypeface,
                    TextMetrics.centerX(smartTypeface, canvas, 2) - clockCircle.width / 8,
                    (canvas.height / 2 - clockCircle.height / 4).toFloat(),
                    timeTextColor, timeTextSize
                )
                // The time switches to orange and the larger smart1_time size. The colour returns
                // to white for the am/pm.
                timeTextColor = ContextCompat.getColor(context, R.color.orange)
                timeTextSize = resources.getDimension(R.dimen.text_size_smart1_time)
                drawHourMinute(
                    TextMetrics.centerX(
                        smartTypeface, canvas, 2
                    ) - clockCircle.width / 4.0f,
                    (canvas.height / 2).toFloat() + clockCircle.height / 12.0f,
                    timeTextSize, timeTextColor, canvas, smartTypeface, weekday, timeParts
                )
                timeTextColor = ContextCompat.getColor(context, R.color.white)
                timeTextSize = resources.getDimension(
                    R.dimen.text_size_smart1_am
                )
                // 0 (AM) gives "am", and anything else gives "pm".
                amPmText = if (amPmIndex == 0) "am"
                    else "pm"
                drawAmPm(
                    TextMetrics.centerX(smartTypeface, canvas, 2) + clockCircle.width / 4.0f,
                    (canvas.height / 2).toFloat() + clockCircle.height / 12.0f,
                    timeTextSize, timeTextColor, canvas, smartTypeface,
                    amPmText, dateParts
                )

                // The date reuses the white from the am/pm, with the smart1_am_date_month size.
                timeTextSize = resources.getDimension(
                    R.dimen.text_size_smart1_am_date_month
                )
                drawDayAndMonth(
                    TextMetrics.centerX(smartTypeface, canvas, 2) - clockCircle.width / 6.0f,
                    (canvas.height / 2).toFloat() + clockCircle.height / 4.0f,
                    timeTextSize, timeTextColor, canvas,
                    smartTypeface, month, dateParts
                )
                timeTextColor = ContextCompat.getColor(context, R.color.orange)
                timeTextSize = resources.getDimension(R.dimen.text_size_smart1_year)
                // drawYear prints dateParts[5]. The weekday argument is not printed.
                drawYear(
                    TextMetrics.centerX(
                        smartTypeface, canvas, 2
                    ) + clockCircle.width / 3.5f,
                    (canvas.height / 2).toFloat() + clockCircle.height / 1.3f,
                    timeTextSize, timeTextColor, canvas,
                    smartTypeface, weekday, dateParts
                )
            }
            121 -> {
                dial = R.drawable.smart_dial_2
                second = R.drawable.smart_sec_2
                minute = R.drawable.smart_min_2
                hour = R.drawable.smart_hr_2
                // drawNeedles assigns clockCircle, which the badge rectangles below read for their
                // size.
                drawNeedles(canvas,
                    R.drawable.smart_dial_2,
                    R.drawable.smart_sec_2,
                    R.drawable.smart_min_2,
                    R.drawable.smart_hr_2
                )

                val rect =
                    RectF(
                        (canvas.width / 2).toFloat() + clockCircle.width / 3.0f,
                        (canvas.height / 2).toFloat() + clockCircle.height / 1.8f,
                        canvas.width / 2 - clockCircle.width / 2.4f,
                        (canvas.height / 2).toFloat() + clockCircle.height / 1.28f
                    )
                bitmapPaint.style = Paint.Style.FILL
                // Both red badges use bitmapPaint in FILL style: the first below the dial for the
                // time, the second above it for the weekday.
                PaintColorizer.applyColor(this, R.color.red, bitmapPaint)
                canvas.drawRoundRect(rect, 5f, 5f, bitmapPaint)

                timeTextSize = resources.getDimension(R.dimen.text_size_smart2_time)
                smartTypeface = ResourcesCompat.getFont(
                    context, R.font.airstrike
                )
                amPmText = if (amPmIndex == 0) "am" else "pm"

                // timeTextColor is not set in this face, so the time and the weekday take whatever
                // value it already holds.
                drawHourMinute(
                    canvas.width / 2.0f - clockCircle.width / 5.4f,
                    (canvas.height / 2).toFloat() + clockCircle.height / 1.37f,
                    timeTextSize, timeTextColor, canvas, smartTypeface!!, weekday, timeParts
                )
                val rect2 =
                    RectF(
                        (canvas.width / 2).toFloat() + clockCircle.width / 3.0f,
                        canvas.height / 2 - clockCircle.height / 1.8f,
                        canvas.width / 2 - clockCircle.width / 2.4f,
                        canvas.height / 2 - clockCircle.height / 1.28f
                    )

                canvas.drawRoundRect(rect2, 5f, 5f, bitmapPaint)

                drawDays(
                    canvas,
                    weekday,
                    smartTypeface!!,
                    canvas.width / 2.0f - clockCircle.width / 3.0f,
                    (canvas.height / 2).toFloat() - clockCircle.height / 1.6f,
                    timeTextColor,
                    timeTextSize
                )

            }
            122 -> {
                smartTypeface = ResourcesCompat.getFont(
                    context, R.font.agencyfb
                )
                timeTextColor = ContextCompat.getColor(context, R.color.white)
                timeTextSize = resources.getDimension(R.dimen.text_size_smart1_day)

                val dialSource =
                    BitmapFactory.decodeResource(resources, R.drawable.dial_bg)
                dialSourceBitmap = dialSource

                clockCircle = Bitmap.createScaledBitmap(
                    dialSource,
                    (dialSource.width / 2.8f).toInt(),
                    (dialSource.height / 2.8f).toInt(),
                    false
                )

                canvas.drawBitmap(
                    clockCircle,
                    (canvas.width / 2 - clockCircle.width / 2.0f),
                    (canvas.height / 2 - clockCircle.height / 2.0f),
                    bitmapPaint
                )

                drawDays(
                    canvas,
                    weekday,
                    smartTypeface,
                    TextMetrics.centerX(
                        smartTypeface, canvas, 2
                    ) - clockCircle.width / 6.9f,
                    canvas.height / 2 - clockCircle.height / 4.0f,
                    timeTextColor,
                    timeTextSize
                )

                timeTextSize = resources.getDimension(R.dimen.text_size_smart1_am)
                amPmText = if (amPmIndex == 0) "am" else "pm"
                drawAmPm(
                    TextMetrics.centerX(smartTypeface, canvas, 2)
                    + clockCircle.width / 5.0f,
                    (canvas.height / 2).toFloat() + clockCircle.height / 20.0f,
                    timeTextSize, timeTextColor, canvas, smartTypeface,
                    amPmText, dateParts
                )

                timeTextColor = ContextCompat.getColor(context, R.color.yello)
                timeTextSize = resources.getDimension(R.dimen.text_size_smart3_year)
                drawDayAndMonth(
                    TextMetrics.centerX(smartTypeface, canvas, 2)
                    - clockCircle.width / 6.9f,
                    (canvas.height / 2).toFloat() + clockCircle.height / 5.0f,
                    timeTextSize, timeTextColor, canvas,
                    smartTypeface, month, dateParts
                )

                timeTextColor = ContextCompat.getColor(context, R.color.yello)
                timeTextSize = resources.getDimension(R.dimen.text_size_smart1_time)
                drawHourMinute(
                    TextMetrics.centerX(
                        smartTypeface, canvas, 2
                    ) - clockCircle.width / 4.2f,
                    (canvas.height / 2).toFloat() + clockCircle.height / 20.5f,
                    timeTextSize, timeTextColor, canvas, smartTypeface, weekday, timeParts
                )

                timeTextColor = ContextCompat.getColor(context, R.color.white)
                timeTextSize = resources.getDimension(R.dimen.text_size_smart3_year)
                drawYear(
                    TextMetrics.centerX(
                        smartTypeface, canvas, 2
                    ) - clockCircle.width / 8.0f,
                    (canvas.height / 2).toFloat() + clockCircle.height / 3.0f,
                    timeTextSize, timeTextColor, canvas, smartTypeface,
                    weekday, dateParts
                )

                val rect3 =
                    RectF(
                        (canvas.width / 2).toFloat() + clockCircle.width / 2.25f,
                        (canvas.height / 2).toFloat() + clockCircle.height / 1.8f,
                        canvas.width / 2 - clockCircle.width / 2.4f,
                        (canvas.height / 2).toFloat() + clockCircle.height / 1.28f
                    )
                bitmapPaint.style = Paint.Style.FILL
                PaintColorizer.applyColor(this, R.color.yello, bitmapPaint)
                // Yellow badge under the dial for the "SMART CLOCK" label, which is drawn in black
                // airstrike.
                canvas.drawRoundRect(rect3, 5f, 5f, bitmapPaint)

                smartTypeface = ResourcesCompat.getFont(
                    context, R.font.airstrike
                )
                timeTextColor = ContextCompat.getColor(context, R.color.black)
                timeTextSize = resources.getDimension(R.dimen.text_size_smart3_text)
                drawString(
                    TextMetrics.centerX(
                        smartTypeface,
                        canvas,
                        2
                    ) - clockCircle.width / 2.4f,
                    (canvas.height / 2).toFloat() + clockCircle.height / 1.45f,
                    timeTextSize, timeTextColor, canvas, smartTypeface,
                    "SMART CLOCK", dateParts
                )
            }
            123 -> {
                timeTextColor = ContextCompat.getColor(context, R.color.white)
                // This face loads no font: it draws with the one an earlier face left in
                // smartTypeface, else the default one. It draws no dial either, so
                // its positions come from viewWidth and viewHeight rather than clockCircle.
                smartTypeface = smartTypeface ?: Typeface.DEFAULT
                // Hour and minute are stacked at x = viewWidth / 3.2, which is 337.5 on a
                // 1080-wide screen, with baselines at about 1194 and 1463.
                timeTextSize = resources.getDimension(R.dimen.smart4_text_size_hour)
                drawHour(
                    canvas,
                    smartTypeface!!,
                    viewWidth / 3.2f, viewHeight / 1.96f,
                    timeTextColor, timeTextSize, timeParts
                )
                drawMinute(
                    canvas,
                    smartTypeface!!,
                    viewWidth / 3.2f, viewHeight / 1.6f,
                    timeTextColor, timeTextSize, timeParts
                )

                bitmapPaint.style = Paint.Style.STROKE
                PaintColorizer.applyColor(this, R.color.yello, bitmapPaint)
                bitmapPaint.strokeWidth = resources.getDimension(R.dimen.smart5_circle_size)
                // Two yellow rings right of the hour and minute, at (679, 1114) and (679, 1376) on
                // a 1080 × 2340 screen, behind the am/pm and weekday labels.
                canvas.drawCircle(
                    viewWidth / 1.59f,
                    viewHeight / 2.1f,
                    radius / 4.0f, bitmapPaint
                )

                canvas.drawCircle(
                    viewWidth / 1.59f, viewHeight / 1.7f,
                    radius / 4.0f, bitmapPaint
                )

                timeTextSize = resources.getDimension(
                    R.dimen.text_size_smart4_am
                )
                amPmText = if (amPmIndex == 0) "am" else "pm"
                drawAmPm(
                    viewWidth / 1.71f, viewHeight / 2.06f, timeTextSize, timeTextColor, canvas,
                    smartTypeface!!, amPmText, dateParts
                )

                drawWeekday(
                    viewWidth / 1.71f, viewHeight / 1.66f, timeTextSize, timeTextColor, canvas,
                    smartTypeface!!, weekday, dateParts
                )

                bitmapPaint.style = Paint.Style.FILL
                PaintColorizer.applyColor(this, R.color.bluegg, bitmapPaint)
                // Fills rect1, the badge computed at the top of the method, under the full date.
                canvas.drawRoundRect(rect1, 5f, 5f, bitmapPaint)
                timeTextSize = resources.getDimension(
                    R.dimen.text_size_smart4_date_moth_year
                )
                drawFullDate(
                    viewWidth / 2.65f, viewHeight / 1.41f, timeTextSize, timeTextColor, canvas,
                    smartTypeface!!, weekday, dateParts
                )

            }
            124 -> {
                smartTypeface = ResourcesCompat.getFont(
                    context, R.font.agencyfb
                )
                timeTextColor = ContextCompat.getColor(context, R.color.white)
                timeTextSize = resources.getDimension(R.dimen.text_size_smart1_day)
                val dialSource =
                    BitmapFactory.decodeResource(resources, R.drawable.dial_bg)
                dialSourceBitmap = dialSource

                clockCircle = Bitmap.createScaledBitmap(
                    dialSource, (dialSource.width / 2.8f).toInt(),
                    (dialSource.height / 2.8f).toInt(), false
                )

                canvas.drawBitmap(
                    clockCircle,
                    (canvas.width / 2 - clockCircle.width / 2).toFloat(),
                    (canvas.height / 2 - clockCircle.height / 2).toFloat(),
                    bitmapPaint
                )

                drawDays(
                    canvas,
                    weekday,
                    smartTypeface,
                    TextMetrics.centerX(
                        smartTypeface, canvas, 2
                    ) - clockCircle.width / 2,
                    (canvas.height / 2 - clockCircle.height / 1.6).toFloat(),
                    timeTextColor,
                    timeTextSize
                )

                bitmapPaint.style = Paint.Style.STROKE
                PaintColorizer.applyColor(this, R.color.yello, bitmapPaint)
                bitmapPaint.strokeWidth = resources.getDimension(R.dimen.smart5_circle_size)
                // The ring's radius is a third of the scaled smart_bg width, so it follows the
                // background image rather than the dial.
                canvas.drawCircle(
                    (canvas.width / 2).toFloat(), (canvas.height / 2).toFloat(),
                    scaledBackground.width / 3.0f, bitmapPaint
                )

                timeTextSize = resources.getDimension(R.dimen.smart5_text_size_hour)
                drawHour(
                    canvas,
                    smartTypeface,
                    TextMetrics.centerX(
                        smartTypeface, canvas, 2
                    ) - clockCircle.width / 7, (canvas.height / 2).toFloat(),
                    timeTextColor, timeTextSize, timeParts
                )
                timeTextColor = ContextCompat.getColor(context, R.color.yello)
                drawMinute(
                    canvas,
                    smartTypeface,
                    TextMetrics.centerX(
                        smartTypeface, canvas, 2
                    ) - clockCircle.width / 7, (canvas.height / 2).toFloat() + clockCircle.height / 3.1f,
                    timeTextColor, timeTextSize, timeParts
                )

                timeTextSize = resources.getDimension(R.dimen.text_size_smart1_year)
                // Month and the year share one y, and both take the smart1_year size and the
                // yellow color left from the minute.
                drawMonth(
                    TextMetrics.centerX(smartTypeface, canvas, 2) - clockCircle.width / 2,
                    (canvas.height / 2).toFloat() + clockCircle.height / 1.3f,
                    timeTextSize, timeTextColor, canvas,
                    smartTypeface, month, dateParts
                )
                drawYear(
                    TextMetrics.centerX(
                        smartTypeface, canvas, 2
                    ) + clockCircle.width / 3.4f,
                    (canvas.height / 2).toFloat() + clockCircle.height / 1.3f,
                    timeTextSize, timeTextColor, canvas,
                    smartTypeface, weekday, dateParts
                )
            }
            125 -> {
                smartTypeface = ResourcesCompat.getFont(
                    context, R.font.agencyfb
                )
                timeTextColor = ContextCompat.getColor(context, R.color.white)
                timeTextSize = resources.getDimension(R.dimen.text_size_smart1_year)
                val dialSource =
                    BitmapFactory.decodeResource(resources, R.drawable.smart_dial_6)
                dialSourceBitmap = dialSource

                clockCircle = Bitmap.createScaledBitmap(
                    dialSource, (dialSource.width / 2.8f).toInt(),
                    (dialSource.height / 2.8f).toInt(), false
                )

                canvas.drawBitmap(
                    clockCircle,
                    (canvas.width / 2 - clockCircle.width / 2.0f),
                    (canvas.height / 2 - clockCircle.height / 2.0f),
                    bitmapPaint
                )
                // Fills with red. The badges above and below the dial both use it.
                bitmapPaint.style = Paint.Style.FILL
                bitmapPaint.color = ContextCompat.getColor(context, R.color.red)
                val rect78 = RectF(
                    (canvas.width / 2).toFloat() + clockCircle.width / 2.25f,
                    canvas.height / 2 - clockCircle.height / 1.8f,
                    canvas.width / 2 - clockCircle.width / 2.4f,
                    canvas.height / 2 - clockCircle.height / 1.28f
                )
                canvas.drawRoundRect(rect78, 5f, 5f, bitmapPaint)

                drawDays(
                    canvas,
                    weekday,
                    smartTypeface,
                    TextMetrics.centerX(
                        smartTypeface, canvas, 2
                    ) - clockCircle.width / 7.0f,
                    canvas.height / 2 - clockCircle.height / 1.55f,
                    timeTextColor,
                    timeTextSize
                )
                timeTextColor = ContextCompat.getColor(context, R.color.red)
                timeTextSize = resources.getDimension(R.dimen.smart5_text_size_hour)
                // Hour and minute take positions from viewWidth and viewHeight, while the weekday
                // and badges follow clockCircle. The hour is red and the minute white.
                drawHour(
                    canvas,
                    smartTypeface!!,
                    viewWidth / 2.25f, viewHeight / 1.94f,
                    timeTextColor, timeTextSize, timeParts
                )
                timeTextColor = ContextCompat.getColor(context, R.color.white)
                drawMinute(
                    canvas,
                    smartTypeface!!,
                    viewWidth / 2.25f, viewHeight / 1.65f,
                    timeTextColor, timeTextSize, timeParts
                )

                val rect12 =
                    RectF(
                        (canvas.width / 2).toFloat() + clockCircle.width / 2.25f,
                        (canvas.height / 2).toFloat() + clockCircle.height / 1.8f,
                        canvas.width / 2 - clockCircle.width / 2.4f,
                        (canvas.height / 2).toFloat() + clockCircle.height / 1.28f
                    )
                canvas.drawRoundRect(rect12, 5f, 5f, bitmapPaint)
                timeTextSize = resources.getDimension(
                    R.dimen.text_size_smart4_date_moth_year
                )
                // timeTextColor is still white from the minute, so the date is white on the red
                // badge.
                drawFullDate(
                    TextMetrics.centerX(smartTypeface, canvas, 2) - clockCircle.width / 6.0f,
                    (canvas.height / 2).toFloat() + clockCircle.height / 1.4f,
                    timeTextSize, timeTextColor, canvas, smartTypeface, weekday, dateParts
                )
            }
            126 -> {
                dial = R.drawable.smart_dial_7
                second = R.drawable.smart_sec_7
                minute = R.drawable.smart_min_7
                hour = R.drawable.smart_hr_7
                drawNeedles(canvas,
                    R.drawable.smart_dial_7,
                    R.drawable.smart_sec_7,
                    R.drawable.smart_min_7,
                    R.drawable.smart_hr_7)

                timeTextSize = resources.getDimension(R.dimen.text_size_smart2_time)
                smartTypeface = ResourcesCompat.getFont(
                    context, R.font.agencyfb
                )
                // drawFullDate uses timeTextColor as earlier frames left it, because this face
                // never assigns it.
                drawFullDate(
                    TextMetrics.centerX(
                        smartTypeface, canvas, 2
                    ) - clockCircle.width / 4.4f,
                    (canvas.height / 2).toFloat() + clockCircle.height / 1.5f,
                    timeTextSize,
                    timeTextColor,
                    canvas,
                    smartTypeface,
                    weekday,
                    dateParts
                )
                timeTextSize = resources.getDimension(R.dimen.text_size_smart7_day)
                drawDays(
                    canvas,
                    weekday,
                    smartTypeface!!,
                    canvas.width / 2.0f - clockCircle.width / 6.4f,
                    (canvas.height / 2).toFloat() - clockCircle.height / 1.8f,
                    timeTextColor,
                    timeTextSize
                )
            }
            127 -> {
                dial = R.drawable.smart_dial_8
                second = R.drawable.smart_sec_8
                minute = R.drawable.smart_min_8
                hour = R.drawable.smart_hr_8
                drawNeedles(canvas,
                    R.drawable.smart_dial_8,
                    R.drawable.smart_sec_8,
                    R.drawable.smart_min_8,
                    R.drawable.smart_hr_8)

                bitmapPaint.style = Paint.Style.STROKE
                PaintColorizer.applyColor(this, R.color.smart8_circle_color, bitmapPaint)
                bitmapPaint.strokeWidth = resources.getDimension(R.dimen.smart11_circle_size)
                // A small ring above the dial center, with a radius of one 11.5th of the dial
                // width, behind the day of month. More rings follow for the weekday and the month.
                canvas.drawCircle(
                    canvas.width / 2.0f,
                    canvas.height / 2 - clockCircle.height / 5.0f,
                    clockCircle.width / 11.5f, bitmapPaint
                )
                // One size serves the day, weekday, month and the "Smart" label.
                timeTextSize = resources.getDimension(R.dimen.text_size_smart8_date)
                smartTypeface = ResourcesCompat.getFont(
                    context, R.font.agencyfb
                )
                drawDayOfMonth(
                    canvas.width / 2.0f - clockCircle.width / 32.0f,
                    canvas.height / 2 - clockCircle.height / 5.5f,
                    timeTextSize,
                    timeTextColor,
                    canvas, smartTypeface!!,
                    month, dateParts
                )

                // Only the colour changes. The ring style and width set above still apply.
                bitmapPaint.color = ContextCompat.getColor(context, R.color.yello)
                canvas.drawCircle(
                    canvas.width / 2.0f - clockCircle.width / 5.0f,
                    canvas.height / 2.0f,
                    clockCircle.width / 11.5f, bitmapPaint
                )
                // dateParts[0] is the short weekday from Date.toString, such as Mon.
                val weekdayShort = dateParts[0] as String
                drawDays(
                    canvas,
                    weekdayShort,
                    smartTypeface,
                    (TextMetrics.centerX(smartTypeface, canvas, 2) - clockCircle.width / 4.4).toFloat(),
                    (canvas.height / 2).toFloat() + clockCircle.height / 32.5f,
                    timeTextColor,
                    timeTextSize
                )

                bitmapPaint.color = ContextCompat.getColor(context, R.color.smart12_circle_color)
                canvas.drawCircle(
                    canvas.width / 2.0f,
                    (canvas.height / 2).toFloat() + clockCircle.height / 5.0f,
                    clockCircle.width / 11.5f, bitmapPaint
                )

                // dateParts[1] is the short month from Date.toString, such as Jan.
                val monthShort = dateParts[1] as String
                drawMonth(
                    TextMetrics.centerX(smartTypeface, canvas, 2) - clockCircle.width / 30.0f,
                    (canvas.height / 2).toFloat() + clockCircle.height / 4.4f,
                    timeTextSize, timeTextColor, canvas, smartTypeface,
                    monthShort, dateParts
                )

                val textStr = "Smart"
                // "Smart" sits right of the weekday ring, at the canvas mid-height.
                drawString(
                    TextMetrics.centerX(smartTypeface, canvas, 2) + clockCircle.width / 8.4f,
                    canvas.height / 2.0f,
                    timeTextSize, timeTextColor, canvas, smartTypeface, textStr, dateParts
                )

            }
            128 -> {
                dial = R.drawable.smart_dial_9
                second = R.drawable.smart_sec_2
                minute = R.drawable.smart_min_2
                hour = R.drawable.smart_hr_2
                drawNeedles(canvas,
                    R.drawable.smart_dial_9,
                    R.drawable.smart_sec_2,
                    R.drawable.smart_min_2,
                    R.drawable.smart_hr_2)

                bitmapPaint.style = Paint.Style.STROKE
                PaintColorizer.applyColor(this, R.color.smart9_circle_color, bitmapPaint)
                bitmapPaint.strokeWidth = resources.getDimension(R.dimen.smart11_circle_size)
                // One ring style serves all four circles of this face: below the center for the
                // time, and at the upper-left, lower-left and lower-right for the weekday, month
                // and year.
                canvas.drawCircle(
                    canvas.width / 2.0f,
                    (canvas.height / 2).toFloat() + clockCircle.height / 6.0f,
                    clockCircle.width / 10.0f, bitmapPaint
                )

                timeTextColor = ContextCompat.getColor(context, R.color.white)

                timeTextSize = resources.getDimension(R.dimen.text_size_smart9_time)
                smartTypeface = ResourcesCompat.getFont(
                    context, R.font.agencyfb
                )
                drawHourMinute(
                    TextMetrics.centerX(
                        smartTypeface, canvas, 2
                    ) - clockCircle.width / 14.9f,
                    (canvas.height / 2).toFloat() + clockCircle.height / 5.3f,
                    timeTextSize, timeTextColor, canvas, smartTypeface, weekday, timeParts
                )

                canvas.drawCircle(
                    canvas.width / 2.0f - clockCircle.width / 2.2f,
                    canvas.height / 2 - clockCircle.height / 1.45f,
                    clockCircle.width / 10.0f, bitmapPaint
                )

                // drawWeekday prints the short weekday from dateParts[0]. The full weekday
                // argument is not printed.
                drawWeekday(
                    TextMetrics.centerX(smartTypeface, canvas, 2) - clockCircle.width / 2.0f,
                    canvas.height / 2 - clockCircle.height / 1.5f,
                    timeTextSize, timeTextColor, canvas, smartTypeface, weekday, dateParts
                )

                canvas.drawCircle(
                    canvas.width / 2.0f - clockCircle.width / 2.2f,
                    (canvas.height / 2).toFloat() + clockCircle.height / 1.45f,
                    clockCircle.width / 10.0f, bitmapPaint
                )

                val monthShort = dateParts[1] as String
                drawMonth(
                    TextMetrics.centerX(smartTypeface, canvas, 2) - clockCircle.width / 2.0f,
                    (canvas.height / 2).toFloat() + clockCircle.height / 1.39f,
                    timeTextSize, timeTextColor, canvas, smartTypeface, monthShort, dateParts
                )

                canvas.drawCircle(
                    canvas.width / 2.0f + clockCircle.width / 2.2f,
                    (canvas.height / 2).toFloat() + clockCircle.height / 1.45f,
                    clockCircle.width / 10.0f, bitmapPaint
                )

                drawYear(
                    TextMetrics.centerX(smartTypeface, canvas, 2) + clockCircle.width / 2.58f,
                    (canvas.height / 2).toFloat() + clockCircle.height / 1.39f,
                    timeTextSize, timeTextColor, canvas, smartTypeface, weekday, dateParts
                )

            }
            129 -> {
                dial = R.drawable.smart_dial_10
                second = R.drawable.smart_sec_10
                minute = R.drawable.smart_min_10
                hour = R.drawable.smart_hr_10
                drawNeedles(canvas,
                    R.drawable.smart_dial_10,
                    R.drawable.smart_sec_10,
                    R.drawable.smart_min_10,
                    R.drawable.smart_hr_10)

                val rect17 =
                    RectF(
                        (canvas.width / 2).toFloat() + clockCircle.width / 3.0f,
                        (canvas.height / 2).toFloat() + clockCircle.height / 1.6f,
                        canvas.width / 2 - clockCircle.width / 3.0f,
                        (canvas.height / 2).toFloat() + clockCircle.height / 1.28f
                    )
                bitmapPaint.style = Paint.Style.FILL
                bitmapPaint.color = ContextCompat.getColor(context, R.color.blue)
                smartTypeface = ResourcesCompat.getFont(
                    context, R.font.aspiran_advance
                )
                // Blue badges above and below the dial hold the weekday and the time.
                canvas.drawRoundRect(rect17, 5f, 5f, bitmapPaint)

                timeTextSize = resources.getDimension(R.dimen.text_size_smart2_time)
                amPmText = if (amPmIndex == 0) "am" else "pm"

                drawHourMinute(
                    canvas.width / 2.0f - clockCircle.width / 5.4f,
                    (canvas.height / 2).toFloat() + clockCircle.height / 1.37f,
                    timeTextSize, timeTextColor, canvas, smartTypeface!!, weekday, timeParts
                )

                val rect21 =
                    RectF(
                        canvas.width / 2 - clockCircle.width / 3.0f,
                        canvas.height / 2.0f - clockCircle.height / 1.6f,
                        (canvas.width / 2).toFloat() + clockCircle.width / 3.0f,
                        canvas.height / 2.0f - clockCircle.height / 1.28f
                    )
                canvas.drawRoundRect(rect21, 5f, 5f, bitmapPaint)

                drawDays(
                    canvas,
                    weekday,
                    smartTypeface!!,
                    canvas.width / 2.0f - clockCircle.width / 4.0f,
                    (canvas.height / 2).toFloat() - clockCircle.height / 1.47f,
                    timeTextColor,
                    timeTextSize
                )
            }
            130 -> {
                smartTypeface = ResourcesCompat.getFont(
                    context, R.font.agencyfb
                )
                timeTextColor = ContextCompat.getColor(context, R.color.white)
                timeTextSize = resources.getDimension(R.dimen.text_size_smart1_day)
                val dialSource =
                    BitmapFactory.decodeResource(resources, R.drawable.smart_dial_11)
                dialSourceBitmap = dialSource

                clockCircle = Bitmap.createScaledBitmap(
                    dialSource, (dialSource.width / 2.8f).toInt(),
                    (dialSource.height / 2.8f).toInt(), false
                )

                canvas.drawBitmap(
                    clockCircle,
                    (canvas.width / 2 - clockCircle.width / 2.0f),
                    (canvas.height / 2 - clockCircle.height / 2.0f),
                    bitmapPaint
                )
                bitmapPaint.style = Paint.Style.STROKE
                PaintColorizer.applyColor(this, R.color.yello, bitmapPaint)
                bitmapPaint.strokeWidth = resources.getDimension(R.dimen.smart11_circle_size)
                // A yellow ring above the center holds the short weekday. The same paint then
                // draws two smaller rings, one beside the time and one below it.
                canvas.drawCircle(
                    canvas.width / 2.0f,
                    canvas.height / 2 - clockCircle.height / 4.2f,
                    clockCircle.width / 6.5f, bitmapPaint
                )

                drawWeekday(
                    TextMetrics.centerX(smartTypeface, canvas, 2) - clockCircle.width / 15.0f,
                    canvas.height / 2 - clockCircle.height / 5.0f,
                    timeTextSize, timeTextColor, canvas, smartTypeface, weekday, dateParts
                )

                // The time switches to aspiran_advance, and the am/pm, day of month and full date
                // below keep that font.
                smartTypeface = ResourcesCompat.getFont(
                    context, R.font.aspiran_advance
                )
                timeTextColor = ContextCompat.getColor(context, R.color.white)
                timeTextSize = resources.getDimension(R.dimen.text_size_smart11_time)
                drawHourMinute(
                    TextMetrics.centerX(
                        smartTypeface, canvas, 2
                    ) - clockCircle.width / 3.5f,
                    (canvas.height / 2).toFloat() + clockCircle.height / 8.5f,
                    timeTextSize, timeTextColor, canvas, smartTypeface, weekday, timeParts
                )
                canvas.drawCircle(
                    canvas.width / 2.0f + clockCircle.width / 3.5f,
                    (canvas.height / 2).toFloat() + clockCircle.height / 12.2f,
                    clockCircle.width / 11.5f, bitmapPaint
                )

                timeTextColor = ContextCompat.getColor(context, R.color.white)
                amPmText = if (amPmIndex == 0) "am" else "pm"
                timeTextSize = resources.getDimension(
                    R.dimen.text_size_smart11_am
                )
                drawAmPm(
                    TextMetrics.centerX(smartTypeface, canvas, 2)
                    + clockCircle.width / 4.5f,
                    (canvas.height / 2).toFloat() + clockCircle.height / 8.5f,
                    timeTextSize, timeTextColor, canvas, smartTypeface,
                    amPmText, dateParts
                )
                canvas.drawCircle(
                    canvas.width / 2.0f,
                    (canvas.height / 2).toFloat() + clockCircle.height / 3.45f,
                    clockCircle.width / 11.5f, bitmapPaint
                )

                // The day reuses the smart11_am size set for am/pm.
                drawDayOfMonth(
                    canvas.width / 2.0f - clockCircle.width / 15.6f,
                    (canvas.height / 2).toFloat() + clockCircle.height / 3.1f,
                    timeTextSize, timeTextColor, canvas, smartTypeface!!,
                    month, dateParts
                )

                val rect22 =
                    RectF(
                        (canvas.width / 2).toFloat() + clockCircle.width / 2.25f,
                        (canvas.height / 2).toFloat() + clockCircle.height / 1.8f,
                        canvas.width / 2 - clockCircle.width / 2.4f,
                        (canvas.height / 2).toFloat() + clockCircle.height / 1.28f
                    )
                bitmapPaint.style = Paint.Style.FILL
                PaintColorizer.applyColor(this, R.color.yello, bitmapPaint)
                canvas.drawRoundRect(rect22, 5f, 5f, bitmapPaint)
                // Black text over the yellow badge.
                timeTextColor = ContextCompat.getColor(context, R.color.black)
                drawFullDate(
                    TextMetrics.centerX(smartTypeface, canvas, 2) - clockCircle.width / 3.4f,
                    (canvas.height / 2).toFloat() + clockCircle.height / 1.45f,
                    timeTextSize, timeTextColor, canvas, smartTypeface, weekday, dateParts
                )

            }
            131 -> {
                smartTypeface = ResourcesCompat.getFont(
                    context, R.font.agencyfb
                )
                timeTextColor = ContextCompat.getColor(context, R.color.white)
                timeTextSize = resources.getDimension(R.dimen.text_size_smart1_day)

                val dialSource =
                    BitmapFactory.decodeResource(resources, R.drawable.dial_bg)
                dialSourceBitmap = dialSource

                clockCircle = Bitmap.createScaledBitmap(
                    dialSource, (dialSource.width / 2.8f).toInt(),
                    (dialSource.height / 2.8f).toInt(), false
                )

                canvas.drawBitmap(
                    clockCircle,
                    (canvas.width / 2 - clockCircle.width / 2.0f),
                    (canvas.height / 2 - clockCircle.height / 2.0f),
                    bitmapPaint
                )

                bitmapPaint.style = Paint.Style.STROKE
                PaintColorizer.applyColor(this, R.color.smart12_circle_color, bitmapPaint)
                bitmapPaint.strokeWidth = resources.getDimension(R.dimen.smart5_circle_size)
                // Same ring as face 124, in smart12_circle_color.
                canvas.drawCircle(
                    (canvas.width / 2).toFloat(), (canvas.height / 2).toFloat(),
                    scaledBackground.width / 3.0f, bitmapPaint
                )
                smartTypeface = ResourcesCompat.getFont(
                    context, R.font.androgyne
                )
                timeTextSize = resources.getDimension(R.dimen.text_size_smart12_day)
                drawDays(
                    canvas,
                    weekday,
                    smartTypeface,
                    TextMetrics.centerX(
                        smartTypeface, canvas, 2
                    ) - clockCircle.width / 2,
                    (canvas.height / 2 - clockCircle.height / 1.6).toFloat(),
                    timeTextColor,
                    timeTextSize
                )

                val smt = "Smart Clock"
                timeTextSize = resources.getDimension(R.dimen.text_size_smart12_text)
                drawString(
                    TextMetrics.centerX(smartTypeface, canvas, 2) - clockCircle.width / 4.0f,
                    canvas.height / 2 - clockCircle.height / 5.0f,
                    timeTextSize,
                    timeTextColor,
                    canvas,
                    smartTypeface,
                    smt,
                    dateParts
                )

                timeTextSize = resources.getDimension(R.dimen.text_size_smart12_time)
                smartTypeface = ResourcesCompat.getFont(
                    context, R.font.agencyfb
                )
                timeTextColor = ContextCompat.getColor(context, R.color.white)
                timeTextSize = resources.getDimension(R.dimen.text_size_smart11_time)
                drawHourMinute(
                    TextMetrics.centerX(
                        smartTypeface, canvas, 2
                    ) - clockCircle.width / 6.0f,
                    canvas.height / 2.0f + clockCircle.width / 20.5f,
                    timeTextSize, timeTextColor, canvas, smartTypeface, weekday, timeParts
                )
                timeTextColor = ContextCompat.getColor(context, R.color.white)
                amPmText = if (amPmIndex == 0) "am" else "pm"
                timeTextSize = resources.getDimension(R.dimen.text_size_smart11_am)
                drawAmPm(
                    TextMetrics.centerX(smartTypeface, canvas, 2)
                    + clockCircle.width / 6.0f,
                    (canvas.height / 2).toFloat() + clockCircle.height / 20.5f,
                    timeTextSize, timeTextColor, canvas, smartTypeface,
                    amPmText, dateParts
                )

                timeTextColor = ContextCompat.getColor(context, R.color.white)
                timeTextSize = resources.getDimension(R.dimen.text_size_smart4_date_moth)

                drawDayAndMonth(
                    TextMetrics.centerX(smartTypeface, canvas, 2) - clockCircle.width / 6.9f,
                    (canvas.height / 2).toFloat() + clockCircle.height / 4.0f,
                    timeTextSize, timeTextColor, canvas,
                    smartTypeface, month, dateParts
                )
                timeTextColor = ContextCompat.getColor(context, R.color.white)
                // The font returns to androgyne only for the year text. The time, am/pm and date
                // above use agencyfb.
                smartTypeface = ResourcesCompat.getFont(context, R.font.androgyne)
                timeTextSize = resources.getDimension(R.dimen.text_size_smart3_year)
                drawYear(
                    TextMetrics.centerX(
                        smartTypeface, canvas, 2
                    ) + clockCircle.width / 3.4f,
                    (canvas.height / 2).toFloat() + clockCircle.height / 1.3f,
                    timeTextSize,
                    timeTextColor,
                    canvas,
                    smartTypeface,
                    weekday,
                    dateParts
                )
            }
        }

    }

    /**
     * Draws the analog face. The scaled dial is centred on the screen center, the hour and minute
     * hands are lines from the center, the seconds hand is drawn only while timeSet, and a
     * two-part hub follows. Below them come a digital time, am/pm and a short date. Hand angles
     * are value / range × 360 − 90 degrees, so zero points up.
     */
    fun drawAnalogClock(canvas: Canvas) {
        val cal: Calendar = Calendar.getInstance()
        paint.strokeCap = Paint.Cap.ROUND
        // The stroke width is 1.5% of centerX: 8.1 px when centerX is 540.
        paint.strokeWidth = centerX * 0.015f
        val second = cal.get(Calendar.SECOND).toFloat()
        val minute = cal.get(Calendar.MINUTE).toFloat()
        // HOUR_OF_DAY runs from 0 to 23. Dividing by 12 and wrapping through cos and sin makes
        // hours 15 and 3 point the same way. The hour is a whole number, so the hour hand moves
        // once per hour.
        val hour = cal.get(Calendar.HOUR_OF_DAY).toFloat()


        // scaledBitmap must be set before the first draw, or this throws.
        val bitmap = scaledBitmap!!
        val originX = centerX2
        val floatRadius = radius.toFloat()
        canvas.drawBitmap(bitmap, originX - floatRadius, centerY - floatRadius, paint)
        paint.color = analogClock.hoursNeedleColor
        var len =
            radius * 0.5f
        // The hour hand is half the radius long. For hour 15: 15 / 12 × 360 − 90 = 360 degrees, so
        // cos is 1, sin is 0 and the hand points right, at 3 o'clock.
        var x = (centerX2 + len * cos(Math.toRadians((hour / 12 * 360 - 90).toDouble()))).toFloat()
        var y = (centerY + len * sin(Math.toRadians((hour / 12 * 360 - 90).toDouble()))).toFloat()
        canvas.drawLine(centerX2, centerY, x, y, paint)
        canvas.save()
        paint.color = analogClock.minutesNeedleColor
        len =
            radius * 0.6f
        // The minute hand is 0.6 of the radius. Minute 45 gives 45 / 60 × 360 − 90 = 180 degrees,
        // pointing left.
        x = (centerX2 + len * cos(Math.toRadians((minute / 60 * 360 - 90).toDouble()))).toFloat()
        y = (centerY + len * sin(Math.toRadians((minute / 60 * 360 - 90).toDouble()))).toFloat()
        canvas.drawLine(centerX2, centerY, x, y, paint)
        canvas.save()
        // The seconds hand is drawn only while timeSet, with a thinner stroke than the other
        // hands.
        if (timeSet) {
            paint.strokeWidth = centerX * 0.008f
            paint.color = analogClock.secondsNeedleColor
            len =
                radius * 0.7f
            // The seconds hand is 0.7 of the radius. Second 0 gives −90 degrees, pointing straight
            // up because screen y grows downward.
            x = (centerX2 + len * cos(Math.toRadians((second / 60 * 360 - 90).toDouble()))).toFloat()
            y = (centerY + len * sin(Math.toRadians((second / 60 * 360 - 90).toDouble()))).toFloat()
            canvas.drawLine(centerX2, centerY, x, y, paint)
        }
        val hubPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        hubPaint.style = Paint.Style.FILL
        hubPaint.strokeCap = Paint.Cap.ROUND
        hubPaint.color = analogClock.centerInnerColor
        // A filled inner hub with radius 1.5% of centerX (8.1 px at 540), then an outer ring of 2%
        // (10.8 px).
        canvas.drawCircle(centerX2, centerY, centerX * 0.015f, hubPaint)
        hubPaint.style = Paint.Style.STROKE
        hubPaint.color = analogClock.centerOuterColor
        hubPaint.strokeWidth = centerX * 0.008f
        canvas.drawCircle(centerX2, centerY, centerX * 0.02f, hubPaint)
        val calendar: Calendar = Calendar.getInstance()

        // Date.toString words: [0] the short weekday, [1] the short month, [2] the day of month.
        val date = calendar.time.toString().split(" ")

        val sdf: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd hh:mm:ss aa")
        val formattedDate = sdf.format(calendar.time)
        val time = formattedDate.split(" ")[1].split(":")

        val amPmIndex = calendar.get(Calendar.AM_PM)

        // A local paint, separate from the textPaint field, so the helpers used by other faces are
        // unaffected.
        val textPaint= Paint()
        textPaint.textSize =
            resources.getDimension(R.dimen.text_size_time)
        textPaint.color = Color.WHITE
        textPaint.textAlign = Paint.Align.LEFT
        textPaint.typeface = aspiranTypeface

        // "hh:mm" is drawn left-aligned at (370, 1648) on a 1080 × 2340 screen, and the am/pm at x
        // 675.
        canvas.drawText(
            time[0] + ":" + time[1], viewWidth / 2.92f, viewHeight / 1.42f,
            textPaint
        )
        textPaint.textSize = resources.getDimension(R.dimen.text_size_pm)
        textPaint.typeface = aspiranTypeface
        this.amPm = if (amPmIndex == 0) "am" else "pm"
        canvas.drawText(
            this.amPm!!,
            viewWidth / 1.6f,
            viewHeight / 1.43f,
            textPaint
        )
        textPaint.textSize = resources.getDimension(R.dimen.text_size_date)
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.typeface = boldTypeface
        // Centred at viewWidth / 2: the short weekday, a comma, the day of month and the short
        // month.
        canvas.drawText(
            "${date[0]}, ${date[2]} ${date[1]}",
            viewWidth / 2.0f,
            viewHeight / 1.342f,
            textPaint
        )

    }



    /**
     * Loads the composition synchronously and gives backgroundDrawable bounds centred on the
     * screen center, with half-width centerX2 / 1.5 and half-height centerY / 3: 180, 780, 900,
     * 1560 on a 1080 × 2340 screen. The composition reaches the drawable only through the
     * constructor's setComposition call after the style switch, so this must run before that call.
     */
    fun setAnimForLatestDevices(animRes: Int) {
        val appContext = context.applicationContext
        animationHolder = LottieCompositionFactory.fromRawResSync(appContext, animRes)
        val halfWidth = (centerX2 / 1.5).toDouble()
        val cx = centerX2.toDouble()
        val halfHeight = centerY / 3
        val left = (cx - halfWidth).toInt()
        val top = (centerY - halfHeight).toInt()
        val right = (cx + halfWidth).toInt()
        val bottom = (centerY + halfHeight).toInt()

        backgroundDrawable!!.setBounds(left, top, right, bottom)
    }

    /**
     * Plays the raw animation in animationView, the view taken from an inflated layout. While
     * animationView is null, each call is skipped.
     */
    fun setAnimForOldDevices(animRes: Int) {
        animationView?.setAnimation(animRes)
        animationView?.playAnimation()
        animationView?.animate()
    }


    /**
     * Draws the LED face chosen by styleIndex. It takes one calendar snapshot for the text, reads
     * the second s and minute m separately, and resets dialBounds and innerBounds around the
     * screen center before the branch; drawProgress and several branches draw rings on those
     * bounds. Sweeps are the value × 6 degrees, so 60 seconds or minutes make a full circle.
     */
    @SuppressLint("Range")
    fun drawLedClock(canvas: Canvas) {
        val dayOfWeek: String
        val calendar = Calendar.getInstance()
        val daysOfWeek = arrayOf("", "Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday")
        dayOfWeek = daysOfWeek[calendar.get(Calendar.DAY_OF_WEEK)]
        val amPmValue = calendar.get(Calendar.AM_PM)
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd hh:mm:ss aa")
        val currentDateandTime: String = simpleDateFormat.format(calendar.time)
        // "hh:mm:ss" split into hour, minute and second
        val timeParts: List<String> = currentDateandTime.split(" ")[1].split(":")
        val dateText: String = calendar.getTime().toString()
        val dateParts: List<String> = dateText.split(" ")
        val s: Int
        val m: Int
        // API 26 and above read LocalDateTime.now(), and older versions use
        // android.text.format.Time in the current zone. Both give the wall-clock second and
        // minute, read a moment after the calendar snapshot.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val currentTime = LocalDateTime.now()
            s = currentTime.second
            m = currentTime.minute
        } else {
            val now = Time(Time.getCurrentTimezone())
            now.setToNow()
            s = now.second
            m = now.minute
        }
        val centerx = centerX2
        val centery = centerY
        // Both radii come from the horizontal center only, so the bounds stay square in a tall
        // view. With centerx = 540, outerRadius = 360 and innerRadius is about 312.1.
        var outerRadius = centerx / 1.5f
        val innerRadius = centerx / 1.73f
        // With centerx 540 and centery 1170, the outer square runs from (180, 810) to (900, 1530).
        // innerBounds uses the same center with the smaller radius.
        dialBounds.set(centerx - outerRadius, centery - outerRadius, centerx + outerRadius, centery + outerRadius)

        innerBounds.set(centerx - innerRadius, centery - innerRadius, centerx + innerRadius, centery + innerRadius)

        when (styleIndex) {
            161 -> {
                outerColor = ContextCompat.getColor(context, R.color.led1_outer_color)
                innerColor = ContextCompat.getColor(context, R.color.led1_inner_color)
                // 30 seconds give a 180-degree sweep, and 15 minutes give 90 degrees.
                drawProgress(canvas, s * 6f, m * 6f)

                textColor = ContextCompat.getColor(context, R.color.white)
                textSize = resources.getDimension(R.dimen.text_size_digital1_time)
                typeface = ResourcesCompat.getFont(context, R.font.droidsans)
                drawHourMinute(centerX2 / 1.6f, centerY / 0.96f, textSize, textColor, canvas, typeface!!, dayOfWeek, timeParts)

                PaintColorizer.applyColor(this, R.color.text_color_digital1, textPaint)
                textPaint.textSize = resources.getDimension(R.dimen.text_size_smart1_am)

                // The seconds sit at (710.5, 1170), above the am/pm label at y ≈ 1232.
                canvas.drawText(timeParts[2], centerX2 / 0.76f, centerY / 1.0f, textPaint)
                // AM / PM
                textSize = resources.getDimension(R.dimen.text_size_smart1_am)
                val amPmLabel = if (amPmValue == Calendar.AM) "am" else "pm"
                amPm = amPmLabel
                drawAmPm(centerX2 / 0.76f, centerY / 0.95f, textSize, textColor, canvas, typeface!!, amPmLabel, dateParts)

                // Day
                textColor = ContextCompat.getColor(context, R.color.white)
                textSize = resources.getDimension(R.dimen.text_size_smart1_day)
                drawDays(canvas, dayOfWeek, typeface!!, centerX2 / 1.19f, centerY / 1.1f, textColor, textSize)

                drawFullDate(centerX2 / 1.44f, centerY / 0.88f, textSize, textColor, canvas, typeface!!, month, dateParts)
            }
            162, 173 -> {
                // Moves the origin by about (154, 780) on a 1080 × 2340 screen for the rest of
                // this draw. The animation draws at its own bounds from there, and all text below
                // is placed relative to the new origin.
                canvas.translate(centerX2 - centerX2 / 1.4f, centerY / 1.5f)
                backgroundDrawable?.draw(canvas)

                textColor = ContextCompat.getColor(context, R.color.text_color_led2_time)
                textSize = resources.getDimension(R.dimen.text_size_digital1_time)
                typeface = ResourcesCompat.getFont(context, R.font.monoton)
                drawHourMinute(centerX2 / 3f, centerY / 2.4f, textSize, textColor, canvas, typeface!!, dayOfWeek, timeParts)

                textColor = ContextCompat.getColor(context, R.color.text_color_led2_am)
                textSize = resources.getDimension(R.dimen.text_size_smart1_am)
                val amPmLabel = if (amPmValue == Calendar.AM) "am" else "pm"
                amPm = amPmLabel
                drawAmPm(centerX2 / 1.6f, centerY / 5.3f, textSize, textColor, canvas, typeface!!, amPmLabel, dateParts)

                typeface = ResourcesCompat.getFont(context, R.font.montserrat)
                textColor = ContextCompat.getColor(context, R.color.white)
                textSize = resources.getDimension(R.dimen.text_size_smart1_day)

                drawDays(canvas, dayOfWeek, typeface!!, centerX2 / 2.2f, centerY / 3.8f, textColor, textSize)

                drawFullDate(centerX2 / 2.4f, centerY / 2f, textSize, textColor, canvas, typeface!!, month, dateParts)
            }
            163 -> {
                // The LED dial is decoded and rescaled on every frame, to viewWidth / 1.8 by
                // centerY / 1.8. That is 600 by 650 on a 1080 × 2340 screen, drawn centred.
                val originalBitmap = BitmapFactory.decodeResource(resources, R.drawable.led3)
                img = originalBitmap
                clockCircle = Bitmap.createScaledBitmap(
                        originalBitmap,
                        (viewWidth / 1.8f).toInt(),
                        (centerY / 1.8f).toInt(),
                        false
                )
                canvas.drawBitmap(clockCircle, centerX2 - clockCircle.width / 2, centerY - clockCircle.height / 2, bitmapPaint)

                outerColor = ContextCompat.getColor(context, R.color.led3_inner_color)
                innerColor = ContextCompat.getColor(context, R.color.led3_outer_color)
                PaintColorizer.applyColor(this, R.color.progress_bg, arcPaint)
                // A full background ring, then the seconds arc on the same inner bounds, starting
                // at 270 degrees, which is 12 o'clock.
                canvas.drawArc(innerBounds, 0f, 360f, false, arcPaint)
                arcPaint.color = innerColor
                SweepGradient(0f, 0f, outerColor, innerColor)
                canvas.drawArc(innerBounds, 270f, (s * 6).toFloat(), false, arcPaint) // 270 degrees offset

                // Digital time & AM/PM
                textColor = ContextCompat.getColor(context, R.color.white)
                textSize = resources.getDimension(R.dimen.text_size_digital1_time)
                typeface = ResourcesCompat.getFont(context, R.font.droidsans)
                drawHourMinute(centerX2 / 1.6f, centerY / 0.96f, textSize, textColor, canvas, typeface!!, dayOfWeek, timeParts)

                PaintColorizer.applyColor(this, R.color.white, textPaint)
                textPaint.textSize = resources.getDimension(R.dimen.text_size_smart1_am)

                canvas.drawText(timeParts[2], centerX2 / 0.76f, centerY / 1.0f, textPaint)

                textSize = resources.getDimension(R.dimen.text_size_smart1_am)
                val amPmLabel = if (amPmValue == Calendar.AM) "am" else "pm"
                amPm = amPmLabel
                drawAmPm(centerX2 / 0.76f, centerY / 0.95f, textSize, textColor, canvas, typeface!!, amPmLabel, dateParts)

                // Day
                textColor = ContextCompat.getColor(context, R.color.white)
                textSize = resources.getDimension(R.dimen.text_size_smart1_day)
                drawDays(canvas, dayOfWeek, typeface!!, centerX2 / 1.19f, centerY / 1.1f, textColor, textSize)
                // Only the full date takes text_color_digital1. The day above stays white.
                textColor = ContextCompat.getColor(context, R.color.text_color_digital1)

                drawFullDate(centerX2 / 1.44f, centerY / 0.88f, textSize, textColor, canvas, typeface!!, month, dateParts)
            }
            164 -> {
                outerColor = ContextCompat.getColor(context, R.color.led4_outer_color)
                innerColor = ContextCompat.getColor(context, R.color.led4_innerr_color)
                drawProgress(canvas, s * 6f, m * 6f)

                typeface = ResourcesCompat.getFont(context, R.font.montserrat)
                textColor = ContextCompat.getColor(context, R.color.white)
                textSize = resources.getDimension(R.dimen.text_size_smart1_day)
                // The short weekday and the day of month sit side by side at y 975, above the
                // hour.
                drawWeekday(centerX2 / 1.15f, centerY / 1.2f, textSize, textColor, canvas, typeface!!, dayOfWeek, dateParts)
                drawDayOfMonth(centerX2 / 0.9f, centerY / 1.2f, textSize, textColor, canvas, typeface!!, month, dateParts)

                textSize = resources.getDimension(R.dimen.digital8_text_size_hour)
                textColor = ContextCompat.getColor(context, R.color.led4_outer_color)
                typeface = ResourcesCompat.getFont(context, R.font.montserrat)
                // Draw hour text
                drawHour(canvas, typeface!!, centerX2 / 1.3f, centerY / 1.02f, textColor, textSize, timeParts)
                // Draw minute text
                drawMinute(canvas, typeface!!, centerX2 / 1.3f, centerY / 0.9f, textColor, textSize, timeParts)

                textColor = ContextCompat.getColor(context, R.color.white)
                textSize = resources.getDimension(R.dimen.text_size_smart1_day)
                drawFullDate(centerX2 / 1.47f, centerY / 0.85f, textSize, textColor, canvas, typeface!!, month, dateParts)

                PaintColorizer.applyColor(this, R.color.white, textPaint)
                textPaint.textSize = resources.getDimension(R.dimen.text_size_smart1_am)
                canvas.drawText(timeParts[2], centerX2 / 0.86f, centerY / 1.0f, textPaint)

                textSize = resources.getDimension(R.dimen.text_size_smart1_am)
                val amPmLabel = if (amPmValue == Calendar.AM) "am" else "pm"
                amPm = amPmLabel
                // textColor is still the white set before the full date.
                drawAmPm(centerX2 / 0.86f, centerY / 0.95f, textSize, textColor, canvas, typeface!!, amPmLabel, dateParts)
            }
            165 -> {
                val now = Time(Time.getCurrentTimezone())
                now.setToNow()

                // progressView is the view inside childView, so the settings made here change what
                // childView.draw shows.
                progressView.setRimWidth(resources.getDimension(R.dimen.led5_rim_width).toInt())
                progressView.setBarWidth(resources.getDimension(R.dimen.led5_rim_width).toInt())
                progressView.setBarColor(ContextCompat.getColor(context, R.color.red))
                progressView.setRimColor(ContextCompat.getColor(context, R.color.progress_bg))
                // 60 blocks at scale 0.9 with the value m, so the ring shows the minute in
                // segments.
                progressView.setBlockCount(60)
                progressView.setBlockScale(0.9f)
                progressView.setValue(m.toFloat())
                // Laid out again at full screen size each frame, then drawn by hand onto this
                // canvas.
                childView?.layout(0, 0, (viewWidth / 1f).toInt(), (viewHeight / 1f).toInt())
                childView?.draw(canvas)

                textSize = resources.getDimension(R.dimen.led5_text_size_hour)
                textColor = ContextCompat.getColor(context, R.color.white) // Set text color
                typeface = ResourcesCompat.getFont(context, R.font.montserrat) // Load the font
                // Draw hour text
                drawHour(canvas, typeface!!, centerX2 / 1.27f, centerY / 1.1f, textColor, textSize, timeParts)
                // Draw minute text
                textColor = ContextCompat.getColor(context, R.color.red) // Set text color
                drawMinute(canvas, typeface!!, centerX2 / 1.3f, centerY / 0.9f, textColor, textSize, timeParts)

                // Full date
                textColor = ContextCompat.getColor(context, R.color.white)
                textSize = resources.getDimension(R.dimen.text_size_smart1_day)
                drawFullDate(centerX2 / 1.47f, centerY / 0.845f, textSize, textColor, canvas, typeface!!, month, dateParts)

                // Seconds
                PaintColorizer.applyColor(this, R.color.yello, textPaint)
                textPaint.textSize = resources.getDimension(R.dimen.text_size_smart1_am)
                // The seconds are yellow, at (628, 1114), to the right of the hour.
                canvas.drawText(timeParts[2], centerX2 / 0.86f, centerY / 1.05f, textPaint)

                // AM / PM
                textPaint.color = ContextCompat.getColor(context, R.color.yello)
                textSize = resources.getDimension(R.dimen.text_size_smart1_am)
                val amPmLabel = if (amPmValue == Calendar.AM) "am" else "pm"
                amPm = amPmLabel
                // textColor is still the white set for the full date, so this draws in white, not
                // yellow.
                drawAmPm(centerX2 / 0.86f, centerY / 0.99f, textSize, textColor, canvas, typeface!!, amPmLabel, dateParts)
            }
            166 -> {
                val now = Time(Time.getCurrentTimezone())
                now.setToNow()

                progressView.setRimWidth(resources.getDimension(R.dimen.led5_rim_width).toInt())
                progressView.setBarWidth(resources.getDimension(R.dimen.led5_rim_width).toInt())
                progressView.setBarColor(ContextCompat.getColor(context, R.color.led6_circuler_color))
                progressView.setRimColor(ContextCompat.getColor(context, R.color.progress_bg))
                // 200 thin blocks (scale 0.11) with the value s, so this ring follows the seconds.
                progressView.setBlockCount(200)
                progressView.setBlockScale(0.11f)
                progressView.setValue(s.toFloat())
                childView?.layout(0, 0, (viewWidth / 1f).toInt(), (viewHeight / 1f).toInt())
                childView?.draw(canvas)

                arcPaint.color = ContextCompat.getColor(context, R.color.progress_bg)
                canvas.drawArc(innerBounds, 0f, 360f, false, arcPaint)
                PaintColorizer.applyColor(this, R.color.led6_circuler_color, arcPaint)
                // A second seconds arc on innerBounds, drawn over the progress view.
                canvas.drawArc(innerBounds, 270f, (s * 6).toFloat(), false, arcPaint)

                textSize = resources.getDimension(R.dimen.led5_text_size_hour)
                textColor = ContextCompat.getColor(context, R.color.white) // Set text color
                typeface = ResourcesCompat.getFont(context, R.font.montserrat) // Load the font
                // Draw hour text
                drawHour(canvas, typeface!!, centerX2 / 1.4f, centerY / 1.05f, textColor, textSize, timeParts)
                // Draw minute text
                textColor = ContextCompat.getColor(context, R.color.yello) // Set text color
                drawMinute(canvas, typeface!!, centerX2 / 1.4f, centerY / 0.85f, textColor, textSize, timeParts)

                // Seconds
                PaintColorizer.applyColor(this, R.color.yello, textPaint)
                textPaint.textSize = resources.getDimension(R.dimen.text_size_smart1_am)
                canvas.drawText(timeParts[2], centerX2 / 0.86f, centerY / 0.94f, textPaint)

                // AM / PM
                textPaint.color = ContextCompat.getColor(context, R.color.yello)
                textSize = resources.getDimension(R.dimen.text_size_smart1_am)
                val amPmLabel = if (amPmValue == Calendar.AM) "am" else "pm"
                amPm = amPmLabel
                // textColor is still yellow from the minute text, and the weekday, day and month
                // below reuse it.
                drawAmPm(centerX2 / 0.86f, centerY / 0.88f, textSize, textColor, canvas, typeface!!, amPmLabel, dateParts)

                // Day, date and month
                typeface = ResourcesCompat.getFont(context, R.font.montserrat)

                textSize = resources.getDimension(R.dimen.text_size_led6_day)
                drawWeekday(centerX2 / 0.91f, centerY / 1.16f, textSize, textColor, canvas, typeface!!, dayOfWeek, dateParts)

                drawDayOfMonth(centerX2 / 0.77f, centerY / 1.1f, textSize, textColor, canvas, typeface!!, month, dateParts)
                // The month here is the short form from dateParts[1], next to the weekday and the
                // day of month.
                drawMonth(centerX2 / 0.91f, centerY / 1.1f, textSize, textColor, canvas, typeface!!, dateParts[1], dateParts)
            }
            167 -> {
                val originalBitmap = BitmapFactory.decodeResource(resources, R.drawable.led7)
                img = originalBitmap

                // Scale the bitmap
                val scaledWidth = originalBitmap.width / 2
                val scaledHeight = (originalBitmap.height / 2f).toInt()
                clockCircle = Bitmap.createScaledBitmap(originalBitmap, scaledWidth, scaledHeight, false)

                // Place the scaled dial relative to the canvas center
                val dialLeft = (canvas.width / 2 - clockCircle.width / 2)
                val dialTop = (canvas.height / 2 - clockCircle.height / 1.58).toFloat()

                canvas.drawBitmap(clockCircle, dialLeft.toFloat(), dialTop, bitmapPaint)

                val now = Time(Time.getCurrentTimezone())
                now.setToNow()

                progressView.setRimWidth(resources.getDimension(R.dimen.led5_rim_width).toInt())
                progressView.setBarWidth(resources.getDimension(R.dimen.led5_rim_width).toInt())
                progressView.setBarColor(ContextCompat.getColor(context, R.color.led7_circuler_color))
                progressView.setRimColor(ContextCompat.getColor(context, R.color.progress_bg))
                progressView.setBlockCount(60)
                progressView.setBlockScale(0.7f)
                // 60 blocks at scale 0.7 with the value s.
                progressView.setValue(s.toFloat())
                childView?.layout(0, 0, (viewWidth / 1f).toInt(), (viewHeight / 1f).toInt())
                childView?.draw(canvas)

                // Time
                typeface = ResourcesCompat.getFont(context, R.font.droidsans)
                textColor = ContextCompat.getColor(context, R.color.white)
                textSize = resources.getDimension(R.dimen.text_size_digital1_time)

                drawHourMinute(centerX2 / 1.6f, centerY / 0.96f, textSize, textColor, canvas, typeface!!, dayOfWeek, timeParts)

                PaintColorizer.applyColor(this, R.color.white, textPaint)
                textPaint.textSize = resources.getDimension(R.dimen.text_size_smart1_am)

                canvas.drawText(timeParts[2], centerX2 / 0.76f, centerY / 1.0f, textPaint)

                // AM / PM
                textSize = resources.getDimension(R.dimen.text_size_smart1_am)
                val amPmLabel = if (amPmValue == Calendar.AM) "am" else "pm"
                amPm = amPmLabel
                drawAmPm(centerX2 / 0.76f, centerY / 0.95f, textSize, textColor, canvas, typeface!!, amPmLabel, dateParts)

                // Full date
                textColor = ContextCompat.getColor(context, R.color.led7_circuler_color)
                // textSize is still the am/pm size, so the full date is small. It takes
                // led7_circuler_color.
                drawFullDate(centerX2 / 1.44f, centerY / 0.88f, textSize, textColor, canvas, typeface!!, month, dateParts)

                typeface = ResourcesCompat.getFont(context, R.font.aspiran_advance)

                textSize = resources.getDimension(R.dimen.text_size_led7_day)
                drawWeekday(centerX2 / 1.15f, centerY / 1.15f, textSize, textColor, canvas, typeface!!, dayOfWeek, dateParts)
            }

            168, 169 -> {
                // A smaller square of half-side centerX2 / 2, from (270, 900) to (810, 1440) on a
                // 1080 × 2340 screen, replacing the bounds set at the top.
                dialBounds.set(centerX2 - centerX2 / 2f, centerY - centerX2 / 2f, centerX2 + centerX2 / 2f, centerY + centerX2 / 2f)
                dialRes = R.drawable.led8_dial
                secondRes = if (styleIndex == 168) R.drawable.led8_s else R.drawable.led9_s
                minuteRes = R.drawable.led8_m
                hourRes = R.drawable.led8_h

                // These factors give a 540 × 585 dial at (270, 870) and hands of the same size
                // translated to (270, 877.5). Each hand turns about its own center, which lands on
                // (540, 1170), the screen center.
                drawScaledNeedles(canvas, R.drawable.led8_dial, if (styleIndex == 168) R.drawable.led8_s else R.drawable.led9_s, R.drawable.led8_m, R.drawable.led8_h,
                        1f, 2f, 2f, 3.9f, 2f, 4f)

                // The wider stroke stays on outerPaint for later draws.
                outerPaint.setStrokeWidth(resources.getDimension(R.dimen.stroke8_with))
                PaintColorizer.applyColor(this, R.color.progress_bg, outerPaint)
                canvas.drawArc(dialBounds, 0f, 360f, false, outerPaint)

                // Draw progress (based on seconds)
                PaintColorizer.applyColor(this, if (styleIndex == 168) R.color.led8_outer_color else R.color.led9_outer_color, outerPaint)
                canvas.drawArc(dialBounds, 270f, (s * 6).toFloat(), false, outerPaint) // 270 degrees offset

                textColor = ContextCompat.getColor(context, R.color.white)
                typeface = ResourcesCompat.getFont(context, R.font.aspiran_advance)
                textSize = resources.getDimension(R.dimen.text_size_led8_date)
                drawFullDate(centerX2 / 1.3f, centerY / 0.87f, textSize, textColor, canvas, typeface!!, month, dateParts)

                // AM / PM
                textSize = resources.getDimension(R.dimen.text_size_smart1_am)
                // Style 168 draws the am/pm and time in red, and 169 in its outer ring colour.
                textColor = ContextCompat.getColor(context, if (styleIndex == 168) R.color.red else R.color.led9_outer_color)
                val amPmLabel = if (amPmValue == Calendar.AM) "am" else "pm"
                amPm = amPmLabel
                drawAmPm(centerX2 / 1.05f, centerY / 1.11f, textSize, textColor, canvas, typeface!!, amPmLabel, dateParts)

                // Time
                textSize = resources.getDimension(R.dimen.text_size_led8_time)
                drawHourMinute(centerX2 / 1.18f, centerY / 0.92f, textSize, textColor, canvas, typeface!!, dayOfWeek, timeParts)
            }
            170 -> {
                val now = Time(Time.getCurrentTimezone())
                now.setToNow()

                progressView.setRimWidth(resources.getDimension(R.dimen.led5_rim_width).toInt())
                progressView.setBarWidth(resources.getDimension(R.dimen.led5_rim_width).toInt())
                progressView.setBarColor(ContextCompat.getColor(context, R.color.red))
                progressView.setRimColor(ContextCompat.getColor(context, R.color.progress_bg))
                progressView.setBlockCount(100)
                progressView.setBlockScale(0.3f)
                // 100 blocks at scale 0.3 with the value s.
                progressView.setValue(s.toFloat())
                childView?.layout(0, 0, (viewWidth / 1f).toInt(), (viewHeight / 1f).toInt())
                childView?.draw(canvas)

                outerPaint.setColor(ContextCompat.getColor(context, R.color.progress_bg))
                // The larger outerRadius replaces the one set at the top of the method. With centerX2 =
                // 540, it is 400. centerx and centery hold the same values as centerX2 and
                // centerY.
                outerRadius = centerX2 / 1.35f
                dialBounds.set(centerx - outerRadius, centery - outerRadius, centerx + outerRadius, centery + outerRadius)

                outerPaint.setStrokeWidth(resources.getDimension(R.dimen.led8_stroke_with))
                // A full background ring on the enlarged bounds, then a white seconds arc over it,
                // starting at 12 o'clock.
                canvas.drawArc(dialBounds, 0f, 360f, false, outerPaint) // Full ring

                // Colored arc representing the progress
                PaintColorizer.applyColor(this, R.color.white, outerPaint)
                canvas.drawArc(dialBounds, 270f, (s * 6).toFloat(), false, outerPaint) // Starting at top

                // Time
                textColor = ContextCompat.getColor(context, R.color.white)
                // The calcuatlor font for the time, then khandsemibold for the date and montserrat
                // for the weekday, month and day of month.
                typeface = ResourcesCompat.getFont(context, R.font.calcuatlor)
                textSize = resources.getDimension(R.dimen.text_size_led10_time)
                drawHourMinute(centerX2 / 1.9f, centerY / 0.96f, textSize, textColor, canvas, typeface!!, dayOfWeek, timeParts)

                PaintColorizer.applyColor(this, R.color.white, textPaint)
                textPaint.textSize = resources.getDimension(R.dimen.text_size_smart1_am)

                canvas.drawText(timeParts[2], centerX2 / 0.76f, centerY / 1.0f, textPaint)

                // AM / PM
                textSize = resources.getDimension(R.dimen.text_size_smart1_am)
                val amPmLabel = if (amPmValue == Calendar.AM) "am" else "pm"
                amPm = amPmLabel
                drawAmPm(centerX2 / 0.76f, centerY / 0.95f, textSize, textColor, canvas, typeface!!, amPmLabel, dateParts)

                typeface = ResourcesCompat.getFont(context, R.font.khandsemibold)

                textColor = ContextCompat.getColor(context, R.color.text_color_led11_day)
                // textSize is still the am/pm size, so the date uses it.
                drawFullDate(centerX2 / 1.2f, centerY / 0.88f, textSize, textColor, canvas, typeface!!, month, dateParts)

                typeface = ResourcesCompat.getFont(context, R.font.montserrat)
                textSize = resources.getDimension(R.dimen.text_size_digital5_day)
                drawWeekday(centerX2 / 0.9f, centerY / 1.15f, textSize, textColor, canvas, typeface!!, dayOfWeek, dateParts)

                drawMonth(centerX2 / 1.5f, centerY / 1.15f, textSize, textColor, canvas, typeface!!, dateParts[1], dateParts)

                textColor = ContextCompat.getColor(context, R.color.white)
                drawDayOfMonth(centerX2 / 1.05f, centerY / 1.15f, textSize, textColor, canvas, typeface!!, month, dateParts)
            }
            171 -> {
                val originalBitmap = BitmapFactory.decodeResource(resources, R.drawable.led11_dial)
                img = originalBitmap

                // Scale the bitmap
                val scaledWidth = (centerX2 / 0.75f).toInt()
                val scaledHeight = (centerY / 1.4f).toInt()
                // Scaled to 720 by 835 on a 1080 × 2340 screen and drawn with its top-left at
                // (180, 780).
                clockCircle = Bitmap.createScaledBitmap(originalBitmap, scaledWidth, scaledHeight, false)

                canvas.drawBitmap(clockCircle, centerX2 / 3f, centerY / 1.5f, bitmapPaint)

                typeface = ResourcesCompat.getFont(context, R.font.montserrat)
                textColor = ContextCompat.getColor(context, R.color.yello)
                textSize = resources.getDimension(R.dimen.text_size_smart1_day)
                drawWeekday(centerX2 / 1.2f, centerY / 1.2f, textSize, textColor, canvas, typeface!!, dayOfWeek, dateParts)
                drawDayOfMonth(centerX2 / 0.9f, centerY / 1.2f, textSize, textColor, canvas, typeface!!, month, dateParts)

                textColor = ContextCompat.getColor(context, R.color.text_color_led11_time)
                textSize = resources.getDimension(R.dimen.text_size_led11_time)
                typeface = ResourcesCompat.getFont(context, R.font.khandsemibold)
                drawHourMinute(centerX2 / 1.6f, centerY / 0.94f, textSize, textColor, canvas, typeface!!, dayOfWeek, timeParts)

                textSize = resources.getDimension(R.dimen.text_size_led11_date)
                textColor = ContextCompat.getColor(context, R.color.text_color_led11_day)
                drawFullDate(centerX2 / 1.44f, centerY / 0.84f, textSize, textColor, canvas, typeface!!, month, dateParts)
            }
            172 -> {
                // The same origin shift as styles 162 and 173, about (154, 780), before the
                // animation and the text.
                canvas.translate(centerX2 - centerX2 / 1.4f, centerY / 1.5f)

                backgroundDrawable?.draw(canvas)

                typeface = ResourcesCompat.getFont(context, R.font.montserrat)
                textColor = ContextCompat.getColor(context, R.color.white)
                textSize = resources.getDimension(R.dimen.text_size_smart1_day)

                drawWeekday(centerX2 / 1.8f, centerY / 4.4f, textSize, textColor, canvas, typeface!!, dayOfWeek, dateParts)
                drawDayOfMonth(centerX2 / 1.35f, centerY / 4.4f, textSize, textColor, canvas, typeface!!, month, dateParts)

                textColor = ContextCompat.getColor(context, R.color.red)
                textSize = resources.getDimension(R.dimen.text_size_led11_time)

                typeface = ResourcesCompat.getFont(context, R.font.khandsemibold)

                drawHourMinute(centerX2 / 3f, centerY / 2.4f, textSize, textColor, canvas, typeface!!, dayOfWeek, timeParts)

                textSize = resources.getDimension(R.dimen.text_size_led11_date)
                textColor = ContextCompat.getColor(context, R.color.white)
                drawFullDate(centerX2 / 2.3f, centerY / 2f, textSize, textColor, canvas, typeface!!, month, dateParts)
            }
        }
    }

    // Draws the emoji face with the current time and date, and the progress arcs of the dial.
    @SuppressLint("SimpleDateFormat")
    fun drawEmojiClock(canvas: Canvas) {
        // This snapshot feeds only the bar text and the date. The colour choice below depends on
        // styleIndex alone.
        val calendar = Calendar.getInstance()

        // The stored emoji ids 200 to 216 map to 31 to 47, and only those set a colour. Any other
        // value leaves `color` as the last call set it, or the emoji_color the constructor set.
        when (styleIndex - 169) {
            31 -> {
                color = ContextCompat.getColor(context, R.color.emoji_colorbg1)
            }
            32 -> {
                color = ContextCompat.getColor(context, R.color.emoji_colorbg2)
            }
            33 -> {
                color = ContextCompat.getColor(context, R.color.emoji_colorbg3)
            }
            34 -> {
                color = ContextCompat.getColor(context, R.color.emoji_colorbg4)
            }
            35 -> {
                color = ContextCompat.getColor(context, R.color.emoji_colorbg5)
            }
            36 -> {
                color = ContextCompat.getColor(context, R.color.emoji_colorbg6)
            }
            37 -> {
                color = ContextCompat.getColor(context, R.color.emoji_colorbg7)
            }
            38 -> {
                color = ContextCompat.getColor(context, R.color.emoji_colorbg8)
            }
            39 -> {
                color = ContextCompat.getColor(context, R.color.emoji_colorbg9)
            }
            40 -> {
                color = ContextCompat.getColor(context, R.color.emoji_colorbg10)
            }
            41 -> {
                color = ContextCompat.getColor(context, R.color.emoji_colorbg11)
            }
            42 -> {
                color = ContextCompat.getColor(context, R.color.emoji_colorbg12)
            }
            43 -> {
                color = ContextCompat.getColor(context, R.color.emoji_colorbg13)
            }
            44 -> {
                color = ContextCompat.getColor(context, R.color.emoji_colorbg14)
            }
            45 -> {
                color = ContextCompat.getColor(context, R.color.emoji_colorbg15)
            }
            46 -> {
                color = ContextCompat.getColor(context, R.color.emoji_colorbg16)
            }
            47 -> {
                color = ContextCompat.getColor(context, R.color.emoji_colorbg17)
            }
        }

        //top bg
        val paint = Paint()
        // Inside run, color means Paint.color, so the view's field is named through
        // this@ClockFaceView.
        paint.run {
            strokeCap = Paint.Cap.ROUND
            color = this@ClockFaceView.color
            strokeWidth = 10f
        }
        // The background bar runs from x 180 to 900 and from y 1170 to 1382 on a 1080 × 2340
        // screen, under the three time bars.
        canvas.drawRect(
            Rect(
                ((viewWidth / 2) - (viewWidth / 3)).toInt(),
                ((viewHeight / 2) - (0)).toInt(),
                ((viewWidth / 2) + (viewWidth / 3)).toInt(),
                ((viewHeight / 2) + (viewHeight / 11)).toInt()
            ), paint
        )

        //second emoji
        run {
            val paint = Paint()
            paint.run {
                strokeCap = Paint.Cap.ROUND
                // Only style 202 (33 above) gives each bar its own colour. Every other style uses emoji_color
                // for all three.
                color = ContextCompat.getColor(
                    context,
                    if (styleIndex == 202) R.color.pinkT else R.color.emoji_color
                )
                strokeWidth = 10f
            }
            // The seconds bar on the right: x ≈ 653 to 882 and y 1063 to 1276, that is, the center
            // ± viewHeight / 22.
            canvas.drawRect(
                Rect(
                    ((viewWidth) / 1.652).toInt(),
                    ((viewHeight / 2) - (viewHeight / 22)).toInt(),
                    (((viewWidth) / 2) + (viewWidth / 3.15)).toInt(),
                    ((viewHeight / 2) + (viewHeight / 22)).toInt()
                ), paint
            )
        }

        //minute emoji
        run {
            val paint = Paint()
            paint.run {
                strokeCap = Paint.Cap.ROUND
                color = ContextCompat.getColor(
                    context,
                    if (styleIndex == 202) R.color.emoji_color_ else R.color.emoji_color
                )
                strokeWidth = 10f
            }
            // The minute bar in the middle: x ≈ 430 to 649.
            canvas.drawRect(
                Rect(
                    (((viewWidth) / 2) - (viewWidth / 9.9)).toInt(),
                    ((viewHeight / 2) - (viewHeight / 22)).toInt(),
                    (((viewWidth) / 2) + (viewWidth / 9.9)).toInt(),
                    ((viewHeight / 2) + (viewHeight / 22)).toInt()
                ), paint
            )
        }

        //hour emoji
        run {
            val paint = Paint()
            paint.run {
                strokeCap = Paint.Cap.ROUND
                color = ContextCompat.getColor(
                    context,
                    if (styleIndex == 202) R.color.red else R.color.emoji_color
                )
                strokeWidth = 10f
            }
            // The hour bar on the left: x ≈ 197 to 426.
            canvas.drawRect(
                Rect(
                    (((viewWidth) / 2) - (viewWidth / 3.15)).toInt(),
                    ((viewHeight / 2) - (viewHeight / 22)).toInt(),
                    ((viewWidth) / 2.53).toInt(),
                    ((viewHeight / 2) + (viewHeight / 22)).toInt()
                ), paint
            )
        }

        //dateTimeParts get
        val dateTimeParts =
            ("${SimpleDateFormat("yyyy-MM-dd hh:mm:ss aa").format(calendar.time)}").split(" ").toTypedArray()
        // The pattern splits on spaces into date, time and AM/PM, and the time then splits on
        // colons. For 07:05:09 PM, timeParts is ["07", "05", "09"], with the hour in 12-hour form (01
        // to 12).
        val timeParts = dateTimeParts[1].split(":").toTypedArray()

        //custom font text draw
        val typeface = ResourcesCompat.getFont(context, R.font.montserrat)
        // A local paint for the emoji text, so the textPaint field is not touched.
        val textPaint = Paint()
        textPaint.run {
            textSize =
                resources.getDimension(R.dimen.text_size_emoji)
            color = Color.WHITE
            textAlign = Paint.Align.LEFT
            setTypeface(typeface)
        }

        // Hour, minute and second share the baseline y ≈ 1237, at x ≈ 211, 456 and 670, each
        // inside its bar.
        canvas.drawText(
            timeParts[0],
            ((viewWidth / 2) - (viewWidth / 3.28)).toFloat(),
            ((viewHeight / 2) + (viewHeight / 35)).toFloat(),
            textPaint
        )
        canvas.drawText(
            timeParts[1],
            ((viewWidth / 2) - (viewWidth / 12.9)).toFloat(),
            ((viewHeight / 2) + (viewHeight / 35)).toFloat(),
            textPaint
        )
        canvas.drawText(
            timeParts[2],
            ((viewWidth / 2) + (viewWidth / 8.3)).toFloat(),
            ((viewHeight / 2) + (viewHeight / 35)).toFloat(),
            textPaint
        )

        //day draw
        textPaint.run {
            textSize = resources.getDimension(R.dimen.text_size_day_emoji)
        }
        //dateParts array get from time
        val dateParts = calendar.time.toString().split(" ").toTypedArray()

        // first part of day: day of month and weekday
        canvas.drawText(
            dateParts[2] + " " + dateParts[0],
            ((viewWidth / 2) - (viewWidth / 3.4)).toFloat(),
            ((viewHeight / 2) + (viewHeight / 13.5)).toFloat(),
            textPaint
        )
        //  second part of day: month
        canvas.drawText(
            dateParts[1],
            ((viewWidth / 2) + (viewWidth / 4.5)).toFloat(),
            ((viewHeight / 2) + (viewHeight / 13.5)).toFloat(),
            textPaint
        )

        // move the canvas to where the emoji drawable is drawn
        val smileyX: Float
        // On a 1080 × 2340 screen the shift is (180, 109) on API 25 and below, where y comes from
        // centerY. On API 26 and above it is (360, 557).
        val smileyY: Float
        if (Build.VERSION.SDK_INT <= 25) {
            smileyX = viewWidth / 6f
            smileyY = centerY / 10.7f
        } else {
            smileyX = viewWidth / 3f
            smileyY = viewHeight / 4.2f
        }
        canvas.translate(smileyX, smileyY)

        // Drawn last and after the shift, so the animation sits over the bars at its constructor
        // bounds.
        backgroundDrawable?.draw(canvas)
    }

    /**
     * Draws two rings. Full circles in progress_bg on innerBounds and dialBounds come first, then
     * a minuteSweep arc on the inner one in innerColor and a secondSweep arc on the outer one in
     * outerColor. 270 degrees is 12 o'clock and positive sweeps run clockwise, so a 90-degree
     * sweep ends at 3 o'clock. Callers must fill both bounds and both colours first.
     */
    fun drawProgress(canvas: Canvas, secondSweep: Float, minuteSweep: Float) {
        PaintColorizer.applyColor(this, R.color.progress_bg, outerPaint)
        PaintColorizer.applyColor(this, R.color.progress_bg, arcPaint)

        //prograssbar background
        canvas.drawArc(innerBounds, 0f, 360f, false, arcPaint)

        // second prograssbar background
        canvas.drawArc(dialBounds, 0f, 360f, false, outerPaint)

        outerPaint.color = outerColor
        arcPaint.color = innerColor

        //minute progress draw
        canvas.drawArc(innerBounds, 270f, minuteSweep, false, arcPaint)

        //second progress draw
        canvas.drawArc(dialBounds, 270f, secondSweep, false, outerPaint)
    }

    // Picks the dial and hand drawables for the current style; API 25 and below draw through drawOverlay.
    @SuppressLint("InflateParams")
    private fun drawAnimatedClock(canvas: Canvas) {


        when (styleIndex) {
            // Styles 136 to 139 differ only in dial and seconds hand. On API 26 and above, on a
            // 1080 × 2340 screen, they shift the canvas by about (16, 780) and draw a 600 × 615
            // dial at (225, 76.5) and 540 × 585 hands at (270, 106). In shifted coordinates the
            // hand pivot lands at (540, 399) and the dial center near (525, 384).
            136 ->
                if (Build.VERSION.SDK_INT <= 25)
                {
                    // On API 25 and below, drawOverlay draws the inflated layout first, then calls
                    // drawClock with its own fixed factors.
                    drawOverlay(R.drawable.a1, R.drawable.anim_h, R.drawable.anim_m, R.drawable.anim_s_yellow, canvas)
                } else  {

                    drawClock(canvas, R.drawable.a1, R.drawable.anim_h, R.drawable.anim_m, R.drawable.anim_s_yellow, 1.03f, 1.5f, 0.9f, 1.9f, 2.4f, 1.07f, 2.0f, 1.1f)

                }

            137 ->
                if (Build.VERSION.SDK_INT <= 25)
                {
                    drawOverlay(R.drawable.a0, R.drawable.anim_h, R.drawable.anim_m, R.drawable.anim_s_red, canvas)
                } else  {

                    drawClock(canvas, R.drawable.a0, R.drawable.anim_h, R.drawable.anim_m, R.drawable.anim_s_red, 1.03f, 1.5f, 0.9f, 1.9f, 2.4f, 1.07f, 2.0f, 1.1f)

                }

            138 ->
                if (Build.VERSION.SDK_INT <= 25)
                {
                    drawOverlay(R.drawable.a3, R.drawable.anim_h, R.drawable.anim_m, R.drawable.anim_s_yellow, canvas)
                } else  {

                    drawClock(canvas, R.drawable.a3, R.drawable.anim_h, R.drawable.anim_m, R.drawable.anim_s_yellow, 1.03f, 1.5f, 0.9f, 1.9f, 2.4f, 1.07f, 2.0f, 1.1f)

                }

            139 ->
                if (Build.VERSION.SDK_INT <= 25)
                {
                    drawOverlay(R.drawable.a2, R.drawable.anim_h, R.drawable.anim_m, R.drawable.anim_s_red, canvas)
                } else  {

                    drawClock(canvas, R.drawable.a2, R.drawable.anim_h, R.drawable.anim_m, R.drawable.anim_s_red, 1.03f, 1.5f, 0.9f, 1.9f, 2.4f, 1.07f, 2.0f, 1.1f)

                }

            140 ->

                if (Build.VERSION.SDK_INT <= 25)
                {
                    drawOverlay(R.drawable.anim_dial_3, R.drawable.anim_h, R.drawable.anim_m, R.drawable.anim_s_red, canvas)
                } else  {

                    // Styles 140 to 145 share these factors. On a 1080 × 2340 screen they give a
                    // shift of (180, 780), a 586 × 615 dial at (67.5, 86.7) and hands placed at
                    // (90, 96.6).
                    drawClock(canvas, R.drawable.anim_dial_3, R.drawable.anim_h, R.drawable.anim_m, R.drawable.anim_s_red, 1.5f, 1.5f, 0.92f, 1.9f, 8.0f, 1.08f, 1.2f, 1.09f)


                }

            141 ->

                if (Build.VERSION.SDK_INT <= 25)
                {
                    drawOverlay(R.drawable.anim_dial_4, R.drawable.anim_h, R.drawable.anim_m, R.drawable.anim_s_red, canvas)
                } else  {

                    drawClock(canvas, R.drawable.anim_dial_4, R.drawable.anim_h, R.drawable.anim_m, R.drawable.anim_s_red, 1.5f, 1.5f, 0.92f, 1.9f, 8.0f, 1.08f, 1.2f, 1.09f)


                }

            142 ->

                if (Build.VERSION.SDK_INT <= 25)
                {
                    drawOverlay(R.drawable.anim_dial_4, R.drawable.anim_h, R.drawable.anim_m, R.drawable.anim_s_red, canvas)
                } else  {

                    drawClock(canvas, R.drawable.anim_dial_4, R.drawable.anim_h, R.drawable.anim_m, R.drawable.anim_s_red, 1.5f, 1.5f, 0.92f, 1.9f, 8.0f, 1.08f, 1.2f, 1.09f)


                }

            143 ->

                if (Build.VERSION.SDK_INT <= 25)
                {
                    drawOverlay(R.drawable.anim_dial_6, R.drawable.anim_h_6, R.drawable.anim_m_6, R.drawable.anim_s_red, canvas)
                } else  {

                    drawClock(canvas, R.drawable.anim_dial_6, R.drawable.anim_h_6, R.drawable.anim_m_6, R.drawable.anim_s_red, 1.5f, 1.5f, 0.92f, 1.9f, 8.0f, 1.08f, 1.2f, 1.09f)


                }

            144 ->

                if (Build.VERSION.SDK_INT <= 25)
                {
                    drawOverlay(R.drawable.dddd, R.drawable.hhhh, R.drawable.mmmm, R.drawable.anim_s_11, canvas)
                } else  {

                    drawClock(canvas, R.drawable.dddd, R.drawable.hhhh, R.drawable.mmmm, R.drawable.anim_s_11, 1.5f, 1.5f, 0.92f, 1.9f, 8.0f, 1.08f, 1.2f, 1.09f)

                }

            145 ->

                if (Build.VERSION.SDK_INT <= 25)
                {
                    drawOverlay(R.drawable.anim_dial_7, R.drawable.anim_h_7, R.drawable.anim_m_7, R.drawable.anim_s_red, canvas)
                } else  {

                    drawClock(canvas, R.drawable.anim_dial_7, R.drawable.anim_h_7, R.drawable.anim_m_7, R.drawable.anim_s_red, 1.5f, 1.5f, 0.92f, 1.9f, 8.0f, 1.08f, 1.2f, 1.09f)


                }

            // 146 to 149 pass a negative dialLeftDivisor, unlike the other groups.
            146 ->

                if (Build.VERSION.SDK_INT <= 25)
                {
                    drawOverlay(R.drawable.anim_dial_12, R.drawable.anim_h_10, R.drawable.anim_m_10, R.drawable.anim_s_red, canvas)
                } else  {

                    // With these factors on a 1080 × 2340 screen the shift is (324, 975), and the
                    // dial's left edge is 540 / −7 ≈ −77 and its top −61.6, both left of and above
                    // the shifted origin. The hands start at (−60, −48.8).
                    drawClock(canvas, R.drawable.anim_dial_12, R.drawable.anim_h_10, R.drawable.anim_m_10, R.drawable.anim_s_red, 2.5f, 1.2f, 0.92f, 1.9f, -7.0f, 0.95f, 0.9f, 0.96f)

                }

            147 ->

                if (Build.VERSION.SDK_INT <= 25)
                {
                    drawOverlay(R.drawable.anim_dial_20, R.drawable.anim_h, R.drawable.anim_m, R.drawable.anim_s_red, canvas)
                } else  {

                    drawClock(canvas, R.drawable.anim_dial_20, R.drawable.anim_h, R.drawable.anim_m, R.drawable.anim_s_red, 2.5f, 1.2f, 0.92f, 1.9f, -7.0f, 0.95f, 0.9f, 0.96f)

                }

            148 ->

                if (Build.VERSION.SDK_INT <= 25)
                {
                    drawOverlay(R.drawable.anim_dial_19, R.drawable.anim_h_19, R.drawable.anim_m_19, R.drawable.anim_s_19, canvas)
                } else  {

                    drawClock(canvas, R.drawable.anim_dial_19, R.drawable.anim_h_19, R.drawable.anim_m_19, R.drawable.anim_s_19, 2.5f, 1.2f, 0.92f, 1.9f, -7.0f, 0.95f, 0.9f, 0.96f)

                }

            149 ->

                if (Build.VERSION.SDK_INT <= 25)
                {
                    drawOverlay(R.drawable.anim_dial_23, R.drawable.anim_h, R.drawable.anim_m, R.drawable.anim_s_red, canvas)
                } else  {

                    drawClock(canvas, R.drawable.anim_dial_23, R.drawable.anim_h, R.drawable.anim_m, R.drawable.anim_s_red, 2.5f, 1.2f, 0.92f, 1.9f, -7.0f, 0.95f, 0.9f, 0.96f)

                }


            150 ->

                if (Build.VERSION.SDK_INT <= 25)
                {
                    drawOverlay(R.drawable.anim_dial_25, R.drawable.anim_h, R.drawable.anim_m, R.drawable.anim_s_red, canvas)
                } else  {

                    // Styles 150 to 153 on a 1080 × 2340 screen: a shift of about (157, 780), a
                    // 540 × 585 dial at (108, 116) and hands at (108, 106).
                    drawClock(canvas, R.drawable.anim_dial_25, R.drawable.anim_h, R.drawable.anim_m, R.drawable.anim_s_red, 1.41f, 1.5f, 1.0f, 2.0f, 5.0f, 1.11f, 1.25f, 1.1f)

                }

            151 ->

                if (Build.VERSION.SDK_INT <= 25)
                {
                    drawOverlay(R.drawable.dial9_1, R.drawable.anim_h, R.drawable.anim_m, R.drawable.anim_s_red, canvas)
                } else  {

                    drawClock(canvas, R.drawable.dial9_1, R.drawable.anim_h, R.drawable.anim_m, R.drawable.anim_s_red, 1.41f, 1.5f, 1.0f, 2.0f, 5.0f, 1.11f, 1.25f, 1.1f)

                }

            152 ->

                if (Build.VERSION.SDK_INT <= 25)
                {
                    drawOverlay(R.drawable.dial9_2, R.drawable.anim_h, R.drawable.anim_m, R.drawable.anim_s_red, canvas)
                } else  {

                    drawClock(canvas, R.drawable.dial9_2, R.drawable.anim_h, R.drawable.anim_m, R.drawable.anim_s_red, 1.41f, 1.5f, 1.0f, 2.0f, 5.0f, 1.11f, 1.25f, 1.1f)

                }

            153 ->

                if (Build.VERSION.SDK_INT <= 25)
                {
                    drawOverlay(R.drawable.dial9_3, R.drawable.anim_h, R.drawable.anim_m, R.drawable.anim_s_red, canvas)
                } else  {

                    drawClock(canvas, R.drawable.dial9_3, R.drawable.anim_h, R.drawable.anim_m, R.drawable.anim_s_red, 1.41f, 1.5f, 1.0f, 2.0f, 5.0f, 1.11f, 1.25f, 1.1f)

                }
            else -> {}
        }


    }

    /**
     * Stores the four ids into the fields, then shifts the canvas and draws. offsetXDivisor and offsetYDivisor
     * set the position only. dialWidthDivisor to needleTopDivisor are passed to drawScaledNeedles unchanged.
     */
    fun drawClock(
        canvas: Canvas, dialRes: Int, hourRes: Int, minuteRes: Int, secondRes: Int,
        offsetXDivisor: Float, offsetYDivisor: Float, dialWidthDivisor: Float, dialHeightDivisor: Float, dialLeftDivisor: Float, dialTopDivisor: Float, needleLeftDivisor: Float,
        needleTopDivisor: Float
    ) {
        // The ids are stored in the fields and read back for the drawScaledNeedles call below.
        this.dial_res = dialRes
        this.hour_res = hourRes
        this.minute_res = minuteRes
        this.second_res = secondRes
        // For example, centerX 540 and centerY 960 with offsetXDivisor 1.5 and offsetYDivisor 1.5 give a translation
        // of 180 by 640. With 2.5 and 1.2, they give 324 by 800. The translate is not undone here,
        // so it stays on the canvas after return.
        canvas.translate(this.centerX - (this.centerX / offsetXDivisor), this.centerY / offsetYDivisor)
        val clockBackground = this.backgroundDrawable
        // The animation is drawn first, under the dial and hands. The translate applied above
        // shifts all three.
        if (clockBackground != null) {
            clockBackground.draw(canvas)
            val dialId = this.dial_res
            val secondId = this.second_res
            val minuteId = this.minute_res
            drawScaledNeedles(canvas, dialId, secondId, minuteId, this.hour_res, dialWidthDivisor, dialHeightDivisor, dialLeftDivisor, dialTopDivisor, needleLeftDivisor, needleTopDivisor)
            return
        }
        val dialId = this.dial_res
        val secondId = this.second_res
        val minuteId = this.minute_res
        drawScaledNeedles(canvas, dialId, secondId, minuteId, this.hour_res, dialWidthDivisor, dialHeightDivisor, dialLeftDivisor, dialTopDivisor, needleLeftDivisor, needleTopDivisor)
    }

    fun setInitiated(initiated: Boolean) {
    }

    /**
     * Writes colour, typeface and size into the shared textPaint before drawing. Other paint
     * settings, such as alignment, stay as they are.
     */
    fun drawText(canvas: Canvas, text: String, typeface: Typeface?, x: Float, y: Float, textColor: Int, textSize: Float) {
        textPaint.color = textColor
        textPaint.typeface = typeface
        textPaint.textSize = textSize
        canvas.drawText(text, x, y, textPaint)
    }
    /**
     * Only amPmLabel is drawn; dateParts is not read.
     */
    fun drawAmPm(x: Float, y: Float, textSize: Float, textColor: Int, canvas: Canvas, typeface: Typeface?, amPmLabel: String, dateParts: List<String>) {
        drawText(canvas, amPmLabel, typeface, x, y, textColor, textSize)
    }
    /**
     * Draws the two-digit day of month from Date.toString. The month argument does not enter the
     * text.
     */
    fun drawDayOfMonth(x: Float, y: Float, textSize: Float, textColor: Int, canvas: Canvas, typeface: Typeface?, month: String, dateParts: List<String>) {
        // dateParts needs at least 3 entries here, or the lookup throws IndexOutOfBoundsException.
        val text = dateParts[2]
        drawText(canvas, text, typeface, x, y, textColor, textSize)
    }

    /**
     * Draws "dd  Month", with two spaces between the day from dateParts[2] and the month argument.
     */
    fun drawDayAndMonth(x: Float, y: Float, textSize: Float, textColor: Int, canvas: Canvas, typeface: Typeface?, month: String, dateParts: List<String>) {
        val text = "${dateParts[2]}  $month"
        textPaint.color = textColor
        textPaint.typeface = typeface
        textPaint.textSize = textSize
        canvas.drawText(text, x, y, textPaint)
    }

    /**
     * The text is the day, the short month and the year from Date.toString, whatever the month
     * argument holds.
     */
    fun drawFullDate(x: Float, y: Float, textSize: Float, textColor: Int, canvas: Canvas, typeface: Typeface?, month: String, dateParts: List<String>) {
        // Reads indices 1, 2 and 5, so dateParts needs at least 6 entries.
        val text = "${dateParts[2]} ${dateParts[1]} ${dateParts[5]}"
        textPaint.color = textColor
        textPaint.typeface = typeface
        textPaint.textSize = textSize
        canvas.drawText(text, x, y, textPaint)
    }
    /**
     * Draws the text as given. Callers pass the weekday, or the weekday with the year or the date
     * appended.
     */
    fun drawDays(canvas: Canvas, text: String, typeface: Typeface?, x: Float, y: Float, textColor: Int, textSize: Float) {
        drawText(canvas, text, typeface, x, y, textColor, textSize)
    }

    /**
     * timeParts[0] is the 12-hour hour with a leading zero, 01 to 12.
     */
    fun drawHour(canvas: Canvas, typeface: Typeface?, x: Float, y: Float, textColor: Int, textSize: Float, timeParts: List<String>) {
        drawText(canvas, timeParts[0], typeface, x, y, textColor, textSize)
    }

    /**
     * timeParts[1] is the minute, 00 to 59.
     */
    fun drawMinute(canvas: Canvas, typeface: Typeface?, x: Float, y: Float, textColor: Int, textSize: Float, timeParts: List<String>) {
        drawText(canvas, timeParts[1], typeface, x, y, textColor, textSize)
    }

    /**
     * Draws the month argument as given: either the full name from month or the short form from
     * dateParts[1].
     */
    fun drawMonth(x: Float, y: Float, textSize: Float, textColor: Int, canvas: Canvas, typeface: Typeface?, month: String, dateParts: List<String>) {
        drawText(canvas, month, typeface, x, y, textColor, textSize)
    }

    /**
     * Prints the short weekday from dateParts[0]. The days argument is not drawn.
     */
    fun drawWeekday(x: Float, y: Float, textSize: Float, textColor: Int, canvas: Canvas, typeface: Typeface?, days: String, dateParts: List<String>) {
        val weekday = dateParts[0]
        drawText(canvas, weekday, typeface, x, y, textColor, textSize)
    }


    /**
     * Draws the text as given; dateParts is not read.
     */
    fun drawString(x: Float, y: Float, textSize: Float, textColor: Int, canvas: Canvas, typeface: Typeface?, text: String, dateParts: List<String>) {
        drawText(canvas, text, typeface, x, y, textColor, textSize)
    }

    /**
     * Draws "hh:mm" from the first two entries, for example "07:05".
     */
    fun drawHourMinute(x: Float, y: Float, textSize: Float, textColor: Int, canvas: Canvas, typeface: Typeface?, days: String, timeParts: List<String>) {
        textPaint.color = textColor
        textPaint.typeface = typeface
        textPaint.textSize = textSize
        // Needs at least 2 entries in timeParts; drawTime below needs 3.
        canvas.drawText(timeParts[0] + ":" + timeParts[1], x, y, textPaint)
    }

    /**
     * The mode is looked up on every draw, so each frame follows what getEmojiClock returns at
     * that moment, while styleIndex and the animation stay as the constructor set them. Any other
     * string draws nothing beyond super.onDraw.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)


        // Draw the clock style that ClockUtils reports for this context
        if (ClockUtils.getEmojiClock(context) == "emojiClock"){
            drawEmojiClock(canvas)
        }else if (ClockUtils.getEmojiClock(context) == "clockArts"){
            drawAnalogClock(canvas)
        }else if (ClockUtils.getEmojiClock(context) == "aodClock"){
            drawAodClock(canvas)
        }else if (ClockUtils.getEmojiClock(context) == "AnimatedNFt"){
            drawAnimatedClock(canvas)
        }else if (ClockUtils.getEmojiClock(context) == "artsLedClock"){
            drawLedClock(canvas)
        }else if (ClockUtils.getEmojiClock(context) == "digitalClock"){
            drawDigitalClock(canvas)
        }




    }
    /**
     * Draws "hh:mm:ss", for example "07:05:09".
     */
    fun drawTime(x: Float, y: Float, textSize: Float, textColor: Int, canvas: Canvas, typeface: Typeface?, days: String, timeParts: List<String>) {
        textPaint.color = textColor
        textPaint.typeface = typeface
        textPaint.textSize = textSize
        canvas.drawText(timeParts[0] + ":" + timeParts[1] + ":" + timeParts[2], x, y, textPaint)
    }


    /**
     * Prints the year from dateParts[5]; days is not drawn.
     */
    fun drawYear(x: Float, y: Float, textSize: Float, textColor: Int, canvas: Canvas, typeface: Typeface?, days: String, dateParts: List<String>) {
        // dateParts needs at least 6 entries here.
        val year = dateParts[5]
        drawText(canvas, year, typeface, x, y, textColor, textSize)
    }

    /**
     * Decodes the dial and each hand from resources on every call and scales them by 1 / 2.8. Each
     * hand rotates about its own center and is then moved to the dial's top-left corner. Its pivot
     * therefore lands on the dial's center only when the hand image has the same size as the dial.
     */
    fun drawNeedles(canvas: Canvas, dialResId: Int, secondResId: Int, minuteResId: Int, hourResId: Int) {
        // The time is read from calendar, which ClockWallpaperService sets before every frame.
        val seconds = calendar[Calendar.SECOND]
        val minutes = calendar[Calendar.MINUTE]
        val hours = calendar[Calendar.HOUR_OF_DAY]
        val floatSeconds = seconds.toFloat()
        // For 10:15:30, minuteTurns is (0.5 + 15) / 60 ≈ 0.258, which gives the minute hand about
        // 93 degrees. exactHours is about 10.258, which gives the hour hand about 307.75 degrees.
        // The second hand gets 30 × 6 = 180.
        val minuteTurns = (floatSeconds / 60.0f + minutes) / 60.0f
        val exactHours = hours + minuteTurns

        val matrixTransform = Matrix()

        // Scale and draw the dial
        val dialBitmap = BitmapFactory.decodeResource(resources, dialResId)
        bitmap = dialBitmap
        val scaleFactor = 2.8f
        clockCircle = Bitmap.createScaledBitmap(
            dialBitmap,
            (dialBitmap.width / scaleFactor).toInt(),
            (dialBitmap.height / scaleFactor).toInt(),
            false
        )

        canvas.drawBitmap(
            clockCircle,
            (canvas.width / 2 - clockCircle.width / 2.0f),
            (canvas.height / 2 - clockCircle.height / 2.0f),
            bitmapPaint
        )

        // Draw second hand
        val secondHand = BitmapFactory.decodeResource(resources, secondResId)
        val scaledSecond = Bitmap.createScaledBitmap(
            secondHand,
            (secondHand.width / scaleFactor).toInt(),
            (secondHand.height / scaleFactor).toInt(),
            false
        )
        // Positive angles turn clockwise on screen because y grows downward. An angle of 0 keeps
        // the image as drawn.
        matrixTransform.setRotate(
            seconds * 6.0f,
            (scaledSecond.width / 2).toFloat(),
            (scaledSecond.height / 2).toFloat()
        )
        // postTranslate applies after the rotation, so the hand turns about its own center first
        // and then moves as a whole.
        matrixTransform.postTranslate(
            (canvas.width / 2 - clockCircle.width / 2.0f),
            (canvas.height / 2 - clockCircle.height / 2.0f)
        )
        canvas.drawBitmap(scaledSecond, matrixTransform, bitmapPaint)

        // Draw minute hand
        val minuteHand = BitmapFactory.decodeResource(resources, minuteResId)
        val scaledMinute = Bitmap.createScaledBitmap(
            minuteHand,
            (minuteHand.width / scaleFactor).toInt(),
            (minuteHand.height / scaleFactor).toInt(),
            false
        )
        // setRotate replaces the previous hand's matrix, so one Matrix serves all three hands.
        matrixTransform.setRotate(
            minuteTurns * 360.0f,
            (scaledMinute.width / 2).toFloat(),
            (scaledMinute.height / 2).toFloat()
        )
        matrixTransform.postTranslate(
            (canvas.width / 2 - clockCircle.width / 2.0f),
            (canvas.height / 2 - clockCircle.height / 2.0f)
        )
        canvas.drawBitmap(scaledMinute, matrixTransform, bitmapPaint)

        // Draw hour hand
        val hourHand = BitmapFactory.decodeResource(resources, hourResId)
        val scaledHour = Bitmap.createScaledBitmap(
            hourHand,
            (hourHand.width / scaleFactor).toInt(),
            (hourHand.height / scaleFactor).toInt(),
            false
        )
        matrixTransform.setRotate(
            exactHours / 12.0f * 360.0f,
            (scaledHour.width / 2).toFloat(),
            (scaledHour.height / 2).toFloat()
        )
        matrixTransform.postTranslate(
            (canvas.width / 2 - clockCircle.width / 2.0f),
            (canvas.height / 2 - clockCircle.height / 2.0f)
        )
        canvas.drawBitmap(scaledHour, matrixTransform, bitmapPaint)
    }

    fun drawOverlay(dialResId: Int, hourResId: Int, minuteResId: Int, secondResId: Int, canvas: Canvas) {
        inflatedView?.layout(0, 0, (viewWidth / 1.0f).toInt(), (viewHeight / 1.0f).toInt())
        inflatedView?.draw(canvas)
        drawClock(canvas, dialResId, hourResId, minuteResId, secondResId, 1.5f, 1.5f, 1.0f, 1.7f, 6.0f, 1.04f, 1.2f, 1.09f)
    }

    /**
     * Reads the time and computes hand angles as drawNeedles does, but the dial's size and
     * position come from the divisor arguments, and every hand is scaled to centerX2 × centerY /
     * 2. A hand's pivot on screen is (centerX2 − centerX2 / needleLeftDivisor + centerX2 / 2,
     * centerY − centerY / needleTopDivisor + centerY / 4).
     */
    fun drawScaledNeedles(canvas: Canvas, dialResId: Int, secondResId: Int, minuteResId: Int, hourResId: Int, dialWidthDivisor: Float, dialHeightDivisor: Float, dialLeftDivisor: Float, dialTopDivisor: Float, needleLeftDivisor: Float, needleTopDivisor: Float) {
        val seconds = calendar[Calendar.SECOND]
        val minutes = calendar[Calendar.MINUTE]
        val hours = calendar[Calendar.HOUR_OF_DAY]
        val floatSeconds = seconds.toFloat()
        val minuteTurns = (floatSeconds / 60.0f + minutes) / 60.0f
        val exactHours = hours + minuteTurns

        val matrixTransform = Matrix()

        // Scale and draw the dial
        val dialBitmap = BitmapFactory.decodeResource(resources, dialResId)
        // Overwritten on each call. Only the scaled copy in clockCircle is drawn.
        bitmap = dialBitmap
        // Dial width comes from dialWidthDivisor and height from dialHeightDivisor, while dialLeftDivisor only
        // sets the left edge below. Both sides must come out at least 1 px, so centerX2 and
        // centerY cannot still be 0.
        clockCircle = Bitmap.createScaledBitmap(
            dialBitmap,
            (centerX2 / dialWidthDivisor).toInt(),
            (centerY / dialHeightDivisor).toInt(),
            false
        )

        // With centerY = 1000 and dialTopDivisor = 1.7, the dial's top sits at 1000 − 588 ≈ 412.
        canvas.drawBitmap(
            clockCircle,
            (centerX2 / dialLeftDivisor),
            (centerY - centerY / dialTopDivisor),
            bitmapPaint
        )

        // Draw second hand
        val secondHand = BitmapFactory.decodeResource(resources, secondResId)
        // Every hand here is centerX2 wide and centerY / 2 tall whatever the factors are;
        // needleLeftDivisor and needleTopDivisor only move it.
        val scaledSecond = Bitmap.createScaledBitmap(
            secondHand,
            (centerX2 / 1.0f).toInt(),
            (centerY / 2.0f).toInt(),
            false
        )
        matrixTransform.setRotate(
            seconds * 6.0f,
            (scaledSecond.width / 2).toFloat(),
            (scaledSecond.height / 2).toFloat()
        )
        // With centerX2 = 540 and needleLeftDivisor = 1.04, the hand's left edge is 540 − 519.2 ≈ 20.8.
        matrixTransform.postTranslate(
            (centerX2 - centerX2 / needleLeftDivisor),
            (centerY - centerY / needleTopDivisor)
        )
        canvas.drawBitmap(scaledSecond, matrixTransform, bitmapPaint)

        // Draw minute hand
        val minuteHand = BitmapFactory.decodeResource(resources, minuteResId)
        val scaledMinute = Bitmap.createScaledBitmap(
            minuteHand,
            (centerX2 / 1.0f).toInt(),
            (centerY / 2.0f).toInt(),
            false
        )
        matrixTransform.setRotate(
            minuteTurns * 360.0f,
            (scaledMinute.width / 2).toFloat(),
            (scaledMinute.height / 2).toFloat()
        )
        matrixTransform.postTranslate(
            (centerX2 - centerX2 / needleLeftDivisor),
            (centerY - centerY / needleTopDivisor)
        )
        canvas.drawBitmap(scaledMinute, matrixTransform, bitmapPaint)

        // Draw hour hand
        val hourHand = BitmapFactory.decodeResource(resources, hourResId)
        val scaledHour = Bitmap.createScaledBitmap(
            hourHand,
            (centerX2 / 1.0f).toInt(),
            (centerY / 2.0f).toInt(),
            false
        )
        matrixTransform.setRotate(
            exactHours / 12.0f * 360.0f,
            (scaledHour.width / 2).toFloat(),
            (scaledHour.height / 2).toFloat()
        )
        matrixTransform.postTranslate(
            (centerX2 - centerX2 / needleLeftDivisor),
            (centerY - centerY / needleTopDivisor)
        )
        canvas.drawBitmap(scaledHour, matrixTransform, bitmapPaint)
    }

    companion object {

        @JvmStatic
        fun drawRectArea(
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            canvas: Canvas,
            paint: Paint
        ) {
            canvas.drawRect(
                Rect(
                    left,
                    top,
                    right,
                    bottom
                ), paint
            )
        }
    }
}

// Sets the paint to a colour resource, as the faces do before each ring or text they draw.
private object PaintColorizer {
    /**
     * Only the colour changes, resolved through the view's context. Style and stroke width stay as
     * the caller left them.
     */
    fun applyColor(view: View, colorRes: Int, paint: Paint) {
        paint.color = ContextCompat.getColor(view.context, colorRes)
    }
}
