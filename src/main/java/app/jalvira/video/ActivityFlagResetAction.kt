/*
 * A no-argument action that applies one change to the analysis activity, chosen by branch: 0
 * disables interstitial ads, 1 clears sessionCallback, 2 finishes, any other value hides the
 * progress fragment.
 */
package app.jalvira.video

import kr.co.jaltabex.zenlevik.view.zalvenex.jalvira.loadswingvideoanalysis.JalviRaVideoAnalysisActivity

class ActivityFlagResetAction(private val jalviRaVideoAnalysisActivity: JalviRaVideoAnalysisActivity,
                              private val branch: Int): () -> Unit {
    override fun invoke() {
        with(jalviRaVideoAnalysisActivity) {
            when(branch) {
                0 -> isInterstitialAdsDisabled = true
                1 -> sessionCallback = null
                2 -> finish()
                else -> hideProgressFragment()
            }
        }
    }
}
