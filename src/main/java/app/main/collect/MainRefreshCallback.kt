/*
 * Handles an activity result by ignoring its contents and refreshing the main screen. When consent
 * is required, the bottom banner is swapped for the default banner. If both the home fragment and
 * its web view exist, the web view is reset, shows loading and reloads its home URL.
 */
package app.main.collect

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.support2.NetworkUtils
import kr.co.jaltabex.zenlevik.view.main.MainActivity

class MainRefreshCallback(
    private val activity: MainActivity
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (NetworkUtils.isConsentRequired(activity)) {
            activity.hideBottomBanner()
            activity.showDefaultBanner()
        }
        val homeFragment = activity.homeFragment
        if (homeFragment != null) {
            val webView = homeFragment.homeWebViewFragment
            if (webView != null) {
                webView.resetViews()
                webView.showLoading()
                webView.loadHomeUrl()
            }
        }
    }
}
