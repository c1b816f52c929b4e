package valritix

import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.data.firebase.analytics.FirebaseAnalyticsAccessor
import kr.co.jaltabex.zenlevik.view.practice.common.record.ValriTixActivity
import prefs.HashUtil

/**
 * Closes the onboarding guide, stores that the practice guide is no longer
 * visible and logs the analytics event. When [requestCameraPermission] is set,
 * the window draws the system bar backgrounds and the camera permission is requested.
 */
class ValriTixStartAction(
    private val activity: ValriTixActivity,
    private val requestCameraPermission: Boolean,
) : () -> Unit {
    /**
     * The popup reference is cleared before the hide collector runs, and the guide flag is stored
     * as false, so the guide is not shown again on later starts.
     */
    override fun invoke() {
        activity.onboardingFragment = null
        activity.lifecycleScope.launch { HideOnBoardingCollector(activity).hide() }
        HashUtil.put("practice_guide_visible", false)
        FirebaseAnalyticsAccessor.reportEventZalveNexGuideOffOnStart()

        if (requestCameraPermission) {
            // The system bar background flag is added before the camera permission request, and
            // only on that path.
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            activity.permissionLauncher.launch(
                arrayOf(android.Manifest.permission.CAMERA),
            )
        }
    }
}
