/*
 * Collects the view model's noteList flow into a CollectListCollector bound to the fragment.
 */
package kr.co.jaltabex.zenlevik.view.community.popular

import community.popular.list.CommunityPopularListFragment

suspend fun CollectListCoroutine(fragment: CommunityPopularListFragment) {
    val viewModel = fragment.popularViewModel
    viewModel.noteList.flow.collect(CollectListCollector(fragment))
}
