/*
 * Closes the guide and resumes start-up. It saves guide_open as false and, if a guide fragment is
 * held, hides its container and removes it. It then starts initializeAppCoroutine in the
 * activity's lifecycle scope.
 */
package app.di.support

import android.content.Context
import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.view.splash.SplashScreenActivity

internal class SplashGuideLambda(private val activity: SplashScreenActivity) : () -> Unit {
    override fun invoke() {
        val context: Context = ZenleVikApp.context
        ZenleVikApp.AppHelper.saveSettings(mapOf("guide_open" to false))

        if (activity.guideFragment != null) {
            activity.binding.layoutContainer.visibility = View.GONE
            activity.supportFragmentManager.beginTransaction().run {
                remove(activity.guideFragment!!)
                // Commits even after the activity's state has been saved, where a plain commit
                // would throw.
                commitAllowingStateLoss()
            }
            // Cleared so that a second call skips the removal.
            activity.guideFragment = null
        }

        // Launched in lifecycleScope, so it is cancelled when the activity is destroyed.
        activity.lifecycleScope.launch { activity.initializeAppCoroutine() }
    }
}
