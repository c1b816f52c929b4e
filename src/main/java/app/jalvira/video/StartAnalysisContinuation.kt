/*
 * Suspending entry point that starts video analysis after a storage check. Signed-in users who
 * have not turned off the upload guide get a confirm dialog whose button runs
 * UploadInfoDialogAction. Everyone else proceeds at once: subscribers mark analysis started,
 * others load ads, and then the duration caution is checked.
 */
package app.jalvira.video

import app.dialog.DialogButton
import app.dialog.DialogFactory.showConfirmDialog
import app.firebase.UserInfoState
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.view.zalvenex.jalvira.loadswingvideoanalysis.JalviRaVideoAnalysisActivity

class StartAnalysisContinuation(
    private val activity: JalviRaVideoAnalysisActivity
) {
    suspend operator fun invoke() {
        // When storage is short, nothing else runs: no dialog, no ads and no analysis start.
        if (!activity.checkEnoughStorage()) return

        val isSubscribe = activity.intent.getBooleanExtra("is_subscribe", false)
        val notShowKey = "using_upload_video_information_${UserInfoState.uid}"
        // The flag is stored per uid. A missing or non-Boolean setting counts as true, so the
        // guide keeps showing until it is confirmed through its button. Guests never see it.
        val needToShowInfoDialog = !UserInfoState.isGuest() && (
            ZenleVikApp.AppHelper.getAllSettings()[
                notShowKey
            ] as? Boolean ?: true
        )

        if (needToShowInfoDialog) {
            val funForDialog = UploadInfoDialogAction(notShowKey, isSubscribe, activity)

            showConfirmDialog(
                R.string.load_swing_upload_guide_message,
                DialogButton(R.string.preparing_upgrade_btn, funForDialog),
                activity.supportFragmentManager,
                "showGuideToUsingUploadVideoInformation",
                cancelOnTouchOutside = true
            )
        } else {
            if (isSubscribe) {
                activity.analysisProgressViewModel.setAnalysisStarted(isStarted = true)
            } else {
                activity.initAdsLoader()
            }
            activity.showVideoDurationCautionIfNeeded()
        }
    }
}
