/*
 * Handles a tab click: an active tab becomes the only selection and is scrolled into view, while
 * the component's listener runs either way.
 */
package app.tab2

import kr.co.jaltabex.zenlevik.util.ui.gf.tab.GFTabV2

class TabSelectAction(
    val component: GFTabComponent,
    val tabView: GFTabV2,
    val tabItem: TabItemView,
    val alignLeft: Boolean
) : () -> Unit {

    override fun invoke() {
        if (component.isActive) {
            tabView.deselectAll()
            tabItem.select()

            // For the centred case, a left of 100 and a width of 60 give 130.
            val xPosition = if (alignLeft) tabItem.left else tabItem.left + tabItem.width / 2
            tabView.scrollToTab(xPosition, alignLeft)
        }
        component.onClickListener.invoke()
    }
}
