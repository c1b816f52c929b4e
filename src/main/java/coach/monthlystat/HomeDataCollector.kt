/*
 * Maps each load state to the monthly stat screen's visibility: LOADING plays the animation over
 * hidden content, SUCCESS stops it and shows the content, NO_DATA, NETWORK_ERROR and FAIL stop it
 * and show the error layout, and any other state stops it with the content hidden.
 */
package coach.monthlystat

import app.databinding.StatusBinding
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.R
import loadstate.CoachStatLoadState
import app.view2.makeGone
import app.view2.makeInvisible
import app.view2.makeVisible

class HomeDataCollector(
    private val binding: StatusBinding,
    private val fragment: CoachMonthlyStatFragment
) : FlowCollector<CoachStatLoadState> {
    override suspend fun emit(value: CoachStatLoadState) {

        // Every state starts by hiding the error layout, so only NO_DATA, NETWORK_ERROR and FAIL
        // bring it back.
        binding.coachMonthlyStatReportErrorLayout.makeGone()
        val contentGroup = binding.coachMonthlyStatReportDataGroup

        when (value) {
            CoachStatLoadState.LOADING -> {
                binding.animationView.apply {
                    makeVisible()
                    playAnimation()
                }
                contentGroup.makeInvisible()
            }

            // Only the content group is shown here; its texts come from MonthlyDataCollector
            // through the separate stats flow.
            CoachStatLoadState.SUCCESS -> {
                fragment.stopAnimation()

                contentGroup.makeVisible()
            }

            // NO_DATA reuses the error layout with no-data text but sets no retry button, so only
            // resetViews decides what the button shows.
            CoachStatLoadState.NO_DATA -> {
                fragment.stopAnimation()

                contentGroup.makeInvisible()

                val cardView = binding.coachMonthlyStatReportNewBadge
                cardView.makeInvisible()

                binding.coachMonthlyStatReportErrorLayout.apply {
                    makeVisible()
                    resetViews()

                    setErrorTitle(fragment.getString(R.string.swing_report_snapshot_nodata_title))
                    setErrorDescription(fragment.getString(R.string.swing_report_snapshot_nodata_description))
                }
            }

            // NETWORK_ERROR and FAIL differ only in the state passed, which showErrorState uses to
            // pick the texts; both get its retry button.
            CoachStatLoadState.NETWORK_ERROR -> {
                fragment.stopAnimation()

                fragment.showErrorState(failState = CoachStatLoadState.NETWORK_ERROR)
            }

            CoachStatLoadState.FAIL -> {
                fragment.stopAnimation()

                fragment.showErrorState(failState = CoachStatLoadState.FAIL)
            }

            else -> {
                // Any remaining state hides the content and shows no error layout.
                fragment.stopAnimation()

                contentGroup.makeInvisible()
            }
        }

    }
}
