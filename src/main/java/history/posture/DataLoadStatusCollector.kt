/*
 * Sets the visibility of the error layout and the card list from the view model's historyState.
 * Each emitted status first hides both views and then shows at most one of them. SUCCESS shows the
 * list. ERROR shows the error layout with a retry button. NO_DATA shows the error layout with an
 * empty-history message and a practice button. NONE leaves both hidden. collect suspends for as
 * long as the status flow keeps emitting.
 */
package history.posture

import kotlinx.coroutines.flow.FlowCollector
import app.view2.makeGone
import app.view2.makeVisible
import errorbutton.GFErrorTemplateButton as ErrorTemplateButton
import dalnedor.DalneDorLoadStatus
import app.listeners.ScreenActionRunner
import app.action.MultiActionRunnable
import kr.co.jaltabex.zenlevik.R

internal class DataLoadStatusCollector(private val fragment: PostureHistoryFragment) {
    suspend fun collect() {
        fragment.viewModel.historyState.collect(DataLoadStatusEmitter(fragment))
    }

    private class DataLoadStatusEmitter(private val fragment: PostureHistoryFragment) :
        FlowCollector<DalneDorLoadStatus> {
        override suspend fun emit(status: DalneDorLoadStatus) {
            fragment.binding.apply {
                // Hiding both views first means a new status never leaves a view from the previous
                // status on screen.
                dalneDorPostureErrorLayout.makeGone()
                dalneDorDataRecyclerView.makeGone()
            }

            when (status) {
                DalneDorLoadStatus.NONE -> {
                    // do nothing.
                }

                DalneDorLoadStatus.SUCCESS -> {
                    fragment.binding.dalneDorDataRecyclerView.makeVisible()
                }

                DalneDorLoadStatus.ERROR -> {
                    fragment.binding.dalneDorPostureErrorLayout.apply {
                        makeVisible()
                        // resetViews runs before the texts and button are set on each visible
                        // status. The title is set only in the ERROR branch, not here under
                        // NO_DATA.
                        resetViews()

                        setErrorTitle(fragment.getString(R.string.snack_bar_load_failed_short_title))
                        setErrorDescription(fragment.getString(R.string.snack_bar_load_failed_short_desc))
                        setErrorButton(
                            ErrorTemplateButton(
                                errorButtonText = fragment.getString(R.string.common_retry_label),
                                errorButtonClickListener = ScreenActionRunner(fragment, 17),
                                isRefreshButtonVisible = true
                            )
                        )
                    }

                    // On error the fragment's setEmptyTexts is also called, the same fallback
                    // HistoryStatCollector uses when the summary has no data.
                    fragment.setEmptyTexts()
                }

                DalneDorLoadStatus.NO_DATA -> {
                    fragment.binding.dalneDorPostureErrorLayout.apply {
                        makeVisible()
                        resetViews()

                        setErrorDescription(fragment.getString(R.string.golfing_history_empty))
                        setErrorButton(
                            ErrorTemplateButton(
                                errorButtonText = fragment.getString(R.string.golfing_fix_start_practice),
                                errorButtonClickListener = { MultiActionRunnable(fragment, 19).invoke() }
                            )
                        )
                    }
                }
            }
        }
    }
}
