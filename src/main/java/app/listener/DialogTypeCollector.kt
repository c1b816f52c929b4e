/*
 * Turns DialogEvent emissions from dalnoToViewModel's eventFlow into UI: a loading indicator, or
 * one of two cancelable failure dialogs shown through the activity's supportFragmentManager. The
 * choice depends on the ordinal of the dialogType enum, so reordering that enum's constants
 * changes which dialog appears.
 */
package app.listener

import app.dialog.DialogFactory.showCancelableDialog
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.view.ai_report.report_content.guide_line.GuideLineActivity
import kr.co.jaltabex.zenlevik.view.ai_report.report_content.guide_line.manual_drawable.DalnoToViewModel

class DialogTypeCollector(
    private val activity: GuideLineActivity,
) {
    class DialogTypeEmitter<T>(private val activity: GuideLineActivity) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            /* 1: 로딩, 2: 삭제 실패, 3: 저장 실패 */
            when ((value as DalnoToViewModel.Event.DialogEvent).dialogType.ordinal) {
                1 -> {
                    activity.showLoading()
                }
                2 -> {
                    // Each failure dialog has its own tag, which tells the delete and save failure
                    // dialogs apart in the fragment manager.
                    showCancelableDialog(
                        2132017699,
                        2132019660,
                        fragmentManager = activity.supportFragmentManager,
                        tag = "showDeleteFailDialog"
                    )
                }
                3 -> {
                    showCancelableDialog(
                        2132017670,
                        2132019776,
                        fragmentManager = activity.supportFragmentManager,
                        tag = "showSaveFailDialog"
                    )
                }
            }
        }
    }

    suspend fun collect() {
        val updateScope = activity.dalnoToViewModel.eventFlow
        updateScope.collect(DialogTypeEmitter(activity))
    }
}
