/*
 * A clickable tab view bound to the icon row layout. A click runs the replaceable onPressed
 * callback, and select() marks the tab as chosen by colouring its label blue, showing its line and
 * selecting its icon.
 */
package app.tab2

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.ui.base.BaseBindingView
import app.databinding.IconRowBindingBase
import kr.co.jaltabex.zenlevik.R
import app.view2.makeVisible

class TabItemView(context: Context, val attributeSet: AttributeSet?) : BaseBindingView<IconRowBindingBase>(context, attributeSet) {

    override val layoutResourceId: Int = R.layout.icon_row

    internal var selected = false
    var onPressed: () -> Unit = {}

    init {
        initBinding()
        // onPressed is read when the click happens, so a value assigned after construction still
        // takes effect.
        setOnClickListener { onPressed.invoke() }
    }

    fun select() {
        selected = true
        binding.textLabel.setTextColor(context.getColor(R.color.gfColorBlue))
        binding.tabWithoutAnimationLine.makeVisible()
        binding.imageIcon.isSelected = true
    }

    val maskingView: View
        get() = binding.tabWithoutAnimationMaskingView
}
