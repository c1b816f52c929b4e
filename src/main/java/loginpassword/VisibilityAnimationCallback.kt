package loginpassword

import android.animation.ValueAnimator
import keyboardevent.KeyboardVisibilityListener
import kotlin.jvm.internal.Ref
import kr.co.jaltabex.zenlevik.view.login.phone.password.LoginWithPhonePasswordActivity
import login.ButtonMarginAnimator
import app.di.activity.UiAnimationListener

/**
 * 키보드 가시성 변화에 따른 애니메이션을 처리하는 콜백 클래스
 *
 * 키보드 가시성 변화 이벤트를 전달받아
 * 적절한 애니메이션을 실행한다.
 *
 * @param heightHolder 키보드 높이를 저장한 참조 객체
 * @param activity UI 업데이트를 수행할 LoginWithPhonePasswordActivity 인스턴스
 * @param baseOffset 여백 복원 애니메이션에 전달할 기준 값
 * @param position 여백 복원 애니메이션에 전달할 위치 값
 * @param yHolder Y 좌표를 저장하는 참조 객체
 */
class VisibilityAnimationCallback(
    private val heightHolder: Ref.IntRef,
    private val activity: LoginWithPhonePasswordActivity,
    private val baseOffset: Int,
    private val position: Int,
    private val yHolder: Ref.FloatRef
) : KeyboardVisibilityListener {

    /**
     * 가시성 변화 시 호출되는 콜백 메소드
     *
     * 레이아웃이 보이게 될 때는 하단 여백을 키보드 높이만큼 확장시키는 애니메이션을,
     * 숨겨질 때는 하단 여백을 원래 위치로 축소시키는 애니메이션을 실행한다.
     *
     * @param isVisible 레이아웃 가시성 상태 (true: 키보드 표시, false: 키보드 숨김)
     */
    override fun onVisibilityChanged(isVisible: Boolean) {
        if (isVisible) {
            // 키보드 표시 시: 하단 여백을 키보드 높이만큼 늘림
            val animator = ValueAnimator.ofInt(0, heightHolder.element)
            // Both directions use a 100 ms duration so showing and hiding feel the same.
            animator.duration = 100
            animator.addUpdateListener(UiAnimationListener(activity, 5))
            animator.start()

        } else {
            // 키보드 숨김 시: 하단 여백을 원래 크기로 복원
            val animator = ValueAnimator.ofInt(heightHolder.element, 0)
            animator.duration = 100
            animator.addUpdateListener(
                ButtonMarginAnimator(
                    activity = activity,
                    sideMargin = baseOffset,
                    bottomMargin = position,
                    originY = yHolder,
                    mode = 3
                )
            )
            // The reverse run is applied by ButtonMarginAnimator using baseOffset, position and
            // the Y captured in yHolder.
            animator.start()
            
            // 비밀번호 입력 필드 상태 초기화
            activity.binding.secondaryInput.resetState()
        }
    }
}
