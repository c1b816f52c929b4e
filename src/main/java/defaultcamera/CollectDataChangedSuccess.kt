/*
 * Turns each SaveResult from the view model's shared save-status flow into this activity's result,
 * then finishes the screen with a slide-out transition. Because a shared flow's collect never
 * completes, the function returns Nothing.
 */
package defaultcamera

import android.app.Activity
import android.os.Build
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.default_camera.DefaultCameraSettingActivity
import result.SaveResult
import app.dispatch2.ActivityTransitions

internal suspend fun DefaultCameraSettingActivity.collectIsDataChangedSuccess(): Nothing = viewModel.cameraIdShared.collect { status ->
    when (status) {
        SaveResult.OK -> {
            setResult(Activity.RESULT_OK)
            // The factory reference is cleared after dismissing, so a later emission cannot
            // dismiss the same instance twice.
            factory?.dismiss()
            factory = null
        }
        SaveResult.CANCELED -> {
            setResult(Activity.RESULT_CANCELED)
        }
        SaveResult.FAIL -> {
            setResult(2)
            factory?.dismiss()
            factory = null
        }
    }
    // Every status finishes the screen, including CANCELED.
    finish()
    // API 34 and above use the ActivityTransitions helper; older versions fall back to the
    // deprecated overridePendingTransition.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        ActivityTransitions.overrideBackTransition(this@collectIsDataChangedSuccess)
    } else {
        @Suppress("DEPRECATION")
        overridePendingTransition(R.anim.anim_slide_appear_from_left, R.anim.anim_slide_disappear_to_right)
    }
}
