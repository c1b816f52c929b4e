package app.tab

import android.view.ViewTreeObserver
import kr.co.jaltabex.zenlevik.util.ui.gf.segment.GFSegmentedButtonTabLayout

// Re-selects the current tab once the layout has children, then stops listening.
class SelectTabOnLayout(val tabLayout: GFSegmentedButtonTabLayout) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        tabLayout.run {
            if (childCount > 0) {
                selectTab(selectedPosition)
            }
            // Removed on the first layout pass, even with no children, so a later layout never
            // re-selects the tab.
            viewTreeObserver.removeOnGlobalLayoutListener(this@SelectTabOnLayout)
        }
    }
}
