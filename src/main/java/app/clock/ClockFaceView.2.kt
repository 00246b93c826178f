package app.clock

import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.R
import app.listeners.ClockUtils

import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.extraUtils.CustomClock

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout

import at.grabner.circleprogress.CircleProgressView
import com.arbelkilani.clock.Clock
import java.util.Calendar

import fonts.FontLoader
import colors.ColorResolver
import drawables.DrawableResources
import animation.AnimationLoader
import animation.AsyncResult
import animation.ClockBackground
import animation.ClockTheme

// A clock face view. Its constructor loads fonts, colours and the dial image, sets up the
// clock and theme, and prepares the animation and the paints.
@SuppressLint("UseCompatLoadingForDrawables", "ViewConstructor")
class ClockFaceView : View {

    /**
     * Captured once at construction, using the default time zone and locale.
     */
    private val calendar: Calendar = Calendar.getInstance()
    private val paint = Paint(1)
    private var textSize: Float = 0.toFloat()

    private val font: Typeface?
    private val boldTypeface: Typeface?
    private var color: Int
    @SuppressLint("SimpleDateFormat")
    private var amPm: String = ""
    private val day = arrayOf("January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December")
    /**
     * Evaluated once when the instance is created, so it keeps the month of that moment.
     * Calendar.MONTH is zero-based, so January maps to index 0.
     */
    private val month = day[calendar.get(Calendar.MONTH)]

    private var color2: Int = 0
    private var bitmap: Bitmap? = null
    private val dialBounds: RectF
    private val secondBounds: RectF

    private var progressView: CircleProgressView
    private val bitmapPaint: Paint
    private val textPaint: Paint
    @SuppressLint("ResourceType")
    private val outerPaint: Paint
    private val arcPaint: Paint

    private var progress: Int = 0
    private var progressMax = 100
    private var childView: View? = null
    private var sweepAngle: Float = 0f
    private var displayMetrics = DisplayMetrics()
    private var typeface: Typeface?

    private var centerX2: Float = 0.toFloat()
    private var centerY: Float = 0.toFloat()
    private var viewWidth: Float = 0.toFloat()
    private var viewHeight: Float = 0.toFloat()
    private var styleIndex: Int = 0
    private val container: LinearLayout
    private var backgroundDrawable: ClockBackground? = null
    private var analogClock: Clock
    private var customClock: CustomClock
    private var preferences: SharedPreferences?
    private var animationHolder: AsyncResult<ClockTheme>? = null

    /**
     * This is the only constructor and takes just a Context, so the view is built in code, not
     * from XML. Preference reads, resource decoding and animation loading all run on the
     * constructing thread.
     */
    constructor(context: Context) : super(context) {
        font = FontLoader.getFont(context, R.font.aspiran_advance)
        boldTypeface = FontLoader.getFont(context, R.font.proxima_nova_regular)
        color = ColorResolver.getColor(context, R.color.emoji_color)

        val dialDrawable = DrawableResources.getDrawable(context, R.drawable.smart_dial_1)
        // The dial drawable must be a BitmapDrawable, or this cast throws.
        dialBitmap = (dialDrawable as BitmapDrawable).bitmap
        dialBounds = RectF()
        secondBounds = RectF()
        Path()
        color2 = ColorResolver.getColor(context, R.color.white)
        // getDimension returns pixels already scaled for the display density.
        textSize = resources.getDimension(R.dimen.text_size_smart1_day)
        typeface = FontLoader.getFont(context, R.font.agencyfb)

        progressView = CircleProgressView(context, null)

        container = LinearLayout(context)
        analogClock = Clock(context)
        customClock = CustomClock(context)

        // "Settings" holds CLOCK_NUMBER. The mode preference lives in a separate "db" file.
        preferences = context.getSharedPreferences("Settings", Context.MODE_PRIVATE)


        // Reads key "emojiClock" from the "db" file, not from "Settings". When the key is absent
        // the default "emojiClock" is returned, so the emojiClock branch below runs by default and
        // this one is skipped.
        if (context.getSharedPreferences("db", Context.MODE_PRIVATE).getString("emojiClock", "emojiClock") == "clockArts") {
            ClockUtils.applyClockTheme(
                analogClock,
                context,
                preferences!!.getInt("CLOCK_NUMBER", 1)
            )
            // The clock's drawable must be a BitmapDrawable, or this cast throws. It has to run
            // after applyClockTheme, which sets up analogClock for the chosen CLOCK_NUMBER.
            val clockDrawable = analogClock.n
            bitmap = (clockDrawable as BitmapDrawable).bitmap
        }


        // Defaults to 1, which matches no branch of the style `when` below. In that case
        // animationHolder stays null and applyTheme receives null.
        styleIndex = preferences!!.getInt("CLOCK_NUMBER", 1)
        val windowViewHeightWidth2 = DisplayMetrics()
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // These are full-display metrics, not the view's own size, so centerX2 and centerY are the
        // screen centre. If defaultDisplay is null the metrics stay zero, and every bounds value
        // computed from them becomes 0.
        windowManager.defaultDisplay?.getMetrics(windowViewHeightWidth2)

        viewWidth = windowViewHeightWidth2.widthPixels.toFloat()
        centerX2 = viewWidth / 2
        viewHeight = windowViewHeightWidth2.heightPixels.toFloat()
        centerY = viewHeight / 2

        backgroundDrawable = ClockBackground()


        // Each check reads the preference again, so each one sees the stored value at that moment.
        // If the value matches neither string, no bounds are set in this block.
        if (context.getSharedPreferences("db", Context.MODE_PRIVATE).getString("emojiClock", "emojiClock") == "emojiClock") {
            // API 25 and below takes the first bounds. On 1080x1920 those are (0, 0, 765, 768);
            // API 26 and up gets (0, 0, 385, 400).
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
            // On API 25 and below this path inflates a layout and sets no bounds here.
            when (Build.VERSION.SDK_INT) {

                in 1..25 -> {
                    this.inflateLayout(R.layout.test_anim)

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
        val drawable = backgroundDrawable
        if (drawable != null && !drawable.featureEnabled) {
            drawable.featureEnabled = true
            if (drawable.content != null) {
                drawable.rebuild()
            }
        }

        backgroundDrawable?.setCallback(this)

        // Picks the animation for the selected clock style; older devices take the fallback path.
        when (styleIndex) {
            // Styles 200 to 216 map in order to emoji1 through emoji12, then to emoji_13 through
            // emoji_17. The loader and the cache key are given only the application context.
            200 -> {
                animationHolder = AnimationLoader.loadRaw(
                    R.raw.emoji1,
                    context.applicationContext,
                    AnimationLoader.rawCacheKey(context.applicationContext, R.raw.emoji1)
                )
            }
            201 -> {
                animationHolder = AnimationLoader.loadRaw(
                    R.raw.emoji2,
                    context.applicationContext,
                    AnimationLoader.rawCacheKey(context.applicationContext, R.raw.emoji2)
                )
            }
            202 -> {
                animationHolder = AnimationLoader.loadRaw(
                    R.raw.emoji3,
                    context.applicationContext,
                    AnimationLoader.rawCacheKey(context.applicationContext, R.raw.emoji3)
                )
            }
            203 -> {
                animationHolder = AnimationLoader.loadRaw(
                    R.raw.emoji4,
                    context.applicationContext,
                    AnimationLoader.rawCacheKey(context.applicationContext, R.raw.emoji4)
                )
            }
            204 -> {
                animationHolder = AnimationLoader.loadRaw(
                    R.raw.emoji5,
                    context.applicationContext,
                    AnimationLoader.rawCacheKey(context.applicationContext, R.raw.emoji5)
                )
            }
            205 -> {
                animationHolder = AnimationLoader.loadRaw(
                    R.raw.emoji6,
                    context.applicationContext,
                    AnimationLoader.rawCacheKey(context.applicationContext, R.raw.emoji6)
                )
            }
            206 -> {
                animationHolder = AnimationLoader.loadRaw(
                    R.raw.emoji7,
                    context.applicationContext,
                    AnimationLoader.rawCacheKey(context.applicationContext, R.raw.emoji7)
                )
            }
            207 -> {
                animationHolder = AnimationLoader.loadRaw(
                    R.raw.emoji8,
                    context.applicationContext,
                    AnimationLoader.rawCacheKey(context.applicationContext, R.raw.emoji8)
                )
            }
            208 -> {
                animationHolder = AnimationLoader.loadRaw(
                    R.raw.emoji9,
                    context.applicationContext,
                    AnimationLoader.rawCacheKey(context.applicationContext, R.raw.emoji9)
                )
            }
            209 -> {
                animationHolder = AnimationLoader.loadRaw(
                    R.raw.emoji10,
                    context.applicationContext,
                    AnimationLoader.rawCacheKey(context.applicationContext, R.raw.emoji10)
                )
            }
            210 -> {
                animationHolder = AnimationLoader.loadRaw(
                    R.raw.emoji11,
                    context.applicationContext,
                    AnimationLoader.rawCacheKey(context.applicationContext, R.raw.emoji11)
                )
            }
            211 -> {
                animationHolder = AnimationLoader.loadRaw(
                    R.raw.emoji12,
                    context.applicationContext,
                    AnimationLoader.rawCacheKey(context.applicationContext, R.raw.emoji12)
                )
            }
            212 -> {
                animationHolder = AnimationLoader.loadRaw(
                    R.raw.emoji_13,
                    context.applicationContext,
                    AnimationLoader.rawCacheKey(context.applicationContext, R.raw.emoji_13)
                )
            }
            213 -> {
                animationHolder = AnimationLoader.loadRaw(
                    R.raw.emoji_14,
                    context.applicationContext,
                    AnimationLoader.rawCacheKey(context.applicationContext, R.raw.emoji_14)
                )
            }
            214 -> {
                animationHolder = AnimationLoader.loadRaw(
                    R.raw.emoji_15,
                    context.applicationContext,
                    AnimationLoader.rawCacheKey(context.applicationContext, R.raw.emoji_15)
                )
            }
            215 -> {
                animationHolder = AnimationLoader.loadRaw(
                    R.raw.emoji_16,
                    context.applicationContext,
                    AnimationLoader.rawCacheKey(context.applicationContext, R.raw.emoji_16)
                )
            }
            216 -> {
                animationHolder = AnimationLoader.loadRaw(
                    R.raw.emoji_17,
                    context.applicationContext,
                    AnimationLoader.rawCacheKey(context.applicationContext, R.raw.emoji_17)
                )
            }
            // Styles 140, 141 and 142 share effects2. They differ only by API level.
            140, 141, 142 -> when (Build.VERSION.SDK_INT) {

                in 1..25 -> {
                    this.setAnimForOldDevices(R.raw.effects2)
                }
                else -> {
                    this.setAnimForLatestDevices(R.raw.effects2)
                }
            }

            111 -> when (Build.VERSION.SDK_INT) {
                in 1..25 -> this.setAnimForOldDevices(R.raw.digital11)
                else -> {
                    // The box is anchored at the origin. On 1080x1920, 540/0.6 and 960/1.2 give
                    // bounds (0, 0, 900, 800).
                    backgroundDrawable!!.setBounds(0, 0, (centerX2 / 0.6f).toInt(), (centerY / 1.2f).toInt())
                    animationHolder = AnimationLoader.loadRaw(
                        R.raw.digital11,
                        context.applicationContext,
                        AnimationLoader.rawCacheKey(context.applicationContext, R.raw.digital11)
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
                    // On 1080x1920, 540/0.7 and 960/1.4 truncate to bounds (0, 0, 771, 685).
                    // Styles 150, 152 and 153 use the same box.
                    backgroundDrawable!!.setBounds(0, 0, (centerX2 / 0.7f).toInt(), (centerY / 1.4f).toInt())
                    animationHolder = AnimationLoader.loadRaw(
                        R.raw.effect9_1,
                        context.applicationContext,
                        AnimationLoader.rawCacheKey(context.applicationContext, R.raw.effect9_1)
                    )
                }
            }
            152 -> when (Build.VERSION.SDK_INT) {
                in 1..25 -> this.setAnimForOldDevices(R.raw.effet9_2)
                else -> {
                    backgroundDrawable!!.setBounds(0, 0, (centerX2 / 0.7f).toInt(), (centerY / 1.4f).toInt())
                    animationHolder = AnimationLoader.loadRaw(
                        R.raw.effet9_2,
                        context.applicationContext,
                        AnimationLoader.rawCacheKey(context.applicationContext, R.raw.effet9_2)
                    )
                }
            }
            172 -> when (Build.VERSION.SDK_INT) {
                in 1..25 -> this.setAnimForOldDevices(R.raw.led12effect)
                else -> {
                    // This box is centred on the screen: half-width centerX2/1.4 and half-height
                    // centerY/2.8, computed in Double and truncated. On a 1080x1920 display that
                    // gives (154, 617, 925, 1302).
                    backgroundDrawable!!.setBounds(
                        (centerX2 - centerX2 / 1.4).toInt(),
                        (centerY - centerY / 2.8).toInt(),
                        (centerX2 + centerX2 / 1.4).toInt(),
                        (centerY + centerY / 2.8).toInt()
                    )
                    animationHolder = AnimationLoader.loadRaw(
                        R.raw.led12effect,
                        context.applicationContext,
                        AnimationLoader.rawCacheKey(context.applicationContext, R.raw.led12effect)
                    )
                }
            }
            145 -> when (Build.VERSION.SDK_INT) {
                in 1..25 -> this.setAnimForOldDevices(R.raw.effects7)
                else -> {
                    this.setAnimForLatestDevices(R.raw.effects7)
                    // Only style 145 changes the speed, and only on API 26 and up. It runs after
                    // setAnimForLatestDevices.
                    backgroundDrawable?.animator?.speed = 0.1f
                }
            }
            150 -> when (Build.VERSION.SDK_INT) {
                in 1..25 -> this.setAnimForOldDevices(R.raw.effect25)
                else -> {
                    backgroundDrawable!!.setBounds(0, 0, (centerX2 / 0.7f).toInt(), (centerY / 1.4f).toInt())
                    animationHolder = AnimationLoader.loadRaw(
                        R.raw.effect25,
                        context.applicationContext,
                        AnimationLoader.rawCacheKey(context.applicationContext, R.raw.effect25)
                    )
                }
            }
            149 -> when (Build.VERSION.SDK_INT) {
                in 1..25 -> {
                    this.inflateLayout(R.layout.anim8)
                    this.setAnimForOldDevices(R.raw.effect23)
                }
                else -> {
                    // No bounds are set here, so the drawable keeps whatever the emojiClock or
                    // AnimatedNFt block set earlier, or none at all. The same applies to styles
                    // 146, 147 and 148.
                    animationHolder = AnimationLoader.loadRaw(
                        R.raw.effect23,
                        context.applicationContext,
                        AnimationLoader.rawCacheKey(context.applicationContext, R.raw.effect23)
                    )
                }
            }
            // On API 26 and up only the animation is loaded. The bounds come from the earlier
            // preference block.
            148 -> when (Build.VERSION.SDK_INT) {
                in 1..25 -> this.setAnimForOldDevices(R.raw.effect19)
                else -> animationHolder = AnimationLoader.loadRaw(
                    R.raw.effect19,
                    context.applicationContext,
                    AnimationLoader.rawCacheKey(context.applicationContext, R.raw.effect19)
                )
            }
            147 -> when (Build.VERSION.SDK_INT) {
                in 1..25 -> this.setAnimForOldDevices(R.raw.effect20)
                else -> animationHolder = AnimationLoader.loadRaw(
                    R.raw.effect20,
                    context.applicationContext,
                    AnimationLoader.rawCacheKey(context.applicationContext, R.raw.effect20)
                )
            }
            146 -> when (Build.VERSION.SDK_INT) {
                in 1..25 -> this.setAnimForOldDevices(R.raw.effect12)
                else -> animationHolder = AnimationLoader.loadRaw(
                    R.raw.effect12,
                    context.applicationContext,
                    AnimationLoader.rawCacheKey(context.applicationContext, R.raw.effect12)
                )
            }
            153 -> when (Build.VERSION.SDK_INT) {
                in 1..25 -> this.setAnimForOldDevices(R.raw.effect9_3)
                else -> {
                    backgroundDrawable!!.setBounds(0, 0, (centerX2 / 0.7f).toInt(), (centerY / 1.4f).toInt())
                    animationHolder = AnimationLoader.loadRaw(
                        R.raw.effect9_3,
                        context.applicationContext,
                        AnimationLoader.rawCacheKey(context.applicationContext, R.raw.effect9_3)
                    )
                }
            }
            // Styles 162 and 173 share led_watch. On API 26 and up they use the same centred box
            // as style 172.
            162, 173 -> when (Build.VERSION.SDK_INT) {

                in 1..25 -> this.setAnimForOldDevices(R.raw.led_watch)
                else -> {

                    backgroundDrawable!!.setBounds(
                        (centerX2 - centerX2 / 1.4).toInt(),
                        (centerY - centerY / 2.8).toInt(),
                        (centerX2 + centerX2 / 1.4).toInt(),
                        (centerY + centerY / 2.8).toInt()
                    )
                    animationHolder = AnimationLoader.loadRaw(
                        R.raw.led_watch,
                        context.applicationContext,
                        AnimationLoader.rawCacheKey(context.applicationContext, R.raw.led_watch)
                    )
                }
            }
            // On API 25 and below these styles inflate anim1 before the old-device path runs.
            136, 137, 138, 139 -> when (Build.VERSION.SDK_INT) {

                in 1..25 -> {
                    this.inflateLayout(R.layout.anim1)
                    this.setAnimForOldDevices(R.raw.inside)

                }
                else -> {
                    // centerX2/1 spans the full width, and centerY/3 gives a band one third of the
                    // screen tall. On 1080x1920 that is (0, 640, 1080, 1280).
                    backgroundDrawable!!.setBounds(
                        (centerX2 - centerX2 / 1).toInt(),
                        (centerY - centerY / 3).toInt(),
                        (centerX2 + centerX2 / 1).toInt(),
                        (centerY + centerY / 3).toInt()
                    )
                    animationHolder = AnimationLoader.loadRaw(
                        R.raw.inside,
                        context.applicationContext,
                        AnimationLoader.rawCacheKey(context.applicationContext, R.raw.inside)
                    )
                }
            }

        }


        backgroundDrawable?.let {
            // When no style branch assigned animationHolder, this passes null.
            it.applyTheme(animationHolder?.value)
        }

        // This runs after applyTheme, so the repeat count and the listener go on the animator
        // present at this point.
        backgroundDrawable?.animator?.repeatCount = ValueAnimator.INFINITE
        backgroundDrawable?.animator?.addUpdateListener(AnimationUpdateListener(0, this))

        // Start only after bounds, callback, theme and listener are all in place.
        backgroundDrawable?.start()


        LinearLayout.LayoutParams(400, 400)
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflating with a null parent means the root's layout_ attributes are ignored. The view
        // is never attached, so it is measured and laid out by hand below.
        childView = layoutInflater.inflate(R.layout.circulertest, null)
        // Replaces the standalone CircleProgressView created earlier with the one from the layout.
        // The `!!` throws if R.id.cv is not found.
        progressView = childView?.findViewById(R.id.cv)!!

        childView?.measure(centerX2.toInt(), centerY.toInt())
        // Lays out to the upper-left quarter of the screen, which is 540x960 on a 1080x1920
        // display.
        childView?.layout(0, 0, centerX2.toInt(), centerY.toInt())

        // This local shadows the `paint` field, so the field is left unchanged.
        val paint = Paint()
        paint.color = ColorResolver.getColor(context, R.color.gray)
        paint.strokeWidth = 15f
        paint.style = Paint.Style.STROKE
        paint.isAntiAlias = true

        var bitmapPaint = Paint()
        bitmapPaint.color = Color.BLACK
        bitmapPaint.style = Paint.Style.FILL
        bitmapPaint.isAntiAlias = true
        this.bitmapPaint = bitmapPaint

        var textColorPaint = Paint()
        textColorPaint.color = Color.WHITE
        textColorPaint.style = Paint.Style.FILL
        textPaint = textColorPaint

        // Flag 1 is Paint.ANTI_ALIAS_FLAG, so the isAntiAlias line below repeats it.
        outerPaint = Paint(1)
        outerPaint.style = Paint.Style.STROKE
        outerPaint.isAntiAlias = true
        // Same stroke width and round cap as arcPaint, so both strokes match. Change them
        // together.
        outerPaint.strokeWidth = resources.getDimension(R.dimen.progressbar_with)
        outerPaint.strokeCap = Paint.Cap.ROUND

        arcPaint = Paint(1)
        arcPaint.style = Paint.Style.STROKE
        arcPaint.isAntiAlias = true
        arcPaint.strokeWidth = resources.getDimension(R.dimen.progressbar_with)
        arcPaint.strokeCap = Paint.Cap.ROUND
    }

    /**
     * Declared after the constructor with no initializer, so the constructor must assign it before
     * it finishes.
     */
    private var dialBitmap: Bitmap?

}
