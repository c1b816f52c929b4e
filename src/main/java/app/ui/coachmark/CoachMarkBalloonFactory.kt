/*
 * Builds the tooltip balloon for one step of a paged coach-mark tour described by a CoachMarkHost.
 * The host's config supplies the text, arrow position, current page and callbacks, and its
 * presenter supplies the total page count. The builder gets fixed styling, a dimmed rounded
 * overlay and no automatic dismissal. After build(), the content view is filled with the
 * description, a page counter and prev, next and complete controls whose visibility depends on the
 * page. Each control dismisses the balloon before calling the host's callback, so moving between
 * pages is left to the host, and the result is also kept in currentBalloon.
 */
package app.ui.coachmark

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import app.support2.UiHelper
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonSizeSpec
import com.skydoves.balloon.overlay.BalloonOverlayRoundRect
import coachmark.position.ArrowPosition
import coachmark.CoachMarkHost
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView

object CoachMarkBalloonFactory {

    /**
     * Holds the balloon from the latest createCoachMark call; each call replaces it and dismissal
     * does not reset it, so it may refer to a balloon that is no longer shown.
     */
    var currentBalloon: Balloon? = null

    fun createCoachMark(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        reportCoachMarkType: CoachMarkHost,
        headMarginLeft: Float
    ): Balloon {
        val reportCoachMarkData = reportCoachMarkType.getConfig()
        val reportCoachMarkPresenter = reportCoachMarkType.getPresenter()

        // Only the overlay corner radius goes through this pixel conversion; the other sizes are
        // passed to the builder as plain numbers.
        val arrowSizeCorner = UiHelper.dpToPx(8F, context)

        val builder = Balloon.Builder(context)
        builder.setLayout(R.layout.layout_coach_mark_bubble)
        builder.setWidth(260)
        builder.setArrowSize(8)
        builder.setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
        builder.setHeight(BalloonSizeSpec.WRAP)
        builder.setCornerRadius(8f)
        builder.setArrowColor(context.getColor(R.color.color_117CF4))
        builder.setArrowColorMatchBalloon(true)
        builder.setBackgroundColor(context.getColor(R.color.color_117CF4))
        builder.setIsVisibleArrow(true)
        // With clicks, outside touches and overlay clicks all set not to dismiss, the balloon
        // closes through the dismiss() calls in the controls below or through calls from outside
        // this factory.
        builder.setDismissWhenClicked(false)
        builder.setDismissWhenTouchOutside(false)
        builder.setFocusable(false)
        builder.setDismissWhenOverlayClicked(false)
        builder.setIsVisibleOverlay(true)
        // The overlay padding and the margin below both take headMarginLeft in dp.
        builder.setOverlayPadding(headMarginLeft)

        builder.setOverlayColor(ContextCompat.getColor(
            context,
            R.color.color_000000_99
        ))

        builder.setOverlayShape(BalloonOverlayRoundRect(
            arrowSizeCorner.toFloat(),
            arrowSizeCorner.toFloat()
        ))

        builder.setLifecycleOwner(lifecycleOwner)
        // Only AlignStart and AlignEnd offset the balloon, by a left or right margin respectively,
        // with headMarginLeft truncated to an Int.
        when (reportCoachMarkData.arrowPosition) {
            ArrowPosition.AlignStart -> {
                builder.setMarginLeft(headMarginLeft.toInt())
            }

            ArrowPosition.AlignEnd -> {
                builder.setMarginRight(headMarginLeft.toInt())
            }

            else -> {
                // Any arrow position other than start or end has no arrow.
                builder.setArrowSize(0)
            }
        }

        val balloon = builder.build()

        val binding = balloon.getContentView()

        val textDescription = binding.findViewById<GFTextView>(R.id.textView)
        textDescription.setText(reportCoachMarkData.textResId)

        val viewCoachMarkNextLayout = binding.findViewById<LinearLayout>(R.id.viewCoachMarkNextLayout)
        // Next shows on every page but the last: with a total of 3, pages 1 and 2 show it, while
        // page 3 hides it and gets no listener.
        val showNext = (reportCoachMarkPresenter.totalCount != reportCoachMarkData.currentPageCount)
        viewCoachMarkNextLayout.visibility = if (showNext) View.VISIBLE else View.GONE

        if (showNext) {
            viewCoachMarkNextLayout.setOnClickListener {
                balloon.dismiss()
                reportCoachMarkData.nextClickListener?.invoke()
            }
        }

        val viewCoachMarkPrevLayout = binding.findViewById<LinearLayout>(R.id.viewCoachMarkPrevLayout)
        // Previous is hidden only on page 1, so a one-page tour shows neither prev nor next.
        val showPrev = (1 != reportCoachMarkData.currentPageCount)
        viewCoachMarkPrevLayout.visibility = if (showPrev) View.VISIBLE else View.GONE

        if (showPrev) {
            viewCoachMarkPrevLayout.setOnClickListener {
                balloon.dismiss()
                reportCoachMarkData.prevClickListener?.invoke()
            }
        }

        val viewCoachMarkCompleteLayout =
            binding.findViewById<LinearLayout>(R.id.viewCoachMarkCompleteLayout)
        val viewCoachMarkCheckImage = binding.findViewById<ImageView>(R.id.viewCoachMarkCheckImage)
        val viewCoachMarkCompleteTextView =
            binding.findViewById<GFTextView>(R.id.viewCoachMarkCompleteTextView)

        // The check image and the complete text use opposite conditions, so exactly one of them is
        // visible: the image before the last page, the text on it.
        viewCoachMarkCheckImage.visibility =
            if (reportCoachMarkPresenter.totalCount != reportCoachMarkData.currentPageCount) View.VISIBLE else View.GONE
        viewCoachMarkCompleteTextView.visibility =
            if (reportCoachMarkPresenter.totalCount == reportCoachMarkData.currentPageCount) View.VISIBLE else View.GONE

        // The complete control keeps its listener on every page and also fires
        // nextClickListener, so on the last page the host's next callback has to handle the end
        // of the tour.
        viewCoachMarkCompleteLayout.setOnClickListener {
            balloon.dismiss()
            reportCoachMarkData.nextClickListener?.invoke()
        }

        val viewCoachMarkPageCountTextView =
            binding.findViewById<GFTextView>(R.id.viewCoachMarkPageCountTextView)
        // Shows the position as current/total, for example 2/3.
        viewCoachMarkPageCountTextView.text =
            "${reportCoachMarkData.currentPageCount}/${reportCoachMarkPresenter.totalCount}"

        // This listener also runs when the controls above dismiss the balloon, not only when it is
        // closed some other way.
        balloon.setOnBalloonDismissListener {
            reportCoachMarkData.onDismissListener?.invoke()
        }

        currentBalloon = balloon
        return balloon
    }
}
