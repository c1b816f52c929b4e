package kr.co.jaltabex.zenlevik.view.common

import app.support2.viewDpToPx

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import app.font.TypefaceLoader
import kr.co.jaltabex.zenlevik.R
import app.support2.UiHelper.Companion.viewDpToPx

/**
 * Custom View that displays a progress value as a circular arc in an outline style.
 * 외곽선 스타일로 진행 상태를 표시하는 커스텀 원형 뷰.
 * 현재 진행 상태를 아크(호) 형태로 렌더링합니다.
 */
class CustomOutlineProgressView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private var progressFraction: Float = 1.0f
    private var progress: Int = 0
    private val strokePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.getColor(R.color.color_primary)
        style = Paint.Style.STROKE
        strokeWidth = viewDpToPx(16f).toFloat()
    }
    private val textPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.getColor(R.color.color_primary)
        textSize = viewDpToPx(84f).toFloat()
        textAlign = Paint.Align.CENTER
    }
    private var typeface: Typeface? = null

    init {
        context.obtainStyledAttributes(attrs, R.styleable.AppearanceStyle).run {
            val windowTypefaceResId = getResourceId(0, -1)
            if (windowTypefaceResId != -1) {
                typeface = TypefaceLoader.load(windowTypefaceResId, context)
            }

            recycle()
        }
    }

    /**
     * 진행 상태를 설정하고 뷰를 새로고침합니다.
     */
    fun setProgress(newProgress: Int, maxProgress: Int) {
        // The fraction is the part of the circle left undrawn, e.g. 3 of 10 gives 0.7 so the drawn
        // arc is 30%. maxProgress of 0 divides to infinity or NaN and the clamp does not make that
        // a meaningful value.
        progressFraction = (1.0f - newProgress / maxProgress.toFloat()).coerceIn(0f, 1f)
        progress = newProgress

        // The typeface is applied here rather than in init, so text drawn before the first
        // setProgress uses the default font.
        typeface?.let { font -> textPaint.typeface = font }

        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val w = width
        val h = height
        val size = if (w > h) h else w
        // Half the stroke width is subtracted so the 16dp stroke stays inside the view bounds.
        val radius = size / 2 - viewDpToPx(16f) / 2f
        val cx = (w / 2).toFloat()
        val cy = (h / 2).toFloat()

        // 시계 방향 원형 진행 경로 생성
        // Path for full circle (clockwise)
        val path = Path().apply {
            addArc(
                cx - radius, cy - radius,
                cx + radius, cy + radius,
                -90f,  // 12시 방향에서 시작
                360f   // 1바퀴 회전
            )
        }

        val pathMeasure = PathMeasure(path, false)
        val length = pathMeasure.length
        val stopDistance = length * progressFraction
        val dst = Path()
        // Taking the segment from stopDistance to the end draws the closing portion of the arc, so
        // the visible arc ends at 12 o'clock.
        pathMeasure.getSegment(stopDistance, length, dst, true)

        // 진행된 구간만 시계 방향으로 외곽선 아크 렌더링
        // Draw the outline arc (clockwise) for the progress
        canvas.drawPath(dst, strokePaint)

        val text = progress.toString()

        // Offsetting by half of ascent plus descent centres the glyphs vertically on cy rather
        // than sitting on the baseline.
        val textY = cy - (textPaint.descent() + textPaint.ascent()) / 2f
        canvas.drawText(text, cx, textY, textPaint)
    }
}
