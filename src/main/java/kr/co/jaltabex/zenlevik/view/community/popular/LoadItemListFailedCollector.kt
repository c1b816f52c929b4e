/*
 * Turns a load-failure event into the fragment's error screen. After calling
 * eventViewModel.loadEvent, it hides the list and shows and resets the error template. The title
 * and description use the unknown-error strings when the network is available and the
 * network-error strings when it is not. The retry button calls initPopularNoteList, which clears
 * the list and starts a new load.
 */
package kr.co.jaltabex.zenlevik.view.community.popular

import app.view2.makeGone
import app.view2.makeVisible
import community.popular.list.CommunityPopularListFragment
import errorbutton.GFErrorTemplateButton as ErrorTemplateButton
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.util.ZenleVikApp

class LoadItemListFailedCollector(private val fragment: CommunityPopularListFragment): FlowCollector<CommunityPopularListViewModel.UiEvent> {
    override suspend fun emit(value: CommunityPopularListViewModel.UiEvent) {
        fragment.eventViewModel.loadEvent()

        fragment.binding.communityPopularList.makeGone()
        // The !! throws NullPointerException when the binding has no error template.
        fragment.binding.errorTemplate!!.apply {
            makeVisible()
            resetViews()

            // Network availability is checked separately for the title and for the description.
            setErrorTitle(
                if (ZenleVikApp.AppHelper.isNetworkAvailable()) fragment.getString(R.string.unknown_error)
                else fragment.getString(R.string.networkErrorTitleText)
            )
            setErrorDescription(
                if (ZenleVikApp.AppHelper.isNetworkAvailable()) fragment.getString(R.string.unknown_error_description)
                else fragment.getString(R.string.networkErrorDescriptionText)
            )
            setErrorButton(
                ErrorTemplateButton(
                    fragment.getString(R.string.retry),
                    {
                        fragment.popularViewModel.initPopularNoteList()
                    },
                    true
                )
            )
        }
    }
}
