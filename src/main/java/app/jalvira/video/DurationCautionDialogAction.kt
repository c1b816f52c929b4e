/*
 * Confirm action for a dialog: it stores the dialog checkbox state as the duration-caution
 * do-not-show setting, then starts analysis on the activity.
 */
package app.jalvira.video

import app.dialog.AlertDialogFragment
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.view.zalvenex.jalvira.loadswingvideoanalysis.JalviRaVideoAnalysisActivity

class DurationCautionDialogAction(
    private val dialogHolder: AlertDialogFragment,
    private val activity: JalviRaVideoAnalysisActivity
) : () -> Unit {
    override fun invoke() {
        // A missing binding or checkbox saves false.
        ZenleVikApp.AppHelper.saveSettings(mapOf("video_duration_caution_dialog_do_not_visible" to (dialogHolder.binding?.checkBox?.isChecked ?: false)))

        activity.startAnalysis()
    }

}
