/*
 * Copies the fade animator's float value into the home title's alpha on each frame; unlike the
 * next-button listener, it has no visibility check.
 */
package app.userprofile.home

import android.animation.ValueAnimator
import kr.co.jaltabex.zenlevik.view.user_profile.home.UserProfileHomeFragment

class TitleAlphaListener(private val fragment: UserProfileHomeFragment): ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val alpha = animation.animatedValue as Float
        fragment.binding.userProfileHomeTitle.alpha = alpha
    }
}
