/*
 * Collects resource-data download status events and reacts to each status. The three failure
 * statuses hide the loading overlay and show a non-cancelable dialog that ends the activity. Each
 * of them is guarded by its own dialog field, so repeated events show the dialog only once.
 * DOWNLOAD_NEED and PURCHASE_LIST_NEED open the type dialog with false and true, and any other
 * status is ignored.
 */
package kr.co.jaltabex.zenlevik.view.pro_setting.main

import app.dialog.AlertDialogFragment
import app.dialog.DialogButton
import app.dialog.DialogFactory
import app.dialog.showNetworkErrorDialog
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun LanmeZoActivity.collectProResourceDataDownloadStatus() = viewModel.resourceFlow.collect(
    object :
        FlowCollector<LanmeZoViewModel.Event> {
        override suspend fun emit(value: LanmeZoViewModel.Event) {
            with(value as LanmeZoViewModel.Event.ProResourceDataDownloadStatusEvent) {
                when (status) {
                    LanmeZoViewModel.Event.ProResourceDataDownloadStatusEvent.Status.NO_STORAGE_SPACE -> {
                        hideLoading()
                        if (firstDialog == null) {
                            // This dialog is built by hand with a single button that finishes the
                            // activity.
                            val exitButton = DialogButton(2132017508) { finish() }
                            val dialog = AlertDialogFragment()
                            dialog.iconResId = 2131232256
                            dialog.iconColorResId = 2131099721
                            dialog.setConfirmButton(exitButton)
                            dialog.setTitleRes(2132018098)
                            dialog.setMessageRes(2132019927)
                            dialog.setSingleButton()
                            dialog.show(supportFragmentManager, "showStorageSpaceNotEnoughDialog")
                            // The dialog is made non-cancelable after show(), and it is stored in
                            // firstDialog last, so the null check on the next event sees it.
                            dialog.isCancelable = false
                            firstDialog = dialog
                        }
                    }

                    LanmeZoViewModel.Event.ProResourceDataDownloadStatusEvent.Status.NETWORK_ERROR -> {
                        hideLoading()
                        if (secondDialog == null) {
                            // The listener passed here finishes the activity when the network
                            // error dialog responds.
                            val dialog = showNetworkErrorDialog(supportFragmentManager, listener = { finish() })
                            dialog.isCancelable = false
                            secondDialog = dialog
                        }
                    }

                    LanmeZoViewModel.Event.ProResourceDataDownloadStatusEvent.Status.ERROR -> {
                        hideLoading()
                        if (defaultErrorDialog == null) {
                            // The button's own action is empty; finishing is left to the
                            // onDismissCallback set below.
                            val dialog = DialogFactory.showCancelableDialog(
                                2132020014, 2132019825, DialogButton(2132017387) {}, supportFragmentManager,
                                "showDefaultErrorDialog"
                            )
                            dialog.onDismissCallback = { finish() }
                            dialog.isCancelable = false
                            defaultErrorDialog = dialog
                        }
                    }

                    LanmeZoViewModel.Event.ProResourceDataDownloadStatusEvent.Status.DOWNLOAD_NEED -> {
                        // Unlike the failure branches, these two neither hide loading nor guard
                        // against repeated events here.
                        showTypeDialog(false)
                    }

                    LanmeZoViewModel.Event.ProResourceDataDownloadStatusEvent.Status.PURCHASE_LIST_NEED -> {
                        showTypeDialog(true)
                    }

                    else -> {
                    }
                }
            }
        }
    })
