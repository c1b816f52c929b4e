/*
 * Makes the activity's loginButtonLayout visible when the attached animator starts; end, cancel
 * and repeat do nothing, so a cancelled animation leaves the layout shown.
 */
package app.di.activity

import android.animation.Animator
import app.databinding.MainLayoutBinding
import app.view2.makeVisible
import kr.co.jaltabex.zenlevik.view.login.LoginActivity

/**
 * Shows the login button layout once the animation starts.
 */
class LoginAnimatorListener(private val activity: LoginActivity) : Animator.AnimatorListener {

    override fun onAnimationStart(p0: Animator) =
        activity.binding.loginButtonLayout.makeVisible()
    override fun onAnimationEnd(p0: Animator) {}
    override fun onAnimationCancel(p0: Animator) {}
    override fun onAnimationRepeat(p0: Animator) {}
}
