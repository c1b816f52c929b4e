package le

import android.util.SizeF
import android.view.View
import app.practice.result.PracticeResultViewItem

/**
 * Once a report row's image is laid out, sizes the row's engine result to the image and places the
 * skeleton and guide-line overlays at the result's viewing ROI, with the row's problem as the
 * guide line's assist line. A layout with no size is skipped.
 */
class CollectImageStatusContinuation(
    private val item: PracticeResultViewItem,
    private val holder: PracticeReportViewHolder,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
    ) {
        val width = right - left
        val height = bottom - top
        if (width <= 0 || height <= 0) return

        val result = item.ralleRel
        result.initRenderViewSize(SizeF(width.toFloat(), height.toFloat()))
        val viewRoi = result.getRoiMetadata().viewRoi
        holder.skeletonView.setRoi(viewRoi, 1f)
        holder.guideLineView.setRoi(viewRoi, 1f)
        holder.guideLineView.setCurrentProblemAssistLine(item.problemType)
    }
}
