/*
 * A no-argument action on the analysis activity. Branch 0 hides progress, drops the ads loader and
 * re-enables interstitial ads. Any other branch clears the selected video, releases the view model
 * and finishes with result 6830.
 */
package app.jalvira.video

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.view.zalvenex.jalvira.loadswingvideoanalysis.JalviRaVideoAnalysisActivity

class ActivityResetOrFinishAction(private val jalviRaVideoAnalysisActivity: JalviRaVideoAnalysisActivity,
                                  private val branch: Int): () -> Unit {
    override fun invoke() {
        with(jalviRaVideoAnalysisActivity) {
            when(branch) {
                0 -> {
                    analysisProgressViewModel.setProgressVisible(false)

                    adsLoader = null

                    isInterstitialAdsDisabled = false
                }

                else -> {
                    val viewModel = jalviRaViewModel
                    // launch does not wait for the coroutine, so release() below can run before
                    // clearSelectedVideo() has completed.
                    viewModel.viewModelScope.launch {
                        viewModel.clearSelectedVideo()
                    }

                    viewModel.release()

                    setResult(6830)

                    finish()
                }
            }
        }
    }
}
