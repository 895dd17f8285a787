/*
 * Draws a floating battery ball: a two-tone disc whose inner circle is clipped to hold a scrolling
 * wave bitmap whose height follows the battery level, with rising bubbles and a rotating set of
 * text panels while charging. Battery state arrives through the BatteryMonitor listener in
 * onStateChanged, which picks the panel list and fills the title and subtitle texts. A one-second
 * RxJava interval runs onTimerTick on an io thread, which reads ChargeTimeRecord and updates the
 * round counters that drive the progress ring, the reward pop-up and the highlight mode. onDraw
 * measures wall-clock time since the previous frame and feeds it to every animator, so animation
 * speed follows real time rather than frame count. Bitmaps and Lottie compositions load on a
 * background thread, and each draw step skips a bitmap that is still null. release() must be
 * called to remove the listener and stop the timer.
 */
package com.syvetor.yyw.wallpager

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.syvetor.basis.constants.StorageConfig
import com.syvetor.basis.filelog.FileLogger
import com.syvetor.basis.utils.AppContextHolder
import com.syvetor.basis.utils.DimenUtil
import com.syvetor.basis.utils.threading.ThreadUtils2
import com.syvetor.vipgift.StringDecoder
import com.syvetor.yyw.R
import com.syvetor.yyw.battery.BatteryMonitor
import com.syvetor.yyw.battery.ChargeTimeRecord
import com.syvetor.yyw.utils.DecimalMath
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.math.cos
import kotlin.math.sin
import kotlin.random.Random

/**
 * screenWidth and screenHeight are the bounds that setOffsetX and setOffsetY check. They are
 * constructor properties, so they are already set when the init blocks below call those setters.
 */
class BallView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val screenWidth: Int,
    private val screenHeight: Int
) : View(context, attrs, defStyleAttr) {

    /**
     * The offset is the top-left corner of the ball's area. centerX and centerY, which every draw
     * call uses, are derived from it in the setters.
     */
    fun getOffsetX(): Int {
        return offsetX
    }

    fun getOffsetY(): Int {
        return offsetY
    }

    fun getIconSize(): Int {
        return iconSize
    }

    fun getScreenWidth(): Int {
        return screenWidth
    }

    fun getScreenHeight(): Int {
        return screenHeight
    }

    fun getCircleSize(): Int {
        return circleSize
    }

    /**
     * Values outside 0..screenWidth - iconSize are ignored, with no change and no error. For
     * example, with screenWidth 1080 and iconSize 186, any value up to 894 is accepted and gives
     * centerX = offset + 93.
     */
    fun setOffsetX(offsetX: Int) {
        if (offsetX >= 0 && offsetX <= screenWidth - iconSize) {
            this.offsetX = offsetX
            centerX = offsetX + iconSize / 2
        }
    }

    /**
     * The vertical range is checked against circleSize, not iconSize. The center sits gapSmall
     * plus the outer radius below the offset, so the disc is drawn below a gap at the top of the
     * area.
     */
    fun setOffsetY(offsetY: Int) {
        if (offsetY >= 0 && offsetY <= screenHeight - circleSize) {
            this.offsetY = offsetY
            centerY = offsetY + gapSmall + halfBigSize
        }
    }

    // 图片资源，在子线程中加载
    private var waveGreenBitmap: Bitmap? = null
    private var waveYellowBitmap: Bitmap? = null
    private var waveRedBitmap: Bitmap? = null
    private var redPocketBitmap: Bitmap? = null
    private var ringGreenBitmap: Bitmap? = null
    private var ringYellowBitmap: Bitmap? = null
    private var ringRedBitmap: Bitmap? = null
    private var highlightBitmap: Bitmap? = null
    private var topImageBitmap: Bitmap? = null
    private var bottomImageBitmap: Bitmap? = null
    /**
     * Width of the green wave bitmap. Once it is known, loadResources also uses it to bound how
     * far the wave can scroll.
     */
    private var waveBitmapWidth = 0

    /**
     * Last state passed to onStateChanged. Until the first callback it is null: the picker methods
     * then fall back to the green bitmaps, and onDraw draws no ball content.
     */
    private var data: BatteryMonitor.BatteryState? = null

    private var offsetX = 0
    private var offsetY = 0
    /**
     * Center of the disc in view coordinates. The ball content is drawn after translating the
     * canvas here, so most rectangles below are centered on the origin.
     */
    private var centerX = 0
    private var centerY = 0

    // 当前类型下标 / 上一个类型下标
    private var loopShowIndex = 0
    /**
     * Index into activeLoopTypes of the panel being left. advanceLoopType copies loopShowIndex
     * into it before stepping forward.
     */
    private var previousLoopTypeOf = 0
    /**
     * Milliseconds spent in the waiting state. tickCountdown adds frame times to it, and it is
     * cleared when the interval is reached or when the loop is reset.
     */
    private var waitElapsed = 0L

    /**
     * True once the completed-round count reaches loopIndexCount and highlight mode is enabled. In
     * this mode onDraw replaces the ball with the big Lottie animation and adds the top and bottom
     * images.
     */
    private var isHighlighted = false
    /**
     * Caches the result of containsKeyword. Null means it has not been computed yet.
     */
    private var isHighlightedFlag: Boolean? = null

    //是否处于充电状态
    private var isTextMode = false
    /**
     * Set when titles[0] or subtitles[0] equals the decoded comparison string. It selects the
     * smaller value paint and a different vertical layout.
     */
    private var isTitleMatched = false
    private var isSubtitleMatched = false
    private var labelTextY = 0f
    private var valueTextY = 0f
    private var titleX = 0f
    private var textX2 = 0f
    private var titleWidth = 0f
    private var subtitleWidth = 0f
    private var unitWidth = 0f

    private var startTime = 0L
    /**
     * Holds the time since startTime that drawProgressArc computed on the last frame while
     * charging.
     */
    private var waitTime = 0L
    /**
     * Charge time from the last ChargeTimeRecord, in milliseconds. onTimerTick compares it each
     * second to decide whether anything changed.
     */
    private var chargedDuration = 0L
    /**
     * Number of completed loopIndexDuration rounds, capped at loopIndexCount. It drives the
     * highlight switch, the reward trigger and the countdown text.
     */
    private var countdownInvalid = 0L
    /**
     * Rounds completed since the last reward pop-up. drawProgressArc shows the reward and resets
     * this to zero once it reaches secondsTotal.
     */
    private var repeatCount = 0
    /**
     * Round count seen on the previous changed tick. Zero means no earlier tick has been seen, so
     * no rounds are added to repeatCount yet.
     */
    private var lastChargeCount = 0
    private var sweepAngle = 0f
    /**
     * Angle in radians within the current quarter of the ring. drawOrbitBall uses it to place the
     * red pocket.
     */
    private var orbitAngle = 0.0

    /**
     * The two trail copies behind the orbiting pocket. Each frame stores its distance from the
     * pocket and that distance split into x and y along a tilted direction.
     */
    private var firstTrailDistance = 0
    private var firstTrailX = 0f
    private var firstTrailY = 0f
    private var secondTrailDistance = 0
    private var secondTrailX = 0f
    private var secondTrailY = 0f

    /**
     * State of the reward pop-up. The fraction of the animation is mapped to a phase, a rise
     * distance and an alpha, and the bounds are kept for the text position.
     */
    private var rewardFraction = 0f
    private var rewardPhase = 0f
    private var rewardOffsetY = 0f
    private var rewardWidth = 0f
    private var rewardLeft = 0f
    private var rewardTop = 0f
    private var rewardRight = 0f
    private var rewardBottom = 0f

    private var topImageLeft = 0f
    private var topImageTop = 0f
    private var bottomImageLeft = 0f
    private var bottomImageTop = 0f
    private var highlightLeft = 0
    private var highlightTop = 0

    /**
     * Source and destination edges of the wave bitmap. waveTop is kept because the bubble loop
     * compares against the current water surface.
     */
    private var waveSrcLeft = 0
    private var waveSrcRight = 0
    private var waveSrcTop = 0
    private var waveTop = 0
    private var waveBottom = 0
    private var textWidthSelf = 0f

    /**
     * Milliseconds between the start of this frame and the end of the previous one. It is zero on
     * the first frame.
     */
    private var frameElapsed = 0L
    private var lastTime = 0L
    private var timerDisposable: Disposable? = null
    private var animationDisposable: Disposable? = null

    //充电类型列表
    private val chargingLoopTypes by lazy {
        if (isHighlightEnabled()) {
            listOf(TYPE_TWO, TYPE_THREE, TYPE_SIX, TYPE_ONE)
        } else {
            listOf(TYPE_TWO, TYPE_THREE, TYPE_ONE)
        }
    }

    //非充电类型列表
    private val defaultLoopTypes = listOf(TYPE_FIVE, TYPE_FOUR)

    // 当前使用的类型列表
    private var activeLoopTypes = defaultLoopTypes
    /**
     * Each panel stays on screen for 5000 ms of accumulated frame time before the next transition.
     */
    private val loopInterval = 5 * 1000L

    //当前是否在等待展示类型
    private var isWaiting = true
    private val iconSize = DimenUtil.getDimen(R.dimen.gz_dp_62)
    private val circleSize = DimenUtil.getDimen(R.dimen.gz_dp_82)
    private val ballSize = DimenUtil.getDimen(R.dimen.gz_dp_37)
    private val ballTopGap = DimenUtil.getDimen(R.dimen.gz_dp_16)
    private val ballRingSize = DimenUtil.getDimen(R.dimen.gz_dp_48)
    private val strokeWidthRect = DimenUtil.getDimen(R.dimen.gz_dp_18)
    private val topImageRect = RectF()
    private val bottomImageRect = RectF()
    private val bigSize = DimenUtil.getDimen(R.dimen.gz_dp_52)
    /**
     * Outer radius of the disc. The inner circle, clip path, wave and bubbles use ballRadius.
     */
    private val halfBigSize = bigSize / 2
    private val gapSmall = DimenUtil.getDimen(R.dimen.gz_dp_22)
    private val ballDiameter = DimenUtil.getDimen(R.dimen.gz_dp_44)
    private val ballRadius = ballDiameter / 2
    private val strokeSize = DimenUtil.getDimen(R.dimen.gz_dp_2)
    /**
     * Colors for the outer disc, the inner disc and the progress ring. They are parsed from
     * decoded strings when the view is built, and Color.parseColor throws IllegalArgumentException
     * on a string it cannot read.
     */
    private val colorOne = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    private val colorTwo = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    private val colorThree = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    private val strokeWidth = DimenUtil.getDimen(R.dimen.gz_dp_1).toFloat()
    private val strokeWidth2 = DimenUtil.getDimen(R.dimen.gz_dp_2).toFloat()
    /**
     * The ring is drawn strokeWidth2 inside the outer edge, so the arc stays within the outer
     * disc.
     */
    private val arcRadius = halfBigSize - strokeWidth2
    private val textSize8 = DimenUtil.getDimen(R.dimen.gz_sp_8).toFloat()
    private val textSize9 = DimenUtil.getDimen(R.dimen.gz_sp_9).toFloat()
    private val textSize11 = DimenUtil.getDimen(R.dimen.gz_sp_11).toFloat()
    private val textSize17 = DimenUtil.getDimen(R.dimen.gz_sp_17).toFloat()
    private val tiltDegrees = 15
    /**
     * Degrees are converted to radians for sin and cos. For example, 15° × π / 180 ≈ 0.2618 rad.
     */
    private val tiltRadians = tiltDegrees * Math.PI / 180
    private val tiltDegrees2 = 35
    private val tiltRadians2 = tiltDegrees2 * Math.PI / 180
    private val smallGap = DimenUtil.getDimen(R.dimen.gz_dp_8)
    private val tailSize = DimenUtil.getDimen(R.dimen.gz_dp_5)
    private val ringSize = DimenUtil.getDimen(R.dimen.gz_dp_20)
    private val ringBaseSize = DimenUtil.getDimen(R.dimen.gz_dp_26)
    private val orbitSize = DimenUtil.getDimen(R.dimen.gz_dp_9)
    private val textRectForSelf = DimenUtil.getDimen(R.dimen.gz_dp_6)
    private val tailAnchor = DimenUtil.getDimen(R.dimen.gz_dp_15)
    private val paintStrokeWidth1 = DimenUtil.getDimen(R.dimen.gz_dp_1).toFloat()
    private val paintStrokeWidth2 = DimenUtil.getDimen(R.dimen.gz_dp_2).toFloat()
    private val subTextGap = DimenUtil.getDimen(R.dimen.gz_dp_12)
    private val strokeWidth3 = DimenUtil.getDimen(R.dimen.gz_dp_18)
    private val strokeWidth6 = DimenUtil.getDimen(R.dimen.gz_dp_6).toFloat()
    private var countdownText = ""
    private val fourHeight = DimenUtil.getDimen(R.dimen.gz_dp_57)
    private var blurRadius = DimenUtil.getDimen(R.dimen.gz_dp_4)
    /**
     * Battery percentage thresholds for the ring and wave colors: green at 60 and above, yellow
     * from 20 to 59, red below 20.
     */
    private val percent60 = 60
    private val percent20 = 20
    private val topOffsetDp = DimenUtil.getDimen(R.dimen.gz_dp_2)
    private val rectWave = Rect()
    /**
     * A ballDiameter square centered on the origin. It is the destination of the ring bitmap after
     * the canvas is moved to the center.
     */
    private val rectBall = Rect(
        -ballRadius,
        -ballRadius,
        -ballRadius + ballDiameter,
        -ballRadius + ballDiameter
    )
    private val rectBall2 = Rect()
    /**
     * The wave source strip is fourHeight tall starting at waveSrcTop, which is 0 when this line
     * runs.
     */
    private var waveSrcBottom = waveSrcTop + fourHeight
    private val rectBall3 = Rect()
    /**
     * Horizontal bounds of the wave destination. They match the inner circle, so one
     * ballDiameter-wide slice of the wave fills it.
     */
    private var leftEdge = -ballRadius
    private var rightEdge = leftEdge + ballDiameter
    /**
     * Square of side orbitSize centered on the origin, so the pocket turns about its own center
     * after translate and rotate.
     */
    private val pocketRect = Rect(-orbitSize / 2, -orbitSize / 2, orbitSize / 2, orbitSize / 2)
    private val rewardRect = RectF()
    /**
     * Smaller centered square used for the two fading trail copies of the pocket.
     */
    private val trailRect = Rect(-textRectForSelf / 2, -textRectForSelf / 2, textRectForSelf / 2, textRectForSelf / 2)

    private var backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var innerPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    //带进度的笔
    private var ringPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Shared by the pocket trails, the reward, the faded ball drawings and the top image. Each
     * user sets the alpha just before drawing, so the value left from one step does not carry into
     * the next.
     */
    private var paintBitmap = Paint(Paint.ANTI_ALIAS_FLAG)
    private var rewardTextPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val valuePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val titlePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val paintSubtitle = Paint(Paint.ANTI_ALIAS_FLAG)
    private val smallValuePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val countdownPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val paintRight = Paint(Paint.ANTI_ALIAS_FLAG)
    private val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    //气泡的笔
    private val paint3 = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Lazy. On first access it builds an ARGB bitmap of twice gz_dp_184 by twice fourHeight with a
     * blue oval the size of the ball, shifted down by blurRadius.
     */
    private val circleBitmap by lazy {
        val bitmap = Bitmap.createBitmap(
            DimenUtil.getDimen(R.dimen.gz_dp_184) * 2,
            fourHeight * 2,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        val paint = Paint()
        paint.isAntiAlias = true
        paint.color = Color.BLUE
        canvas.drawOval(
            RectF(
                0f,
                blurRadius.toFloat(),
                ballDiameter.toFloat(),
                ballDiameter.toFloat() + blurRadius
            ), paint
        )
        bitmap
    }

    private val levelAnimator = FrameAnimator()
    private val waveAnimator = FrameAnimator()
    /**
     * Drives the fade between the countdown panel and the other panels, as an alpha fraction read
     * through advanceFraction.
     */
    private val fadeObserver = FrameAnimator(1000L)
    /**
     * Drives the fade-in of the top image when highlight mode starts. setHighlight turns it on.
     */
    private val fadeObserver2 = FrameAnimator(500L)

    //满电跑动动画 0 -1
    private val slideRight = ValueInterpolator(800L)
    /**
     * Advanced only while bubbles are drawn. Its value is stored in textWidthSelf.
     */
    private val dotOffsetAnimator1 = ValueInterpolator(3500L)
    private var clipPath: Path = Path()

    //每圈时长与总圈数
    private var loopIndexDuration = 2000L
    private var loopIndexCount = 88
    private var loopTotalDuration = loopIndexDuration * loopIndexCount
    /**
     * Number of new rounds needed to trigger a reward pop-up. The pop-up shows "+5", built from
     * the same value.
     */
    private var secondsTotal = 5
    private var plusText = "+$secondsTotal"

    /**
     * bigLottie plays over the whole disc in highlight mode. smallLottie plays inside the
     * countdown panel. Each is paired with a FrameAnimator whose duration loadResources sets to
     * that composition's duration.
     */
    private val bigLottie = LottieDrawable()
    private val smallLottie = LottieDrawable()
    private val bigLottieFader = FrameAnimator()
    private val smallChangeObserver = FrameAnimator()
    private val introDuration = 1200L

    private var titleText = StringDecoder.decode(byteArrayOf(), byteArrayOf()) // 当前使用的标题
    private var subtitleText = StringDecoder.decode(byteArrayOf(), byteArrayOf()) // 当前使用的副标题
    /**
     * Two-part texts filled by WallpaperTextFormatter in onStateChanged. Index 0 is the main value
     * and index 1 is an extra line, and an empty part is not drawn.
     */
    private val titles = arrayOf("", "")
    private val subtitles = arrayOf("", "")
    /**
     * Bubbles that rise inside the water while charging. Each one supplies a horizontal position,
     * a vertical position and a progress value.
     */
    private val ballList: MutableList<SineWaveAnimator> = ArrayList() // 冒出的泡泡效果
    /**
     * Created once and kept in a field, so release() can remove the same listener instance it
     * registered.
     */
    private val stateListener = BatteryMonitor.BatteryStateListener { onStateChanged(this, it) }

    init {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        ringPaint.color = colorThree
        ringPaint.style = Paint.Style.STROKE
        ringPaint.strokeWidth = strokeWidth
        ringPaint.strokeCap = Paint.Cap.ROUND

        rewardTextPaint.textSize = DimenUtil.getDimen(R.dimen.gz_dp_11).toFloat()
        rewardTextPaint.color = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        rewardTextPaint.textAlign = Paint.Align.LEFT
        rewardTextPaint.style = Paint.Style.FILL_AND_STROKE

        val shadowColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        valuePaint.color = Color.WHITE
        valuePaint.style = Paint.Style.FILL_AND_STROKE
        valuePaint.textSize = textSize17
        valuePaint.textAlign = Paint.Align.CENTER
        valuePaint.setShadowLayer(2f, 0f, 5f, shadowColor)

        titlePaint.color = Color.WHITE
        titlePaint.style = Paint.Style.FILL_AND_STROKE
        titlePaint.textSize = textSize17
        titlePaint.textAlign = Paint.Align.LEFT
        titlePaint.setShadowLayer(2f, 0f, 5f, shadowColor)

        paintSubtitle.color = Color.WHITE
        paintSubtitle.style = Paint.Style.FILL_AND_STROKE
        paintSubtitle.textSize = textSize17
        paintSubtitle.textAlign = Paint.Align.RIGHT
        paintSubtitle.setShadowLayer(2f, 0f, 5f, shadowColor)
        // Measured with paintSubtitle for the initial title. onStateChanged measures it again
        // whenever the title text changes.
        titleWidth = paintSubtitle.measureText(titleText)

        countdownPaint.color = Color.WHITE
        countdownPaint.style = Paint.Style.FILL_AND_STROKE
        countdownPaint.textSize = textSize11
        countdownPaint.textAlign = Paint.Align.CENTER
        countdownPaint.setShadowLayer(2f, 0f, 5f, shadowColor)

        smallValuePaint.color = Color.WHITE
        smallValuePaint.style = Paint.Style.FILL_AND_STROKE
        smallValuePaint.textSize = textSize11
        smallValuePaint.textAlign = Paint.Align.CENTER
        smallValuePaint.setShadowLayer(2f, 0f, 5f, shadowColor)

        paintRight.color = Color.WHITE
        paintRight.style = Paint.Style.FILL_AND_STROKE
        paintRight.textSize = textSize9
        paintRight.textAlign = Paint.Align.LEFT
        paintRight.setShadowLayer(2f, 0f, 5f, shadowColor)
        unitWidth = paintRight.measureText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        labelPaint.color = Color.WHITE
        labelPaint.style = Paint.Style.FILL_AND_STROKE
        labelPaint.textSize = textSize8
        labelPaint.textAlign = Paint.Align.CENTER
        labelPaint.setShadowLayer(2f, 0f, 5f, shadowColor)

        paint3.color = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        paint3.style = Paint.Style.FILL

        backgroundPaint.color = colorOne
        innerPaint.color = colorTwo

        // Starts the ball at the right edge, a circleSize above the vertical middle. A setter
        // ignores a value outside its range.
        setOffsetX(screenWidth - iconSize)
        setOffsetY(screenHeight / 2 - circleSize)
        // Set again directly because a rejected setter leaves the center at 0. For example, on a
        // screen so short that screenHeight / 2 - circleSize is negative, offsetY stays 0 and the
        // center is computed from 0.
        centerX = offsetX + iconSize / 2
        centerY = offsetY + gapSmall + halfBigSize

        levelAnimator.setDuration(2200L)
        // Full water height is the ball diameter plus blurRadius. At that height the wave top sits
        // above the clip circle.
        levelAnimator.setMaxValue(ballDiameter + blurRadius)
        waveAnimator.setDuration(2200L)
        // Until the wave bitmap is loaded the scroll range is 0, so the wave cannot scroll.
        // loadResources sets the real range.
        waveAnimator.setMaxValue(0)
        waveAnimator.interpolator = DecelerateInterpolator()
    }

    // 红包拖尾
    private val trailAnimator1 = FrameAnimator(800L, tailAnchor, 0)
    /**
     * Starting the second trail at half progress keeps the two trail copies half a cycle apart.
     */
    private val trailAnimator2 = FrameAnimator(800L, tailAnchor, 0).apply {
        setProgress(0.5f)
    }
    private val rewardAnimator = FrameAnimator(1000L, 0)
    /**
     * The slide between two panels moves each panel by up to one ball diameter over 1200 ms.
     */
    private val smallDotOffsetObserver1 = ValueInterpolator(1200L, ballDiameter.toFloat())
    private val smallDotOffsetObserver2 = ValueInterpolator(1200L, ballDiameter.toFloat())

    /**
     * Builds five bubbles with different first arguments. Their scale factors come from
     * randomRatio (0.7 to 1.0) and randomScale (0.6 to 1.0, negated), so each view gets a slightly
     * different bubble pattern.
     */
    init {
        ballList.add(
            SineWaveAnimator(
                0.1f, ballRadius * 0.4f, ballRadius * 0.1f,
                1600L, randomRatio() * ballRadius, -randomScale() * ballRadius
            )
        )
        ballList.add(
            SineWaveAnimator(
                0.25f, 0f, ballRadius * 0.1f, 1600L, randomRatio() * ballRadius,
                -randomScale() * ballRadius
            )
        )
        ballList.add(
            SineWaveAnimator(
                0.45f, ballRadius * -0.4f, ballRadius * 0.1f,
                1600L, randomRatio() * ballRadius, -randomScale() * ballRadius
            )
        )
        ballList.add(
            SineWaveAnimator(
                0.75f, 0f, ballRadius * 0.1f, 1600L, randomRatio() * ballRadius,
                -randomScale() * ballRadius
            )
        )
        ballList.add(
            SineWaveAnimator(
                0.9f, 0f, ballRadius * 0.1f, 1600L, randomRatio() * ballRadius,
                -randomScale() * ballRadius
            )
        )
        // Bitmaps and Lottie files are decoded off the main thread. Until they arrive, each draw
        // step finds a null bitmap and skips that element.
        ThreadUtils2.executeIo { loadResources() }
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // Circle of radius ballRadius around the origin. onDraw uses it to clip the ball content
        // after moving the canvas to the center.
        clipPath.addCircle(0f, 0f, ballRadius.toFloat(), Path.Direction.CCW)
        // Registered last, after the paints, bubbles and clip path are set up that onStateChanged
        // and onDraw rely on.
        BatteryMonitor.getInstance().addListener(stateListener)
        startTimer()
    }

    companion object {
        const val TYPE_ONE = 1
        const val TYPE_TWO = 2
        const val TYPE_THREE = 3
        const val TYPE_FOUR = 4
        const val TYPE_FIVE = 5
        const val TYPE_SIX = 6

        //每秒读取一次充电时长记录
        private fun onTimerTick(view: BallView) {
            val record = ChargeTimeRecord.load(AppContextHolder.getContext())
            if (record != null) {
                val last = view.chargedDuration
                val current = record.chargeTime
                if (last != current) {
                    val count = (current / view.loopIndexDuration).coerceAtMost(view.loopIndexCount.toLong())
                    view.countdownInvalid = count
                    if (view.chargedDuration > record.chargeTime) {
                        view.countdownText = count.toString()
                    }
                    view.chargedDuration = record.chargeTime
                    view.startTime = record.startTime
                    val lastCount = view.lastChargeCount
                    if (lastCount != 0) {
                        val repeat = view.repeatCount
                        if (repeat < view.secondsTotal) {
                            val countNow = view.countdownInvalid
                            if (countNow >= lastCount) {
                                view.repeatCount = repeat + (countNow.toInt() - lastCount)
                            } else {
                                view.repeatCount = 0
                            }
                        }
                    }
                    if (view.countdownInvalid.toInt() >= view.loopIndexCount) {
                        view.setHighlight(true)
                    } else {
                        view.setHighlight(false)
                    }
                    view.lastChargeCount = view.countdownInvalid.toInt()
                }
            }
        }

        /**
         * Called on each battery change. Charging clears remainingTime and discharging clears
         * chargingTime on the state object itself. On the first state, or when charging starts or
         * stops, it swaps the panel list and restarts the loop and transition animators. Charging
         * also restarts the wave and level animators, so the water fills up again. The texts are
         * refilled and measured even when the state is null, and the state is stored last.
         */
        private fun onStateChanged(view: BallView, state: BatteryMonitor.BatteryState?) {
            FileLogger.log(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + state
            )
            if (state != null) {
                val isCharging = state.powerConnected
                if (isCharging) {
                    state.remainingTime = null
                } else {
                    state.chargingTime = null
                }

                if (view.data == null || view.isTextMode != isCharging) {
                    view.isTextMode = isCharging
                    if (isCharging) {
                        view.activeLoopTypes = view.chargingLoopTypes
                        view.resetLoopIndex()
                        view.resetStartTime()
                        view.isWaiting = true
                        view.resetAnimators()
                        view.waveAnimator.reset()
                        view.levelAnimator.reset()
                    } else {
                        view.activeLoopTypes = view.defaultLoopTypes
                        view.resetLoopIndex()
                        view.resetStartTime()
                        view.isWaiting = true
                        view.resetAnimators()
                    }
                }

                // For status 4, the round count comes straight from BatteryMonitor's charge time
                // and can switch highlight mode on. This branch never switches it off.
                if (state.status == 4) {
                    view.countdownInvalid = BatteryMonitor.getInstance().chargeTime / view.loopIndexDuration
                    if (view.countdownInvalid.toInt() >= view.loopIndexCount) {
                        view.setHighlight(true)
                    }
                }
            }
            WallpaperTextFormatter.fillProgressText(state, view.titles)
            WallpaperTextFormatter.fillScheduleText(state, view.subtitles)
            val currentSubtitle = WallpaperTextFormatter.getTitleText(state)
            view.subtitleText = currentSubtitle
            view.subtitleWidth = view.paintSubtitle.measureText(currentSubtitle)
            val currentTitle = WallpaperTextFormatter.getDescriptionText(state)
            view.titleText = currentTitle
            view.titleWidth = view.paintSubtitle.measureText(currentTitle)
            view.data = state
        }

        /**
         * Picks an integer from 6 to 10 and divides it, giving one of 0.6, 0.7, 0.8, 0.9 or 1.0.
         */
        private fun randomScale(): Float {
            return (6..10).random(Random.Default) / 10f
        }

        /**
         * Gives one of 0.7, 0.8, 0.9 or 1.0.
         */
        private fun randomRatio(): Float {
            return (7..10).random(Random.Default) / 10f
        }
    }

    /**
     * Runs on an io thread and writes fields that onDraw reads. The wave scroll range is the
     * bitmap width minus the ball width, floored at 0, so the source rectangle never goes past the
     * bitmap's right edge. For example, a 300 px wave with a 132 px ball gives a range of 168.
     */
    private fun loadResources() {
        val waveGreen = BitmapFactory.decodeResource(resources, R.drawable.hh_yyw_ballview_wave_green)
        waveGreenBitmap = waveGreen
        val width = waveGreen?.width ?: 0
        waveBitmapWidth = width
        waveAnimator.setMaxValue((width - ballDiameter).coerceAtLeast(0))
        waveYellowBitmap = BitmapFactory.decodeResource(resources, R.drawable.hh_yyw_ballview_wave_yellow)
        waveRedBitmap = BitmapFactory.decodeResource(resources, R.drawable.hh_yyw_ballview_wave_red)
        redPocketBitmap = BitmapFactory.decodeResource(resources, R.drawable.hh_yyw_ballview_red_pocket)
        ringGreenBitmap = BitmapFactory.decodeResource(resources, R.drawable.hh_yyw_ballview_ring_green)
        ringYellowBitmap = BitmapFactory.decodeResource(resources, R.drawable.hh_yyw_ballview_ring_yellow)
        ringRedBitmap = BitmapFactory.decodeResource(resources, R.drawable.hh_yyw_ballview_ring_red)
        highlightBitmap = BitmapFactory.decodeResource(resources, R.drawable.hh_yyw_ballview_hight_light)
        topImageBitmap = BitmapFactory.decodeResource(resources, R.drawable.hh_yyw_ballview_top_img)
        bottomImageBitmap = BitmapFactory.decodeResource(resources, R.drawable.hh_yyw_ballview_bottom_img)

        bigLottie.enableMergePathsForKitKatAndAbove(true)
        bigLottie.setComposition(
            LottieCompositionFactory.fromAssetSync(
                context,
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            ).value
        )
        // Both Lottie drawables are set not to repeat. Their progress is set by hand from the
        // paired FrameAnimator instead of by playback.
        bigLottie.repeatCount = 0
        bigLottie.setBounds(0, 0, bigSize, bigSize)
        bigLottieFader.setDuration(bigLottie.composition.duration.toLong())

        smallLottie.enableMergePathsForKitKatAndAbove(true)
        val result = LottieCompositionFactory.fromAssetSync(
            context,
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        smallLottie.setComposition(result.value)
        smallLottie.repeatCount = 0
        smallLottie.setBounds(0, 0, bigSize, bigSize)
        smallChangeObserver.setDuration(smallLottie.composition.duration.toLong())
    }

    /**
     * The index is clamped to the list bounds, so it stays valid after the list is swapped. For
     * example, index 3 from the four-item charging list reads index 1 of the two-item default
     * list.
     */
    private val currentType: Int
        get() {
            return activeLoopTypes[loopShowIndex.coerceAtMost(activeLoopTypes.size - 1).coerceAtLeast(0)]
        }

    private val previousLoopType: Int
        get() {
            return activeLoopTypes[previousLoopTypeOf.coerceAtMost(activeLoopTypes.size - 1).coerceAtLeast(0)]
        }

    /**
     * Stops the listener and the timer. After this the view no longer updates its state, but it
     * can still draw its last frame.
     */
    fun release() {
        BatteryMonitor.getInstance().removeListener(stateListener)
        disposeTimer()
        disposeAnimation()
    }

    private fun disposeTimer() {
        timerDisposable?.dispose()
    }

    private fun disposeAnimation() {
        animationDisposable?.dispose()
    }

    /**
     * Any earlier subscription is disposed first, so only one timer runs. The interval emits once
     * per second, and onTimerTick is handed to the io scheduler.
     */
    private fun startTimer() {
        timerDisposable?.dispose()
        timerDisposable = Observable.interval(1L, TimeUnit.SECONDS).observeOn(Schedulers.io())
            .subscribe { onTimerTick(this) }
    }

    //判断是否有两个标题
    private fun hasTwoTitles(): Boolean {
        return titles[0].isNotEmpty() && titles[1].isNotEmpty() &&
                titles[0] != StringDecoder.decode(byteArrayOf(), byteArrayOf()) && titles[1] != StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    //判断是否有两个副标题
    private fun hasTwoSubtitles(): Boolean {
        return subtitles[0].isNotEmpty() && subtitles[1].isNotEmpty() &&
                subtitles[0] != StringDecoder.decode(byteArrayOf(), byteArrayOf()) && subtitles[1] != StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    //是否和上次一样
    private fun isSameAsPrevious(): Boolean {
        return previousLoopType == currentType
    }

    private fun isPreviousTypeSix(): Boolean {
        return previousLoopType == TYPE_SIX
    }

    private fun isCurrentTypeSix(): Boolean {
        return currentType == TYPE_SIX
    }

    /**
     * Checks StorageConfig.indexPath for a decoded substring. This one check decides whether the
     * ring, the countdown panel and highlight mode are used at all.
     */
    private fun containsKeyword(): Boolean {
        return StorageConfig.indexPath.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    //结果只计算一次
    private fun isHighlightEnabled(): Boolean {
        if (isHighlightedFlag == null) {
            isHighlightedFlag = containsKeyword()
        }
        return isHighlightedFlag == true
    }

    /**
     * Entering highlight mode happens once per switch. It starts the top-image fade and the small
     * Lottie. Leaving only clears the flag, so those animators keep whatever state they had.
     */
    private fun setHighlight(isReady: Boolean) {
        if (isReady) {
            if (isHighlightEnabled() && !isHighlighted) {
                isHighlighted = true
                fadeObserver2.running = true
                smallChangeObserver.running = true
            }
        } else if (isHighlighted) {
            isHighlighted = false
        }
    }

    /**
     * Steps forward and wraps to the start. For example, with three types, index 2 goes to 0.
     */
    private fun nextLoopIndex() {
        if (loopShowIndex >= activeLoopTypes.size - 1) {
            loopShowIndex = 0
        } else {
            loopShowIndex++
        }
    }

    /**
     * Setting 0 and then advancing makes index 0 the previous panel and moves to the next type
     * that can be shown. Call it after changing activeLoopTypes.
     */
    private fun resetLoopIndex() {
        loopShowIndex = 0
        advanceLoopType()
    }

    private fun resetStartTime() {
        waitElapsed = 0L
    }

    private fun resetAnimators() {
        smallDotOffsetObserver1.reset()
        smallDotOffsetObserver2.reset()
        smallChangeObserver.reset()
        smallChangeObserver.running = false
    }

    //切到下一个可展示的类型，回到上一个类型时返回false
    private fun advanceLoopType(): Boolean {
        previousLoopTypeOf = loopShowIndex
        val listSize = activeLoopTypes.size
        for (i in 0..listSize) {
            nextLoopIndex()
            val type = currentType
            if (type == TYPE_ONE && hasTwoTitles()) {
                return true
            }
            if (type == TYPE_FOUR && hasTwoSubtitles()) {
                return true
            }
            if (type == previousLoopType) {
                return false
            }
            if (type == TYPE_TWO || type == TYPE_THREE || type == TYPE_FIVE || type == TYPE_SIX) {
                return true
            }
        }
        FileLogger.log(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + previousLoopType + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + currentType
        )
        return true
    }

    //累计等待时长，到达间隔返回true
    private fun tickCountdown(elapsed: Long): Boolean {
        waitElapsed += elapsed
        if (waitElapsed < loopInterval) {
            return false
        }
        waitElapsed = 0L
        return true
    }

    //按电量选择圆环图片
    private fun pickRingBitmap(): Bitmap? {
        val info = data
        if (info != null) {
            if (info.powerConnected) {
                return ringGreenBitmap
            }
            val percent = info.level * 100 / info.scale
            if (percent >= percent60) {
                return ringGreenBitmap
            }
            if (percent >= percent20) {
                return ringYellowBitmap
            }
            return ringRedBitmap
        }
        return ringGreenBitmap
    }

    //按电量选择波浪图片
    private fun pickCircleBitmap(): Bitmap? {
        val info = data
        if (info != null) {
            if (info.powerConnected) {
                return waveGreenBitmap
            }
            val percent = info.level * 100 / info.scale
            if (percent >= percent60) {
                return waveGreenBitmap
            }
            if (percent >= percent20) {
                return waveYellowBitmap
            }
            return waveRedBitmap
        }
        return waveGreenBitmap
    }

    //波浪横向偏移，未充电时不动
    private fun getWaveHeight(elapsed: Long): Int {
        val info = data
        if (info != null && !info.powerConnected) {
            return 0
        }
        return waveAnimator.advanceAndGetValue(elapsed)
    }

    //水位高度
    private fun getLevelHeight(elapsed: Long): Int {
        val info = data
        if (info != null) {
            if (info.isFull()) {
                return levelAnimator.maxValue
            }
            if (!info.powerConnected) {
                return (info.level.toFloat() / info.scale * levelAnimator.maxValue).toInt()
            }
            return (info.level.toFloat() / info.scale * levelAnimator.advanceAndGetValue(elapsed)).toInt()
        }
        return levelAnimator.advanceAndGetValue(elapsed)
    }

    //电池进度条 ring
    private fun drawProgressArc(canvas: Canvas, centerX: Int, centerY: Int, elapsed: Long) {
        val info = data
        var sinceStart = 0L
        if (info != null && info.powerConnected && startTime > 0L) {
            sinceStart = System.currentTimeMillis() - startTime
        }
        waitTime = sinceStart
        val sweep = ((360 * (chargedDuration + sinceStart)).toFloat() / loopTotalDuration).coerceAtMost(360f)
        sweepAngle = sweep
        canvas.drawArc(
            centerX - arcRadius,
            centerY - arcRadius,
            centerX + arcRadius,
            centerY + arcRadius,
            -90f,
            sweep,
            false,
            ringPaint
        )
        val latest = data
        if (latest != null && latest.powerConnected && !isHighlighted) {
            drawOrbitBall(sweepAngle, centerX, arcRadius, centerY, canvas, elapsed)
            if (repeatCount >= secondsTotal && countdownInvalid.toInt() > secondsTotal) {
                rewardAnimator.reset()
                rewardAnimator.running = true
                drawRingTail(canvas, centerX, centerY, elapsed)
                repeatCount = 0
            } else if (rewardAnimator.running) {
                drawRingTail(canvas, centerX, centerY, elapsed)
            }
        }
    }

    //沿进度条末端绘制红包及拖尾
    private fun drawOrbitBall(
        f: Float,
        centerX: Int,
        orbitRadius: Float,
        centerY: Int,
        canvas: Canvas,
        elapsed: Long
    ) {
        val bitmap = redPocketBitmap ?: return
        val x: Float
        val y: Float
        if (f < 90f) {
            orbitAngle = f * Math.PI / 180
            x = (centerX + DecimalMath.multiply(sin(orbitAngle), orbitRadius.toDouble())).toFloat()
            y = (centerY - DecimalMath.multiply(cos(orbitAngle), orbitRadius.toDouble())).toFloat()
        } else if (f == 90f) {
            x = centerX + orbitRadius
            y = centerY.toFloat()
        } else if (f < 180f) {
            orbitAngle = (f - 90) * Math.PI / 180
            x = (centerX + DecimalMath.multiply(cos(orbitAngle), orbitRadius.toDouble())).toFloat()
            y = (centerY + DecimalMath.multiply(sin(orbitAngle), orbitRadius.toDouble())).toFloat()
        } else if (f == 180f) {
            x = centerX.toFloat()
            y = centerY + orbitRadius
        } else if (f < 270f) {
            orbitAngle = (f - 180) * Math.PI / 180
            x = (centerX - DecimalMath.multiply(sin(orbitAngle), orbitRadius.toDouble())).toFloat()
            y = (centerY + DecimalMath.multiply(cos(orbitAngle), orbitRadius.toDouble())).toFloat()
        } else if (f == 270f) {
            x = centerX - orbitRadius
            y = centerY.toFloat()
        } else if (f <= 360f) {
            orbitAngle = (f - 270) * Math.PI / 180
            x = (centerX - DecimalMath.multiply(cos(orbitAngle), orbitRadius.toDouble())).toFloat()
            y = (centerY - DecimalMath.multiply(sin(orbitAngle), orbitRadius.toDouble())).toFloat()
        } else {
            x = 0f
            y = 0f
        }

        canvas.save()
        canvas.translate(x, y)
        canvas.rotate(90 + f)
        canvas.drawBitmap(bitmap, null, pocketRect, null)

        // Each trail copy moves out from the pocket by its animator value, along a line tilted 15°
        // for the first and −35° for the second. It fades from alpha 153 toward 0 as its progress
        // reaches 1.
        firstTrailDistance = trailAnimator1.advanceAndGetValue(elapsed)
        firstTrailX = DecimalMath.multiply(sin(tiltRadians), firstTrailDistance.toDouble()).toFloat()
        firstTrailY = DecimalMath.multiply(cos(tiltRadians), firstTrailDistance.toDouble()).toFloat()
        paintBitmap.alpha = ((1f - trailAnimator1.progress) * 153.0).toInt()
        canvas.translate(firstTrailX, firstTrailY)
        canvas.rotate(-tiltDegrees.toFloat())
        canvas.drawBitmap(bitmap, null, trailRect, paintBitmap)
        // The first trail's rotation and translation are undone by hand so the second trail starts
        // from the pocket's frame. canvas.restore then undoes everything.
        canvas.rotate(tiltDegrees.toFloat())
        canvas.translate(-firstTrailX, -firstTrailY)

        secondTrailDistance = trailAnimator2.advanceAndGetValue(elapsed)
        secondTrailX = -DecimalMath.multiply(sin(tiltRadians2), secondTrailDistance.toDouble()).toFloat()
        secondTrailY = DecimalMath.multiply(cos(tiltRadians2), secondTrailDistance.toDouble()).toFloat()
        paintBitmap.alpha = ((1f - trailAnimator2.progress) * 153.0).toInt()
        canvas.translate(secondTrailX, secondTrailY)
        canvas.rotate(tiltDegrees2.toFloat())
        canvas.drawBitmap(bitmap, null, trailRect, paintBitmap)
        canvas.restore()
    }

    //红包上浮并显示 +5
    private fun drawRingTail(canvas: Canvas, centerX: Int, centerY: Int, elapsed: Long) {
        val bitmap = redPocketBitmap ?: return
        if (rewardAnimator.willWrap(elapsed)) {
            rewardAnimator.reset()
            rewardAnimator.running = false
            return
        }
        rewardFraction = rewardAnimator.advanceFraction(elapsed)
        rewardWidth = orbitSize + rewardTextPaint.measureText(plusText)
        val fraction = rewardFraction
        if (fraction < 0.8f) {
            val phase = fraction / 0.8f
            rewardPhase = phase
            rewardOffsetY = -phase * strokeWidth3
            paintBitmap.alpha = (phase * 255).toInt()
            rewardTextPaint.alpha = (rewardPhase * 255).toInt()
        } else {
            val phase = (fraction - 0.8f) / 0.2f
            rewardPhase = phase
            rewardOffsetY = -strokeWidth3 - 10 * phase
            paintBitmap.alpha = ((1 - phase) * 255).toInt()
            rewardTextPaint.alpha = ((1 - rewardPhase) * 255).toInt()
        }
        // The icon and the text are centered as one block of width rewardWidth above the top of
        // the disc. The text starts at the icon's right edge, with its baseline just above the
        // icon's bottom.
        val left = centerX - rewardWidth / 2f
        rewardLeft = left
        val top = centerY - halfBigSize + rewardOffsetY
        rewardTop = top
        val right = subTextGap + left
        rewardRight = right
        val bottom = subTextGap + top
        rewardBottom = bottom
        rewardRect.set(left, top, right, bottom)
        canvas.drawBitmap(bitmap, null, rewardRect, paintBitmap)
        canvas.drawText(plusText, rewardRight, rewardBottom - subTextGap / 12f, rewardTextPaint)
    }

    //按类型轮播绘制中心内容
    private fun drawBallState(canvas: Canvas, elapsed: Long) {
        val previousIsSix = isPreviousTypeSix()

        if (isWaiting) {
            // 等待状态：绘制上一个类型
            if (previousIsSix) {
                drawCenterText(previousLoopType, canvas, 1f)
                canvas.translate(halfBigSize.toFloat(), halfBigSize.toFloat())
            } else {
                drawBalls(canvas, elapsed)
                drawTypeText(previousLoopType, canvas, 0f, ballRadius)
            }

            // When the current type is the same as the previous one there is nothing to move to,
            // so another advance is tried. If that fails, the wait starts again.
            if (tickCountdown(elapsed)) {
                if (isSameAsPrevious()) {
                    if (advanceLoopType()) {
                        isWaiting = false
                    } else {
                        isWaiting = true
                        resetStartTime()
                    }
                } else {
                    isWaiting = false
                }
            }
        } else {
            val currentIsSix = isCurrentTypeSix()

            // From the countdown panel to a ball panel: the ball and the new text fade in over
            // fadeObserver. When it would wrap, one last frame is drawn at full alpha and the loop
            // goes back to waiting.
            if (previousIsSix && !currentIsSix) {
                if (fadeObserver.willWrap(elapsed)) {
                    drawBalls(canvas, elapsed)
                    drawTypeText(currentType, canvas, 0f, ballRadius)
                    fadeObserver.reset()
                    advanceLoopType()
                    isWaiting = true
                } else {
                    val alpha = (fadeObserver.advanceFraction(elapsed) * 255).toInt()
                    paintBitmap.alpha = alpha
                    drawBalls(canvas, elapsed, paintBitmap)
                    drawTypeText(currentType, canvas, 0f, ballRadius, alpha)
                }
            } else if (!previousIsSix && currentIsSix) {
                if (!smallChangeObserver.running) {
                    if (fadeObserver.willWrap(elapsed)) {
                        fadeObserver.reset()
                        smallChangeObserver.running = true
                    } else {
                        val alpha = ((1 - fadeObserver.advanceFraction(elapsed)) * 255).toInt()
                        paintBitmap.alpha = alpha
                        drawBalls(canvas, elapsed, paintBitmap)
                        drawTypeText(previousLoopType, canvas, 0f, ballRadius, alpha)
                    }
                } else if (smallChangeObserver.willWrap(elapsed)) {
                    drawCenterText(currentType, canvas, 1f)
                    advanceLoopType()
                    smallChangeObserver.reset()
                    smallChangeObserver.running = false
                    isWaiting = true
                } else {
                    if (smallChangeObserver.progress == 0f) {
                        countdownText = countdownInvalid.toString()
                    }
                    val type = currentType
                    drawCenterText(type, canvas, smallChangeObserver.advanceFraction(elapsed))
                }
            } else if (!previousIsSix && !currentIsSix) {
                drawBalls(canvas, elapsed)
                if (smallDotOffsetObserver2.willFinishAfter(elapsed)) {
                    drawTypeText(currentType, canvas, 0f, ballRadius)
                    advanceLoopType()
                    smallDotOffsetObserver1.reset()
                    smallDotOffsetObserver2.reset()
                    isWaiting = true
                } else {
                    drawTypeText(previousLoopType, canvas, -smallDotOffsetObserver1.advanceValue(elapsed), ballRadius)
                    drawTypeText(currentType, canvas, ballRadius * 2 - smallDotOffsetObserver2.advanceValue(elapsed), ballRadius)
                }
            }
        }
    }

    //绘制圆环、波浪和气泡
    private fun drawBalls(canvas: Canvas, elapsed: Long, paint: Paint? = null) {
        val ringBitmap = pickRingBitmap()
        if (ringBitmap != null) {
            canvas.drawBitmap(ringBitmap, null, rectBall, paint)
        }
        val circleBitmap = pickCircleBitmap()
        if (circleBitmap != null) {
            val waveOffset = getWaveHeight(elapsed)
            waveSrcLeft = waveOffset
            val srcRight = ballDiameter + waveOffset
            waveSrcRight = srcRight
            rectBall2.set(waveOffset, waveSrcTop, srcRight, waveSrcBottom)
            val top = ballRadius - getLevelHeight(elapsed)
            waveTop = top
            val bottom = fourHeight + top
            waveBottom = bottom
            rectBall3.set(leftEdge, top, rightEdge, bottom)
            canvas.drawBitmap(circleBitmap, rectBall2, rectBall3, paint)
            if (isTextMode) {
                textWidthSelf = dotOffsetAnimator1.advanceInterpolated(elapsed)
                for (bubble in ballList) {
                    bubble.advance(elapsed)
                    // 只画水面以下的气泡
                    if (bubble.value > waveTop + blurRadius) {
                        val progress = bubble.progress
                        var alpha = 255
                        // Alpha rises and then falls over each bubble's progress: 0.25 gives 127,
                        // 0.5 gives 255 and 0.75 gives 127.
                        if (progress < 0.5) {
                            alpha = (255 * progress / 0.5f).toInt()
                        } else if (progress > 0.5) {
                            alpha = (255 * (1 - (progress - 0.5f) / 0.5f)).toInt()
                        }
                        paint3.alpha = alpha
                        val left = bubble.waveValue
                        val bubbleTop = bubble.value
                        val right = bubble.waveValue + strokeSize
                        val bubbleY = bubble.value
                        canvas.drawOval(left, bubbleTop, right, strokeSize + bubbleY, paint3)
                    }
                }
            }
        }
    }

    //大圈倒计时
    private fun drawCenterText(i: Int, canvas: Canvas, f: Float) {
        if (i == TYPE_SIX) {
            if (smallLottie.progress != f) {
                smallLottie.progress = f
            }
            canvas.translate(-halfBigSize.toFloat(), -halfBigSize.toFloat())
            smallLottie.draw(canvas)
            canvas.translate(halfBigSize.toFloat(), halfBigSize.toFloat())
            if (f >= 0.17f) {
                if (f <= 0.25f) {
                    countdownPaint.alpha = (255 * (f - 0.17f) / 0.08f).toInt()
                } else {
                    countdownPaint.alpha = 255
                }
                canvas.drawText(countdownText, 0f, halfBigSize - strokeWidth6, countdownPaint)
            }
        }
    }

    /**
     * f is the horizontal offset used by slides, and h is the vertical scale, which callers pass
     * as ballRadius. An alpha, when given, is applied to the paints in use and put back to 255
     * afterwards, because those paints are shared with other panels and onDraw.
     */
    private fun drawTypeText(type: Int, canvas: Canvas, f: Float, h: Int, alpha: Int? = null) {
        when (type) {
            TYPE_ONE -> {
                alpha?.let {
                    labelPaint.alpha = it
                    smallValuePaint.alpha = it
                    valuePaint.alpha = it
                }
                isTitleMatched = titles[0] == StringDecoder.decode(byteArrayOf(), byteArrayOf())
                if (isTitleMatched) {
                    labelTextY = -ballRadius / 5f
                    valueTextY = ballRadius / 2.2f
                } else {
                    labelTextY = -ballRadius / 2.5f
                    valueTextY = ballRadius / 2.5f
                }
                canvas.drawText(StringDecoder.decode(byteArrayOf(), byteArrayOf()), f, labelTextY, labelPaint)
                if (titles[0].isNotEmpty()) {
                    if (isTitleMatched) {
                        canvas.drawText(titles[0], f, valueTextY, smallValuePaint)
                    } else {
                        canvas.drawText(titles[0], f, valueTextY, valuePaint)
                    }
                }
                if (titles[1].isNotEmpty()) {
                    canvas.drawText(titles[1], f, h * 0.8f, labelPaint)
                }
                alpha?.let {
                    labelPaint.alpha = 255
                    smallValuePaint.alpha = 255
                    valuePaint.alpha = 255
                }
            }

            TYPE_TWO -> {
                alpha?.let {
                    labelPaint.alpha = it
                    paintRight.alpha = it
                    titlePaint.alpha = it
                }
                // The value and its unit are centered together. For example, a title width of 60
                // and a unit width of 20 give titleX = −40 + f, with the unit drawn just right of
                // 20 + f.
                titleX = -(titleWidth + unitWidth) / 2f + f
                canvas.drawText(titleText, titleX, paintStrokeWidth1, titlePaint)
                val unit = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val unitX = titleX + titleWidth
                canvas.drawText(unit, unitX + paintStrokeWidth1, paintStrokeWidth1, paintRight)
                canvas.drawText(StringDecoder.decode(byteArrayOf(), byteArrayOf()), f, h / 2f, labelPaint)
                alpha?.let {
                    labelPaint.alpha = 255
                    paintRight.alpha = 255
                    titlePaint.alpha = 255
                }
            }

            TYPE_THREE -> {
                alpha?.let {
                    labelPaint.alpha = it
                    paintRight.alpha = it
                    paintSubtitle.alpha = it
                }
                // The subtitle is right-aligned at h / 4, and its unit sits above and to the right
                // of it, offset by a sixteenth of the subtitle width.
                textX2 = h / 4f + f
                canvas.drawText(subtitleText, textX2, 0f, paintSubtitle)
                canvas.drawText(StringDecoder.decode(byteArrayOf(), byteArrayOf()), textX2 + subtitleWidth / 16f, -h / 4.2f, paintRight)
                canvas.drawText(StringDecoder.decode(byteArrayOf(), byteArrayOf()), f, h / 2f, labelPaint)
                alpha?.let {
                    labelPaint.alpha = 255
                    paintRight.alpha = 255
                    paintSubtitle.alpha = 255
                }
            }

            TYPE_FOUR -> {
                alpha?.let {
                    labelPaint.alpha = it
                    smallValuePaint.alpha = it
                    valuePaint.alpha = it
                }
                // Uses the same two layouts as TYPE_ONE, chosen by whether subtitles[0] equals the
                // decoded comparison string.
                isSubtitleMatched = subtitles[0] == StringDecoder.decode(byteArrayOf(), byteArrayOf())
                if (isSubtitleMatched) {
                    labelTextY = -h / 5f
                    valueTextY = h / 2.2f
                } else {
                    labelTextY = -h / 2.5f
                    valueTextY = h / 2.5f
                }
                canvas.drawText(StringDecoder.decode(byteArrayOf(), byteArrayOf()), f, labelTextY, labelPaint)
                if (subtitles[0].isNotEmpty()) {
                    if (isSubtitleMatched) {
                        canvas.drawText(subtitles[0], f, valueTextY, smallValuePaint)
                    } else {
                        canvas.drawText(subtitles[0], f, valueTextY, valuePaint)
                    }
                }
                if (subtitles[1].isNotEmpty()) {
                    canvas.drawText(subtitles[1], f, h * 0.8f, labelPaint)
                }
                alpha?.let {
                    labelPaint.alpha = 255
                    smallValuePaint.alpha = 255
                    valuePaint.alpha = 255
                }
            }

            TYPE_FIVE -> {
                alpha?.let {
                    labelPaint.alpha = it
                    paintRight.alpha = it
                    paintSubtitle.alpha = it
                }
                // Uses the same layout as TYPE_THREE, with the text, unit and label lowered by
                // different amounts.
                textX2 = h / 4f + f
                canvas.drawText(subtitleText, textX2, paintStrokeWidth2, paintSubtitle)
                canvas.drawText(StringDecoder.decode(byteArrayOf(), byteArrayOf()), textX2 + subtitleWidth / 16f, -h / 6f, paintRight)
                canvas.drawText(StringDecoder.decode(byteArrayOf(), byteArrayOf()), f, h / 1.7f, labelPaint)
                alpha?.let {
                    labelPaint.alpha = 255
                    paintRight.alpha = 255
                    paintSubtitle.alpha = 255
                }
            }
        }
    }

    //顶部图片，先淡入再上下跳动
    private fun drawCenterImage(canvas: Canvas, centerX: Int, centerY: Int, elapsed: Long) {
        val bitmap = topImageBitmap ?: return
        if (fadeObserver2.running && fadeObserver2.willWrap(elapsed)) {
            fadeObserver2.running = false
            fadeObserver2.reset()
            slideRight.enabled = true
        }
        var offset = 0f
        if (fadeObserver2.running) {
            paintBitmap.alpha = (fadeObserver2.advanceFraction(elapsed) * 255).toInt()
        } else if (slideRight.enabled) {
            paintBitmap.alpha = 255
            val progress = slideRight.advanceInterpolated(elapsed)
            offset = if (progress <= 0.25f) {
                -progress / 0.25f * topOffsetDp
            } else if (progress <= 0.5f) {
                -(1 - (progress - 0.25f) / 0.25f) * topOffsetDp
            } else if (progress <= 0.75f) {
                (progress - 0.5f) / 0.25f * topOffsetDp
            } else {
                (1 - (progress - 0.75f) / 0.25f) * topOffsetDp
            }
        }
        val left = centerX - ballSize / 2f
        topImageLeft = left
        val top = centerY - halfBigSize - ballTopGap / 2f + offset
        topImageTop = top
        topImageRect.set(left, top, ballSize + left, ballTopGap + top)
        canvas.drawBitmap(bitmap, null, topImageRect, paintBitmap)
    }

    //绘制底部图
    private fun drawBottomImage(canvas: Canvas, centerX: Int, centerY: Int, elapsed: Long) {
        val bitmap = bottomImageBitmap ?: return
        val left = centerX - ballRingSize / 2f
        bottomImageLeft = left
        val top = centerY + halfBigSize - strokeWidthRect / 2f
        bottomImageTop = top
        bottomImageRect.set(left, top, ballRingSize + left, strokeWidthRect + top)
        canvas.drawBitmap(bitmap, null, bottomImageRect, null)
    }

    /**
     * Layer order: outer and inner discs; then either the big Lottie or the clipped ball content;
     * then the gloss bitmap; then the ring when enabled; then the top and bottom images in
     * highlight mode. Drawing in view coordinates happens inside save and restore, so translations
     * and the clip do not leak into later layers.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        frameElapsed = if (lastTime != 0L) System.currentTimeMillis() - lastTime else 0L

        canvas.drawCircle(centerX.toFloat(), centerY.toFloat(), halfBigSize.toFloat(), backgroundPaint)
        canvas.drawCircle(centerX.toFloat(), centerY.toFloat(), ballRadius.toFloat(), innerPaint)

        if (isHighlighted) {
            // The big Lottie's progress is the fraction from its paired animator, so it follows
            // frame time rather than its own playback clock.
            bigLottie.progress = bigLottieFader.advanceFraction(frameElapsed)
            canvas.save()
            canvas.translate((centerX - halfBigSize).toFloat(), (centerY - halfBigSize).toFloat())
            bigLottie.draw(canvas)
            canvas.restore()
        } else {
            val info = data
            if (info != null) {
                canvas.save()
                canvas.translate(centerX.toFloat(), centerY.toFloat())
                canvas.clipPath(clipPath)
                if (isTextMode) {
                    // At full charge the panel rotation is replaced by the ball and two fixed
                    // lines of text.
                    if (info.isFull()) {
                        drawBalls(canvas, frameElapsed)
                        canvas.drawText(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0f, -ballRadius / 8f, smallValuePaint)
                        canvas.drawText(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0f, ballRadius / 2.5f, smallValuePaint)
                    } else {
                        drawBallState(canvas, frameElapsed)
                    }
                } else if (info.level.toFloat() / info.scale >= 0.2f) {
                    drawBallState(canvas, frameElapsed)
                } else {
                    // 低电量时固定展示第四类内容
                    drawBalls(canvas, frameElapsed)
                    isSubtitleMatched = subtitles[0] == StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    if (isSubtitleMatched) {
                        labelTextY = -ballRadius / 5f
                        valueTextY = ballRadius / 2.2f
                    } else {
                        labelTextY = -ballRadius / 2.5f
                        valueTextY = ballRadius / 2.5f
                    }
                    canvas.drawText(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0f, labelTextY, labelPaint)
                    if (subtitles[0].isNotEmpty()) {
                        if (isSubtitleMatched) {
                            canvas.drawText(subtitles[0], 0f, valueTextY, smallValuePaint)
                        } else {
                            canvas.drawText(subtitles[0], 0f, valueTextY, valuePaint)
                        }
                    }
                    if (subtitles[1].isNotEmpty()) {
                        canvas.drawText(subtitles[1], 0f, ballRadius * 0.8f, labelPaint)
                    }
                }
                canvas.restore()
            }
        }

        // 高光
        val highlight = highlightBitmap
        if (highlight != null) {
            val left = centerX - halfBigSize + smallGap
            highlightLeft = left
            val top = centerY - halfBigSize + tailSize
            highlightTop = top
            rectWave.set(left, top, ringBaseSize + left, ringSize + top)
            canvas.drawBitmap(highlight, null, rectWave, null)
        }

        // 就绪进度条
        if (isHighlightEnabled()) {
            // The ring and the reward pop-up depend only on containsKeyword, not on the charging
            // state. The arc is drawn at whatever sweep the charge counters give.
            drawProgressArc(canvas, centerX, centerY, frameElapsed)
        }

        if (isHighlighted) {
            drawCenterImage(canvas, centerX, centerY, frameElapsed)
            drawBottomImage(canvas, centerX, centerY, frameElapsed)
        }

        // Recorded after drawing, so the next frame's elapsed time covers this draw and the gap
        // before the next one.
        lastTime = System.currentTimeMillis()
    }
}
