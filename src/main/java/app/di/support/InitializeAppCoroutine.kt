/*
 * Sets the default swing camera settings, checks free storage against two thresholds (150 for the
 * engine, 45 for app start-up), and reports each shortfall under its own tag. It then shows the
 * start-up message and passes both results to the view model's onStart. Last, it saves the
 * new-user subscription flag as false.
 */
package app.di.support

import android.content.Context
import app.image.LowStorageReporter
import app.support2.CommonUtils
import app.swing4.SwingCameraSettings
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEClubType
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEPoseDirection
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.view.splash.SplashScreenActivity

internal suspend fun SplashScreenActivity.initializeAppCoroutine() {
    CommonUtils.logMessage("TAG_DEBUG", "initializeApp start")
    
    val cameraSettings = SwingCameraSettings
    cameraSettings.clubType = GFEClubType.IRON
    cameraSettings.poseDirection = GFEPoseDirection.SIDE
    cameraSettings.cameraId = "0"
    cameraSettings.frameStep = 1
    
    val storageReporter = LowStorageReporter()
    // The two checks are independent, so both shortfalls can be reported in one run.
    val engineStorageAvailable = storageReporter.checkStorageSpace(150.toLong())
    if (!engineStorageAvailable) {
        storageReporter.reportLowStorage("ENGINE")
    }
    
    val appStorageAvailable = storageReporter.checkStorageSpace(45.toLong())
    if (!appStorageAvailable) {
        storageReporter.reportLowStorage("APP_INITIALIZE")
    }
    
    binding.textAction.text = getString(kr.co.jaltabex.zenlevik.R.string.app_init_message)
    
    // Receives both flags, including false ones, so the view model can decide how to proceed.
    appBaseInitViewModel.onStart(engineStorageAvailable, appStorageAvailable)
    
    val context: Context = ZenleVikApp.context
    ZenleVikApp.AppHelper.saveSettings(mapOf("show_new_user_subscription" to false))
}
