/*
 * A custom view whose binding is built by BaseBindingView from the two_layout_text layout.
 */
package app.view

import android.content.Context
import android.util.AttributeSet
import app.databinding.TwoLayoutTextBinding
import app.ui.base.BaseBindingView
import kr.co.jaltabex.zenlevik.R

class LayoutResourceView(context: Context, attrs: AttributeSet?) :
    BaseBindingView<TwoLayoutTextBinding>(context, attrs) {
    override val layoutResourceId: Int
        get() = R.layout.two_layout_text

    init {
        // The getter returns a constant resource id, so initBinding can use it while the view is
        // being constructed.
        initBinding()
    }
}
