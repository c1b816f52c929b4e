/*
 * One-shot global layout listener that gives eight status and trend views in the posture content
 * binding equal heights. It waits until anchorView has a non-zero height, then sets each listed
 * view to the largest measured height and unregisters itself.
 */
package ai_report.posture_problem.description

import android.view.ViewTreeObserver
import app.databinding.PostureProblemContentBinding
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView

class ViewHeightSyncListener(
    val anchorView: GFTextView,
    val fragment: PostureDescriptionFragment,
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val anchorView = this.anchorView
        // Zero height means layout has not sized the anchor yet. Returning before removal keeps
        // the listener registered, so the next layout pass tries again.
        if (anchorView.height == 0) {
            return
        }

        val postureDescBinding = fragment.binding!! as PostureProblemContentBinding
        val viewsToSync =
            arrayOf<GFTextView>(
                postureDescBinding.textStatusItem,
                postureDescBinding.textTrendIcon,
                postureDescBinding.textStatusMore,
                postureDescBinding.textTrendIcon2,
                postureDescBinding.textStatusLast,
                postureDescBinding.textTrendIcon3,
                postureDescBinding.textStatusExtra,
                postureDescBinding.viewStatus
            )
        val syncedViews = viewsToSync.asList()

        // Give every label the height of the tallest one
        val maxHeight = syncedViews.maxOf { it.measuredHeight }
        // If all eight views measure 0, no heights are set, but the listener is still removed
        // below.
        if (maxHeight != 0) {
            for (view in syncedViews) {
                view.setHeight(maxHeight)
            }
        }

        anchorView.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
