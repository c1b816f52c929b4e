/*
 * Draws a horizontal step slider: a rounded track, a progress bar from the left edge to the thumb,
 * a circular thumb and two small bars on it. configure sets the range and colours and must run
 * first, since maxIndex starts at 0. Values run from minValue to one less than the maxIndex passed
 * in. updateFromTouchX turns touches into rounded values and reports changes through currProgress
 * with haptic feedback, while onTouching reports press and release. The thumb's x is recomputed
 * from currentValue on every draw, so it follows size changes.
 */
package kr.co.jaltabex.zenlevik.util.ui.gf

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.View
import androidx.annotation.ColorRes
import app.ui.component.BooleanIgnoringFunction
import app.ui.component.FillPaintProvider
import app.ui.component.FloatIgnoringFunction
import app.ui.component.ShadowPaintProvider
import app.ui.component.SliderStrokePaint
import kr.co.jaltabex.zenlevik.R
import androidx.core.math.MathUtils as FloatMath
import app.support2.CommonUtils
import app.support2.UiHelper

class GFSliderV2(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private var minValue = 0f
    /**
     * Holds the last selectable value, not a count. configure stores maxIndex - 1, so
     * configure(maxIndex = 5) with minValue 0 allows values 0 to 4.
     */
    private var maxIndex = 0
    private var currentValue = 0f
    private var thumbX = 0f
    /**
     * Fixed at 1, so the division by scale before reporting leaves the value unchanged.
     */
    private val scale = 1f

    /**
     * Public and replaceable. The default ignores every value, so nothing is reported until a
     * listener is set here or through setCurrProgress.
     */
    var currProgress: (Float) -> Unit = FloatIgnoringFunction
    private var onTouching: (Boolean) -> Unit = BooleanIgnoringFunction

    @ColorRes
    private var fillColorRes = R.color.uf_highlight_default


    @ColorRes
    private var progressColor = R.color.neutral_100

    @ColorRes
    var trackColor = R.color.neutral_100

    private val roundRectPaint = CommonUtils.lazyInit(FillPaintProvider)
    private val circlePaint = CommonUtils.lazyInit(ShadowPaintProvider(context))
    private val circlePainter: Paint by circlePaint
    private val roundRectPainter: Paint by roundRectPaint


    fun configure(
        minValue: Float = 0f,
        maxIndex: Int,
        currentValue: Float,
        @ColorRes fillRes: Int = R.color.uf_highlight_default,
        @ColorRes progressRes: Int = R.color.neutral_100,
        @ColorRes trackRes: Int = R.color.neutral_100
    ) {
        this.minValue = minValue
        this.maxIndex = maxIndex - 1
        this.currentValue = currentValue
        this.fillColorRes = fillRes
        this.progressColor = progressRes
        this.trackColor = trackRes
        // Before layout, width is 0 and this thumbX falls off the track. onDraw computes it again
        // with the real width.
        updateThumbPosition()
        invalidate()
    }

    /** configure() as the record-setting screens call it, with the current value as a whole step. */
    fun initSlider(
        minValue: Float,
        maxIndex: Int,
        currentValue: Int,
        @ColorRes fillRes: Int,
        @ColorRes progressRes: Int,
        @ColorRes trackRes: Int
    ) = configure(minValue, maxIndex, currentValue.toFloat(), fillRes, progressRes, trackRes)

    @JvmName("assignCurrProgress") fun setCurrProgress(listener: (Float) -> Unit) { currProgress = listener }

    private fun updateThumbPosition() {
        val trackPadding = dpToPx(10f) + dpToPx(4f)
        val innerWidth = width - trackPadding * 2
        // Maps the value linearly onto the track between 14dp insets on each side. Example: min 0,
        // maxIndex 4, value 2 and an inner width of 200px put the thumb 100px past the left inset.
        // minValue must differ from maxIndex, or the divisor is zero.
        thumbX = (currentValue - minValue) / (maxIndex - minValue) * innerWidth + trackPadding
    }

    fun dpToPx(dp: Float): Int = UiHelper.dpToPx(dp, context)

    fun setDefaultValue(value: Int) = setDefaultValue(value.toFloat())

    /**
     * Moves the thumb from code without calling currProgress or giving haptic feedback.
     */
    fun setDefaultValue(value: Float) {
        currentValue = value
        updateThumbPosition()
        invalidate()
    }


    fun setTouching(listener: (Boolean) -> Unit) {
        onTouching = listener
    }

    private fun updateFromTouchX(x: Float) {
        val sidePadding = dpToPx(10f) * 2
        // This equals width - 28dp, the same inner width updateThumbPosition uses, so touch
        // positions and drawing agree.
        val trackWidth = width - sidePadding - dpToPx(4f) * 2
        // The ratio and the clamp both use x shifted by the thumb travel start, so the two ends
        // match the drawn thumb positions.
        val shiftedX = x - (dpToPx(10f) + dpToPx(4f)).toFloat()
        val ratio = shiftedX / trackWidth
        val clampedX = FloatMath.clamp(shiftedX, 0f, trackWidth.toFloat())

        // Both ends snap exactly. Between them the ratio lies strictly inside 0..1 and is rounded
        // with rint, which sends halves to the even neighbour. Example: trackWidth 280px, touch
        // 140px past the start, min 0, maxIndex 4 gives ratio 0.5 and value 2.0; a raw 2.5 would
        // round to 2.
        val newValue = when {
            clampedX <= 0f -> minValue
            clampedX >= trackWidth -> maxIndex.toFloat()
            else -> Math.rint((minValue + ratio * (maxIndex.toFloat() - minValue)).toDouble()).toFloat()
        }

        when {
            // Any value at or below zero snaps to minValue and reports it, with haptic feedback,
            // only when it changed.
            newValue <= 0f -> {
                if (currentValue != minValue) {
                    currentValue = minValue
                    currProgress(currentValue)
                    performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                }
            }

            // Compares whole parts only, so moving within one step reports nothing. A change
            // stores the rounded value and reports it after roundToOneDecimal.
            newValue.toInt() != currentValue.toInt() -> {
                currentValue = Math.rint(newValue.toDouble()).toFloat()
                currProgress(CommonUtils.roundToOneDecimal(currentValue / scale).toFloat())
                performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            }
        }
        invalidate()
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Recomputed here because the width is known at draw time and may have changed since
        // configure or setDefaultValue.
        updateThumbPosition()

        val trackHeight = dpToPx(8f)
        val halfHeight = trackHeight / 2
        val cornerRadius = UiHelper.intDpToPx(4, context).toFloat()
        val left = dpToPx(10f).toFloat()
        val centerY = (height / 2).toFloat()
        val right = (width - dpToPx(10f)).toFloat()


        roundRectPainter.color = context.getColor(fillColorRes)
        canvas.drawRoundRect(
            left, centerY - halfHeight,
            right, centerY + halfHeight,
            cornerRadius, cornerRadius,
            roundRectPainter
        )


        //지나온 길의 색상
        roundRectPainter.color = context.getColor(progressColor)
        // Runs from the track's left edge to thumbX. At minValue, thumbX sits at the 14dp inset,
        // so the bar is only 4dp wide.
        canvas.drawRoundRect(
            dpToPx(10f).toFloat(),
            (height / 2).toFloat() - dpToPx(8f) / 2,
            thumbX,
            (height / 2).toFloat() + dpToPx(8f) / 2,
            cornerRadius, cornerRadius,
            roundRectPainter
        )

        //원
        canvas.drawCircle(
            thumbX,
            height / 2f,
            dpToPx(14f).toFloat(),
            circlePainter
        )

        // A new lazy stroke paint is built on every draw call, so it is not kept between frames.
        val lazySliderPaint = CommonUtils.lazyInit(SliderStrokePaint(this))
        val sliderStrokePaint by lazySliderPaint

        // Each bar spans 2.2dp to 3.4dp from the thumb centre, making it 1.2dp wide, with a
        // half-height of 6.8dp and a 4dp corner radius.
        val highScreenRate = 6.8f
        val widthScreenRate = 4.4f / 2
        val middleScreenRate = widthScreenRate + 1.2f

        //가운데 좌우 막대
        val thumbKnobWidth = dpToPx(4f)
        val thumbKnobHeight = dpToPx(highScreenRate)

        canvas.drawRoundRect(
            thumbX - dpToPx(middleScreenRate),
            height / 2f - thumbKnobHeight,
            thumbX - dpToPx(widthScreenRate),
            height / 2f + thumbKnobHeight,
            thumbKnobWidth.toFloat(),
            thumbKnobWidth.toFloat(),
            sliderStrokePaint
        )

        canvas.drawRoundRect(
            thumbX + dpToPx(widthScreenRate),
            height / 2f - thumbKnobHeight,
            thumbX + dpToPx(middleScreenRate),
            height / 2f + thumbKnobHeight,
            thumbKnobWidth.toFloat(),
            thumbKnobWidth.toFloat(),
            sliderStrokePaint
        )
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // A press outside the view's horizontal bounds goes to View's own handling and
                // starts no slider update.
                if (x < 0 || x > width) return super.onTouchEvent(event)
                onTouching(true)
                updateFromTouchX(x)
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                // There is no bounds check while dragging, but updateFromTouchX clamps x, so
                // dragging past either end pins the value there.
                updateFromTouchX(x)
                onTouching(true)
                return true
            }

            MotionEvent.ACTION_UP -> {
                // Release and cancel both report false first and then apply the final x. The last
                // currProgress call can therefore come after onTouching(false).
                onTouching(false)
                updateFromTouchX(x)
                return true
            }

            MotionEvent.ACTION_CANCEL -> {
                onTouching(false)
                updateFromTouchX(x)
                return true
            }
        }
        return super.onTouchEvent(event)
    }


}
