/*
 * Draws the pressed and released looks of a custom button by hand and fires its click on release.
 * onTouch swaps the background drawable, the text tint and the icon color between a down color and
 * an up color, with drawables chosen by variant. It then calls performClick on the background
 * view, but only for ACTION_UP.
 */
package ai_report.posture_problem.description

import android.graphics.PorterDuff
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView

class TouchHighlightListener(
    private val backgroundView: ConstraintLayout,
    private val fragment: PostureDescriptionFragment,
    private val variant: Int,
    private val textView: GFTextView,
    private val downColor: Int,
    private val iconView: ImageView,
    private val upColor: Int
) : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        val background = backgroundView
        val owner = fragment
        val text = textView
        val icon = iconView

        // Other actions such as ACTION_MOVE are ignored, so dragging a finger off the button keeps
        // it pressed until release or cancel.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                setPressedBackground(background, owner, text, icon, variant, downColor, true)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                setPressedBackground(background, owner, text, icon, variant, upColor, false)
                if (event.action == MotionEvent.ACTION_UP) {
                    background.performClick()
                }
            }
        }
        // Consuming every event stops the view's default click handling, which is why the click is
        // triggered by hand above.
        return true
    }

    private fun setPressedBackground(
        view: ConstraintLayout,
        owner: PostureDescriptionFragment,
        text: GFTextView,
        icon: ImageView,
        variant: Int,
        color: Int,
        pressed: Boolean
    ) {
        // Drawables for the pressed and released state of each button variant
        view.background = ContextCompat.getDrawable(
            owner.requireContext(),
            when (variant) {
                0 -> if (pressed) 2131232214 else 2131232215
                1 -> if (pressed) 2131232217 else 2131232218
                else -> if (pressed) 2131232212 else 2131232213
            }
        )
        text.setBackgroundTintList(ContextCompat.getColorStateList(owner.requireContext(), color))
        // The same color resource drives both the text tint and the icon filter; SRC_IN repaints
        // the icon's visible pixels in that color.
        icon.setColorFilter(ContextCompat.getColor(owner.requireContext(), color), PorterDuff.Mode.SRC_IN)
    }
}
