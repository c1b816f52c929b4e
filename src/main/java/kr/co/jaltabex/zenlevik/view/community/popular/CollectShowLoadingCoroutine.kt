/*
 * Collects the view model's loading flow into a ShowLoadingCollector, which passes each flag to
 * the fragment.
 */
package kr.co.jaltabex.zenlevik.view.community.popular

import community.popular.list.CommunityPopularListFragment

suspend fun CollectShowLoadingCoroutine(fragment: CommunityPopularListFragment) {
    val viewModel = fragment.popularViewModel
    viewModel.loading.flow.collect(ShowLoadingCollector(fragment))
}
