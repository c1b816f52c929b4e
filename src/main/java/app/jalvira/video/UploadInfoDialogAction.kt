/*
 * Confirm button action for the upload guide. It saves false under the given key so the guide is
 * not shown again, then continues the same way StartAnalysisContinuation does when no dialog is
 * needed.
 */
package app.jalvira.video

import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.view.zalvenex.jalvira.loadswingvideoanalysis.JalviRaVideoAnalysisActivity

class UploadInfoDialogAction(
    private val key: String,
    private val subscribed: Boolean,
    private val activity: JalviRaVideoAnalysisActivity
) : () -> Unit {
    override fun invoke() {
        val settings = mapOf(key to false)
        ZenleVikApp.AppHelper.saveSettings(settings)
        if (subscribed) {
            activity.analysisProgressViewModel.setAnalysisStarted(isStarted = true)
        } else {
            activity.initAdsLoader()
        }
        activity.showVideoDurationCautionIfNeeded()
    }
}
