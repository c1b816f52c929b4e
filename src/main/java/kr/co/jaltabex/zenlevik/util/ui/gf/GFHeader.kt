/*
 * Header bar that builds its items at run time inside the header_body RelativeLayout. addItems
 * turns each HeaderItem into a text view or into an icon with an overlaid word, and
 * createItemLayoutParams places it by its align value. startViews and endViews remember the views
 * already placed at each side, so successive items chain outward from the edges across every
 * addItems call, since nothing clears them. setControlFavorite later finds the favourite icon by
 * the tag that addItems gave it.
 */
package kr.co.jaltabex.zenlevik.util.ui.gf

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.ui.component.AlignComponent
import app.ui.component.NavigationComponent
import app.view2.setTextStyle
import app.view2.tintIcon
import app.ui.component.HeaderItem
import app.ui.component.Align
import kr.co.jaltabex.zenlevik.R
import app.listener.ClickRouter
import app.support2.dpToPx

class GFHeader(
    context: Context,
    attributeSet: AttributeSet?
) : ConstraintLayout(context, attributeSet) {

    /**
     * Views placed at the start side, in call order; the last one is the anchor for the next start
     * item.
     */
    private var startViews = arrayListOf<View>()
    /**
     * The same for the end side.
     */
    private var endViews = arrayListOf<View>()

    init {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.header, this, true)
    }

    fun setHeaderBackgroundColor(@ColorRes colorResId: Int) {
        findViewById<RelativeLayout>(R.id.header_body)
            .setBackgroundColor(ContextCompat.getColor(context, colorResId))
    }

    /**
     * header에서 즐겨찾기 아이콘의 선택 상태 설정
     */
    fun setControlFavorite(isFavorite: Boolean) {
        // Works only after addItems has added a NavigationComponent whose navigationType name is
        // FAVORITE; otherwise findViewWithTag finds nothing and the assignment throws.
        findViewById<RelativeLayout>(R.id.header_body)
            .findViewWithTag<ImageView>("FAVORITE").isSelected = isFavorite
    }

    fun addItems(vararg headerItems: HeaderItem) {

        headerItems.forEach { componentItem ->
            when (componentItem) {
                is AlignComponent -> {
                    val view = TextView(context)
                    // Called before this view gets an id; the rules refer only to earlier views,
                    // whose ids are already set.
                    view.layoutParams = createItemLayoutParams(componentItem, view)
                    view.setText(componentItem.padding)
                    view.setTextStyle(kr.co.jaltabex.zenlevik.R.style.Zenlevik_subhead_namebar,
                        kr.co.jaltabex.zenlevik.R.color.semantic_primary_300)
                    // A generated id lets later items anchor to this view by END_OF or START_OF.
                    view.id = View.generateViewId()
                    findViewById<RelativeLayout>(R.id.header_body).addView(view)
                }

                is NavigationComponent -> {
                    val view = ImageView(context)
                    view.layoutParams = createItemLayoutParams(componentItem, view)
                    view.setImageResource(componentItem.navigationType.iconResId)
                    componentItem.iconResId?.let {
                        view.tintIcon(it)
                    }
                    // a 48dp tap target, the icon's art unscaled in its middle
                    view.minimumWidth = 48f.dpToPx(context)
                    view.minimumHeight = 48f.dpToPx(context)
                    view.scaleType = ImageView.ScaleType.CENTER_INSIDE

                    view.setOnClickListener(ClickRouter(componentItem, 25))
                    // The id must exist before the word below is built, because the word's rules
                    // point at it.
                    view.id = View.generateViewId()
                    // setControlFavorite 에서 tag 로 아이콘을 찾는다
                    view.tag = componentItem.navigationType.name
                    findViewById<RelativeLayout>(R.id.header_body).addView(view)

                    // the icon's word over it, in its box, as the top bar's words are (card_item_base.xml); it takes
                    // no touch, so a tap on the word is a tap on the icon
                    val word = TextView(context)
                    // A 0 by 0 box is stretched by the four align rules to exactly the icon's
                    // bounds, so the centred word sits over the icon.
                    word.layoutParams = RelativeLayout.LayoutParams(0, 0).apply {
                        listOf(RelativeLayout.ALIGN_START, RelativeLayout.ALIGN_END, RelativeLayout.ALIGN_TOP,
                            RelativeLayout.ALIGN_BOTTOM).forEach { addRule(it, view.id) }
                    }
                    word.gravity = Gravity.CENTER
                    word.setText(componentItem.navigationType.wordResId)
                    word.setTextColor(ContextCompat.getColor(context, R.color.black))
                    findViewById<RelativeLayout>(R.id.header_body).addView(word)
                }
            }
        }
    }

    fun createItemLayoutParams(component: HeaderItem, newView: View): RelativeLayout.LayoutParams {
        val layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        when (component.align) {
            Align.START -> {
                // The first start item pins to the parent's start edge.
                if (startViews.isNullOrEmpty()) {
                    startViews = arrayListOf()
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_START)
                } else {
                    val lastView = startViews.lastOrNull()

                    lastView?.let {
                        // Each later start item sits just after the previous one, 16dp apart.
                        layoutParams.addRule(RelativeLayout.END_OF, lastView.id)
                        layoutParams.marginStart = 16f.dpToPx(context)
                    } ?: run {
                        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_START)
                    }
                }
                startViews.add(newView)
            }

            Align.END -> {
                if (endViews.isNullOrEmpty()) {
                    endViews = arrayListOf()
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END)
                } else {
                    val lastView = endViews.lastOrNull()
                    lastView?.let {
                        // End items stack inward: with end items A then B, A pins to the end edge
                        // and B sits before it with a 16dp gap.
                        layoutParams.addRule(RelativeLayout.START_OF, lastView.id)
                        layoutParams.marginEnd = 16f.dpToPx(context)
                    } ?: run {
                        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END)
                    }
                }
                endViews.add(newView)
            }

            // Centred items are not tracked, so they never anchor a side chain.
            Align.CENTER -> layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
        }

        // Every item, whatever its side, is centred vertically.
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL)
        return layoutParams
    }
}
