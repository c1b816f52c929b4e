/*
 * Drives one screen element from a ValueAnimator, with an integer kind choosing the element. The
 * target is passed in untyped, and on each frame it is cast to the type that the kind expects. The
 * animated value then goes into a translation, alpha, tint, background or selected index. The
 * value's type depends on the kind: Float for 0, 6, 9 and 11, and Int for the others, except that
 * 10 accepts a non-Int. A wrong target or value type throws ClassCastException on the first frame.
 * Any kind without a branch, including 4 and 7, goes to the GFTextView branch.
 */
package app.di.activity

import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.TwoTextBinding2
import app.support2.CommonUtils
import app.view2.makeVisible
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView
import kr.co.jaltabex.zenlevik.util.ui.gf.GFToggleButton
import kr.co.jaltabex.zenlevik.util.ui.gf.segment.GFSegmentedButtonTabLayout
import kr.co.jaltabex.zenlevik.view.ai_report.main.ReportActivity
import kr.co.jaltabex.zenlevik.view.common.ads.zenlevik.DefaultInterstitialView
import kr.co.jaltabex.zenlevik.view.login.LoginActivity
import kr.co.jaltabex.zenlevik.view.login.email.LoginWithEmailActivity
import kr.co.jaltabex.zenlevik.view.login.email.password.find_password.LoginWithEmailFindPasswordActivity
import kr.co.jaltabex.zenlevik.view.login.phone.LoginWithPhoneActivity
import kr.co.jaltabex.zenlevik.view.login.phone.password.LoginWithPhonePasswordActivity
import kr.co.jaltabex.zenlevik.view.practice.common.record.ValriTixActivity
import kr.co.jaltabex.zenlevik.view.user_profile.home.UserProfileHomeFragment

/**
 * `translationY`, `alpha`, 배경색 등을 애니메이션 값에 맞춰 갱신하는 리스너.
 *
 * `target`을 [kind]에 따라 적절한 타입으로 캐스팅해 각 UI를 업데이트합니다.
 */
class UiAnimationListener(private val target: Any, private val kind: Int) : ValueAnimator.AnimatorUpdateListener {

    /**
     * The kind is fixed at construction, so a listener takes the same branch on every frame.
     */
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (kind) {
            // 로그인 화면 레이아웃의 translationY 애니메이션
            0 -> {
                // The animated Float is used directly as the left layout's vertical offset in
                // pixels.
                val value = animator.animatedValue as Float
                val view = (target as LoginActivity).binding.layoutLeft
                view.translationY = value
            }

            // 이메일 로그인 화면 타이틀 레이아웃 translationY 및 배경 리소스 적용
            1 -> {
                val binding = (target as LoginWithEmailActivity).binding
                val params = binding.titleText.layoutParams as ConstraintLayout.LayoutParams
                // Clearing the title margins leaves translationY as the only offset. The Int value
                // is negated, so an animated value of 40 moves the title 40 px up.
                params.setMargins(0, 0, 0, 0)

                binding.titleText.translationY = -(animator.animatedValue as Int).toFloat()
                binding.titleText.setBackgroundResource(R.drawable.rect_radius27_white)
                // requestLayout is what applies the margins that were changed in place above;
                // setting translationY alone would not need it.
                binding.titleText.requestLayout()
            }

            // 비밀번호 찾기 화면 타이틀 translationY 및 배경 전환
            2 -> {
                val binding = (target as LoginWithEmailFindPasswordActivity).binding
                val params = binding.titleText.layoutParams as ConstraintLayout.LayoutParams
                // This is the same margin reset, upward shift and white rounded background as kind
                // 1, applied to the find-password title.
                params.setMargins(0, 0, 0, 0)

                binding.titleText.translationY = -(animator.animatedValue as Int).toFloat()
                binding.titleText.setBackgroundResource(R.drawable.rect_radius27_white)
                binding.titleText.requestLayout()
            }

            // 전화번호 로그인 화면 타이틀 translationY 및 배경 전환
            3 -> {
                val binding = (target as LoginWithPhoneActivity).binding
                val params = binding.titleText.layoutParams as ConstraintLayout.LayoutParams
                // This is the same margin reset, upward shift and white rounded background as kind
                // 1, applied to the phone login title.
                params.setMargins(0, 0, 0, 0)

                binding.titleText.translationY = -(animator.animatedValue as Int).toFloat()
                binding.titleText.setBackgroundResource(R.drawable.rect_radius27_white)
                binding.titleText.requestLayout()
            }


            // 하단 레이아웃 translationY 및 배경 변경
            5 -> {
                val binding = (target as LoginWithPhonePasswordActivity).binding
                val params = binding.bottomLayout.layoutParams as ConstraintLayout.LayoutParams
                // Here the bottom layout moves up by the animated Int, and both value fields get
                // the white rounded background.
                params.setMargins(0, 0, 0, 0)

                binding.bottomLayout.translationY = -(animator.animatedValue as Int).toFloat()
                binding.bottomLayout.requestLayout()

                binding.valueOne.setBackgroundResource(R.drawable.rect_radius27_white)
                binding.valueTwo.setBackgroundResource(R.drawable.rect_radius27_white)
            }

            6 -> {
                val value = animator.animatedValue as Float
                val fraction = CommonUtils.roundFloatToThree(value)
                val activity = target as ValriTixActivity

                val binding = activity.binding
                // The tempo view brightens while the header fades. At fraction 0.4 the tempo view
                // alpha is 0.7 and the header alpha is 0.3; at fraction 1 they are 1 and 0.
                binding.tempoSettingView.alpha = 0.5f + (fraction * 0.5f)
                activity.setHeaderAlpha(0.5f - (fraction * 0.5f))

                if(activity.binding.navigation.alpha != 0f)
                    activity.setHeaderAlpha(0.5f - (fraction * 0.5f))

                // The tip layout is made visible only when the rounded fraction equals exactly 1f.
                if(fraction == 1f) {
                    val tipView = activity.binding.tempoSettingView.binding.ixraToRecordSettingSelectContentLayout
                    tipView.makeVisible()
                }

            }


            8 -> {
                val button = target as GFToggleButton
                val animatedValue = animator.animatedValue as Int
                // Only a toggle that is on takes the animated colour. A toggle that is off is
                // tinted gf_gray on every frame, so the animation shows no change while it is off.
                val backgroundTint = if (button.isOn) {
                    ColorStateList.valueOf(animatedValue)
                } else {
                    ColorStateList.valueOf(button.context.getColor(R.color.gf_gray))
                }
                button.binding.layout.backgroundTintList = backgroundTint
            }

            9 -> {
                // The fragment's binding must be a TwoTextBinding2, or this cast throws.
                val binding = (target as UserProfileHomeFragment).binding as TwoTextBinding2
                val value = animator.animatedValue as Float
                binding.firstText.translationY = value
            }

            10 -> {
                val layout = target as GFSegmentedButtonTabLayout
                // A non-Int value selects index 0 instead of throwing. invalidate then redraws the
                // tabs for the new selection.
                val index = animator.animatedValue as? Int ?: 0
                layout.selectedIndex = index
                layout.invalidate()
            }

            11 -> {
                val view = target as DefaultInterstitialView
                val value = animator.animatedValue as Float
                // The animated Float goes straight into the interstitial view's alpha.
                view.alpha = value
            }

            else -> {
                val view = target as GFTextView
                // The animated Int is treated as a packed ARGB colour for the text view's
                // background.
                view.setBackgroundColor(animator.animatedValue as Int)
            }
        }
    }
}
