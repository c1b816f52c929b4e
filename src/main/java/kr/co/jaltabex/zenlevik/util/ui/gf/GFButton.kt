/*
 * Button drawn on one GradientDrawable behind containerMain. setBackgroundColors stores a
 * ButtonBackgroundColor whose normal, pressed and disabled colours handleTouch and setIsSelected
 * draw later, and setTitleColor and setStrokeColor store colours that reselection restores. init
 * binds the layout, marks the button selected, rounds it by 8dp, adds the touch listener and
 * applies the default title and colours. The corner radius setters swap in a fresh drawable that
 * copies only shape and fill, so set a stroke after them.
 */
package kr.co.jaltabex.zenlevik.util.ui.gf

import app.support2.viewDpToPx

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import app.ui.base.BaseBindingView
import component.ButtonBackgroundColor
import component.ButtonSize
import app.databinding.TextLayoutBindingBase
import kr.co.jaltabex.zenlevik.R
import app.support2.UiHelper.Companion.viewDpToPx

class GFButton(
    context: Context,
    attributeSet: AttributeSet?
) : BaseBindingView<TextLayoutBindingBase>(context, attributeSet) {

    override val layoutResourceId = kr.co.jaltabex.zenlevik.R.layout.text_layout_binding_base
    /**
     * handleTouch and setIsSelected read this each time they pick a colour.
     */
    private var backgroundColorEnum: ButtonBackgroundColor = ButtonBackgroundColor.PRIMARY_400

    private var titleColorRes: Int = kr.co.jaltabex.zenlevik.R.color.semantic_neutral_50
    private var strokeColorRes: Int? = null

    init {
        initBinding()
        // Runs before applyTitleDefaults, so this first pass uses the field defaults PRIMARY_400
        // and semantic_neutral_50.
        setIsSelected(true)
        elevation = 0F
        setCornerRadius(8F)
        setOnTouchListener { _, event ->
            handleTouch(event)
            // Returning false leaves the event unconsumed, so the view's own click handling still
            // receives it.
            false
        }
        applyTitleDefaults()
    }

    fun handleTouch(event: MotionEvent) {
        if (!isSelected) return
        // 누르고 있는 동안에만 pressed 색상 적용
        val newColorRes = when (event.action) {
            // Down and move draw the pressed colour; up, cancel and any other action restore the
            // normal one.
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> backgroundColorEnum.pressedColorRes
            else -> backgroundColorEnum.normalColorRes
        }
        setBackgroundColorByResId(newColorRes)
    }

    private fun applyTitleDefaults(titleRes: Int = R.string.string_000) {
        val colors = backgroundColorEnum
        setTitle(titleRes)
        setBackgroundColors(colors)
        setTitleColor(kr.co.jaltabex.zenlevik.R.color.semantic_neutral_50)
    }

    fun setBackgroundColors(gfButtonBackgroundColor: ButtonBackgroundColor) {
        // The normal colour is drawn at once, whatever the current selected state.
        setBackgroundColorByResId(gfButtonBackgroundColor.normalColorRes)
        backgroundColorEnum = gfButtonBackgroundColor
    }

    private fun setBackgroundColorByResId(@ColorRes resId: Int) {
        // The cast needs containerMain's background to be a GradientDrawable, which the corner
        // radius setters keep it.
        val drawable = binding.containerMain.background as GradientDrawable
        drawable.setColor(ContextCompat.getColor(context, resId))
    }

    fun setStrokeColor(@ColorRes resId: Int?) {
        if (resId == null) return

        strokeColorRes = resId
        val drawable = binding.containerMain.background as GradientDrawable
        val stroke = viewDpToPx(1f)
        drawable.setStroke(stroke, context.getColor(resId))

    }

    fun setCornerRadius(cornerRadius: Float) {
        val newDrawable = GradientDrawable()
        val currentDrawable = binding.containerMain.background as GradientDrawable

        newDrawable.shape = currentDrawable.shape
        newDrawable.setColor(currentDrawable.color)

        val radiusInPx = viewDpToPx(cornerRadius)
        newDrawable.cornerRadius = radiusInPx.toFloat()
        binding.containerMain.background = newDrawable
    }

    /** Rounds each corner by its own radius in pixels, on a copy of the current drawable. */
    fun setCornerRadius(topLeft: Int, topRight: Int, bottomLeft: Int, bottomRight: Int) {
        val newDrawable = GradientDrawable()
        val currentDrawable = binding.containerMain.background as GradientDrawable
        newDrawable.shape = currentDrawable.shape
        newDrawable.setColor(currentDrawable.color)
        // cornerRadii takes eight values, an x and y radius per corner in the order top-left,
        // top-right, bottom-right, bottom-left, so each radius is doubled and the bottom pair
        // swapped: (8, 8, 0, 4) gives [8,8,8,8,4,4,0,0].
        newDrawable.cornerRadii = listOf(topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft)
            .map { it.toFloat() }.toFloatArray()
        binding.containerMain.background = newDrawable
    }

    /** Fills the background with a colour resource. */
    fun setColor(@ColorRes resId: Int) = setBackgroundColorByResId(resId)

    /**
     * 버튼 선택 및 해제 상태 관리
     *
     * 선택된 상태에서는 BackgroundColor 와 titleColor 에 값 설정하고
     * 미선택 상태에서는 disable 색상이 있는 경우에만 BackgroundColor 를 바꾼다.
     * stroke 색상이 설정된 경우 미선택 상태에서는 border 색상을 사용.
     */
    fun setIsSelected(isSelected: Boolean) {
        this.isSelected = isSelected
        when (isSelected) {
            true -> {
                setBackgroundColorByResId(backgroundColorEnum.normalColorRes)
                binding.textTitle.setTextColor(context.getColor(titleColorRes))
            }

            false -> {
                backgroundColorEnum.disabledColorRes?.let { disabledColorRes ->
                    setBackgroundColorByResId(disabledColorRes)
                }
                binding.textTitle.setTextColor(context.getColor(kr.co.jaltabex.zenlevik.R.color.semantic_grey_100))
            }
        }
        // stroke 기능
        strokeColorRes?.let { strokeColor ->
            val strokeColorRes = if (isSelected) {
                strokeColor
            } else {
                kr.co.jaltabex.zenlevik.R.color.semantic_border
            }
            setStrokeColor(strokeColorRes)
            // setStrokeColor just stored the colour it drew, which is the border colour when
            // unselected, so this puts back the chosen stroke colour for the next reselection.
            this.strokeColorRes = strokeColor
        }
    }

    fun setSize(gfButtonSize: ButtonSize) {
        val padding = viewDpToPx(gfButtonSize.paddingDp)
        // Only top and bottom padding follow the size; left and right are set to zero.
        binding.textTitle.setPadding(0, padding, 0, padding)
    }

    fun setTitle(titleResid: Int) {
        binding.textTitle.setText(titleResid)
    }


    fun setTitle(title: CharSequence) {
        binding.textTitle.text = title
    }

    fun setTitleColor(@ColorRes colorRes: Int) {
        binding.textTitle.setTextColor(context.getColor(colorRes))
        // Kept so that setIsSelected(true) can restore this colour after the grey unselected
        // title.
        this.titleColorRes = colorRes
    }

    fun setStyle(@StyleRes styleRes: Int) {
        binding.textTitle.setTextAppearance(styleRes)
    }
}
