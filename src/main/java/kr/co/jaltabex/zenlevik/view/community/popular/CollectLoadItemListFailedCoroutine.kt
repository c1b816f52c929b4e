/*
 * Collects the view model's loadItemListFailed flow into a LoadItemListFailedCollector, which
 * shows the fragment's error screen.
 */
package kr.co.jaltabex.zenlevik.view.community.popular

import community.popular.list.CommunityPopularListFragment

suspend fun CollectLoadItemListFailedCoroutine(fragment: CommunityPopularListFragment) {
    val viewModel = fragment.popularViewModel
    viewModel.loadItemListFailed.flow.collect(LoadItemListFailedCollector(fragment))
}
