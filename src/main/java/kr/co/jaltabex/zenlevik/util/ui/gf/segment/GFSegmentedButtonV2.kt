package kr.co.jaltabex.zenlevik.util.ui.gf.segment

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.databinding.SegmentedTabBinding
import app.tab.SegmentTapListener
import app.tab.SegmentedTabView
import app.tab.SelectTabOnLayout
import app.tab2.GFTabComponent
import app.ui.base.BaseBindingView
import app.view2.makeGone
import app.view2.makeVisible
import kr.co.jaltabex.zenlevik.R

/**
 * Segmented button: one equal-width segment per component, one of them selected. The segment at
 * the tab layout's selected position (its defaultIndex, 0 unless set) is selected on the first
 * layout, which also runs that segment's listener.
 */
class GFSegmentedButtonV2(context: Context, attrs: AttributeSet?) : BaseBindingView<SegmentedTabBinding>(context, attrs) {

    override val layoutResourceId: Int = R.layout.view_gf_segmented_button_v2

    init {
        initBinding()
    }

    fun setSegmentButtons(vararg tabs: GFTabComponent) {
        val tabLayout = binding.tabLayout
        tabLayout.removeAllViews()
        tabLayout.components = tabs.toList()
        tabs.forEach { tab ->
            val segment = SegmentedTabView(context, null)
            segment.layoutParams = LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
            segment.binding.titleText.text = tab.title
            tab.iconResId?.let {
                segment.binding.imageView.setImageResource(it)
                segment.binding.imageView.makeVisible()
            } ?: segment.binding.imageView.makeGone()
            segment.setOnClickListener(SegmentTapListener(tabLayout))
            tabLayout.addView(segment)
        }
        tabLayout.viewTreeObserver.addOnGlobalLayoutListener(SelectTabOnLayout(tabLayout))
    }

    /** The same, for callers that pass the components as an array. */
    @JvmName("setSegmentButtonArray") fun setSegmentButtons(tabs: Array<GFTabComponent>) = setSegmentButtons(*tabs)
}
