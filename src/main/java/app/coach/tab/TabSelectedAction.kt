/*
 * Runs when a trapezoid tab is picked. It marks the tab active, posts a smooth scroll toward it,
 * then synchronously calls the component's onClickListener, which must be a no-argument function
 * or the cast throws.
 */
package app.coach.tab

import android.content.res.Resources
import app.support2.UiHelper.Companion.dpToPx
import app.tab2.GFTabComponent as TabComponent
import kr.co.jaltabex.zenlevik.view.coach.report.tab.CoachTrapezoidTab

class TabSelectedAction(
    val tab: CoachTrapezoidTab,
    val position: Int,
    val itemView: CoachTabItemView,
    val callback: TabComponent
) : () -> Unit {
    override fun invoke() {
        tab.setActiveStatusTab(position)
        // 탭 아이템의 오른쪽 끝 위치
        var scrollX = itemView.left + itemView.width
        scrollX += dpToPx(12f, tab.context).toInt() // 스크롤 여백

        // Example: left 300, width 200 and 12dp as 24px give 524; on a 1080px display the offset
        // is 524 - 540 = -16, which the scroll view clamps to its left edge.
        val isFirstTab = position == 0

        val scrollViewTarget = tab.binding.coachTrapezoidTabScrollView
        // 첫 번째 탭이 아니면 탭의 오른쪽 끝이 화면 중앙에 오도록 스크롤한다.
        scrollViewTarget.post(
            TabScrollRunnable(
                offset = if (!isFirstTab) scrollX - Resources.getSystem().displayMetrics.widthPixels / 2 else 0,
                kind = 0,
                target = scrollViewTarget
            )
        )

        (callback.onClickListener as () -> Unit).invoke()
    }
}
