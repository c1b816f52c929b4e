package tooltip

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonSizeSpec
import kr.co.jaltabex.zenlevik.R

/** Builds the balloon of one posture compare onboarding step. */
object TooltipFactory {

    /**
     * A tap on the balloon or its Next moves on to the next step (or, on a step with no next, ends
     * like a skip); its Previous (on a step with a previous) goes back; its Skip or a tap on the
     * dimmed overlay skips.
     */
    fun create(context: Context, step: TooltipStep): Tooltip {
        val popup = Balloon.Builder(context)
            .setLayout(R.layout.layout_posture_compare_tooltip)
            .setBackgroundColor(context.getColor(R.color.color_117CF4))
            .setArrowOrientation(ArrowOrientation.TOP)
            .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            .setArrowSize(8)
            .setWidth(BalloonSizeSpec.WRAP)
            .setHeight(BalloonSizeSpec.WRAP)
            .setCornerRadius(8f)
            .setIsVisibleOverlay(true)
            .setOverlayColor(ContextCompat.getColor(context, R.color.color_000000_99))
            .setDismissWhenTouchOutside(false)
            .setDismissWhenClicked(false)
            .build()
        val content = popup.getContentView()
        content.findViewById<TextView>(R.id.posture_compare_tooltip_text).setText(step.textResId)
        content.findViewById<View>(R.id.posture_compare_tooltip_previous).apply {
            visibility = if (step.onPrevious != null) View.VISIBLE else View.GONE
            setOnClickListener { popup.dismiss(); step.onPrevious?.invoke() }
        }
        content.findViewById<View>(R.id.posture_compare_tooltip_next).setOnClickListener {
            popup.dismiss()
            (step.onDone ?: step.onHide)?.invoke()
        }
        content.findViewById<View>(R.id.posture_compare_tooltip_skip).setOnClickListener {
            popup.dismiss()
            step.onHide?.invoke()
        }
        popup.setOnBalloonClickListener {
            popup.dismiss()
            (step.onDone ?: step.onHide)?.invoke()
        }
        popup.setOnBalloonOverlayClickListener {
            popup.dismiss()
            step.onHide?.invoke()
        }
        return Tooltip(step, popup)
    }
}
