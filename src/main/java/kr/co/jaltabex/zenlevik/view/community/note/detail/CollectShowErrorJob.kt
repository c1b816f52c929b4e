/*
 * Replaces the note detail content with an error page whenever the note view model emits a
 * ShowError event on the flow held in its loadingLiveData. The comment refresh, the input box and
 * the scroll content are hidden, and the error layout is reset and then shown. Its title and
 * description depend on whether the network is available. The retry button calls
 * noteViewModel.loadInfo with the activity's intent, and the info event from a successful reload
 * hides the error layout again.
 */
package kr.co.jaltabex.zenlevik.view.community.note.detail

import app.view2.makeGone
import app.view2.makeVisible
import errorbutton.GFErrorTemplateButton as ErrorTemplateButton
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kotlinx.coroutines.flow.FlowCollector

internal class CollectShowErrorJob(private val activity: SydeTroDetailActivity) {

    suspend fun collect() {
        activity.run {
            noteViewModel.loadingLiveData.flow.collect(ShowErrorCollector(activity))
        }
    }

    private class ShowErrorCollector(private val activity: SydeTroDetailActivity) : FlowCollector<SydeTroDetailViewModel.UiEvent.ShowError> {
        override suspend fun emit(value: SydeTroDetailViewModel.UiEvent.ShowError) {
            activity.apply {
                binding.run {
                    sydeTroDetailCommentRefresh.makeGone()
                    sydeTroDetailCommentInputBox.makeGone()
                    sydeTroDetailNestedScrollView.makeGone()

                    sydeTroDetailErrorLayout.apply {
                        makeVisible()
                        resetViews()
                        // Network availability is checked separately for the title and for the
                        // description.
                        setErrorTitle(if (ZenleVikApp.AppHelper.isNetworkAvailable()) getString(R.string.common_error_unknown_title) else getString(R.string.common_error_not_network_title))
                        setErrorDescription(if (ZenleVikApp.AppHelper.isNetworkAvailable()) getString(R.string.common_error_unknown_description) else getString(R.string.common_error_not_network_description))
                        setErrorButton(ErrorTemplateButton(getString(R.string.common_retry), { noteViewModel.loadInfo(intent) }, true))
                    }
                }
            }
        }
    }
}
