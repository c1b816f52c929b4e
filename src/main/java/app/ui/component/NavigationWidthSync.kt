/*
 * Gives the start and end layouts of a GFNavigationTop the same width, the larger of their two
 * current widths. It works as a global layout listener on the text view and removes itself after
 * the first pass in which that view has a size.
 */
package app.ui.component

import android.view.ViewTreeObserver
import app.databinding.CardItemBaseBinding
import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView

/**
 * 텍스트 뷰의 크기가 정해지면 GFNavigationTop 의 시작/끝 레이아웃 너비를 둘 중 큰 값으로 맞추고 리스너를 제거한다.
 */
class NavigationWidthSync(
    private val textView: GFTextView,
    private val navigation: GFNavigationTop,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val tv = textView
        // Layout passes that come before the view is measured return early, and the listener stays
        // attached for the next pass.
        if (tv.width == 0 || tv.height == 0) return
        val footer = (navigation.binding as CardItemBaseBinding).gfNavigationTopStartLayout
        val row = (navigation.binding as CardItemBaseBinding).gfNavigationTopEndLayout

        // For example, a start width of 48 and an end width of 96 set both to 96.
        val width = footer.width.coerceAtLeast(row.width)
        footer.layoutParams.width = width
        footer.requestLayout()
        row.layoutParams.width = width
        row.requestLayout()

        tv.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
