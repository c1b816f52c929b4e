/*
 * A titled view: init binds the header_2 layout once, and each assignment to title stores the
 * string and copies it straight into the bound title text view.
 */
package kr.co.jaltabex.zenlevik.util.ui.gf

import android.content.Context
import android.util.AttributeSet
import app.ui.base.BaseBindingView
import app.databinding.HeaderBinding2

class GFActionChip(
    context: Context,
    val attributeSet: AttributeSet?
) : BaseBindingView<HeaderBinding2>(context, attributeSet) {

    override val layoutResourceId = kr.co.jaltabex.zenlevik.R.layout.header_2

    init {
        initBinding()
    }

    var title: String = ""
        set(value) {
            field = value
            binding.titleText.text = value
        }

}
