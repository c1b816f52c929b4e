/*
 * Chains the second stage of the home title entrance. When the animator it listens to ends, it
 * builds the slide and fade animators, stores them on the fragment and starts the slide. The slide
 * moves the title, and its listeners fade in the next button and finish the sequence.
 */
package app.userprofile.home

import android.animation.Animator
import android.animation.ValueAnimator
import kr.co.jaltabex.zenlevik.view.user_profile.home.UserProfileHomeFragment

class AnimatorChainListener(private val fragment: UserProfileHomeFragment): Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {}
    override fun onAnimationEnd(animator: Animator) {
        fragment.slideAnimator = fragment.createSlideAnimator()
        // A fresh fade animator replaces any earlier one, so update listeners added to the old one
        // do not carry over.
        fragment.fadeAnimator = ValueAnimator.ofFloat(0f, 1f).apply { duration = 800 }
        // dropAnimator and slideAnimator end up referring to the same animator.
        fragment.dropAnimator = fragment.slideAnimator?.apply {
            startDelay = 400 // 이전 애니메이션 종료 후 400ms 뒤 시작

            addUpdateListener {
                fragment.binding.userProfileHomeTitle.translationY = it.animatedValue as Float
            }

            addListener(NextButtonFadeStartListener(fragment))
            addListener(TitleAnimationEndListener(fragment))
            start()
        }
    }
    override fun onAnimationCancel(animator: Animator) {}
    override fun onAnimationRepeat(animator: Animator) {}
}
