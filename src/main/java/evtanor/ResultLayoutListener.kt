/*
 * One-shot global layout listener that sizes each result item to the pager and then hands the list
 * to the report adapter. It waits for a non-zero pager width and computes a render size per item
 * from its ROI aspect ratio. It then submits the list, sets the pager to full screen width and 55%
 * of screen height, and removes itself.
 */
package evtanor

import android.content.res.Resources
import android.util.SizeF
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import app.practice.result.PracticeResultViewItem
import app.support2.UiHelper
import kr.co.jaltabex.zenlevik.view.practice.posture.report.PracticeReportActivity

class ResultLayoutListener(private val pager:ViewPager2, private val activity: PracticeReportActivity, private val results:List<PracticeResultViewItem>): ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Returning here skips the removal at the end, so the listener stays registered and runs
        // again on the next layout pass.
        if (pager.width == 0) return

        with(activity) {
            if (results.isNotEmpty()) {
                results.forEach {
                    it.ralleRel.initResolutionWithOriginalSourceSize()
                    val outputSize = it.ralleRel.getRoiMetadata().roi.size
                    var width: Int
                    var height: Int
                    val roiWidth = outputSize.width
                    val roiHeight = outputSize.height

                    val pagerDesiredWidth = binding.pager.width - UiHelper.dpToPixels(32f, baseContext).toInt()
                    // Width is the pager minus 32dp, and height keeps the ROI aspect. If the pager
                    // is 1000 px and 32dp is 84 px, the width is 916, and a 400x600 ROI gives a
                    // height of 1374.
                    height = (pagerDesiredWidth * roiHeight / roiWidth).toInt()
                    width = pagerDesiredWidth
                    val maxHeight =
                        (Resources.getSystem().displayMetrics.heightPixels * 0.55) - UiHelper.dpToPixels(32f, baseContext).toInt()
                    // scale the item down so it fits within 55% of the screen height
                    if (height >= maxHeight) {
                        // Here height is at least maxHeight, so the scale is at most 1. Width is
                        // recomputed from the unscaled height, so both sides shrink by the same
                        // factor. With maxHeight 1100 and height 1374, the scale is about 0.80 and
                        // 916x1374 becomes about 733x1100.
                        val scale = maxHeight / height
                        width = (height * roiWidth / roiHeight * scale).toInt()
                        height = (height * scale).toInt()
                    }

                    val desiredItemSize = SizeF(width.toFloat(), height.toFloat())

                    it.ralleRel.initRenderViewSize(desiredItemSize)
                }

                reportAdapter.submitList(results)

                val params = binding.pager.layoutParams as ConstraintLayout.LayoutParams
                params.width = Resources.getSystem().displayMetrics.widthPixels
                params.height = (Resources.getSystem().displayMetrics.heightPixels * 0.55).toInt()
            }
        }

        // Removal happens even when results is empty, so an empty list leaves the adapter and
        // pager size unchanged.
        pager.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
