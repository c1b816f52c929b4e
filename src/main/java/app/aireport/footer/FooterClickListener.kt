package app.aireport.footer

import android.view.View
import androidx.lifecycle.viewModelScope
import app.report.flow.BackPressedCoroutine
import kotlinx.coroutines.launch

/**
 * 푸터 버튼 클릭 리스너 구현 클래스
 *
 * @property fragment 부모 프래그먼트
 * @property actionId 버튼 액션 타입 (0: 뒤로가기, 그 외: 스윙 다시하기/공유하기)
 */
internal class FooterClickListener(
    private val fragment: AiReportFooterFragment,
    private val actionId: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (actionId) {
            // Action 0 is back navigation. onBackPressed runs inside the view model's scope, so it
            // is tied to the view model's lifetime and not the view's.
            0 -> {
                val footerViewModel = fragment.footerViewModel
                footerViewModel.viewModelScope.launch {
                    BackPressedCoroutine(footerViewModel).run()
                }
            }

            else -> {
                // Any non-zero action either restarts the swing or shares, depending on the
                // swing-again mode. Sharing here is immediate, unlike the share-pressed event,
                // which passes true.
                if (fragment.metadataViewModel.hasSampleSwingId()) {
                    fragment.footerViewModel.onSwingAgain()
                } else {
                    fragment.requestShare(shouldPerformDelayedAction = false)
                }
            }
        }
    }
}
