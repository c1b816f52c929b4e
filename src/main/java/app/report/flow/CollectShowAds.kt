/*
 * Reacts to ShowAds events on the shared view model's compare flow by showing an interstitial ad.
 * Nothing happens when metadataViewModel.isReady is true or the event is not visible. Without a
 * network, a default interstitial with animation is shown instead. Otherwise, if the activity is
 * not paused, a new InterstitialManager is built on the activity's lifecycle scope and stored on
 * the activity. Where consent is required, the listener's onAdClicked runs; in every other case a
 * request is launched on the main dispatcher.
 */
package app.report.flow

import kotlinx.coroutines.flow.filterIsInstance
import androidx.lifecycle.lifecycleScope
import app.ads.admob.AdmobConfig
import ads.InterstitialManager
import ads.requestAd
import app.support2.NetworkUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.view.ai_report.main.ReportActivity
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun ReportActivity.collectShowAds() {
    sharedViewModel.compareFlow.filterIsInstance<ReportViewModel.ReportEvent.ShowAds>().collect(ShowAdsCollector(this))
}

private class ShowAdsCollector(
    private val activity: ReportActivity,
) : FlowCollector<ReportViewModel.ReportEvent.ShowAds> {
    override suspend fun emit(value: ReportViewModel.ReportEvent.ShowAds) {
        if (activity.metadataViewModel.isReady) return

        // Events with isVisible false are ignored.
        if (value.isVisible) {
            if (!ZenleVikApp.AppHelper.isNetworkAvailable()) {
                activity.showDefaultInterstitialWithAnimation()
                return
            }

            if (!activity.metadataViewModel.isReady) {
                // isPaused stays true from an ad's impression until its dismissal, so no second
                // manager is built while an ad is on screen.
                if (!activity.isPaused) {
                    val listener = InterstitialAdListener(activity)
                    val adUnitId = activity.getString(R.string.admob_inter_id)
                    val config = AdmobConfig(
                        context = activity,
                        adUnitId = adUnitId,
                        scope = activity.lifecycleScope,
                    )
                    val newManager = InterstitialManager(
                        adConfig = config,
                        callback = listener,
                    )

                    // Callbacks are set before the manager is stored or asked to load, so no early
                    // event is lost.
                    // An ad on screen pauses the report (action 1); its dismissal lets it run again.
                    newManager.impressionCallback = ReportActivityAction(1, activity)
                    newManager.dismissCallback = { activity.isPaused = false }

                    // Replaces any manager the activity already held.
                    activity.interstitialManager = newManager

                    // Where ads need consent (restricted region), the listener's onAdClicked runs
                    // directly and no request is made.
                    if (NetworkUtils.isConsentRequired(config.context)) {
                        listener.onAdClicked()
                    } else {
                        // Reset before the request, so this manager starts with no earlier retries
                        // counted.
                        newManager.retryCount = 0
                        config.scope.launch(Dispatchers.Main) {
                            requestAd(newManager)
                        }
                    }
                }
            }
        }
    }
}
