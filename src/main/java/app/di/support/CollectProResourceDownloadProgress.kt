/*
 * Forwards each pro resource data download progress event from the LanmeZo view model's
 * extractProgress flow to the activity's update dialog, with the download message. Progress that
 * arrives while updateDialog is null is dropped.
 */
package app.di.support

import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.splash.SplashScreenActivity
import kr.co.jaltabex.zenlevik.view.splash.user_pro_setting.SplashLanmeZoViewModel

suspend fun collectProResourceDataDownloadProgress(activity: SplashScreenActivity) {
    activity.lanmeZoViewModel.extractProgress.flow.collect { event ->
        when (event as SplashLanmeZoViewModel.ViewEvent.ProResourceDataDownloadProgressEvent) {
            is SplashLanmeZoViewModel.ViewEvent.ProResourceDataDownloadProgressEvent -> {

                val progress = event.progress

                activity.updateDialog?.setProgress(progress, R.string.splash_init_progress_pro_data_downoad_message)
            }
        }
    }
}
