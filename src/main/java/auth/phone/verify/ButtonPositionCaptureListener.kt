package auth.phone.verify

import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.jvm.internal.Ref
import kr.co.jaltabex.zenlevik.view.login.phone.check_phone_number.CheckPhoneNumberActivity

/**
 * 버튼 위치 캡처를 위한 전역 레이아웃 리스너
 *
 * @param positionRef 버튼 y 좌표를 저장할 참조 변수
 * @param activity CheckPhoneNumberActivity 인스턴스
 * @param layout 부모 ConstraintLayout
 */
class ButtonPositionCaptureListener(
    private val positionRef: Ref.FloatRef,
    private val activity: CheckPhoneNumberActivity,
    private val layout: ConstraintLayout
) : ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * The listener reads the position after layout, when the view's y value reflects the current
     * keyboard state.
     */
    override fun onGlobalLayout() {
        positionRef.element = activity.binding.subtitleText.y
        // The listener is removed so it runs only once; otherwise it would fire on every later
        // layout pass.
        layout.viewTreeObserver.removeOnGlobalLayoutListener(this) // 리스너 제거
    }
}
