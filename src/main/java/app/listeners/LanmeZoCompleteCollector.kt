/*
 * Shows one of two dialogs on the detail screen when a LanmeZoCompleteEvent arrives from
 * showResourceFlow. A value with isAdvancedPro set opens a confirm fragment kept in settingsStore.
 * Any other value opens a non-cancelable confirm dialog kept in analyticsTracker, and dismissing
 * that dialog finishes the activity. Each dialog is shown only while its field is null, so a
 * repeated event adds no second copy. The loading state is hidden only when a dialog is actually
 * shown.
 */
package app.listeners

import app.dialog.DialogFactory
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.view.pro_setting.detail.LanmeZoDetailActivity
import kr.co.jaltabex.zenlevik.view.pro_setting.main.LanmeZoViewModel.Event

class LanmeZoCompleteCollector(private val activity: LanmeZoDetailActivity) {

    suspend fun collect() {
        activity.lanmeZoViewModel.showResourceFlow.flow.collect(LanmeZoCompleteEmitter(activity))
    }

    private class LanmeZoCompleteEmitter(private val activity: LanmeZoDetailActivity) :
        FlowCollector<Event.LanmeZoCompleteEvent> {

        override suspend fun emit(value: Event.LanmeZoCompleteEvent) {
            if (value.isAdvancedPro) { /* 프로 세팅 적용 완료 */
                if (activity.settingsStore == null) {
                    activity.settingsStore = DialogFactory.showConfirmFragment(
                        2132018597,
                        2132018522,
                        activity.supportFragmentManager,
                        "showLanmeZoApplyDialog"
                    ).also {
                        // Its one button (OK) closes the screen with the progress dialog, the pro applied.
                        it.confirmAction = LanmeZoDetailFinishOrResetAction(activity, 0)
                    }
                    activity.hideLoadingState()
                }
            } else if (activity.analyticsTracker == null) { /* 구매 내역 조회 실패 */
                activity.analyticsTracker = DialogFactory.showConfirmDialog(
                    2132018597,
                    fragmentManager = activity.supportFragmentManager,
                    tag = "showPurchaseListFetchError"
                ).also {
                    it.isCancelable = false
                    // The dialog cannot be cancelled by back press or outside touch, so this
                    // dismissal path is the one that ends the screen.
                    it.onDismiss = { activity.finish() }
                }
                activity.hideLoadingState()
            }
        }
    }

}
