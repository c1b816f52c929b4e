/*
 * Animator listener for the record screen. When its animation ends, it hides the overlay, and only
 * while the analysis state is FIND_ADDRESS it makes the overlay text blink.
 */
package drasaza.coroutines

import analysis.AnalysisType
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import app.view2.makeVisible
import kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main.DrasaZaActivity

class DrasaZaAnimatorListener(
        private val activity: DrasaZaActivity
    ) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}

        override fun onAnimationEnd(animation: Animator) {
            activity.run {
                hideOverlayView()

                // 주소찾기 상태일 때만 안내 텍스트를 깜빡이게 함
                if(analysisState != AnalysisType.FIND_ADDRESS) return
                binding.run {
                    overlayText.run {
                        clearAnimation()
                        makeVisible()
                        // 페이드 인
                        val fadeIn = ObjectAnimator.ofFloat(this, "alpha", 0f, 1f).apply {
                            duration = 1000
                            // With INFINITE repeats the blink never ends by itself, so the update
                            // listener below is the only thing that stops it here.
                            repeatCount = ValueAnimator.INFINITE
                            repeatMode = ValueAnimator.REVERSE
                        }

                        // 주소찾기 상태가 끝나면 깜빡임도 멈춤
                        AnimatorSet().apply {
                            play(fadeIn)
                            // The state is checked on every animation frame, so the blink is
                            // cancelled on the first frame after the state leaves FIND_ADDRESS.
                            fadeIn.addUpdateListener { if (analysisState != AnalysisType.FIND_ADDRESS) cancel() }
                        }.start()
                    }
                }
            }
        }

        override fun onAnimationCancel(animation: Animator) {}

        override fun onAnimationRepeat(animation: Animator) {}
    }
