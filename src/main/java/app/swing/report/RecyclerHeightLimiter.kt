package app.swing.report

import android.content.res.Resources
import android.view.ViewTreeObserver
import androidx.core.view.iterator
import androidx.recyclerview.widget.RecyclerView
import app.support2.UiHelper

/**
 * 리스트 아이템 개수에 관계없이 최대한 리스트를 표시하도록 해주는 리스너
 */
class RecyclerHeightLimiter(
    private val recyclerView: RecyclerView,
    private val fragment: SwingAbnormalityBottomSheet
) : ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Caps the list height once, after the first layout where the list has a real height.
     */
    override fun onGlobalLayout() {
        val recyclerHeight = recyclerView.height
        // A zero height means layout has not happened yet; the listener stays registered and
        // retries on the next pass.
        if (recyclerHeight <= 0) return

        // Context, Resources 접근
        val context = fragment.binding.root.context
        // System resources give the full display height, not the window height.
        val resources = Resources.getSystem()

        // 기타 UI 요소의 높이 합산
        var fixedHeight = UiHelper.dpToPx(96f, context)

        // Sums every non-list child of the root layout on top of the 96dp base.
        fragment.binding.swingAbnormalityBottomSheetRootLayout.iterator().forEach { child ->
            if (child !is RecyclerView) {
                fixedHeight += child.height
            }
        }

        // 디바이스의 최대 사용 가능 높이 계산
        val screenHeight = resources.displayMetrics.heightPixels
        val bottomMargin = UiHelper.dpToPx(16f, fragment.requireContext())
        // For example, 2400px screen, 48px margin and 600px fixed give 1752px available.
        val availableHeight = screenHeight - bottomMargin - fixedHeight

        // 최대값 넘었을 경우 height 재설정
        if (recyclerHeight > availableHeight) {
            // The height is only shrunk, never grown, so short lists keep their wrapped height.
            recyclerView.layoutParams.height = availableHeight
            recyclerView.requestLayout()

        }

        // 리스너 해제
        recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
