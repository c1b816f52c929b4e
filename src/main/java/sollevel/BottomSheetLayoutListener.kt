package sollevel

import android.content.res.Resources
import android.view.ViewTreeObserver
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.support2.UiHelper

class BottomSheetLayoutListener(
    private val recyclerView: RecyclerView,
    private val bottomSheet: SolleVelBottomSheet
) : ViewTreeObserver.OnGlobalLayoutListener {

// Public methods

    override fun onGlobalLayout() {
        // 리사이클러뷰 높이가 0보다 큰 경우에만 처리
        val recyclerViewHeight = recyclerView.height
        // Skips passes made before the list is measured. The listener stays registered until a
        // pass with real height arrives.
        if (recyclerViewHeight <= 0) return

        // 바텀시트 높이 조정
        run {
            // 기본 높이 52dp 에 리사이클러뷰를 제외한 뷰의 높이를 더함
            val context = bottomSheet.binding.root.context
            // The sheet's fixed chrome is 52dp. The heights of all non-list children are added to
            // it.
            var otherViewsHeight = UiHelper.dpToPx(52f, context)

            // 레이아웃의 다른 자식 뷰들(리사이클러뷰 제외)의 높이 합계 계산
            val contentLayout = bottomSheet.binding.aiReportSolleVelProblemBottomSheetMainLayout
            for (childView in contentLayout.children) {
                // 리사이클러뷰는 제외
                if (childView !is RecyclerView) {
                    // 다른 자식 뷰들의 실제 높이 추가
                    otherViewsHeight += childView.height
                }
            }

            // 화면 높이에서 상단 여백과 다른 뷰들의 높이를 뺌
            val totalPaddingPx = UiHelper.dpToPx(16f, bottomSheet.requireContext())
            val systemHeightPx = Resources.getSystem().displayMetrics.heightPixels
            // Example: on a 2000px screen with 40px padding and 300px of other views, the list may
            // be at most 1660px tall.
            val availableHeight = systemHeightPx - totalPaddingPx - otherViewsHeight

            // 리사이클러뷰 높이와 전체 높이 비교 후 조정
            if (recyclerViewHeight > availableHeight) {
                // 리사이클러뷰 높이를 계산된 최대 높이로 설정
                recyclerView.layoutParams.height = availableHeight
                recyclerView.requestLayout()
            }
        }

        // 리사이클러뷰 시작 위치 설정
        run {
            val rv = bottomSheet.binding.aiReportSolleVelProblemBottomSheetRecyclerView
            val layoutManager = rv.layoutManager as LinearLayoutManager

            // 선택된 아이템이 가운데 오도록 스크롤
            val selectedPosition = bottomSheet.adapter.selectedPosition
            val listHeight = rv.height
            // Uses the first laid-out child. An empty list has no child, so its height counts as
            // 0.
            val viewHeight = rv.getChildAt(0)?.height ?: 0
            val context = bottomSheet.binding.root.context
            val itemDecoSpacing = UiHelper.dpToPx(8f, context)
            // Aims to bring the selected item near the middle of the list, taking item height and
            // spacing into account.
            val verticalOffset = (listHeight / 2) - viewHeight - ((layoutManager.childCount * itemDecoSpacing) / 2)
            // With selectedPosition at -1, this requests position -1.
            layoutManager.scrollToPositionWithOffset(selectedPosition, verticalOffset)
        }

        // 이 뷰 트리 옵저버 제거
        recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
