package kr.co.jaltabex.zenlevik.util.ui.gf.segment

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.LinearLayout
import app.tab.SegmentedTabView
import app.tab2.GFTabComponent
import kr.co.jaltabex.zenlevik.R

/**
 * The row of segments inside GFSegmentedButtonV2. The selected segment is marked selected and a
 * rounded indicator is drawn behind it, between [indicatorLeft] and [indicatorRight].
 */
class GFSegmentedButtonTabLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /** The segment selected now; -1 when none is. */
    var selectedPosition = 0
    var selectedIndex = 0

    /** The segment selected on the first layout; -1 starts with none selected. */
    var defaultIndex = 0
        set(value) {
            field = value
            selectedPosition = value
        }

    var indicatorLeft = 0
    var indicatorRight = 0

    /** The components of the segments, in segment order. */
    var components: List<GFTabComponent> = emptyList()

    private val indicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = context.getColor(R.color.static_white) }
    private val indicatorRect = RectF()

    init {
        orientation = HORIZONTAL
        setWillNotDraw(false)
    }

    /** Shows segment [index] as selected without running its click listener. */
    fun select(index: Int) {
        selectedPosition = index
        selectedIndex = index
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.isSelected = i == index
            (child as? SegmentedTabView)?.binding?.titleText?.setTextColor(
                context.getColor(if (i == index) R.color.gfColorBlue else R.color.gray60))
        }
        val segment = getChildAt(index)
        if (segment == null) {
            indicatorLeft = 0
            indicatorRight = 0
            invalidate()
        } else {
            // The segment's bounds are known only after layout.
            post {
                indicatorLeft = segment.left
                indicatorRight = segment.right
                invalidate()
            }
        }
    }

    /** A tap on segment [index]: an active segment takes the selection; its listener always runs. */
    fun selectTab(index: Int) {
        val component = components.getOrNull(index)
        if (component == null || component.isActive) select(index)
        component?.onClickListener?.invoke()
    }

    override fun dispatchDraw(canvas: Canvas) {
        if (indicatorRight > indicatorLeft) {
            indicatorRect.set(indicatorLeft.toFloat(), 0f, indicatorRight.toFloat(), height.toFloat())
            val radius = height / 2f
            canvas.drawRoundRect(indicatorRect, radius, radius, indicatorPaint)
        }
        super.dispatchDraw(canvas)
    }
}
