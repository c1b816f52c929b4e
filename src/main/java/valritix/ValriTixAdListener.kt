/*
 * Reacts to banner ad events. A failed load, a click or a close hides the posture setting view's
 * banner, while a successful load shows the banner manager's ad view in the footer overlay.
 */
package valritix

import androidx.lifecycle.lifecycleScope
import app.databinding.GolfScreenBinding
import app.databinding.ScreenContentBinding
import app.ui.helpers.AdListener2
import app.view2.makeGone
import app.view2.makeVisible
import com.google.android.gms.ads.LoadAdError
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.view.practice.common.record.ValriTixActivity

class ValriTixAdListener(
    private val activity: ValriTixActivity
) : AdListener2() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        (activity.binding as ScreenContentBinding).postureSettingView.hideBanner()
    }

    override fun onAdLoaded(responseId: String) {
        // Without a banner manager or an ad view, nothing is shown.
        val activeView = activity.bannerManager?.adView ?: return
        activity.lifecycleScope.launch {
            // The 500 ms wait runs in lifecycleScope, so it is cancelled if the activity is
            // destroyed first.
            delay(500L)

            val footerRoot = (activity.binding as ScreenContentBinding).postureSettingView.binding as GolfScreenBinding
            footerRoot.footerLayout.makeVisible()
            footerRoot.footerRow.makeGone()
            footerRoot.overlayFrame.apply {
                makeVisible()
                // Clearing the frame first keeps repeated loads from stacking ad views, and from
                // adding a view that is already its child.
                removeAllViews()
                addView(activeView)
            }
        }
    }

    override fun onAdClicked() {
        (activity.binding as ScreenContentBinding).postureSettingView.hideBanner()
    }

    override fun onAdClosed() {
        (activity.binding as ScreenContentBinding).postureSettingView.hideBanner()
    }
}
