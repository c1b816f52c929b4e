/*
 * A tab cell whose look is set by applyState: the selected flag swaps two color resource ids
 * between the root background and the icon tint, divider and label backgrounds, and flips the
 * icon. The field selected keeps the last flag passed in. setTabTitleWidth pads a label narrower
 * than a given width out to that width.
 */
package app.coach.tab

import app.ui.base.BaseBindingView
import android.content.Context
import android.util.AttributeSet
import app.databinding.IconRowBindingBase2
import app.listeners.MultiActionClickListener
import app.view2.makeInvisible
import app.view2.makeVisible
import androidx.core.content.ContextCompat as ColorUtils

class CoachTabItemView(
    context: Context,
    val attributeSet: AttributeSet?
) : BaseBindingView<IconRowBindingBase2>(context, attributeSet) {
    override val layoutResourceId: Int = 2131558726
    @JvmField
    var selected: Boolean = false

    init {
        initView()
        setOnClickListener(MultiActionClickListener(this, 4))
    }

    fun setTabTitleWidth(maxWidth: Int) {
        // 탭 타이틀의 실제 너비를 측정
        binding.labelText.measure(0, 0)

        val measuredWidth = binding.labelText.measuredWidth
        // measure(0, 0) passes UNSPECIFIED specs, so this is the label's natural width including
        // its current padding; a label already at least maxWidth is left unchanged.
        if (measuredWidth >= maxWidth) return

        // Half the gap goes to each side: maxWidth 200 and measured 150 give 25 left and 25 right,
        // while an odd gap loses one pixel to integer division.
        val paddingSizeForText = (maxWidth - measuredWidth) / 2
        binding.labelText.apply {
            this.setPadding(
                paddingSizeForText,
                this.paddingTop,
                paddingSizeForText,
                this.paddingBottom
            )
        }
        requestLayout()
    }

    /**
     * 탭을 눌렀을 때 실행할 동작
     */
    var onPressed: () -> Unit = {}

    fun applyState(selected: Boolean, haveTwoState: Boolean) {
        this.selected = selected

        val backgroundColor =
            if (selected) 2131099693 else 2131099681
        val textColor =
            if (selected) 2131099681 else 2131099693

        // rotationX 180 turns the icon upside down for an unselected tab.
        val iconImageRotation =
            if (!selected) 180f else 0f

        binding.iconImage.rotationX = iconImageRotation
        binding.iconImage.backgroundTintList = ColorUtils.getColorStateList(context, textColor)
        binding.iconImage.makeVisible()

        // 좌우 dividers
        binding.rightDivider.background = resources.getDrawable(textColor, null)
        binding.leftDivider.background = resources.getDrawable(textColor, null)

        // 탭 라벨 텍스트 설정
        binding.labelText.background = resources.getDrawable(textColor, null)

        binding.rootLayout.background = resources.getDrawable(backgroundColor, null)


        if (selected) {
            binding.iconImage.makeVisible()
        } else {
            // Without a second state, an unselected tab hides the icon but keeps its space, and
            // its root takes the same resource as the label and dividers.
            if (!haveTwoState) {
                binding.iconImage.makeInvisible()
                binding.rootLayout.background = resources.getDrawable(textColor, null)
            }
        }
    }
}
