/*
 * Draws a horizontal score bar: a left segment spanning 92% of the width with four grid lines, a
 * small right end segment and, when enabled and given a score, a white circle that slides along
 * the bar to the score. Setting problemScore resets any running ValueAnimator and calls
 * startAnimation, which moves circleX from the left edge toward a point proportional to the score
 * out of 50. onDraw ends with invalidate, so the view redraws continuously and picks up circleX as
 * it changes. It also retries startAnimation until the view has a size.
 */
package kr.co.jaltabex.zenlevik.view.ai_report.config.view

import androidx.core.content.ContextCompat
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import kr.co.jaltabex.zenlevik.R
import utils.dpToPixel

class SolleVelScoreBarGraph(
    context: Context,
    attrs: AttributeSet?
) : View(context, attrs, 0) {

    var problemScore: Float = -1f
        set(value) {
            // These fields are reset before the new score is stored so that startAnimation's guard
            // lets a fresh animation run from the start.
            animationStarted = false
            animator?.cancel()
            animator?.removeAllListeners()
            animator = null

            field = value
            // This reduces to height / 2 (integer division), where the circle, of radius height /
            // 2 minus 1 dp, sits 1 dp in from the left edge.
            circleX = (height / 2 - dpToPixel(1)) + dpToPixel(1)
            startAnimation()
        }

    private val gridPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.swing_graph_grid)
    }

    private val disableGraphPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = ContextCompat.getColor(context, R.color.swing_graph_disable)
        }
    }

    private val enableGraphPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            isAntiAlias = true
            // The gradient spans 0 to 92% of width as read when this lazy Paint is first used in
            // onDraw; it is not rebuilt afterwards.
            shader = LinearGradient(
                0f, 0f, this@SolleVelScoreBarGraph.width * 0.92f, 0f,
                ContextCompat.getColor(context, R.color.swing_graph_start_gradient),
                ContextCompat.getColor(context, R.color.swing_graph_end_gradient),
                Shader.TileMode.CLAMP
            )
        }
    }

    private val enableEndGraphPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = ContextCompat.getColor(context, R.color.swing_graph_end)
        }
    }
    private val circlePainter by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = ContextCompat.getColor(context, R.color.white)
        }
    }

    private var enableGraph: Boolean = false

    private var circleX: Float = dpToPixel(1)

    private var animationStarted = false
    private var animator: ValueAnimator? = null

    fun setIsEnableGraph(isEnableGraph: Boolean) {
        enableGraph = isEnableGraph
    }

    fun startAnimation() {
        // Skips when the graph is disabled, no score is set (-1), the view has no size yet or an
        // animation has already started. The last check matters because onDraw calls this on every
        // pass.
        if (!enableGraph || problemScore == -1f || width == 0 || height == 0 || animationStarted) return

        animationStarted = true

        val graphStartX = dpToPixel(1)
        val graphWidth = width * 0.92f - dpToPixel(1)

        // Reduces to height / 2, the same resting circleX that the problemScore setter uses.
        val fixedStart = graphStartX + (height / 2 - dpToPixel(1))

        val scoreRatio = problemScore / 50f
        // A score of 50 maps to the full graphWidth. Taking width 500 and dpToPixel(1) as 3,
        // graphWidth is 457, so a score of 25 ends at 228.5.
        val calculatedEnd = graphWidth * scoreRatio

        // coerceAtLeast keeps low scores, including 0, from moving the circle left of its starting
        // point.
        animator = ValueAnimator.ofFloat(fixedStart, calculatedEnd.coerceAtLeast(fixedStart)).apply {
            duration = 600L
            interpolator = LinearInterpolator()
            addUpdateListener { circleX = it.animatedValue as Float }
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (enableGraph.not()) {
            var graphWidth = width * 0.92f

            val path = Path()
            val rectF = RectF(0f, 0f, graphWidth, height.toFloat())

            val radii = floatArrayOf(
                50f, 50f, // 좌측 상단
                0f, 0f,   // 우측 상단
                0f, 0f,   // 우측 하단
                50f, 50f  // 좌측 하단
            )

            path.addRoundRect(rectF, radii, Path.Direction.CW)

            // The end segment starts 2 dp after the main bar, leaving a gap between them.
            graphWidth += dpToPixel(2)

            val pathEndGraph = Path()
            val rectFEndGraph = RectF(graphWidth, 0f, width.toFloat(), height.toFloat())

            val radiiEndGraph = floatArrayOf(
                0f, 0f, // 좌측 상단
                50f, 50f,   // 우측 상단
                50f, 50f,   // 우측 하단
                0f, 0f  // 좌측 하단
            )

            pathEndGraph.addRoundRect(rectFEndGraph, radiiEndGraph, Path.Direction.CW)

            canvas.drawPath(path, disableGraphPaint)
            canvas.drawPath(pathEndGraph, disableGraphPaint)

            drawGridLines(canvas, width * 0.92f)
            invalidate()

        } else {

            var graphWidth = width * 0.92f

            // 둥근 테두리 경로 생성
            val path = Path()
            val rectF = RectF(0f, 0f, graphWidth, height.toFloat())

            // 각 모서리에 대한 라운딩 반경 설정 (좌측 상단, 좌측 하단만 적용)
            val radii = floatArrayOf(
                50f, 50f, // 좌측 상단
                0f, 0f,   // 우측 상단
                0f, 0f,   // 우측 하단
                50f, 50f  // 좌측 하단
            )

            // 라운드 RectF 추가
            path.addRoundRect(rectF, radii, Path.Direction.CW)

            canvas.drawPath(path, enableGraphPaint)

            drawGridLines(canvas, graphWidth)

            graphWidth += dpToPixel(2)

            val pathEndGraph = Path()
            val rectFEndGraph = RectF(graphWidth, 0f, width.toFloat(), height.toFloat())

            val radiiEndGraph = floatArrayOf(
                0f, 0f, // 좌측 상단
                50f, 50f,   // 우측 상단
                50f, 50f,   // 우측 하단
                0f, 0f  // 좌측 하단
            )

            pathEndGraph.addRoundRect(rectFEndGraph, radiiEndGraph, Path.Direction.CW)

            canvas.drawPath(pathEndGraph, enableEndGraphPaint)

            // The circle is drawn last so it sits on top of the bar and the grid lines; its radius
            // leaves 1 dp of bar visible above and below it.
            if (problemScore != -1f) {
                canvas.drawCircle(
                    circleX,
                    (height / 2).toFloat(),
                    (height / 2).toFloat() - dpToPixel(1),
                    circlePainter
                )
            }

            startAnimation()
            invalidate()

        }
    }

    /**
     * Splits the bar into five equal parts and draws the four inner dividers, each 1 dp wide and
     * inset 1 dp at the top and bottom. For a graphWidth of 460, they sit at 92, 184, 276 and 368.
     */
    fun drawGridLines(canvas: Canvas, graphWidth: Float) {
        val spacing = graphWidth / 5
        val height = height.toFloat() - dpToPixel(1)
        for (i in 1..4) {
            val x = spacing * i
            canvas.drawRect(x, dpToPixel(1), x + dpToPixel(1), height, gridPaint)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
