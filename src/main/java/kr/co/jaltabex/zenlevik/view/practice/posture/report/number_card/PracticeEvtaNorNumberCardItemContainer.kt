/*
 * Shows a horizontal row of number cards and tracks which one is selected. setCardItem rebuilds
 * the row from scratch: it creates one view per item, spaces it with margins, colours it by
 * severity and highlights the first card. It keeps the views in component in the same order as
 * they appear in the container. The selected index is not stored; it is found each time by
 * scanning the views' highlighted flags.
 */
package kr.co.jaltabex.zenlevik.view.practice.posture.report.number_card

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import app.ui.base.BaseBindingView
import app.databinding.ScrollTabsBaseBinding
import app.support2.UiHelper
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESolleVelSeverity
import view.practice.numbercard.PostureCardSelectAction
import view.practice.numbercard.PracticeEvtaNorNumberCardItem
import view.practice.numbercard.PracticeEvtaNorNumberCardItemView

class PracticeEvtaNorNumberCardItemContainer(context: Context, attrs: AttributeSet?) :
    BaseBindingView<ScrollTabsBaseBinding>(context, attrs) {
    /**
     * Holds the card views in the same order as the tab container's children, so an index into
     * this list matches a card's position on screen.
     */
    val component = arrayListOf<PracticeEvtaNorNumberCardItemView>()
    val cardItemViews: List<PracticeEvtaNorNumberCardItemView> get() = component
    /**
     * The getter is given another JVM name because getSelectedCardItemIndex would otherwise clash
     * with the function of that name.
     */
    @get:JvmName("selectedCardItemIndexValue")
    val selectedCardItemIndex: Int get() = getSelectedCardItemIndex()

    init {
        initBinding()
    }

    override val layoutResourceId: Int get() = 2131558795

    /**
     * Returns the index of the first highlighted card, or -1 when none is highlighted or the row
     * is empty. For example, flags false, true, true give 1.
     */
    fun getSelectedCardItemIndex(): Int {
        var index = 0
        for (component in component) {
            if (component.highlighted) {
                return index
            }
            index++
        }
        return -1
    }

    fun setCardItem(vararg cardItems: PracticeEvtaNorNumberCardItem) {
        // The views and component are both cleared, so indexes from getSelectedCardItemIndex
        // match the cards now shown.
        binding.tabContainer.removeAllViews()
        component.clear()
        for (index in cardItems.indices) {
            val item = cardItems[index]
            val isFirst = index == 0
            context.run {
                val numberCardItem = PracticeEvtaNorNumberCardItemView(this, null)
                // The first card gets only a 4 dp right margin, and every other card gets 4 dp on
                // both sides, so neighbouring cards are 8 dp apart.
                numberCardItem.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    if (isFirst) {
                        setMargins(
                            0,
                            0,
                            UiHelper.intDpToPx(4, numberCardItem.context),
                            0
                        )
                    } else {
                        setMargins(
                            UiHelper.intDpToPx(4, numberCardItem.context),
                            0,
                            UiHelper.intDpToPx(4, numberCardItem.context),
                            0
                        )
                    }

                }
                numberCardItem.onPressed = PostureCardSelectAction(
                    item,
                    this@PracticeEvtaNorNumberCardItemContainer,
                    numberCardItem,
                    isFirst
                )
                val text = item.cardIndex
                val severity = item.problemSeverity

                val binder = numberCardItem.binding
                // An UNSET card keeps the trapezoid's space but hides it, and skips the severity,
                // title text and background; it is still added and can still be highlighted.
                if (severity == GFESolleVelSeverity.UNSET) {
                    binder.trapezoidView.visibility = View.INVISIBLE
                } else {
                    binder.trapezoidView.visibility = View.VISIBLE
                    numberCardItem.severity = severity
                    binder.titleText.text = text
                    binder.trapezoidView.apply {
                        upperSideOffset = 4
                        // Both mappings use the severity chosen above, so the trapezoid fill and
                        // the card background always come from the same severity.
                        fillColor = when (severity) {
                            GFESolleVelSeverity.BEST -> 2131100501
                            GFESolleVelSeverity.NOT_BAD -> 2131100599
                            GFESolleVelSeverity.WRONG -> 2131100495
                            GFESolleVelSeverity.UNSET -> android.R.color.transparent
                        }
                        invalidate()
                    }
                    val drawable = when (severity) {
                        GFESolleVelSeverity.BEST -> 2131232178
                        GFESolleVelSeverity.NOT_BAD -> 2131232179
                        GFESolleVelSeverity.WRONG -> 2131232180
                        GFESolleVelSeverity.UNSET -> android.R.color.transparent
                    }
                    binder.rootLayout.setBackgroundResource(drawable)
                }
                // Setting up a row always selects its first card, so getSelectedCardItemIndex
                // returns 0 right after a non-empty setCardItem.
                if (isFirst) {
                    numberCardItem.highlight()
                }
                component.add(numberCardItem)
                // Each card gets a fresh id, so cards added across several rebuilds never share an
                // id.
                numberCardItem.id = View.generateViewId()
                binding.tabContainer.addView(numberCardItem)
            }

        }
    }
}
