/*
 * Collects dialog events from the view model and turns each event type into a dialog shown through
 * the activity's fragment manager. Button handlers either finish the activity, clear its
 * isDialogOpen flag or navigate to another screen, and event types not listed are ignored. The
 * call suspends until the flow completes or the calling coroutine is cancelled, so it needs a
 * coroutine of its own.
 */
package kr.co.jaltabex.zenlevik.view.zalvenex.jalvira.loadswingvideoanalysis

import app.dialog.DialogButton
import app.dialog.DialogFactory.showCancelableDialog
import app.dialog.DialogFactory.showConfirmDialog
import app.dialog.DialogFactory.showSimpleDialog
import app.dialog.showWrongPoseDirectionDialog
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEPoseDirection

internal suspend fun collectDialogType(activity: JalviRaVideoAnalysisActivity) {
    activity.jalviRaViewModel.dialogEvents.collect { event ->
        when (event.type) {
            // This dialog is cancelable, but its only button finishes the activity.
            DialogType.ShowVideoAnalysisFailDialog -> {
                showCancelableDialog(
                    2132018052,
                    2132017278,
                    DialogButton(text = 2132017508, onClick = { activity.finish() }),
                    activity.supportFragmentManager,
                    "showVideoAnalysisFailDialog"
                )
            }
            DialogType.ShowLoadVideoNotSupportDialog -> {
                showSimpleDialog(
                    2132017275,
                    DialogButton(text = 2132017508, onClick = { activity.isDialogOpen = false }),
                    activity.supportFragmentManager,
                    "showLoadVideoNotSupportDialog"
                )
            }
            // The button only clears isDialogOpen, while the dismiss listener finishes the
            // activity.
            DialogType.ShowTranscodingFailedDialog -> {
                showConfirmDialog(
                    2132020049,
                    DialogButton(text = 2132017517, onClick = { activity.isDialogOpen = false }),
                    activity.supportFragmentManager,
                    "TranscodingFailedDialog",
                    onDismissListener = { activity.finish() }
                )
            }
            DialogType.ShowCancelAnalysisDialog -> {
                activity.showCancelAnalysisDialog()
            }
            DialogType.ShowWrongPoseDirection -> {
                // Picks the opposite of the current direction: FRONT gives SIDE, and any other
                // value, including null, gives FRONT.
                val otherPoseDirection = if (activity.jalviRaViewModel.poseDirectionState.value == GFEPoseDirection.FRONT) {
                    GFEPoseDirection.SIDE
                } else {
                    GFEPoseDirection.FRONT
                }
                // The message describes the other direction, so a FRONT state shows the
                // side-direction guide text.
                val dialogMessage = if (otherPoseDirection == GFEPoseDirection.SIDE) {
                    R.string.load_swing_side_direction_alert_dialog_guide_text
                } else {
                    R.string.load_swing_front_direction_alert_dialog_guide_text
                }
                // The change-direction button reads the state again when clicked and applies !!,
                // so it throws if the state is null at that moment.
                showWrongPoseDirectionDialog(
                    stringResId = dialogMessage,
                    fragmentManager = activity.supportFragmentManager,
                    poseNegativeActionButton = DialogButton(
                        text = R.string.change_pose_direction,
                        onClick = { activity.returnPostureListActivity(activity.jalviRaViewModel.poseDirectionState.value!!) }),
                    posePositiveActionButton = DialogButton(
                        text = R.string.retry,
                        onClick = { activity.returnToClubHandedSelectionActivity() })
                )
            }
            else -> {}
        }
    }
}
