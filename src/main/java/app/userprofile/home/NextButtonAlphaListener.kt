/*
 * Copies the fade animator's float value into the next button's alpha. It skips updates while the
 * fragment is not visible, so the binding is not touched then.
 */
package app.userprofile.home

import android.animation.ValueAnimator
import kr.co.jaltabex.zenlevik.view.user_profile.home.UserProfileHomeFragment

class NextButtonAlphaListener(private val fragment: UserProfileHomeFragment): ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        if (!fragment.isVisible) return
        val alpha = animation.animatedValue as Float
        fragment.binding.userProfileHomeNext.alpha = alpha
    }
}
