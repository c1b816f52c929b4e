/*
 * Shows a selectable row made of a check image and a label, whose selected states follow checked,
 * and runs a replaceable action on click. The two are independent: setIsChecked never runs the
 * action, and a click never changes checked. A screen's action must therefore call setIsChecked
 * itself to toggle the row.
 */
package kr.co.jaltabex.zenlevik.util.ui.gf

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import app.ui.base.BaseBindingView
import app.ui.component.GFSelectionType
import app.databinding.ImageLabelBaseBinding
import kr.co.jaltabex.zenlevik.R
import app.view2.tintIcon

class GFSelection(
    context: Context,
    val attributeSet: AttributeSet?,
) : BaseBindingView<ImageLabelBaseBinding>(context, attributeSet) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    var checked = false
        private set

    override val layoutResourceId: Int = R.layout.image_label_base

    private var pressedAction: () -> Unit = {}

    init {
        initBinding()
        setTitle(R.string.label_all_select)
        setTitleColor(R.color.neutral_black)
        setSelectionType(GFSelectionType.LARGE_CHECK)
        setSelectionColor(R.color.gf_selection_default)
        setIsChecked(false)
        // The listener reads pressedAction at click time, so setPressed can swap the action after
        // init without rebinding.
        setOnClickListener { pressedAction() }
    }

    /**
     * Updates both views and the field together, so checked always matches the selected state
     * shown.
     */
    fun setIsChecked(checked: Boolean) {
        binding.gfCheckSelectorView.isSelected = checked
        binding.label.isSelected = checked
        this.checked = checked
    }

    /**
     * Runs the same action a click does, without needing a click.
     */
    fun onChecked() = pressedAction()

    fun setPressed(action: () -> Unit) {
        pressedAction = action
    }

    fun setTitle(title: String) {
        binding.label.text = title
    }

    fun setTitle(@StringRes id: Int) {
        binding.label.setText(id)
    }

    fun setTitleColor(@ColorRes color: Int) {
        binding.label.setTextColor(context.getColor(color))
    }

    fun setSelectionType(type: GFSelectionType) {
        binding.gfCheckSelectorView.setImageResource(type.imageResource)
    }

    fun setSelectionColor(@ColorRes color: Int) {
        binding.gfCheckSelectorView.tintIcon(color)
    }
}
