/*
 * Builds a horizontally scrolling row of tabs from tab components and keeps one of them marked as
 * selected. setTabs must run first: it makes one TabItemView per component, keeps it in tabs and
 * adds it to tabRow. selectTab, setTabName and triggerTab index that list and ignore any index at
 * or past its end. Each tab's press action is a TabSelectAction built from the component, this bar
 * and the tab itself.
 */
package kr.co.jaltabex.zenlevik.util.ui.gf.tab

import app.ui.base.BaseBindingView
import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.databinding.ScrollTabBinding
import app.view2.makeGone
import app.view2.makeVisible
import app.tab2.GFTabComponent as TabComponent
import app.tab2.TabItemView
import app.tab2.TabSelectAction
import kr.co.jaltabex.zenlevik.R

class GFTabV2(
    context: Context,
    attributeSet: AttributeSet?
) : BaseBindingView<ScrollTabBinding>(context, attributeSet) {

    override val layoutResourceId: Int = R.layout.scroll_tab
    private val tabs = mutableListOf<TabItemView>()

    init {
        initBinding()
    }

    fun setTabs(vararg gfTabComponents: TabComponent) {
        // Clears both the views and the tabs list, so a second call leaves no stale
        // entries for selectTab and triggerTab to index.
        binding.tabRow.removeAllViews()
        tabs.clear()
        gfTabComponents.forEachIndexed { index, component ->
            val isDefaultTab = index == DEFAULT_INDEX

            // Inside this apply block, binding resolves to the new tab's own binding, not this
            // bar's; only the also block below uses the bar's tabRow.
            val tab = TabItemView(context, null).apply {
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )

                onPressed = TabSelectAction(
                    component,
                    this@GFTabV2,
                    this@apply,
                    isDefaultTab,
                )

                // Only the tab at DEFAULT_INDEX (0) starts selected, and no deselectAll is needed
                // here because the list was just cleared.
                if (isDefaultTab) select()

                binding.textLabel.text = component.title
                // A null iconResId hides the icon; otherwise the image is set and the icon is
                // shown.
                component.iconResId?.let { iconResId ->
                    binding.tabWithoutAnimationIcon.setImageResource(iconResId)
                    binding.tabWithoutAnimationIcon.makeVisible()
                } ?: run {
                    binding.tabWithoutAnimationIcon.makeGone()
                }
            }.also { tab ->
                tabs.add(tab)
                tab.id = View.generateViewId()
                binding.tabRow.addView(tab)
            }
        }
    }

    fun selectTab(index: Int) {
        if (index >= tabs.size) return
        // Clearing every tab first keeps at most one tab selected after this call.
        deselectAll()
        tabs[index].select()
    }

    fun setTabName(index: Int, newTabName: String) {
        if (index >= tabs.size) return
        tabs[index].binding.textLabel.text = newTabName
    }

    fun triggerTab(index: Int) {
        if (index >= tabs.size) return
        tabs[index].onPressed.invoke()
    }

    fun deselectAll() {
        tabs.forEach {
            it.selected = false
            it.binding.textLabel.setTextColor(it.context.getColor(R.color.gray60))
            it.binding.tabWithoutAnimationLine.makeGone()
            it.binding.tabWithoutAnimationIcon.isSelected = false
        }
    }

    fun scrollToTab(position: Int, hideBar: Boolean) {
        val scrollView = binding.gfTabScrollView

        /**
         * @scrollTo X 좌표, Y 좌표 받음
         * 기본 ScrollView가 좌측 정렬, 0, 0 기본 세팅 -> Y는 무조건 0이면 되고 X만 설정해줌
         *
         * **/
        val x = if (hideBar) {
            scrollView.left
        } else {
            val viewport = Resources.getSystem().displayMetrics.widthPixels
            // Centers position on the screen: with a 1080 px wide display and position 700, x is
            // 160.
            position - (viewport / 2)
        }

        // Posting runs the scroll later on the view's thread rather than during this call.
        scrollView.post { scrollView.scrollTo(x, 0) }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
