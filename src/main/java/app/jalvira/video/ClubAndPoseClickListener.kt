/*
 * Runs one click action, picked by the integer given at construction. Code 0 selects the iron
 * club, 1 shows a dialog with one button, and 2 opens the swing guide bottom sheet. Any other
 * value sets the side pose direction. The club and pose branches write the choice into view model
 * state first, so checkAnalysisOptionSelected sees the new value before the selector menu closes.
 */
package app.jalvira.video

import android.view.View
import app.dialog.DialogButton
import app.dialog.DismissibleBottomSheet
import app.dialog.DialogFactory.showCancelableDialog as showPositiveOnlyDialog
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEClubType
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEPoseDirection
import kr.co.jaltabex.zenlevik.view.zalvenex.jalvira.loadswingvideoanalysis.JalviRaVideoAnalysisActivity

class ClubAndPoseClickListener(private val activity: JalviRaVideoAnalysisActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (this.action) {
            0 -> {
                val clubType = GFEClubType.IRON
                this.activity.jalviRaViewModel.clubTypeState.value = clubType
                this.activity.jalviRaViewModel.checkAnalysisOptionSelected()
                // Only the club branch refreshes the on-screen club selection; the pose branch
                // below has no matching step.
                this.activity.updateClubSelection(clubType)
                this.activity.hideSelectorMenu()
            }
            1 -> {
                // The string tag names this dialog in the fragment manager; the numeric arguments
                // are passed through as given.
                showPositiveOnlyDialog(2132017280, 2132018083, DialogButton(2132017508, NoOpFunction.NOOP_UNIT), this.activity.supportFragmentManager, "showLoadVideoMenuNotSelect")
            }
            2 -> {
                // Only one guide sheet at a time; the dismiss callback clears the reference again
                if (this.activity.sessionCallback == null) {
                    val d = DismissibleBottomSheet()
                    d.show(this.activity.supportFragmentManager, "IsMySwingGuideBottomSheet")
                    d.onDismissCallback = ActivityFlagResetAction(this.activity, 1)
                    this.activity.sessionCallback = d
                }
            }
            else -> {
                // Any code other than 0, 1 or 2 lands here, so an unexpected code also selects the
                // side view.
                this.activity.jalviRaViewModel.poseDirectionState.value = GFEPoseDirection.SIDE
                this.activity.jalviRaViewModel.checkAnalysisOptionSelected()
                this.activity.hideSelectorMenu()
            }
        }
    }
}
