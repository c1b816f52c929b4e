/*
 * Turns each load status from the fragment's view model into what the list screen shows: the
 * recycler view for SUCCESS, the error template with a retry button for ERROR or with an add
 * button for NO_DATA, and nothing for NONE. CollectDataLoadStatusCoroutine hands it to the state
 * flow's collect, so emit runs once per status, in order, on the collecting coroutine.
 */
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

class CollectDataLoadStatusCollector(
    private val fragment: DalneDorIxraToFragment
) :
    FlowCollector<DalneDorLoadStatus> {
    override suspend fun emit(value: DalneDorLoadStatus) {
        (fragment.binding as PracticeListBinding).apply {
            // Both views start hidden on every status, so only the branch below decides what
            // shows, and NONE leaves the screen blank.
            errorTemplate.makeGone()
            recyclerView.makeGone()
            errorTemplate.makeGone()
            when (value) {
                DalneDorLoadStatus.NONE -> {}

                DalneDorLoadStatus.SUCCESS -> {
                    recyclerView.makeVisible()
                }

                DalneDorLoadStatus.ERROR -> {
                    errorTemplate.apply {
                        makeVisible()
                        // Clearing the template first keeps a title or button from an earlier
                        // status out of this one.
                        resetViews()
                        setErrorTitle(fragment.getString(R.string.error_noTitleDefault))
                        setErrorDescription(fragment.getString(R.string.error_loadFailed))
                        setErrorButton(ErrorTemplateButton(
                            errorButtonText = fragment.getString(R.string.error_retry),
                            isRefreshButtonVisible = true,
                            errorButtonClickListener = { MultiActionRunnable(
                                fragment,
                                21
                            ).invoke() }
                        ))
                        fragment.showEmptyState()
                    }
                }

                // No title is set here, so after resetViews only the description and the add
                // button come from this branch.
                DalneDorLoadStatus.NO_DATA -> {
                    errorTemplate.apply {
                        makeVisible()
                        resetViews()
                        setErrorDescription(fragment.getString(R.string.dalneDor_addHistory))
                        setErrorButton(ErrorTemplateButton(
                            errorButtonText = fragment.getString(R.string.dalneDor_addPractice),
                            errorButtonClickListener = { DispatchingActionOne(
                                fragment,
                                19
                            ).invoke() }
                        ))
                    }
                }
            }
        }
    }
}
