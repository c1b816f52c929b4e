/*
 * Wraps the timeline in an inflated layout and feeds it data. bindTimeLine pushes the frame count,
 * highlights and start offset into the inner timeline. It also sizes a divider to the space left
 * of the timeline and runs the given callback when the timeline container is tapped.
 * getSeekBarLength forwards to the inner timeline, so it returns -1 until that timeline has been
 * measured.
 */
package kr.co.jaltabex.zenlevik.view.swing_compare.posture.time_line

import app.ui.base.BaseBindingView
import app.databinding.PostureCompareTimeLineBaseBinding
import app.support2.UiHelper
import android.content.Context
import android.util.AttributeSet
import kr.co.jaltabex.zenlevik.R

class PostureCompareVideoTimeLineView(
    context: Context,
    val attributeSet: AttributeSet?,
) : BaseBindingView<PostureCompareTimeLineBaseBinding>(context, attributeSet) {

    override val layoutResourceId: Int = R.layout.posture_compare_time_line_base

    init {
        initBinding()
    }

    /**
     * 타임라인 프레임 정보를 설정하고, 구분선 길이와 타임라인 영역 클릭 콜백을 연결한다.
     */
    fun bindTimeLine(
        frameCount: Int,
        highlightedFrames: Set<Int>,
        timeLineLeftPx: Float,
        onLayout: () -> Unit,
    ) {
        binding.timeLine.apply {
            this.frameCount = frameCount
            this.highlightedFrames = highlightedFrames
            startOffset = timeLineLeftPx
            // requestLayout re-runs onMeasure, which recomputes the width and sets laidOut;
            // invalidate then redraws the bars.
            requestLayout()
            invalidate()
        }
        // 구분선 길이 = 타임라인 시작점 - 44dp
        binding.divider.apply {
            // For example, a left edge of 300px with 44dp at 3x density (132px) gives a divider
            // width of 168px.
            layoutParams.width =
                timeLineLeftPx.toInt() - UiHelper.viewIntDpToPx(this, 44)
            requestLayout()
        }
        // The callback runs on a tap of the container, not on a layout pass.
        binding.timeLineContainer.setOnClickListener { onLayout() }
    }

    fun getSeekBarLength(): Int = binding.timeLine.getSeekBarLength()

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
