package tooltip

import android.content.Context
import androidx.core.content.ContextCompat
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonSizeSpec
import kr.co.jaltabex.zenlevik.R

/** Builds the balloon of one posture compare onboarding step. */
object TooltipFactory {

    /**
     * A tap on the balloon moves on to the next step (or, on a step with no next, ends like a
     * skip); a tap on the dimmed overlay skips.
     */
    fun create(context: Context, step: TooltipStep): Tooltip {
        val popup = Balloon.Builder(context)
            .setText(context.getString(step.textResId))
            .setTextColor(ContextCompat.getColor(context, android.R.color.white))
            .setBackgroundColor(context.getColor(R.color.color_117CF4))
            .setArrowOrientation(ArrowOrientation.TOP)
            .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            .setArrowSize(8)
            .setWidth(BalloonSizeSpec.WRAP)
            .setHeight(BalloonSizeSpec.WRAP)
            .setPadding(12)
            .setCornerRadius(8f)
            .setIsVisibleOverlay(true)
            .setOverlayColor(ContextCompat.getColor(context, R.color.color_000000_99))
            .setDismissWhenTouchOutside(false)
            .setDismissWhenClicked(false)
            .build()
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
