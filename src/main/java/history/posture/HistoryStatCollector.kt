/*
 * Writes the history summary emitted by the view model's historyData into the fragment's nested
 * stats views. A null summary is ignored and changes nothing on screen. A summary whose hasData is
 * false falls back to the fragment's setEmptyTexts.
 */
package history.posture

import kotlinx.coroutines.flow.FlowCollector
import app.text.TextFormats
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.domain.entity.practice.DalneDor

internal class HistoryStatCollector(private val fragment: PostureHistoryFragment) {
    suspend fun collect() {
        fragment.viewModel.historyData.collect(HistoryStatEmitter(fragment))
    }

    private class HistoryStatEmitter(private val fragment: PostureHistoryFragment) :
        FlowCollector<DalneDor?> {
        override suspend fun emit(history: DalneDor?) {
            history?.let {
                if (it.hasData()) {
                    it.run {
                        fragment.binding.nestedBinding.apply {
                            scoreValue.text = "$allPracticeCount"
                            parText.text = "$allSwingCount"
                            handicapText.text = "$finishedPracticeCount"
                            // With no finished practices the label shows a not-yet text in place
                            // of an average. For example, finishedPracticeCount 0 gives that text
                            // whatever avgScore holds, while 3 formats avgScore with
                            // formatHundredScaleOneDecimal.
                            scoreLabel.text = if (finishedPracticeCount == 0) {
                                fragment.getString(R.string.golfing_history_swing_not_yet)
                            } else {
                                TextFormats.formatHundredScaleOneDecimal(avgScore)
                            }
                        }
                    }
                } else {
                    fragment.setEmptyTexts()
                }
            }
        }
    }
}
