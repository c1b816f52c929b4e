/*
 * Collects the YouTube view model's uiState and, on each emission, hides or shows the guide's
 * frameLayout; the last emitted list decides which.
 */
package app.calralor

import app.view2.makeGone
import app.view2.makeVisible
import kotlinx.coroutines.CoroutineScope
import kr.co.jaltabex.zenlevik.view.practice.posture.guide.PracticeCalraLorActivity

/** Shows the guide's lesson video section only while the problem has videos. */
class YoutubeVideoListCollectorCoroutine(
    private val activity: PracticeCalraLorActivity,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collect suspends until the calling scope is cancelled; an empty list hides the section,
        // while a list of two videos shows it.
        activity.youtubeViewModel.uiState.collect { list ->
            if (list.isEmpty()) activity.binding.frameLayout.makeGone() else activity.binding.frameLayout.makeVisible()
        }
    }
}
