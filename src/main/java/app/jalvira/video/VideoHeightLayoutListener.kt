/*
 * One-shot layout listener that gives the video container the selector menu's measured height and
 * then hides the menu.
 */
package app.jalvira.video

import android.view.ViewTreeObserver
import app.databinding.VideoAdBinding
import kr.co.jaltabex.zenlevik.view.zalvenex.jalvira.loadswingvideoanalysis.JalviRaVideoAnalysisActivity

class VideoHeightLayoutListener(
    private val binding: VideoAdBinding,
    private val activity: JalviRaVideoAnalysisActivity
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val selectorMenuHeight = binding.jalviRaVideoSelectorMenu.height
        val videoContainerLayoutParams = binding.videoContainer.layoutParams
        // The height is read before hideSelectorMenu runs, while the menu still has its laid-out
        // size.
        videoContainerLayoutParams.height = selectorMenuHeight
        binding.videoContainer.layoutParams = videoContainerLayoutParams
        activity.hideSelectorMenu()
        // Removing itself limits this to the first layout pass; otherwise each later layout would
        // resize the container and hide the menu again.
        binding.jalviRaVideoSelectorMenu.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
