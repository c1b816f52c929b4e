/*
 * Collects the problem view model's current score flow and writes each score into the fragment's
 * score text. The number is shown with two decimals only for a sample swing, or for a logged-in
 * user whose metadata uses GFE v2; otherwise the blinded score string is shown instead.
 */
package ai_report.posture_problem.description

import app.firebase.UserInfoState
import app.text.formatTwoDecimalPlain
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.R

class CollectProblemScore(private val fragment: PostureDescriptionFragment) {

    suspend operator fun invoke() {

        val viewModel = fragment.problemViewModel
        viewModel.currScoreFlow.collect(ProblemScoreEmitter(fragment))
    }

    class ProblemScoreEmitter(
        private val fragment: PostureDescriptionFragment,
    ) : FlowCollector<Number> {

        override suspend fun emit(data: Number) {

            // Any Number type is accepted and converted to Float before formatting.
            val score = data.toFloat()

            when {
                // A sample swing shows its score even when logged out, and a logged-in user
                // without GFE v2 still sees the blinded string.
                fragment.metadataViewModel.hasSampleSwingId()
                        || (UserInfoState.isLoggedIn()
                        && fragment.metadataViewModel.useGfeV2) -> {

                    fragment.binding.textScore.text = formatTwoDecimalPlain(score)
                } else ->
                    fragment.binding.textScore.setText(R.string.text_score_blind)
            }
        }
    }
}
