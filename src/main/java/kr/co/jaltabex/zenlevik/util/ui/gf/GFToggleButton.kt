/*
 * Draws an on/off switch whose track is binding.layout and whose knob is binding.icon, with
 * toggleState holding the current position. A change made through setToggleState or the companion
 * handleClick flips toggleState and then calls animateToggle, which slides the knob and runs a
 * color animator between the on and off color resources. setOnColor and
 * setNotificationToggleEnabled repaint the track tint from toggleState without animating. Only
 * handleClick passes the new state to the callback stored by setToggleButtonClick.
 */
package kr.co.jaltabex.zenlevik.util.ui.gf

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import app.di.activity.UiAnimationListener
import app.ui.base.BaseBindingView
import app.databinding.IconBindingBase
import app.support2.UiHelper.Companion.viewIntDpToPx
import app.listeners.ClickDispatcher
import app.listeners.LanmeZoClickListener

class GFToggleButton(context: Context, attrs: AttributeSet?) :
    BaseBindingView<IconBindingBase>(context, attrs) {

    /**
     * Renamed on the JVM so the generated setter does not clash with the setToggleState(Boolean)
     * function below, which also animates.
     */
    @set:JvmName("assignToggleState")
    var toggleState = false
    /** Whether the toggle shows on (toggleState). */
    val isOn: Boolean get() = toggleState
    private var toggleCallback: ((Boolean) -> Unit)? = null
    /**
     * Declared before the init block so it already holds its value when initView runs, because
     * Kotlin initializes properties in declaration order.
     */
    private val layoutResId: Int = 2131558766

    init {
        initView()
    }

    private var onColor = 2131100519
    private var offColor = 2131099708
    private var notificationToggleEnabled = true

    override val layoutResourceId: Int get() {
        return layoutResId
    }

    fun getToggleButtonClick(): ((Boolean) -> Unit)? = toggleCallback
    fun setToggleButtonClick(value: ((Boolean) -> Unit)?) {
        toggleCallback = value
        // A view holds one click listener, so this replaces whatever setNotificationToggleEnabled
        // installed, and that method replaces this one in turn.
        binding.layout.setOnClickListener(ClickDispatcher(15, value, this))
    }

    fun animateToggle(isOn: Boolean) {
        // Knob travel is track width minus knob width minus a 4dp margin, so a 120px track, a 60px
        // knob and an 8px margin (4dp at density 2) give 52px.
        val translationX = binding.layout.width - binding.icon.width - viewIntDpToPx(this, 4).toFloat()
        val startX = if (isOn) 0f else translationX
        val endX = if (isOn) translationX else 0f
        // Turning on slides the knob from 0 to the full travel and fades from the off color to the
        // on color, and turning off runs both in reverse.
        val fromColorId = if (isOn) offColor else onColor
        val toColorId = if (isOn) onColor else offColor

        ObjectAnimator.ofFloat(binding.icon, "translationX", startX, endX).apply {
            duration = 200
            start()
        }

        ValueAnimator.ofArgb(context.getColor(fromColorId), context.getColor(toColorId)).apply {
            addUpdateListener(UiAnimationListener(this@GFToggleButton, 8))
            duration = 200
            start()
        }
    }

    /**
     * Also resets offColor to its default and repaints the track at once, using the new color only
     * while the switch is on.
     */
    fun setOnColor(source: Int) {
        onColor = source
        offColor = 2131099708

        val targetColor = when {
            toggleState -> source
            else -> 2131099708
        }

        binding.layout.backgroundTintList =
            ColorStateList.valueOf(context.getColor(targetColor))
    }

    fun setNotificationToggleEnabled(isEnabled: Boolean) {
        notificationToggleEnabled = isEnabled
        setToggleCircleColor(isEnabled)
        setToggleBackgroundColor(isEnabled)

        binding.layout.setOnClickListener(
            LanmeZoClickListener(isEnabled, this)
        )
    }

    private fun setToggleBackgroundColor(isEnabled: Boolean) {
        if (!isEnabled) {
            binding.layout.backgroundTintList =
                ColorStateList.valueOf(
                    context.getColor(2131099713)
                )
            return
        }

        val colorRes = when {
            toggleState -> onColor
            else -> offColor
        }

        binding.layout.backgroundTintList =
            ColorStateList.valueOf(context.getColor(colorRes))
    }

    private fun setToggleCircleColor(isEnabled: Boolean) {
        val colorRes = when {
            isEnabled -> 2131099681
            else -> 2131099708
        }

        binding.icon.backgroundTintList =
            ColorStateList.valueOf(context.getColor(colorRes))
    }

    /**
     * Returns early when the state is unchanged so the animation does not replay, and unlike
     * handleClick it never calls the callback.
     */
    fun setToggleState(state: Boolean) {
        if (toggleState == state) return
        toggleState = state
        animateToggle(state)
    }

    companion object {

        const val DEFAULT_VALUE = 0

        @JvmStatic
        fun handleClick(isForce: Boolean, button: GFToggleButton) {
            // Without isForce a click can only turn the switch on, and while it is already on the
            // call does nothing.
            if (!isForce && button.toggleState) return

            button.setToggleCircleColor(true)
            val callback = button.toggleCallback
            // Assigns the property directly and skips setToggleState's equality check, so false
            // becomes true, the knob animates toward on, and the callback then receives true.
            button.toggleState = !button.toggleState
            button.animateToggle(button.toggleState)
            callback?.invoke(button.toggleState)
        }
    }
}
