package app.di.support

import appupdate.model.UpdateStatus
import app.dialog.showAppUpdateDialog
import kr.co.jaltabex.zenlevik.view.splash.SplashScreenActivity

/**
 * Turns update-check results into dialogs or onward navigation; a null status is ignored.
 */
private suspend  fun collectAppUpdateResultEvent(activity: SplashScreenActivity) {
    activity.appUpdateViewModel.updateState.stateFlow.collect { status ->
        status?.let {
            // Once the update flow is done, later emissions are dropped so no dialog is shown
            // twice.
            if (activity.updateFlowDone) return@collect
            if (activity.skipUpdateCheck) {
                activity.showGuideOrProceed()
                return@collect
            }

            when (it) {
                UpdateStatus.IMMEDIATE -> {
                    // Reuses an open forced-update dialog; the field is cleared on dismiss so a
                    // later IMMEDIATE can show it again.
                    if (activity.forcedUpdateDialog == null) {
                        activity.forcedUpdateDialog = showAppUpdateDialog(
                            activity.supportFragmentManager,
                            force = true,
                            cleanUpCallback = { activity.finishSplash() },
                            actionCallback = { activity.openStoreForUpdate() }

                        ).also { dlg ->
                            dlg.dismissListener = { activity.forcedUpdateDialog = null }
                        }
                    }
                }

                // The optional dialog cannot be cancelled, so the user must choose; dismissing it
                // moves on to the guide or next step.
                UpdateStatus.FLEXIBLE -> {
                    if (activity.optionalUpdateDialog == null) {
                        activity.optionalUpdateDialog = showAppUpdateDialog(
                            activity.supportFragmentManager,
                            force = false,
                            cleanUpCallback = { activity.showGuideOrProceed() },
                            actionCallback = { activity.finishSplash() }
                        ).also { dlg ->
                            dlg.isCancelable = false
                            // This listener is not cleared, so optionalUpdateDialog stays set and
                            // the dialog is shown at most once.
                            dlg.dismissListener = { activity.showGuideOrProceed() }
                        }
                    }
                }


                else -> activity.showGuideOrProceed()
            }
        }
    }
}
