package loginpassword

import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import keyboard.KeyboardHeightObserver
import kotlin.jvm.internal.Ref
import kr.co.jaltabex.zenlevik.view.login.phone.password.LoginWithPhonePasswordActivity

/**
 * 키보드 높이 변화 감지 리스너
 * 
 * 키보드의 높이 변화를 감지하고 UI 요소의 위치를 조정하기 위한 리스너
 * 
 * @param heightHolder 키보드 높이를 저장할 참조 객체
 * @param layout 레이아웃 변화를 감지할 ConstraintLayout
 * @param yHolder 하단 레이아웃의 Y 좌표를 저장할 참조 객체
 * @param activity UI 업데이트를 수행할 LoginWithPhonePasswordActivity 인스턴스
 */
class KeyboardHeightListener(
    private val heightHolder: Ref.IntRef,
    private val layout: ConstraintLayout,
    private val yHolder: Ref.FloatRef,
    private val activity: LoginWithPhonePasswordActivity
) : KeyboardHeightObserver {
    
    /**
     * 키보드 높이가 변경되었을 때 호출되는 함수
     * 
     * 키보드 높이를 저장하고 하단 레이아웃의 위치 변화를 감지하는 리스너를 등록한다.
     * 
     * @param height 변경된 키보드의 높이 (픽셀 단위)
     */
    override fun onKeyboardHeightChanged(height: Int) {
        // Height is stored for VisibilityAnimationCallback, which uses it as the end value of its
        // animation.
        heightHolder.element = height
        // Each height change adds a new one-shot listener, so the Y value is read after the next
        // layout pass, once the new position applies.
        layout.viewTreeObserver.addOnGlobalLayoutListener(
            ViewYCaptureListener(
                yHolder = yHolder,
                activity = activity,
                layout = layout
            )
        )
    }

    /**
     * 뷰의 레이아웃 변화를 감지하고 하단 레이아웃의 Y 좌표를 캡처하는 리스너
     * 
     * 레이아웃이 변경될 때 하단 레이아웃의 Y 좌표를 저장하고,
     * 작업 완료 후에는 자신을 제거하여 불필요한 호출을 방지한다.
     * 
     * @param yHolder 하단 레이아웃의 Y 좌표를 저장할 참조 객체
     * @param activity 하단 레이아웃에 접근하기 위한 LoginWithPhonePasswordActivity 인스턴스
     * @param layout 이벤트 리스너를 제거하기 위한 ConstraintLayout
     */
    class ViewYCaptureListener(
        private val yHolder: Ref.FloatRef,
        private val activity: LoginWithPhonePasswordActivity,
        private val layout: ConstraintLayout
    ) : ViewTreeObserver.OnGlobalLayoutListener {
        
        /**
         * 글로벌 레이아웃 변경 감지 시 호출되는 함수
         * 
         * 하단 레이아웃의 Y 좌표를 저장하고 리스너를 제거한다.
         */
        override fun onGlobalLayout() {
            // Reads bottomLayout.y after layout, so the value reflects the position after the
            // keyboard change.
            yHolder.element = activity.binding.bottomLayout.y
            // Removing itself keeps later layout passes from overwriting the stored Y and stops
            // listeners from piling up.
            layout.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }
}
