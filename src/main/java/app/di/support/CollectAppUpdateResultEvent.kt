/*
 * Collects the app-update view model's state and turns each update status into a dialog or into
 * moving on with startup. Null states are ignored, and nothing happens once the activity's update
 * flow is done. If the update check is skipped, startup moves on at once. An immediate update
 * shows a forced dialog whose cancel ends the splash. A flexible update shows an optional dialog
 * whose dismissal moves on. Any other status moves on directly. While an activity dialog field is
 * set, a repeated emission does not open a second copy.
 */
package app.di.support

import appupdate.model.UpdateStatus
import app.dialog.showAppUpdateDialog
import kotlinx.coroutines.CoroutineScope
import kr.co.jaltabex.zenlevik.view.splash.SplashScreenActivity

private suspend  fun collectAppUpdateResultEvent(activity: SplashScreenActivity) {
    activity.appUpdateViewModel.updateState.stateFlow.collect { status ->
        status?.let {
            // updateFlowDone is checked before skipUpdateCheck, so a finished flow ignores even a
            // skipped check.
            if (activity.updateFlowDone) return@collect
            if (activity.skipUpdateCheck) {
                activity.showGuideOrProceed()
                return@collect
            }

            when (it) {
                UpdateStatus.IMMEDIATE -> {
                    // Clearing the field on dismiss lets a later IMMEDIATE emission show the
                    // forced dialog again.
                    if (activity.forcedUpdateDialog == null) {
                        activity.forcedUpdateDialog = showAppUpdateDialog(
                            activity.supportFragmentManager,
                            isFlexible = false,
                            onCancelCallback = { activity.finishSplash() },
                            onUpdateCallback = { activity.openStoreListing() }

                        ).also { dlg ->
                            dlg.onDismissCallback = { activity.forcedUpdateDialog = null }
                        }
                    }
                }

                UpdateStatus.FLEXIBLE -> {
                    if (activity.optionalUpdateDialog == null) {
                        activity.optionalUpdateDialog = showAppUpdateDialog(
                            activity.supportFragmentManager,
                            isFlexible = true,
                            // Either button closes the dialog, and its dismiss goes on: "later" needs
                            // nothing more, "update" opens the store listing first.
                            onCancelCallback = {},
                            onUpdateCallback = { activity.openStoreListing() }
                        ).also { dlg ->
                            dlg.isCancelable = false
                            // Because the dialog cannot be cancelled from outside, startup
                            // continues only after the user picks a button and the dialog is
                            // dismissed.
                            dlg.onDismissCallback = { activity.showGuideOrProceed() }
                        }
                    }
                }


                else -> activity.showGuideOrProceed()
            }
        }
    }
}

/** The collector above as the block that RepeatOnResumedCoroutine repeats while the splash is resumed. */
class CollectAppUpdateResultEvent(private val activity: SplashScreenActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collectAppUpdateResultEvent(activity)
}
