/*
 * Answers a ToWholeMemoListEvent by triggering the tab bar's tab at index 0; another Event
 * subtype, or a binding that is not a MainBinding, throws ClassCastException.
 */
package kr.co.jaltabex.zenlevik.view.community

import app.databinding.MainBinding
import kotlinx.coroutines.flow.FlowCollector

internal class WholeMemoListEventCollector(
    private val activity: CommunityActivity
) : FlowCollector<CommunityEventViewModel.Event> {
    override suspend fun emit(value: CommunityEventViewModel.Event) {
        val event = value as CommunityEventViewModel.Event.ToWholeMemoListEvent

        (activity.binding as MainBinding).tabBar.triggerTab(0)
    }
}
