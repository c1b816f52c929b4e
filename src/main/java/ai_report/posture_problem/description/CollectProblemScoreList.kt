/*
 * Collects the problem view model's score list flow and decides, for each list, whether the trend
 * graph is drawn or a message replaces it. Branches are checked in order: no network, sample
 * swing, logged-in user, then logged-out user. Each emission ends by turning trend graph loading
 * off through the description view model.
 */
package ai_report.posture_problem.description

import app.firebase.UserInfoState
import app.report.flow.trendGraphLoadingCoroutine
import app.view2.makeGone
import app.view2.makeVisible
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.util.ZenleVikApp

class CollectProblemScoreList(private val fragment: PostureDescriptionFragment) {

    suspend operator fun invoke() {

        val viewModel = fragment.problemViewModel
        viewModel.problemScoreListFlow.collect(ProblemScoreListEmitter(fragment))
    }

    class ProblemScoreListEmitter(
        private val fragment: PostureDescriptionFragment,
    ) : FlowCollector<List<Float>> {

        override suspend fun emit(data: List<Float>) {

            val newData = data

            with(ZenleVikApp.context) {
                when {
                    // Checked first, so being offline shows the error message even for a sample
                    // swing.
                    !ZenleVikApp.AppHelper.isNetworkAvailable() -> fragment.showScoreTrendMessage(R.string.report_trend_error)

                    // Sample swings plot the list as given, without the empty or error checks used
                    // for logged-in users.
                    fragment.metadataViewModel.hasSampleSwingId() ->
                        fragment.binding.trendGraph.setProblemScoreList(newData)

                    UserInfoState.isLoggedIn() -> {
                        when {
                            !fragment.metadataViewModel.useGfeV2 -> fragment.showScoreTrendMessage(R.string.report_score_trend_none)

                            // An empty list leaves the graph and messages as they are.
                            newData.isEmpty() -> Unit

                            // Any -1 entry in the list turns the whole graph into the error
                            // message, even if the other values are valid.
                            newData.contains(-1f) -> fragment.showScoreTrendMessage(R.string.report_trend_error)

                            else -> {
                                fragment.binding.aiReportPostureProblemScoreTrendGraphNotiTitle.makeGone()
                                fragment.binding.trendGraph.setProblemScoreList(newData)
                            }
                        }
                    }

                    else -> {
                        // Logged out, the trend is hidden behind a text that depends on GFE v2
                        // use, and tapping the trend area asks for login.
                        val hasScore = fragment.metadataViewModel.useGfeV2
                        fragment.binding.aiReportPostureProblemScoreTrendHideLayout.makeVisible()
                        fragment.binding.aiReportPostureProblemScoreTrendGraphNotiTitle.makeGone()
                        fragment.binding.textTrendValue.setText(
                            if (hasScore) R.string.report_blinded
                            else R.string.report_login_none
                        )
                        fragment.binding.layoutTrend.setOnClickListener {
                            fragment.descriptionViewModel.requestLogin()
                        }
                    }
                }
            }

            val viewModel = fragment.descriptionViewModel
            // Runs after every branch, including the empty-list case that changes nothing else.
            viewModel.trendGraphLoadingCoroutine(false)
        }
    }
}
