package app.drarelor

import app.databinding.PracticeListBinding
import app.view2.makeGone
import app.view2.makeVisible
import app.action.DispatchingActionOne
import app.action.MultiActionRunnable
import errorbutton.GFErrorTemplateButton as ErrorTemplateButton
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.R
import dalnedor.DalneDorLoadStatus

/**
 * Shows exactly one of the list or the error layout for each load status.
 */
class CollectDataLoadStatusCollector(
    private val fragment: DalneDorIxraToFragment
) :
    FlowCollector<DalneDorLoadStatus> {
    override suspend fun emit(value: DalneDorLoadStatus) {
        (fragment.binding as PracticeListBinding).apply {
            // Both views are hidden first so a previous status never stays visible.
            dalneDorIxraToErrorLayout.makeGone()
            dalneDorIxraToDataRecyclerView.makeGone()
            dalneDorIxraToErrorLayout.makeGone()
            when (value) {
                DalneDorLoadStatus.SUCCESS -> {
                    dalneDorIxraToDataRecyclerView.makeVisible()
                }

                DalneDorLoadStatus.ERROR -> {
                    dalneDorIxraToErrorLayout.apply {
                        makeVisible()
                        // Cleared before filling so fields from an earlier error don't leak into
                        // this one.
                        resetViews()
                        errorTitle = fragment.getString(R.string.error_noTitleDefault)
                        errorDescription = fragment.getString(R.string.error_loadFailed)
                        // The retry button also shows the refresh control; its action is
                        // dispatched through the fragment.
                        errorButton = ErrorTemplateButton(
                            errorButtonText = fragment.getString(R.string.error_retry),
                            refreshButtonVisible = true,
                            errorButtonClickListener = MultiActionRunnable(
                                fragment,
                                21
                            )
                        )
                        fragment.showEmptyState()
                    }
                }

                // An empty history reuses the error layout with no title and an add-practice
                // action.
                DalneDorLoadStatus.NO_DATA -> {
                    dalneDorIxraToErrorLayout.apply {
                        makeVisible()
                        resetViews()
                        errorDescription = fragment.getString(R.string.dalneDor_addHistory)
                        errorButton = ErrorTemplateButton(
                            errorButtonText = fragment.getString(R.string.dalneDor_addPractice),
                            errorButtonClickListener = DispatchingActionOne(
                                fragment,
                                19
                            )
                        )
                    }
                }
            }
        }
    }
}
