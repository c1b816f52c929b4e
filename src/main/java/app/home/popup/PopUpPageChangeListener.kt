/*
 * Keeps the pop-up's page indicators and analytics in step with the ViewPager2. On each page
 * selection it greys the previous indicator and paints the new one purple. It then sends a
 * home_popup_view event with the banner name and posts a DispatchRunnable for the selected page's
 * view.
 */
package app.home.popup

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import analytics.MixpanelEvent
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.domain.entity.HomePopUpItem
import ui.runnables.DispatchRunnable

class PopUpPageChangeListener(
    mainPopUp: MainPopUpDialogFragment,
    private val items: List<HomePopUpItem>,
    private val pager: ViewPager2,
) : ViewPager2.OnPageChangeCallback() {
    /**
     * Read at construction, so the fragment's binding must already be inflated.
     */
    private val pageIndicator = mainPopUp.binding.gridContainer
    /**
     * Starts at 0 to match onCreateDialog, which paints indicator "0" purple.
     */
    private var currentPage = 0
    override fun onPageSelected(position: Int) {
        pageIndicator.findViewWithTag<View>(currentPage.toString())
            .setBackgroundResource(R.color.gray_dot_color)
        pageIndicator.findViewWithTag<View>(position.toString())
            .setBackgroundResource(R.color.rectangle_purple)
        MixpanelEvent("home_popup_view").apply {
            addProperty(items[position].name, "banner name")
        }.send()
        currentPage = position
        run {
            // ViewPager2 hosts its pages in an internal RecyclerView at child index 0
            val child = pager.getChildAt(0)
                ?: throw IndexOutOfBoundsException("Index: 0, Size: ${pager.childCount}")
            child as RecyclerView
        }.apply {
            // The page view is null when it is not laid out yet, and then nothing is posted.
            val view: View? = layoutManager?.findViewByPosition(position)
            if (view != null) {
                view.post(DispatchRunnable(5, view, pager))
            }
        }
    }
}
