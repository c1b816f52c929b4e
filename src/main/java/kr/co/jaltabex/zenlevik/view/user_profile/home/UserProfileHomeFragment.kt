/*
 * Runs the title enter animation of the profile home screen and stops it when the screen goes
 * away. startEnterAnimation slides secondText up while it is transparent, makes it opaque, then
 * fades firstText in. The animators sit in nullable fields so that stopAnimations can strip their
 * listeners, cancel them and drop them. Hiding or pausing the fragment goes through stopAnimations
 * and then makeVisible on both texts.
 */
package kr.co.jaltabex.zenlevik.view.user_profile.home

import app.userprofile.home.TitleAnimationEndListener
import app.userprofile.home.collectIsShowTitleAnimationFlow
import app.userprofile.home.collectShowNeedEmailVerifyDialog
import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.activityViewModels
import app.ui.base.BaseFragment
import app.databinding.TwoTextBinding2
import app.support2.UiHelper
import app.text.repeatOnStarted
import app.view2.makeVisible
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.user_profile.UserProfileViewModel

class UserProfileHomeFragment : BaseFragment<TwoTextBinding2>() {
    /**
     * activityViewModels returns the instance scoped to the host activity, so it is shared with
     * anything else in that activity that asks for it.
     */
    val viewModel by activityViewModels<UserProfileViewModel>()

    override val layoutId = R.layout.fragment_user_profile_home

    var slideAnimator: ValueAnimator? = null
    /**
     * After startEnterAnimation this holds the same object as slideAnimator, so cancelling one
     * cancels the other.
     */
    var fadeAnimator: ValueAnimator? = null
    var dropAnimator: ValueAnimator? = null
    /**
     * Private, yet startEnterAnimation can set it because that extension is declared inside this
     * class's companion.
     */
    private var colorAnimator: ValueAnimator? = null


    /**
     * Listeners are removed before cancel because ValueAnimator.cancel also reports
     * onAnimationEnd, which would make secondText opaque and start the firstText fade. Nulling the
     * fields lets the next startEnterAnimation start clean.
     */
    fun stopAnimations() {
        binding.run {
            secondText.clearAnimation()
            firstText.clearAnimation()
        }
        slideAnimator?.apply {
            removeAllListeners()
            cancel()
        }
        dropAnimator?.apply {
            removeAllListeners()
            cancel()
        }
        colorAnimator?.apply {
            removeAllListeners()
            cancel()
        }
        fadeAnimator?.apply {
            removeAllListeners()
            cancel()
        }

        slideAnimator = null
        dropAnimator = null
        colorAnimator = null
        fadeAnimator = null
    }

    /**
     * Goes from UiHelper.dpToPx of 100 down to 0 over 800 ms, slowing near the end. Used as
     * translationY, the text settles at its laid-out place. requireActivity throws if the fragment
     * is detached.
     */
    fun createSlideAnimator(): ValueAnimator {
        return ValueAnimator
            .ofFloat(UiHelper.dpToPx(100f, requireActivity()).toFloat(), 0f)
            .apply {
                duration = 800L
                interpolator = DecelerateInterpolator()
            }
    }

    /**
     * Only the hidden case acts; showing the fragment again changes nothing here.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        if (hidden) {
            stopAnimations()

            binding.apply {
                secondText.makeVisible()
                firstText.makeVisible()
            }
        }
    }


    /**
     * Calls the hidden path directly, before super, to stop the animators; isHidden itself stays
     * unchanged.
     */
    override fun onPause() {
        onHiddenChanged(true)
        super.onPause()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        repeatOnStarted {
            collectShowNeedEmailVerifyDialog()
        }

        repeatOnStarted {
            // Not shown yet: the e-mail check runs, then the enter animation; once it has run, the
            // title and next button show at once.
            collectIsShowTitleAnimationFlow()
        }
    }


    /**
     * Being a member extension, startEnterAnimation needs the companion in scope, either by import
     * or by running inside it.
     */
    companion object {
        /**
         * Timing: the slide waits 200 ms and runs for 800 ms. The fade then starts from the
         * slide's end callback and runs for 800 ms, so firstText is fully opaque about 1800 ms
         * after the call.
         */
        fun UserProfileHomeFragment.startEnterAnimation() {
            slideAnimator = createSlideAnimator()
            colorAnimator = ValueAnimator.ofFloat(0f, 1f).apply { duration = 800L }

            // The started slide animator is also kept as fadeAnimator
            fadeAnimator = slideAnimator?.apply {
                startDelay = 200L

                addUpdateListener { animator ->
                    val value = animator.animatedValue as Float
                    binding.secondText.translationY = value
                }

                // secondText stays transparent through the whole slide and turns opaque only in
                // onAnimationEnd, which a cancel also reaches while listeners are attached.
                addListener(object: Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        binding.secondText.alpha = 0f
                    }
                    override fun onAnimationEnd(animation: Animator) {
                        binding.secondText.alpha = 1f
                    }
                    override fun onAnimationCancel(animation: Animator) {
                    }
                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })

                // Chains the fade to the end of the slide; colorAnimator gets its update and end
                // listeners only here, just before it starts.
                addListener(object: Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }
                    override fun onAnimationEnd(animation: Animator) {
                        // If stopAnimations has already cleared colorAnimator, the fade is
                        // skipped.
                        colorAnimator?.apply {
                            addUpdateListener { animator ->
                                val value = animator.animatedValue as Float
                                binding.firstText.alpha = value
                            }
                            // The end of the fade arms the next button and marks the title shown.
                            addListener(TitleAnimationEndListener(this@startEnterAnimation))
                            start()
                        }
                    }
                    override fun onAnimationCancel(animation: Animator) {
                    }
                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })

                start()
            }
        }
    }
}
