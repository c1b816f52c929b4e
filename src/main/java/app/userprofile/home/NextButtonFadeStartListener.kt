/*
 * Listens to the slide animator. As the slide starts, it reveals the next button and starts the
 * shared fade animator with an alpha listener for that button. When fadeAnimator is null, only the
 * reveal happens.
 */
package app.userprofile.home

import android.animation.Animator
import app.view2.makeVisible
import kr.co.jaltabex.zenlevik.view.user_profile.home.UserProfileHomeFragment

class NextButtonFadeStartListener(private val fragment: UserProfileHomeFragment): Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {
        fragment.binding.userProfileHomeNext.makeVisible()
        fragment.fadeAnimator?.run {
            addUpdateListener(NextButtonAlphaListener(fragment))
            start()
        }
    }
    override fun onAnimationEnd(animator: Animator) {}
    override fun onAnimationCancel(animator: Animator) {}
    override fun onAnimationRepeat(animator: Animator) {}
}
