/*
 * Shows an error panel made of a title, a description and an optional button, each kept in a
 * backing field and written to its own child view. Every setter stores its value, fills its view
 * and makes that view visible. resetViews hides all of them and removes the button icons but keeps
 * the stored values, so the getters still return them. The description style depends on whether
 * the title is visible, so the title is set first.
 */
package kr.co.jaltabex.zenlevik.util.ui.gf.error_template

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.ui.base.BaseBindingView
import app.databinding.HeaderBaseBinding
import errorbutton.GFErrorTemplateButton as ErrorTemplateButton
import androidx.core.content.ContextCompat as ColorUtils
import app.view2.makeGone
import app.view2.makeVisible

class GFErrorTemplate(context: Context, attrs: AttributeSet?) :
    BaseBindingView<HeaderBaseBinding>(context, attrs) {

    private var errorTitleValue: String? = null
    private var errorDescriptionValue: String? = null
    private var errorButtonValue: ErrorTemplateButton? = null
    private val layoutResId: Int = 2131558756

    init {
        initView()
    }

    override val layoutResourceId: Int get() {
        return layoutResId
    }

    fun getErrorTitle(): String? = errorTitleValue

    fun setErrorTitle(errorTitle: String?) {
        errorTitleValue = errorTitle
        binding.gfErrorTemplateTitle.text = errorTitle
        binding.gfErrorTemplateTitle.makeVisible()
    }

    fun getErrorButton(): ErrorTemplateButton? = errorButtonValue

    fun setErrorButton(errorButton: ErrorTemplateButton?) {
        errorButtonValue = errorButton
        // The lambda reads the button passed in here, so a null button still shows the layout and
        // text but a click does nothing.
        binding.gfErrorTemplateButtonLayout.setOnClickListener { errorButton?.errorButtonClickListener?.invoke() }
        binding.gfErrorTemplateButtonLayout.makeVisible()
        binding.gfErrorTemplateButtonText.text = errorButton?.errorButtonText
        binding.gfErrorTemplateButtonText.makeVisible()

        // The == true test skips the icon for a null button as well as for a false flag.
        if(errorButton?.isRefreshButtonVisible == true) {
            // mutate gives this drawable its own state, so the tint does not reach other users of
            // the same resource.
            val icon = ColorUtils.getDrawable(context, 2131231534)?.mutate()
            icon?.setTint(ColorUtils.getColor(context, 2131099721))
            // The tinted icon above is the one shown.
            binding.gfErrorTemplateButtonText.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
        }
        if(errorButton?.isStrokeArrowButtonVisible == true) {
            val icon = ColorUtils.getDrawable(context, 2131231574)?.mutate()
            icon?.setTint(ColorUtils.getColor(context, 2131099721))
            // The relative call places the arrow on the end side, which is the right side in
            // left-to-right layouts.
            binding.gfErrorTemplateButtonText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, icon, null)
        }
    }

    fun getErrorDescription(): String? = errorDescriptionValue

    fun setErrorDescription(errorDescription: String?) {
        errorDescriptionValue = errorDescription
        binding.gfErrorTemplateDescription.text = errorDescription
        binding.gfErrorTemplateDescription.makeVisible()
        // Picks the style from the title's visibility at this moment, so a title set afterwards
        // does not restyle the description.
        val resid = if(binding.gfErrorTemplateTitle.visibility == View.VISIBLE) {
            2132082988
        } else 2132082987
        binding.gfErrorTemplateDescription.setTextAppearance(resid)
        // Applied after setTextAppearance so that this color overrides the one the appearance
        // brings.
        binding.gfErrorTemplateDescription.setTextColor(context.getColor(2131099712))
    }

    // The three parts as properties, the form the report screens assign them in.
    @get:JvmName("errorTitleOf") @set:JvmName("assignErrorTitle")
    var errorTitle: String?
        get() = getErrorTitle()
        set(value) = setErrorTitle(value)
    /**
     * The JvmName annotations keep these accessors from clashing with the explicit getters and
     * setters that share the same JVM names.
     */
    @get:JvmName("errorDescriptionOf") @set:JvmName("assignErrorDescription")
    var errorDescription: String?
        get() = getErrorDescription()
        set(value) = setErrorDescription(value)
    @get:JvmName("errorButtonOf") @set:JvmName("assignErrorButton")
    var errorButton: ErrorTemplateButton?
        get() = getErrorButton()
        set(value) = setErrorButton(value)

    fun resetViews() {
        binding.let { binding ->
            binding.run {
                gfErrorTemplateTitle.makeGone()
                gfErrorTemplateDescription.makeGone()
                gfErrorTemplateButtonLayout.makeGone()
                gfErrorTemplateButtonText.makeGone()
                // Only setErrorButton ever adds icons, so this is where they are cleared.
                gfErrorTemplateButtonText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
            }
        }
    }

    companion object {
       const val DEFAULT_VALUE = 0
    }
}
