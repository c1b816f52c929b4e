/*
 * Ties a loading dialog to the golf ball animation's visibility. A visible event opens the dialog,
 * and a hidden one closes it. The activity's loadingDialog field is the shared state and holds
 * either the open dialog or null.
 */
package app.report.flow

import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.view.ai_report.main.ReportActivity
import app.dialog3.LoadingDialog
import resources.R

/**
 * 골프공 애니메이션 가시성에 따라 로딩 다이얼로그를 제어한다.
 */
class GolfBallAnimationLoadingCollector(private val activity: ReportActivity) {
    suspend operator fun invoke() {
        activity.sharedViewModel.missionFlow.flow.filterIsInstance<ReportViewModel.ReportEvent.GolfBallAnimationVisible>().collect(GolfBallAnimationLoadingEmitter(activity))
    }

    /**
     * 가시성 변화에 따라 로딩 다이얼로그를 생성/해제한다.
     */
    class GolfBallAnimationLoadingEmitter(
        private val activity: ReportActivity,
    ) : FlowCollector<ReportViewModel.ReportEvent.GolfBallAnimationVisible> {
        override suspend fun emit(value: ReportViewModel.ReportEvent.GolfBallAnimationVisible) {
            if (value.isVisible) {
                // The null check stops repeated visible events from stacking a second dialog on
                // top of the first.
                if (activity.loadingDialog == null) {
                    val host = activity
                    // The dialog builds itself with the loading dialog theme.
                    activity.loadingDialog = LoadingDialog().apply {
                        // Cancelling the loading dialog ends the whole report screen rather than
                        // just hiding the animation.
                        onCancelCallback = { host.finish() }
                        show(
                            host.supportFragmentManager,
                            "showGolfAnimationLoading",
                        )
                    }
                }
            } else {
                activity.loadingDialog?.dismiss()
                // Clearing the field lets the next visible event open a new dialog.
                activity.loadingDialog = null
            }
        }
    }
}
