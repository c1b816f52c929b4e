/*
 * Switches the screen between loading and idle: while loading, the overlay and the animation show
 * and the content is gone, otherwise the reverse.
 */
package kr.co.jaltabex.zenlevik.view.community.note.more_button

import kotlinx.coroutines.flow.FlowCollector
import app.view2.makeGone
import app.view2.makeVisible

class LoadingEventCollector(private val activity: SydeTroMoreButtonActivity) :
    FlowCollector<SydeTroMoreButtonViewModel.UiEvent> {
    override suspend fun emit(value: SydeTroMoreButtonViewModel.UiEvent) {
        // Only ShowLoading is expected here; any other event fails the cast.
        val isLoading = (value as SydeTroMoreButtonViewModel.UiEvent.ShowLoading).isLoading
        with(activity.binding) {
            val view = sydeTroMoreButtonLoadingBackground
            val anim = sydeTroMoreButtonLoadingView
            if (isLoading) {
                // setLoadingVisible takes whether the content shows, so it gets the opposite of
                // isLoading.
                activity.setLoadingVisible(false)
                view.makeVisible()
                anim.makeVisible()
                // The animation starts after the views become visible and stops after they are hidden.
                anim.playAnimation()
            } else {
                view.makeGone()
                anim.makeGone()
                anim.cancelAnimation()
                activity.setLoadingVisible(true)
            }
        }
    }
}
