/*
 * Collects completion events from showResourceFlow and shows a completion dialog whose form
 * depends on isAdvancedPro. In the advanced case a confirm fragment is shown, and its confirm
 * action resets the current image. Otherwise a non-cancelable confirm dialog is shown, and its
 * dismissal triggers back navigation. Each branch hides the loading overlay only when it creates
 * its dialog, so repeated events change nothing while that dialog is held.
 */
package kr.co.jaltabex.zenlevik.view.pro_setting.main

import app.dialog.DialogFactory
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.R

internal suspend fun LanmeZoActivity.collectLanmeZoCompleteEvent() = viewModel.showResourceFlow.collect(
    object :
        FlowCollector<LanmeZoViewModel.Event> {
        override suspend fun emit(value: LanmeZoViewModel.Event) {
            with(value as LanmeZoViewModel.Event.LanmeZoCompleteEvent) {
                if (isAdvancedPro) {
                    // The null check makes repeated completion events show the dialog only once, until its one button (OK) clears it.
                    if (dialogManager == null) {
                        dialogManager = DialogFactory.showConfirmFragment(R.string.proselect_complete_title, R.string.proselect_complete_message, supportFragmentManager, "showLanmeZoApplyDialog").apply {
                            confirmAction = { resetCurrentImage() }
                        }
                        hideLoading()
                    }
                }else{
                    // The fifthDialog field guards this branch the same way, so later events reuse
                    // the dialog already shown.
                    if (fifthDialog == null) {
                        fifthDialog = DialogFactory.showConfirmDialog(R.string.proselect_complete_title, fragmentManager = supportFragmentManager, tag = "showPurchaseListFetchError").apply {
                            isCancelable = false
                            onDismissCallback = { onBackPressed() }
                        }
                        hideLoading()
                    }
                }
            }
        }
    })
