/*
 * Listens to the view model's loading-state flow and switches the coach stat views for each
 * CoachStatLoadState. NONE leaves everything untouched. Every other state first hides the new
 * badge and removes the error layout, then applies its own views. LOADING shows and plays the
 * loading view, SUCCESS reveals the data group, NO_DATA shows an error layout with a refresh
 * button, and NETWORK_ERROR and FAIL are passed to the fragment's showErrorState. Every state
 * except NONE and LOADING calls fragment.playLoadingAnimation first.
 */
package app.coach.stat

import app.databinding.ErrorStateBaseBinding
import kotlinx.coroutines.flow.FlowCollector
import app.coach.state.CoachStatLoadState
import app.view2.makeInvisible
import app.view2.makeGone
import app.view2.makeVisible
import app.listeners.ScreenActionRunner
import errorbutton.GFErrorTemplateButton as ErrorTemplateButton
import kr.co.jaltabex.zenlevik.R

class CoachStateCollector(
    private val fragment: CoachDailyStatFragment
) {

    suspend fun collectCoachHomeState() {

        // The binding is cast once when collection starts and shared with the emitter. Some
        // branches below still cast fragment.binding again.
        val binding = fragment.binding as ErrorStateBaseBinding

        fragment.getViewModel().loadingStateFlow.collect(CoachStateEmitter(binding, fragment))
    }

    class CoachStateEmitter(
        private val binding: ErrorStateBaseBinding,
        private val fragment: CoachDailyStatFragment
    ) : FlowCollector<CoachStatLoadState> {
        override suspend fun emit(value: CoachStatLoadState) {
            when (value) {
                // NONE returns before the reset below, so whatever is on screen stays as it is.
                CoachStatLoadState.NONE -> {}
                else -> {
                    // 코치 템플릿 뷰 초기화
                    binding.coachDailyStatReportNewBadge.makeInvisible()
                    binding.coachDailyStatReportErrorLayout.makeGone()

                    when (value) {
                        CoachStatLoadState.LOADING -> {
                            (fragment.binding as ErrorStateBaseBinding).coachDailyStatReportLoading.run {
                                makeVisible()
                                playAnimation()
                            }
                            binding.coachDailyStatReportDataGroup.makeInvisible()
                        }

                        CoachStatLoadState.SUCCESS -> {
                            // SUCCESS only refreshes the badge through the fragment. It does not
                            // touch the error layout, because that layout was already removed by
                            // the reset above.
                            fragment.playLoadingAnimation()

                            fragment.updateNewBadge()
                            binding.coachDailyStatReportDataGroup.makeVisible()
                        }

                        CoachStatLoadState.NO_DATA -> {
                            fragment.playLoadingAnimation()

                            (fragment.binding as ErrorStateBaseBinding).apply {
                                coachDailyStatReportDataGroup.makeInvisible()
                                coachDailyStatReportNewBadge.makeInvisible()

                                coachDailyStatReportErrorLayout.apply {
                                    makeVisible()
                                    // resetViews runs before the description and button are set,
                                    // so the coach error message and refresh button are applied
                                    // after the reset.
                                    resetViews()
                                    setErrorDescription(fragment.getString(R.string.coach_error_message))
                                    setErrorButton(
                                        ErrorTemplateButton(
                                            fragment.getString(R.string.refresh),
                                            ScreenActionRunner(
                                                fragment,
                                                1
                                            )
                                        )
                                    )
                                }
                            }
                        }

                        CoachStatLoadState.NETWORK_ERROR -> {
                            fragment.playLoadingAnimation()

                            // The state itself is passed on, so the fragment receives either
                            // NETWORK_ERROR or FAIL.
                            fragment.showErrorState(CoachStatLoadState.NETWORK_ERROR)
                        }

                        CoachStatLoadState.FAIL -> {
                            fragment.playLoadingAnimation()

                            fragment.showErrorState(CoachStatLoadState.FAIL)
                        }

                        else -> {}
                    }
                }
            }
        }
    }
}
