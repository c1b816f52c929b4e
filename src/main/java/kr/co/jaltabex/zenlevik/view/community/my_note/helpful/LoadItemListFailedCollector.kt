/*
 * Collects failure events for the fragment and replaces the list with an error template. Each
 * event hides the loading animation and the list and clears isLoadingMore. It then shows a title
 * and a description chosen by network state. The template's button hides the template, shows
 * loading and reloads, which ends in another list or failure event.
 */
package kr.co.jaltabex.zenlevik.view.community.my_note.helpful

import app.databinding.RecyclerErrorBinding
import errorbutton.GFErrorTemplateButton as ErrorTemplateButton
import community.helpful.list.CommunityHelpfulListFragment
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.view.community.my_note.helpful.CommunityHelpfulListViewModel.HelpfulListEvent
import app.view2.makeGone
import app.view2.makeVisible

suspend fun CommunityHelpfulListFragment.LoadItemListFailedCollector() {
    helpfulViewModel.failure.flow.collect {
        // Any other event type on the failure flow makes this cast throw.
        it as HelpfulListEvent.LoadItemListFailedEvent
        with(binding as RecyclerErrorBinding) {
            communityHelpfulGolfAnimationLoadingLottieView.makeGone()
            communityHelpfulList.makeGone()
            helpfulViewModel.isLoadingMore = false
            errorTemplate.run {
                makeVisible()
                resetViews()
                // When the network is available the unknown-error texts are used; otherwise the
                // no-internet texts are used.
                setErrorTitle(
                    if (ZenleVikApp.AppHelper.isNetworkAvailable()) getString(R.string.unknown_error_occur)
                    else getString(R.string.gf_no_internet)
                )
                setErrorDescription(
                    if (ZenleVikApp.AppHelper.isNetworkAvailable()) getString(R.string.unknown_error_description)
                    else getString(R.string.gf_please_check_network)
                )
                setErrorButton(
                    ErrorTemplateButton(
                        getString(R.string.confirm),
                        {
                            // Here makeGone acts on the error template, which is the receiver of
                            // the run block.
                            makeGone()
                            this@LoadItemListFailedCollector.showLoading(true)
                            helpfulViewModel.loadItems()
                        },
                        true
                    )
                )
            }
        }
    }
}
