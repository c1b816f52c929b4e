/*
 * Passes each frame of a ValueAnimator to one target, chosen by branch. The animated value is cast
 * to Float in branches 0, 1 and 5 and in the fallback, and to Int in branch 4. The animator
 * therefore has to produce that value type, or the cast throws. Branch 3 accepts any value and
 * uses 0 when it is not an Int. Branch 2, and any other unlisted number, takes the fallback, which
 * fades the interstitial ad view.
 */
package drasaza.coroutines

import android.animation.ValueAnimator
import kr.co.jaltabex.zenlevik.util.ui.gf.segment.GFSegmentedButtonTabLayout
import kr.co.jaltabex.zenlevik.view.ai_report.config.view.SolleVelScoreBarGraph
import kr.co.jaltabex.zenlevik.view.zalvenex.jalvira.loadswingvideoanalysis.JalviRaVideoAnalysisActivity
import kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main.DrasaZaActivity
import kr.co.jaltabex.zenlevik.view.login.LoginActivity
import kr.co.jaltabex.zenlevik.view.practice.ixrato.feedback.PracticeIxraToFeedbackActivity
import app.support2.CommonUtils
import app.view2.makeGone
import app.view2.makeVisible

class ValueAnimatorListener(
    val target: Any,
    val branch: Int,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(value: ValueAnimator) {
        when (branch) {
            0 -> {
                (target as DrasaZaActivity).run {
                    val fraction = CommonUtils.roundFloatToThree(value.animatedValue as Float)
                    // The settings view's alpha goes from 0.5 at fraction 0 to 1.0 at fraction 1.
                    // For example, 0.4 gives 0.7.
                    binding.settingSelectView.alpha = fraction * 0.5f + 0.5f
                    if (binding.chartLayout.alpha != 0f) {
                        // The controls fade the opposite way, from 0.5 down to 0, so 0.4 gives
                        // 0.3. This happens only while the chart layout is not fully transparent.
                        setControlsAlpha(0.5f - fraction * 0.5f)
                    }
                    // The main container is shown only on a frame whose rounded fraction equals
                    // exactly 1.0.
                    if (fraction == 1.0f) {
                        binding.settingSelectView.binding.containerMain.makeVisible()
                    }
                }
            }

            1 -> (target as LoginActivity).run {
                // The body alpha follows the animated Float directly.
                binding.layoutBody.alpha = value.animatedValue as Float
            }

            3 -> (target as GFSegmentedButtonTabLayout).run {
                this.selectedIndex = value.animatedValue as? Int ?: 0
                invalidate()
            }

            // With both flags set, the partial bar shows the value and the full bar is hidden.
            // With only the chart flag, the full bar shows the value instead. With no chart flag,
            // the frame changes nothing.
            4 -> (target as PracticeIxraToFeedbackActivity).run {
                val progressValue = value.animatedValue as Int
                val progressBar = binding.practiceIxraToFeedbackChartViewProgress
                val fullProgress = binding.practiceIxraToFeedbackChartViewFullProgress
                when {
                    hasChartAnimation && hasDetailAnimation -> {
                        progressBar.run {
                            makeVisible()
                            progress = progressValue
                        }
                        fullProgress.makeGone()
                    }

                    hasChartAnimation -> {
                        progressBar.makeGone()
                        fullProgress.run {
                            makeVisible()
                            progress = progressValue
                            // onProgressFilled fires only on a frame where the value equals the
                            // full bar's max.
                            if (max == progressValue) {
                                feedbackFlowViewModel.onProgressFilled()
                            }
                        }
                    }
                }
            }

            5 -> (target as SolleVelScoreBarGraph).run {
                // The score is set from the Float, and invalidate() requests a redraw with the new
                // value.
                problemScore = value.animatedValue as Float
                invalidate()
            }

            else -> (target as JalviRaVideoAnalysisActivity).binding.interstitialAd.run {
                // The interstitial ad view's alpha follows the animated Float directly.
                alpha = value.animatedValue as Float
            }
        }
    }
}
