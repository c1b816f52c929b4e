/*
 * Turns each pro-setting status event into a UI action on the splash activity: a blocking error
 * dialog, a network snackbar or the next initialization step. Dialogs are held in fields on the
 * activity, and a non-null field stops a repeated event from opening a second copy; this handler
 * sets those fields but never clears them. PRO_SETTING_DONE and the network-error case both go on
 * by starting sample swing initialization, whose completion is picked up by
 * SampleSwingInitDoneHandler.
 */
package app.di.support

import androidx.lifecycle.coroutineScope
import app.dialog.AlertDialogFragment
import app.dialog.DialogButton
import app.dialog.DialogFactory
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.splash.SplashScreenActivity
import kr.co.jaltabex.zenlevik.view.splash.user_pro_setting.LanmeZoStatus
import kr.co.jaltabex.zenlevik.view.splash.user_pro_setting.SplashLanmeZoViewModel

class LanmeZoStatusHandler(
    private val activity: SplashScreenActivity,
) : FlowCollector<SplashLanmeZoViewModel.ViewEvent.LanmeZoStatusEvent> {
    override suspend fun emit(value: SplashLanmeZoViewModel.ViewEvent.LanmeZoStatusEvent) {
        when (value.status) {
            LanmeZoStatus.SHOW_PURCHASE_LIST_FETCH_ERROR -> {
                // Shown at most once while the field is set. OK only finishes this activity, and
                // the dialog can't be cancelled, so the button is the only way out.
                if (activity.purchaseListFetchErrorDialog == null) {
                    activity.purchaseListFetchErrorDialog = DialogFactory.showConfirmDialog(
                        messageRes = R.string.common_purchase_list_error_retry,
                        confirmComponent = DialogButton(R.string.common_ok) { activity.finish() },
                        fragmentManager = activity.supportFragmentManager,
                        tag = "showPurchaseListFetchError",
                    )
                    activity.purchaseListFetchErrorDialog?.isCancelable = false
                }
            }

            LanmeZoStatus.SHOW_STORAGE_SPACE_NOT_ENOUGH_DIALOG -> {
                if (activity.storageSpaceNotEnoughDialog == null) {
                    val dialog = AlertDialogFragment().apply {
                        iconRes = R.drawable.ic_warning
                        iconColorRes = R.color.colorNoticeRed
                        // The outer label is required because inside apply a bare activity would
                        // resolve to the fragment's own activity property, not the splash activity
                        // held here. Confirming closes every activity in the task's affinity, not
                        // just the splash screen.
                        setPositiveButton(
                            DialogButton(R.string.common_confirm) { this@LanmeZoStatusHandler.activity.finishAffinity() },
                        )
                        setTitleRes(R.string.common_alert)
                        setMessageRes(R.string.common_storage_not_enough)
                        applyOptions()
                    }
                    dialog.show(activity.supportFragmentManager, "showStorageSpaceNotEnoughDialog")
                    dialog.isCancelable = false
                    activity.storageSpaceNotEnoughDialog = dialog
                }
            }

            LanmeZoStatus.SHOW_TYPE_D_LOCAL_SWING_RESOURCE_ERROR_DIALOG -> {
                // false marks the local swing resource case; the app-version case below passes
                // true.
                activity.showTypeDDialog(false)
            }

            LanmeZoStatus.SHOW_TYPE_D_LATEST_APP_VERSION_ERROR_DIALOG -> {
                activity.showTypeDDialog(true)
            }

            LanmeZoStatus.PRO_SETTING_DONE -> {
                activity.updateDialog?.dismiss()
                activity.sampleSwingViewModel.launchInitSampleSwingData()
            }

            LanmeZoStatus.SHOW_DEFAULT_ERROR_DIALOG -> {
                if (activity.defaultErrorDialog == null) {
                    activity.defaultErrorDialog = DialogFactory.showCancelableDialog(
                        titleRes = R.string.common_process_alert,
                        messageRes = R.string.common_default_error,
                        confirmComponent = DialogButton(R.string.common_restart) {},
                        fragmentManager = activity.supportFragmentManager,
                        tag = "showDefaultErrorDialog",
                    )
                    // The confirm button's own action is empty, so the restart comes from this
                    // dismiss callback. It is launched in the activity's lifecycle scope, so it is
                    // cancelled if the activity is destroyed.
                    activity.defaultErrorDialog?.onDismissCallback = {
                        activity.lifecycle.coroutineScope.launch { activity.resetForReInit() }
                    }
                    activity.defaultErrorDialog?.isCancelable = false
                }
            }

            LanmeZoStatus.SHOW_NETWORK_ERROR_DIALOG -> {
                val splashSnackBar = activity.binding.snackBar
                splashSnackBar.setText(R.string.common_network_retry)
                splashSnackBar.show()
                activity.sampleSwingViewModel.launchInitSampleSwingData()
            }
        }
    }
}
