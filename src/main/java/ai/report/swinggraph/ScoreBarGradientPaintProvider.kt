/*
 * Builds a new Paint whose shader is a horizontal linear gradient between two color resources
 * across the graph's full width. As a () -> Paint? function it can be passed anywhere a paint
 * factory is expected. graph.width is read on each call, so a call before layout gets a gradient
 * of width 0.
 */
package ai.report.swinggraph

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import androidx.core.content.ContextCompat
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.ai_report.config.view.SolleVelScoreBarGraph

class ScoreBarGradientPaintProvider(
    private val context: Context,
    private val graph: SolleVelScoreBarGraph
) : () -> Paint? {
    override fun invoke(): Paint? {
        val paint = Paint()

        val from = ContextCompat.getColor(context, R.color.ai_report_score_bar_gradient_from)
        val to = ContextCompat.getColor(context, R.color.realm_report_rtb_green)

        // The gradient varies only along x because both y values are 0. With a width of 300 it
        // blends from the first color at x=0 to the second at x=300, and CLAMP keeps the end
        // colors beyond that range.
        paint.shader = LinearGradient(
            0f, 0f,
            graph.width.toFloat(),
            0f,
            intArrayOf(from, to),
            floatArrayOf(0f, 1f),
            Shader.TileMode.CLAMP
        )

        return paint
    }

}
