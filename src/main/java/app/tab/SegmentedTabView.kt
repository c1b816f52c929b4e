/*
 * A custom view whose layout is text_view1, bound through its base binding view. Kotlin runs
 * initializers in declaration order, so initView in the init block runs after layoutResourceId is
 * assigned.
 */
package app.tab

import app.ui.base.BaseBindingView
import app.databinding.ImageTextBinding2

import android.content.Context
import android.util.AttributeSet
import kr.co.jaltabex.zenlevik.R

class SegmentedTabView(
    context: Context, attrs: AttributeSet?,
) : BaseBindingView<ImageTextBinding2>(
    context, attrs = attrs
) {
    val attr: AttributeSet? = attrs

    override val layoutResourceId: Int = R.layout.text_view1

    init {
        initView()
    }
}
