/*
 * Reveals the home title when the animator it listens to starts, then starts the fragment's fade
 * animator with a TitleAlphaListener attached. Each start adds one more listener to that animator,
 * and when fadeAnimator is null only the reveal happens.
 */
package app.userprofile.home

import android.animation.Animator
import app.view2.makeVisible
import kr.co.jaltabex.zenlevik.view.user_profile.home.UserProfileHomeFragment

class TitleFadeStartListener(private val fragment: UserProfileHomeFragment): Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {
        fragment.binding.userProfileHomeTitle.makeVisible()
        fragment.fadeAnimator?.run {
            addUpdateListener(TitleAlphaListener(fragment))
            start()
        }
    }
    override fun onAnimationEnd(animator: Animator) {}
    override fun onAnimationCancel(animator: Animator) {}
    override fun onAnimationRepeat(animator: Animator) {}
}
