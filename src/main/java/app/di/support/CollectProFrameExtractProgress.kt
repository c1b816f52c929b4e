/*
 * Forwards each pro frame extraction progress event from the LanmeZo view model's events flow to
 * the activity's update dialog, with the frame-extraction message. Progress that arrives while
 * updateDialog is null is dropped.
 */
package app.di.support

import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.splash.SplashScreenActivity
import kr.co.jaltabex.zenlevik.view.splash.user_pro_setting.SplashLanmeZoViewModel

suspend fun collectProFrameExtractProgress(activity: SplashScreenActivity) {
    activity.lanmeZoViewModel.events.flow.collect { event ->
        when (event as SplashLanmeZoViewModel.ViewEvent.ProFrameExtractProgressEvent) {
            is SplashLanmeZoViewModel.ViewEvent.ProFrameExtractProgressEvent -> {

                val progress = event.progress

                activity.updateDialog?.setProgress(progress, R.string.proreview_pro_frame_extract_progress_message)

            }
        }
    }
}
