/*
 * Collects failed-load events for the whole list and shows the error template in place of the
 * list. run collects failedState until it is cancelled. For each event the collector marks
 * eventViewModel as loaded, hides communityWholeList, shows and resets the template, and then
 * fills in its text and retry button.
 */
package kr.co.jaltabex.zenlevik.view.community.whole

import app.databinding.ErrorListBinding
import errorbutton.GFErrorTemplateButton as ErrorTemplateButton
import app.view2.makeGone
import app.view2.makeVisible
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.view.community.whole.CommunityWholeListViewModel.ViewEvent
import community.whole.CommunityWholeListFragment

/**
 * @see CommunityWholeListFragment.collectLoadItemListFailedEvent()
 * launch 1 in [CommunityWholeListFragment.collectLoadItemListFailedEvent()]
 */
object CollectLoadFailedCoroutine {
    /** The collecting job in the form the fragment starts it with (fragment, no continuation). */
    operator fun invoke(fragment: CommunityWholeListFragment, continuation: Any?): suspend kotlinx.coroutines.CoroutineScope.() -> Unit =
        { run(fragment) }


    class LoadFailedCollector<T> (
        private val fragment: CommunityWholeListFragment
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // Works as a type check: any other ViewEvent throws a ClassCastException.
            value as ViewEvent.LoadItemListFailedEvent

            fragment.eventViewModel.loadEvent()

            // The !! throws if the fragment's binding is null when an event arrives.
            val binding = fragment.binding!! as ErrorListBinding

            binding.communityWholeList.makeGone()
            binding.errorTemplate!!.makeVisible()

            binding.errorTemplate!!.resetViews()
            binding.errorTemplate!!.run {
                // Network availability picks the text. With a connection it shows the generic
                // load-failed title and description, and without one it shows the network-error
                // pair.
                setErrorTitle(
                    if (ZenleVikApp.AppHelper.isNetworkAvailable()) fragment.getString(R.string.label_load_failed_title)
                    else fragment.getString(R.string.system_network_error_title)
                )

                setErrorDescription(
                    if (ZenleVikApp.AppHelper.isNetworkAvailable()) fragment.getString(R.string.label_load_failed_description)
                    else fragment.getString(R.string.system_network_error_description)
                )

                // Retry calls makeGone and then listViewModel.loadMore, which launches
                // InitWholeCommunityListCoroutine. This handler does not make communityWholeList
                // visible again.
                setErrorButton(
                    ErrorTemplateButton(
                        fragment.getString(R.string.system_retry_label),
                        {
                            makeGone()
                            fragment.listViewModel.loadMore()
                        },
                        true
                    )
                )
            }
        }
    }

    suspend fun run(fragment: CommunityWholeListFragment) {
        with(fragment) {
            listViewModel.failedState.collect(LoadFailedCollector(fragment))
        }
    }
}
