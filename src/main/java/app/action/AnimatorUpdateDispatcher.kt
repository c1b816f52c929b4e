/*
 * Routes each frame of a ValueAnimator to one of several screens, picked by an integer kind, and
 * writes the animated value into one of that screen's views. The caller pairs a target with a
 * kind. The target's type and the animator's value type must match the chosen branch, or a
 * ClassCastException is thrown on the first frame. Kinds 0, 3, 4 and 8 read an Int, and every
 * other kind reads a Float. Kinds outside 0 to 9 fall through to the interstitial branch.
 */
package app.action

import kr.co.jaltabex.zenlevik.view.ai_report.report_content.full_swing.AiReportFullSwingFragment
import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.ProfileCardBinding
import app.dialog.BaseDialogFragment
import app.support2.CommonUtils
import app.view2.makeVisible
import kr.co.jaltabex.zenlevik.view.common.ads.zenlevik.DefaultInterstitialView
import kr.co.jaltabex.zenlevik.view.login.LoginActivity
import kr.co.jaltabex.zenlevik.view.login.email.password.LoginWithEmailPasswordActivity
import kr.co.jaltabex.zenlevik.view.login.phone.check_phone_number.CheckPhoneNumberActivity
import kr.co.jaltabex.zenlevik.view.practice.common.record.ValriTixActivity
import kr.co.jaltabex.zenlevik.view.splash.SplashScreenActivity
import kr.co.jaltabex.zenlevik.view.user_profile.home.UserProfileHomeFragment

class AnimatorUpdateDispatcher(
    private val target: Any,
    private val kind: Int,
) : ValueAnimator.AnimatorUpdateListener {

    /**
     * The target and the value are cast again on every frame, so a wrong pairing fails at once,
     * not only at the end.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> (target as AiReportFullSwingFragment).apply {
                // The Int is used as a packed colour, so the animator must produce colour ints,
                // not a 0 to 1 fraction.
                val color = ColorStateList.valueOf(animation.animatedValue as Int)
                // The seek bar's progress colour follows the animated colour.
                binding.aiReportFullSwingSeekBar.progressTintList = color
            }


            1 -> (target as LoginActivity).apply {
                // 타겟 액티비티의 getBinding() 메소드 호출, animation에서 애니메이션 값(Float) 가져오기, binding.imageLogo의 translationX 값을 업데이트
                val b = binding
                b.imageLogo.translationX = (animation.animatedValue as Float)
            }

            2 -> (target as SplashScreenActivity).apply {
                // 타겟 액티비티의 getBinding() 메소드 호출, animation에서 애니메이션 값(Float) 가져오기, binding.imageIcon의 알파 값을 업데이트
                val b = binding
                b.imageIcon.alpha = (animation.animatedValue as Float)
            }

            3 -> (target as LoginWithEmailPasswordActivity).apply {
                val b = binding
                val v = b.rootLayout
                val params = v.layoutParams as ConstraintLayout.LayoutParams
                // Clearing the margins on each frame leaves translationY as the only offset.
                params.setMargins(0, 0, 0, 0)
                val value = animation.animatedValue as Int
                // The value is negated so the layout moves up: an animated 120 gives a
                // translationY of -120f.
                v.translationY = -value.toFloat()
                v.requestLayout()
                // Both backgrounds are set again on every frame, not just once.
                b.signUpButton.setBackgroundResource(2131232255)
                b.valueText.setBackgroundResource(2131232255)
            }

            4 -> (target as CheckPhoneNumberActivity).apply {
                val b = binding
                val sub = b.subtitleText
                val lp = sub.layoutParams as ConstraintLayout.LayoutParams
                // Same pattern as kind 3, applied to the subtitle alone.
                lp.setMargins(0, 0, 0, 0)

                val y = animation.animatedValue as Int

                sub.translationY = -y.toFloat()


                sub.setBackgroundResource(2131232255)

                sub.requestLayout()


            }

            5 -> (target as BaseDialogFragment).apply {
                // 오버레이 뷰 알파 업데이트
                contentView.alpha = (animation.animatedValue as Float)
            }

            6 -> (target as ValriTixActivity).apply {
                // The equality check below uses this rounded value, not the raw fraction.
                val progress = CommonUtils.roundFloatToThree(animation.animatedValue as Float)

                // Progress 0 gives the posture view 0.5 and the navigation 0.5, and progress 1
                // gives 1 and 0, so the two views cross-fade.
                binding.postureSettingView.alpha = 0.5f + progress * 0.5f
                // Once the navigation alpha is 0, it is no longer written.
                if (binding.navigation.alpha != 0f) {
                    binding.navigation.alpha = 0.5f - progress * 0.5f
                }

                // This can run on more than one frame if the value stays at 1.
                if (progress == 1f) {
                    val b = binding.postureSettingView.binding
                    b.contentLayout.makeVisible()
                }
            }

            7 -> (target as UserProfileHomeFragment).apply {

                // The Float is used directly as a pixel offset.
                binding.secondText.translationY = (animation.animatedValue as Float)
            }

            8 ->{
                (target as View).setBackgroundColor(animation.animatedValue as Int)
            }

            9 -> {
                // The target here is a binding, not a view or a screen.
                val b = (target as ProfileCardBinding)
                val v = animation.animatedValue as Float
                b.statsRow.alpha = v
            }

            else -> { // 10
                (target as DefaultInterstitialView).run {
                    // alpha 값 업데이트
                    alpha = animation.animatedValue as Float
                }
            }
        }
    }
}
