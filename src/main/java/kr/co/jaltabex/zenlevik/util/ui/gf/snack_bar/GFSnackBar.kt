package kr.co.jaltabex.zenlevik.util.ui.gf.snack_bar

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The app's snack bar: a message line with an optional action, placed in a screen's layout. It
 * stays gone until show, then hides itself after a short time (longer when it has an action).
 */
class GFSnackBar(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    companion object {
        const val DEFAULT_FLAG = 0
        const val SHORT_DURATION_MS = 2000L
        const val LONG_DURATION_MS = 3500L
    }

    private val messageView = TextView(context).apply {
        setTextColor(Color.WHITE)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
    }
    private val actionView = TextView(context).apply {
        setTextColor(Color.rgb(0x7F, 0xD8, 0xFF))
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        visibility = GONE
    }
    private val hideRunnable = Runnable { hide() }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val padding = dp(16)
        setPadding(padding, dp(12), padding, dp(12))
        background = GradientDrawable().apply {
            setColor(Color.argb(0xE6, 0x21, 0x21, 0x21))
            cornerRadius = dp(8).toFloat()
        }
        addView(messageView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(actionView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        visibility = GONE
    }

    private fun dp(value: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics).toInt()

    fun setText(text: CharSequence) {
        messageView.text = text
    }

    fun setText(resId: Int) {
        messageView.setText(resId)
    }

    /** An action label on the right; a click runs the action and hides the bar. */
    fun setAction(textRes: Int, action: () -> Unit) {
        actionView.setText(textRes)
        actionView.visibility = VISIBLE
        actionView.setOnClickListener {
            action()
            hide()
        }
    }

    fun show() = showFor(SHORT_DURATION_MS)

    fun showWithAction() = showFor(LONG_DURATION_MS)

    /** Shown raised [offsetDp] above its place, clear of a bottom button or bar. */
    fun show(offsetDp: Int) {
        translationY = -dp(offsetDp).toFloat()
        show()
    }

    /** Shows the bar and runs [action] when it goes away (a screen that closes after its message). */
    fun show(action: () -> Unit) {
        show()
        postDelayed({ action() }, SHORT_DURATION_MS)
    }

    private fun showFor(durationMs: Long) {
        removeCallbacks(hideRunnable)
        alpha = 0f
        visibility = VISIBLE
        animate().alpha(1f).setDuration(200L).start()
        postDelayed(hideRunnable, durationMs)
    }

    fun hide() {
        removeCallbacks(hideRunnable)
        animate().cancel()
        visibility = GONE
    }

    fun dismiss() = hide()

    fun isShowing() = visibility == VISIBLE
}
