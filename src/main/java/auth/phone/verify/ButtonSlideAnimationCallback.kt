package auth.phone.verify

import android.animation.ValueAnimator
import app.action.AnimatorUpdateDispatcher
import app.login.emailpassword.BottomButtonAnimatorUpdate
import kotlin.jvm.internal.Ref
import kr.co.jaltabex.zenlevik.view.login.phone.check_phone_number.CheckPhoneNumberActivity
import ui.slide.SlideStateListener

/**
 * 키보드 상태 변화에 따른 하단 버튼 애니메이션 콜백
 *
 * @param heightRef 키보드 높이를 저장하는 참조 변수
 * @param activity CheckPhoneNumberActivity 인스턴스
 * @param startOffset 애니메이션 시작값
 * @param endOffset 애니메이션 끝값
 * @param positionRef 버튼 위치를 저장하는 참조 변수
 */
class ButtonSlideAnimationCallback(
    private val heightRef: Ref.IntRef,
    private val activity: CheckPhoneNumberActivity,
    private val startOffset: Int,
    private val endOffset: Int,
    private val positionRef: Ref.FloatRef
) : SlideStateListener {
    /**
     * Both directions use the keyboard height last stored in heightRef, so a stale value produces
     * a wrong travel distance.
     */
    override fun onSlideStateChanged(isOpen: Boolean) {
        when (isOpen) {
            true -> {
                // Opening animates from 0 up to the keyboard height over 100 ms.
                ValueAnimator.ofInt(0, heightRef.element).apply {
                    duration = 100L
                    addUpdateListener(AnimatorUpdateDispatcher(activity, 4))
                }.start()
            }

            false -> {
                // 키보드 내려갈 때 애니메이션 정의
                ValueAnimator.ofInt(heightRef.element, 0).apply {
                    duration = 100L
                    addUpdateListener(
                        BottomButtonAnimatorUpdate(
                            activity,
                            startOffset,
                            endOffset,
                            positionRef,
                            1
                        )
                    )
                }.start()

                // The input is told the keyboard has closed right after the animation starts, not
                // when it ends.
                activity.binding.input.onKeyboardHidden()
            }
        }
    }
}
