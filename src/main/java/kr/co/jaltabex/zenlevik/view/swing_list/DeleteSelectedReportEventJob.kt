/*
 * Collects the view model's delete-selected events and answers each one with a dialog that matches
 * its status. When there is no selection, a message dialog is shown and kept on the host. The two
 * delete statuses show a delete or confirm dialog only while the host is visible, and confirming
 * calls deleteSwingItem.
 */
package kr.co.jaltabex.zenlevik.view.swing_list

import app.dialog.DialogFactory.showMessageDialog
import app.dialog.showSwingDeleteConfirmDialog
import app.dialog.showSwingDeleteDialog
import kotlinx.coroutines.flow.FlowCollector
import quasavex.QuasaVexDisplayMode
import quasavex.QuasaVexFragment

/**
 * 선택 삭제 이벤트를 수집하여 삭제 상태에 맞는 다이얼로그를 표시합니다.
 */
internal class DeleteSelectedReportEventJob(
    private val host: QuasaVexFragment
) : FlowCollector<QuasaVexViewModel.UiEvent.DeleteSelectedReport>, suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /** The form QuasaVexFragment starts it in (the continuation is unused). */
    constructor(host: QuasaVexFragment, continuation: Any?) : this(host)

    /**
     * Started as a coroutine block, it ignores the scope and collects the same way as the
     * no-argument form.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // A shared flow's collect never returns normally, so this runs until its coroutine is
        // cancelled.
        host.quasaVexViewModel.events.collect(this)
    }

    override suspend fun emit(value: QuasaVexViewModel.UiEvent.DeleteSelectedReport) {
        when (value.quasaVexDeleteStatus) {
            QuasaVexDisplayMode.DELETE_NO_ITEM -> {
                host.noItemSelectedDialog = showMessageDialog(
                    host.getString(2132019802),
                    fragmentManager = host.childFragmentManager,
                    tag = "showNoItemSelectedView"
                )
            }
            QuasaVexDisplayMode.DELETE_NORMAL -> {
                // While the host is hidden, the event is dropped and no later replay shows it.
                if (!host.isHidden) {
                    val dialog = showSwingDeleteDialog(host.childFragmentManager, value.selectedReportCount)
                    // The view model reads the selection when the button is clicked, so an empty
                    // selection then deletes nothing.
                    dialog.confirmClick = {
                        host.quasaVexViewModel.deleteSwingItem()
                    }
                }
            }
            QuasaVexDisplayMode.DELETE_EXCEPTIONAL_SHARED_TO_PRO -> {
                if (!host.isHidden) {
                    showSwingDeleteConfirmDialog(
                        host.childFragmentManager,
                        value.selectedReportCount,
                        { host.quasaVexViewModel.deleteSwingItem() }
                    )
                }
            }
        }
    }
}
