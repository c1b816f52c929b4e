/*
 * Keeps the detail screen's two translate status views in step with noteViewModel.isLoadingFlow:
 * true shows the subscribe view and hides the other one, and false does the reverse. collect does
 * not return while the flow keeps emitting, so the calling coroutine stays suspended for that
 * whole time.
 */
package zenlevik.ui.listener

import kr.co.jaltabex.zenlevik.view.community.note.detail.sydeTroDetailCommentStatusTranslateSubscribe
import kr.co.jaltabex.zenlevik.view.community.note.detail.sydeTroDetailCommentStatusTranslateNotSubscribe
import app.click.DispatchClickListener
import app.databinding.CommunityCommentBindingBase
import app.view2.makeInvisible as invisible
import extensions.visible
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.view.community.note.detail.SydeTroDetailActivity

object SubscribeUserCollectorJob {

    suspend fun collect(activity: SydeTroDetailActivity) {
        activity.noteViewModel.isLoadingFlow.flow.collect(SubscribeStateEmitter(activity))
    }

    class SubscribeStateEmitter(
        private val activity: SydeTroDetailActivity,
    ) : FlowCollector<Boolean> {

        override suspend fun emit(value: Boolean) {
            val binding = activity.binding as CommunityCommentBindingBase
            val subscribeView = binding.sydeTroDetailCommentStatusTranslateSubscribe
            val notSubscribeView = binding.sydeTroDetailCommentStatusTranslateNotSubscribe
            if (value) {
                subscribeView.visible()
                notSubscribeView.invisible()
            } else {
                subscribeView.invisible()
                notSubscribeView.visible()
                // The click listener is set again on each false value, replacing the previous one;
                // a true value leaves it attached to the now hidden view.
                notSubscribeView.setOnClickListener(DispatchClickListener(activity, 5))
            }
        }
    }
}
