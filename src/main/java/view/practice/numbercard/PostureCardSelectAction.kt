/*
 * On a tap, an active card clears every card's highlight in the container, highlights itself and
 * scrolls the tab strip to itself; the item's callback runs either way.
 */
package view.practice.numbercard

import android.content.res.Resources
import app.view2.makeVisible
import kr.co.jaltabex.zenlevik.view.practice.posture.report.number_card.PracticeEvtaNorNumberCardItemContainer

class PostureCardSelectAction(
    val item: PracticeEvtaNorNumberCardItem,
    val container: PracticeEvtaNorNumberCardItemContainer,
    val itemView: PracticeEvtaNorNumberCardItemView,
    val isStart: Boolean
) : () -> Unit {
    override fun invoke() {
        if (item.isActive) {
            // Reset every card before highlighting the pressed one
            for (cardView in container.component) {
                val cardBinding = cardView.binding
                cardView.highlighted = false
                cardBinding.titleText.setTextColor(cardView.resources.getColor(2131099716, null))
                cardBinding.rootLayout.isSelected = false
                cardBinding.accentView.makeVisible()
            }
            itemView.highlight()
            // With isStart the card's left edge is the scroll target; otherwise its centre is
            // offset by half the screen width, e.g. left 600, width 200, screen 1080 gives 700 -
            // 540 = 160.
            val scrollOffset = if (isStart) {
                itemView.left
            } else {
                (itemView.left + itemView.width / 2)
            }
            val offsetX = if (isStart) {
                scrollOffset
            } else {
                (scrollOffset - Resources.getSystem().displayMetrics.widthPixels / 2)
            }
            // Posted, so the scroll runs later on the UI thread rather than inside this click.
            container.binding.tabScroll.post { container.binding.tabScroll.smoothScrollTo(offsetX, 0); }
        }
        item.onClickListener()
    }
}
