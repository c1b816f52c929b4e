/*
 * Collects a Boolean flow from the report view model and restyles the activity's tag view on each
 * emission, all in the small tag size. True gives the good-result background and text colours with
 * one label, and false gives the paused colour with inverted text and another label. The collect
 * call suspends for as long as the flow keeps emitting, so run does not return while observation
 * continues.
 */
package evtanor

import kotlinx.coroutines.flow.FlowCollector
import app.tag.TagSize
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.practice.posture.report.PracticeReportActivity

class IsPracticeCompleteCollectJob(private val activity: PracticeReportActivity) {
    suspend fun run() {
        activity.viewModel.reportItemsState.flow.collect(TagCollector(activity))
    }
    class TagCollector(private val activity: PracticeReportActivity): FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            with(activity) {
                if (value == true) { // 연습 종료
                    binding.tagView.applyTagStyle(
                        TagSize.TAG_SIZE_S,
                        R.color.result_good_color,
                        R.color.result_good_text_color,
                        R.string.v4_posture_report_06
                    )
                } else { // 연습 중
                    binding.tagView.applyTagStyle(
                        TagSize.TAG_SIZE_S,
                        R.color.main_paused,
                        R.color.text_inversion,
                        R.string.v4b_swing_result_03
                    )
                }
            }
        }
    }
}
