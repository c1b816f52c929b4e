/*
 * Shows or hides the activity's setting-select view in response to banner ad callbacks. A loaded
 * ad replaces the default banner in the top banner slot. A failed load, a click or a close hides
 * the whole view.
 */
package drasaza.coroutines

import app.ui.helpers.AdListener2
import app.view2.makeGone
import app.view2.makeVisible
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.LoadAdError
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main.DrasaZaActivity

class BannerAdListener(private val activity: DrasaZaActivity) : AdListener2() {

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {

        with(activity) {

            binding.settingSelectView.hide()
        }
    }

    override fun onAdLoaded(responseId: String) {

        with(activity) {

            // Nothing changes when the activity has no ad container or ad view yet.
            adContainer?.adView?.let { adView ->

                lifecycleScope.launch {

                    // Runs in the activity's lifecycle scope, so the delayed swap is cancelled if
                    // that lifecycle ends during the wait.
                    delay(500)

                    with(binding.settingSelectView.binding) {

                        drasaZaSettingSelectTopBannerContainer.makeVisible()
                        // The default banner is hidden only once a real ad is about to be placed.
                        drasaZaSettingSelectDefaultBanner.makeGone()
                        drasaZaSettingSelectTopBanner.makeVisible()

                        drasaZaSettingSelectTopBanner.apply {

                            removeAllViews() // 기존 광고 컨탠츠 view 제거
                            addView(adView) // 새로운 광고 컨탠츠 view 추가
                        }
                    }
                }
            }
        }
    }

    override fun onAdClicked() {

        activity.binding.settingSelectView.hide()
    }

    override fun onAdClosed() {

        activity.binding.settingSelectView.hide()
    }
}
