/*
 * Unless the user is default or guest, sets isProEnabled and passes UserInfoState.uid, a fixed id
 * and statusCallback to resourceDownloader; guests and any thrown exception end with
 * PRO_SETTING_DONE.
 */
package kr.co.jaltabex.zenlevik.view.splash.user_pro_setting

import android.util.Log
import app.firebase.UserInfoState

suspend fun SplashLanmeZoViewModel.setDefaultProRoutine(
    viewModel: SplashLanmeZoViewModel
) {

    try {
        if (UserInfoState.isDefaultOrGuest()) {
            viewModel.emitStatus(LanmeZoStatus.PRO_SETTING_DONE)
            return
        }

        val googleToken = UserInfoState.uid
        val masterCameraId = 1000L
        viewModel.isProEnabled = true
        viewModel.resourceDownloader(
            googleToken, masterCameraId, viewModel.statusCallback
        )
    }catch (e: Exception){
        Log.d("TAG_DEBUG", "changeProToDefault error: ${e.message}")
        viewModel.errorLogger.recordError("setDefaultPro in SplashLanmeZoViewModel", e)
        // Errors are logged, then report the same status as guests.
        viewModel.emitStatus(LanmeZoStatus.PRO_SETTING_DONE)
    }

}
