package app.di.support

import androidx.activity.OnBackPressedCallback

/** 스플래시 화면에서 뒤로 가기를 막는 no-op 콜백. */
class BackPressCallback(enabled: Boolean) : OnBackPressedCallback(enabled) {
    /**
     * While this callback is enabled, the back press is taken here and nothing happens.
     */
    override fun handleOnBackPressed() { /* 뒤로 가기 입력을 무시한다 */ }
}
