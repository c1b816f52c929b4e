/*
 * Collects the score flow of the report view model and, for each value, shows it as text in the
 * subtitle view coloured by its band.
 */
package evtanor

import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.practice.posture.report.PracticeReportActivity

class PracticeScoreCollectJob(private val activity: PracticeReportActivity) {
    suspend fun run() {
        activity.viewModel.progress.flow.collect(ScoreTextCollector(activity))
    }
    class ScoreTextCollector(private val activity: PracticeReportActivity) : FlowCollector<Float> {
        override suspend fun emit(value: Float) {
            with (activity) {
                // Float.toString keeps the decimal, so a score of 7 shows as "7.0".
                binding.subtitleView.text = value.toString()
                binding.subtitleView.setTextColor(
                    when {
                        value >= 0f && value < 3f -> getColor(R.color.result_bad_color)
                        value >= 3f && value < 6f -> getColor(R.color.result_normal_color)
                        value >= 6f && value < 8f -> getColor(R.color.result_excellent_color)
                        value in 8f..10f -> getColor(R.color.result_good_color)
                        else -> getColor(R.color.main_paused)
                    }
                )
            }
        }
    }
}
