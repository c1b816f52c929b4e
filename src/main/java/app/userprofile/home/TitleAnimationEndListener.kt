/*
 * Finishes the entrance sequence when the slide animator ends: the next button gets its click
 * dispatch and the view model's dialog-visibility state becomes true. Android animators also
 * report end after a cancel, so this runs then too.
 */
package app.userprofile.home

import android.animation.Animator
import app.click.DispatchClickListener
import kr.co.jaltabex.zenlevik.view.user_profile.home.UserProfileHomeFragment

class TitleAnimationEndListener(private val fragment: UserProfileHomeFragment): Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {}
    override fun onAnimationEnd(animator: Animator) {
        fragment.binding.userProfileHomeNext.setOnClickListener(DispatchClickListener(fragment, 4))
        fragment.viewModel.isVisibleDialogState.value = true
    }
    override fun onAnimationCancel(animator: Animator) {}
    override fun onAnimationRepeat(animator: Animator) {}
}
