/*
 * Collects loading events for the fragment and passes each isLoading value to showLoading; any
 * other event type on this flow makes the cast throw.
 */
package kr.co.jaltabex.zenlevik.view.community.my_note.helpful

import community.helpful.list.CommunityHelpfulListFragment
import kr.co.jaltabex.zenlevik.view.community.my_note.helpful.CommunityHelpfulListViewModel.HelpfulListEvent

suspend fun CommunityHelpfulListFragment.ShowLoadingCollector() {
    helpfulViewModel.loading.flow.collect {
        it as HelpfulListEvent.ShowLoadingEvent
        showLoading(it.isLoading)
    }
}
