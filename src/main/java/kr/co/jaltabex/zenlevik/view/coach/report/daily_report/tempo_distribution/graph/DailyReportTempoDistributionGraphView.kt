/*
 * Plots each swing as a dot at (backswing time / 1000, downswing time / 1000) on a grid of 6
 * columns and 4 rows. The grid is re-centred whenever swingTempoList is assigned. The
 * swingTempoList setter picks tempoStep and the window bounds minPoint/maxPoint. onDraw then fixes
 * the pixel frame (plotOrigin, plotEnd, plotSize), and toPixelX/toPixelY map values through both.
 * Until the first onDraw, those conversions use the initial frame values. The previous-swing
 * averages and blue dots are drawn only while prevSwingVisibility is true, and they come before
 * the current averages and red dots, so current data paints over them.
 */
package kr.co.jaltabex.zenlevik.view.coach.report.daily_report.tempo_distribution.graph

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.SizeF
import android.view.View
import app.font.TypefaceLoader
import app.graphics.BitmapConverter
import app.model.DailyReportSwingTempoGraphData
import app.res.attrs.AttrIds
import app.support2.CommonUtils
import app.support2.CredentialHelper
import app.support2.UiHelper
import app.text.TextFormats
import kr.co.jaltabex.zenlevik.R
import java.math.BigDecimal
import java.math.RoundingMode

class DailyReportTempoDistributionGraphView
constructor(
    context: Context,
    attrs: AttributeSet?
) : View(context, attrs) {
	
	// Assigning this redraws the view, since onDraw reads it to decide whether the previous-swing
	// layer is drawn.
	var prevSwingVisibility: Boolean = false
		set(value) {
			field = value
			invalidate()
		}
	
	private var tempoStep: Float = 0.1f
	private var xMax: Float = -1.0f // Rounded center of the backswing tempo (x axis)
	private var yMax: Float = -1.0f // Rounded center of the downswing tempo (y axis)
	// minPoint and maxPoint are written only by the swingTempoList setter, so they stay at (0, 0)
	// until a non-empty list is assigned.
	var minPoint: PointF = PointF() // Min (X,Y)
		private set
	var maxPoint: PointF = PointF() // Max (X,Y)
		private set
	private var plotOrigin: PointF = PointF()
	private var plotEnd: PointF = PointF()
	private var plotSize: SizeF = SizeF(-1.0f, -1.0f)
	
	var prevSwingTempoList: List<DailyReportSwingTempoGraphData> = emptyList()
	
	var swingTempoList: List<DailyReportSwingTempoGraphData> = emptyList()
		set(value) {
			// An empty list is ignored, so the previous data and window stay in place and
			// maxBy/minBy never run on an empty list.
			if (value.isEmpty()) return
			field = value
			
			// 1. Max/Min 추출
			val backswingMax: Float = value.maxBy { it.backswingTime }.backswingTime / 1000.0f
			val backswingMin: Float = value.minBy { it.backswingTime }.backswingTime / 1000.0f
			val downswingMax: Float = value.maxBy { it.downswingTime }.downswingTime / 1000.0f
			val downswingMin: Float = value.minBy { it.downswingTime }.downswingTime / 1000.0f
			
			// A narrow spread (backswing range at most 0.4 and downswing range at most 0.24) gets
			// 0.1 steps, and anything wider gets 0.2. For example, backswing 0.72–1.00 with
			// downswing 0.25–0.40 gives a step of 0.1.
			val fiveGroup: Boolean = backswingMax - backswingMin <= 0.4f && downswingMax - downswingMin <= 0.24f
			tempoStep = if (fiveGroup) 0.1f else 0.2f
			
			// The x centre is the midpoint of min and max, rounded half-up to one decimal: 0.72
			// and 1.00 give 0.86, which becomes 0.9.
			xMax = BigDecimal(
				listOf(backswingMax, backswingMin).average()
			)
				.setScale(1, RoundingMode.HALF_UP)
				.toDouble()
				.toFloat()
			// The floor of 3 steps (0.3 or 0.6) keeps minPoint.x = xMax - 3 * tempoStep from going
			// below 0.
			if (xMax < (if (tempoStep == 0.1f) 0.3f else 0.6f)) {
				xMax = if (tempoStep == 0.1f) 0.3f else 0.6f
			}
			yMax = BigDecimal(
				listOf(downswingMax, downswingMin).average()
			)
				.setScale(1, RoundingMode.HALF_UP)
				.toDouble()
				.toFloat()
			// The floor of 2 steps (0.2 or 0.4) keeps minPoint.y = yMax - 2 * tempoStep from going
			// below 0.
			if (yMax < (if (tempoStep == 0.1f) 0.2f else 0.4f)) {
				yMax = if (tempoStep == 0.1f) 0.2f else 0.4f
			}
			
			// The window spans 6 steps across and 4 steps up, matching the 6 columns and 4 rows
			// drawn in onDraw. With xMax 0.9 and step 0.1, x runs from 0.6 to 1.2.
			minPoint = PointF(
				CommonUtils.roundToOneDecimal(xMax - tempoStep * 3.0f).toFloat(),
				CommonUtils.roundToOneDecimal(yMax - tempoStep * 2.0f).toFloat()
			)
			maxPoint = PointF(
				CommonUtils.roundToOneDecimal(xMax + tempoStep * 3.0f).toFloat(),
				CommonUtils.roundToOneDecimal(yMax + tempoStep * 2.0f).toFloat()
			)
			
			invalidate()
		}
	
	fun toPixelX(value: Float): Float {
		// Linear mapping: minPoint.x lands on plotOrigin.x and maxPoint.x on plotEnd.x.
		return plotOrigin.x + plotSize.width * ((value - minPoint.x) / (maxPoint.x - minPoint.x))
	}
	
	fun toPixelY(value: Float): Float {
		// The y axis is inverted, so minPoint.y sits at the bottom edge (plotEnd.y) and larger
		// downswing values rise toward plotOrigin.y.
		return plotEnd.y - plotSize.height / (maxPoint.y - minPoint.y) * (value - minPoint.y)
	}
	
	private val gridTextPaint: Paint
		get() = gridTextPainterHolder.value
	
	private val gridTextPainterHolder: Lazy<Paint> = CommonUtils.lazyInit {
		Paint(Paint.ANTI_ALIAS_FLAG)
	}
	private val borderPainter: Paint
		get() = borderPainterHolder.value
	private val borderPainterHolder: Lazy<Paint> = CommonUtils.lazyInit {
		Paint(Paint.ANTI_ALIAS_FLAG)
	}
	private val gridPainter: Paint
		get() = gridPainterHolder.value
	private val gridPainterHolder: Lazy<Paint> = CommonUtils.lazyInit {
		Paint(Paint.ANTI_ALIAS_FLAG)
	}
	private val averageLinePainter: Paint
		get() = averageLinePainterHolder.value
	private val averageLinePainterHolder: Lazy<Paint> = CommonUtils.lazyInit {
		Paint(Paint.ANTI_ALIAS_FLAG)
	}
	
	var typeface: Typeface? = null
	
	init {
		context.obtainStyledAttributes(
			attrs,
			AttrIds.graphViewAttrs
		).apply {
			// Index 0 of AttrIds.graphViewAttrs is read as a font resource; -1 means the attribute
			// is absent and leaves typeface null.
			getResourceId(0, -1)
				.takeIf { it != -1 }
				?.let {
					this@DailyReportTempoDistributionGraphView.typeface = TypefaceLoader.load(
						it,
						context
					)
				}
		}.recycle()
	}
	
	override fun onDraw(canvas: Canvas) {
		super.onDraw(canvas)
		
		// Applied on every draw, so a typeface assigned after construction still takes effect.
		if (typeface != null) {
			gridTextPaint.typeface = typeface
		}
		
		val width: Float = this.width.toFloat()
		val heightFloat: Float = this.height.toFloat()
		val left: Float = UiHelper.viewDpToPx(this, 42.0f).toFloat()
		val right: Float = width - UiHelper.viewDpToPx(this, 4.0f)
		// top is the text height from the font metrics. It only sizes the bottom margin that holds
		// the x labels; the plot's top edge is top2.
		val top: Float = -1.0f * (gridTextPaint.fontMetrics.descent + gridTextPaint.fontMetrics.ascent)
		val top2: Float = UiHelper.viewDpToPx(this, 4.0f).toFloat()
		val bottom: Float = heightFloat - (top + UiHelper.viewDpToPx(this, 10.0f))
		
		plotOrigin = PointF(left, top2)
		plotEnd = PointF(right, bottom)
		plotSize = SizeF(plotEnd.x - plotOrigin.x, plotEnd.y - plotOrigin.y)
		val xStep = (plotEnd.x - plotOrigin.x) / 6
		for (i in 1..5) {
			val x = plotOrigin.x + xStep * i
			val ts = (tempoStep * i) + minPoint.x
			canvas.drawLine(x, plotOrigin.y, x, plotEnd.y, gridPainter)
			val text = TextFormats.formatHundredScaleOneDecimal(ts)
			val textLen = gridTextPaint.measureText(text)
			val textHeight = -1.0f * (gridTextPaint.fontMetrics.descent + gridTextPaint.fontMetrics.ascent)
			// Each label is centred under its line, with its baseline one text height plus 4dp
			// below the plot.
			canvas.drawText(
				text,
				x - textLen / 2,
				plotEnd.y + textHeight + UiHelper.viewDpToPx(this, 4.0f),
				gridTextPaint
			)
		}
		
		// Row labels count down from the top: with maxPoint.y 0.5 and step 0.1, rows 1 to 3 read
		// 0.4, 0.3 and 0.2.
		val yStep = (plotEnd.y - plotOrigin.y) / 4
		for (i in 1..3) {
			val y = plotOrigin.y + yStep * i
			canvas.drawLine(plotOrigin.x, y, plotEnd.x, y, gridPainter)
			val ts = maxPoint.y - (tempoStep * i)
			val text = TextFormats.formatHundredScaleOneDecimal(ts)
			val textLen = gridTextPaint.measureText(text)
			val textHeight = -1.0f * (gridTextPaint.fontMetrics.descent + gridTextPaint.fontMetrics.ascent)
			// Labels are centred horizontally at 19dp inside the 42dp left margin and vertically
			// on their grid line.
			canvas.drawText(
				text,
				UiHelper.viewDpToPx(this, 19.0f) - textLen / 2,
				textHeight / 2 + y,
				gridTextPaint
			)
		}
		
		canvas.drawLine(plotOrigin.x, plotOrigin.y, plotEnd.x, plotOrigin.y, borderPainter)
		canvas.drawLine(plotOrigin.x, plotOrigin.y, plotOrigin.x, plotEnd.y, borderPainter)
		canvas.drawLine(plotOrigin.x, plotEnd.y, plotEnd.x, plotEnd.y, borderPainter)
		canvas.drawLine(plotEnd.x, plotOrigin.y, plotEnd.x, plotEnd.y, borderPainter)
		if (prevSwingVisibility) {
			averageLinePainter.color = resources.getColor(R.color.color_graph_avg_line, null)
			// An average line is drawn only when it falls inside the frame. An empty list averages
			// to NaN, every comparison with NaN is false, and so no line is drawn.
			val avgXVal = toPixelX(prevSwingTempoList.map { it.backswingTime }.average().toFloat() / 1000.0f)
			if (avgXVal <= plotEnd.x && plotOrigin.x <= avgXVal) {
				canvas.drawLine(avgXVal, plotOrigin.y, avgXVal, plotEnd.y, averageLinePainter)
			}
			
			val avgYVal = toPixelY(prevSwingTempoList.map { it.downswingTime }.average().toFloat() / 1000.0f)
			if (avgYVal <= plotEnd.y && plotOrigin.y <= avgYVal) {
				canvas.drawLine(plotOrigin.x, avgYVal, plotEnd.x, avgYVal, averageLinePainter)
			}
			
			// Iterating in reverse draws the first list element last, so it ends up on top.
			prevSwingTempoList.reversed()
				.forEach { data: DailyReportSwingTempoGraphData ->
					val backswingTempo = data.backswingTime / 1000.0f
					val backswingOut = !(backswingTempo in minPoint.x..maxPoint.x)
					val downswingTempo = data.downswingTime / 1000.0f
					val downswingOut = !(downswingTempo in minPoint.y..maxPoint.y)
					val drawableResId = if (backswingOut || downswingOut) {
						R.drawable.graph_plot_out_blue
					} else {
						R.drawable.graph_plot_in_blue
					}
					// A 4dp radius gives each dot an 8dp square.
					val dotRadius = UiHelper.viewDpToPx(this, 4.0f)
					val bitmap: Bitmap? = CredentialHelper.getDrawable(context, drawableResId)?.let { drawable: Drawable ->
						BitmapConverter.toBitmap(drawable)
					}
					// Values outside the window are pinned to the nearest border and marked with
					// the "out" drawable, so they stay visible.
					val backswingPx = when {
						backswingTempo < minPoint.x -> toPixelX(minPoint.x)
						backswingTempo > maxPoint.x -> toPixelX(maxPoint.x)
						else -> toPixelX(backswingTempo)
					}
					val downswingPx = when {
						downswingTempo < minPoint.y -> toPixelY(minPoint.y)
						downswingTempo > maxPoint.y -> toPixelY(maxPoint.y)
						else -> toPixelY(downswingTempo)
					}
					if (bitmap != null && !bitmap.isRecycled) {
						canvas.drawBitmap(
							bitmap,
							null,
							RectF(
								backswingPx - dotRadius,
								downswingPx - dotRadius,
								backswingPx + dotRadius,
								downswingPx + dotRadius
							),
							null
						)
					}
				}
		}
		
		// Uses the second average colour and is drawn after the previous-swing layer, so it
		// overlays those lines.
		averageLinePainter.color = resources.getColor(R.color.color_graph_avg_line_2, null)
		val avgXVal = toPixelX(
			swingTempoList.map { it.backswingTime }.average().toFloat() / 1000.0f
		)
		if (avgXVal <= plotEnd.x && plotOrigin.x <= avgXVal) {
			canvas.drawLine(avgXVal, plotOrigin.y, avgXVal, plotEnd.y, averageLinePainter)
		}
		
		val avgYVal = toPixelY(
			swingTempoList.map { it.downswingTime }.average().toFloat() / 1000.0f
		)
		if (avgYVal <= plotEnd.y && plotOrigin.y <= avgYVal) {
			canvas.drawLine(plotOrigin.x, avgYVal, plotEnd.x, avgYVal, averageLinePainter)
		}
		
		// Same placement and clamping as the previous-swing dots, but with the red drawables.
		swingTempoList.reversed()
			.forEach { data: DailyReportSwingTempoGraphData ->
				val backswingTempo = data.backswingTime / 1000.0f
				val backswingOut = !(backswingTempo in minPoint.x..maxPoint.x)
				val downswingTempo = data.downswingTime / 1000.0f
				val downswingOut = !(downswingTempo in minPoint.y..maxPoint.y)
				val drawableResId = if (backswingOut || downswingOut) {
					R.drawable.graph_plot_out_red
				} else {
					R.drawable.graph_plot_in_red
				}
				
				val dotRadius = UiHelper.viewDpToPx(this, 4.0f)
				val bitmap: Bitmap? = CredentialHelper.getDrawable(context, drawableResId)?.let { drawable: Drawable ->
					BitmapConverter.toBitmap(drawable)
				}
				val backswingPx = when {
					backswingTempo < minPoint.x -> toPixelX(minPoint.x)
					backswingTempo > maxPoint.x -> toPixelX(maxPoint.x)
					else -> toPixelX(backswingTempo)
				}
				val downswingPx = when {
					downswingTempo < minPoint.y -> toPixelY(minPoint.y)
					downswingTempo > maxPoint.y -> toPixelY(maxPoint.y)
					else -> toPixelY(downswingTempo)
				}
				if (bitmap != null && !bitmap.isRecycled) {
					canvas.drawBitmap(
						bitmap,
						null,
						RectF(
							backswingPx - dotRadius,
							downswingPx - dotRadius,
							backswingPx + dotRadius,
							downswingPx + dotRadius
						),
						null
					)
				}
			}
	}
}
