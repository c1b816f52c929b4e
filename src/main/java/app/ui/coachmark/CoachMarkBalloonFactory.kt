package app.ui.coachmark

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import app.support2.UiHelper
import com.skydoves.balloon.radius.RadiusLayout
import coachmark.ArrowPositionType
import coachmark.CoachMarkHost
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView
import n6.c_2
import n6.i_2
import n6.j
import n6.p_2
import r6.d_2

object CoachMarkBalloonFactory {

    var currentBalloon: j? = null

    fun createCoachMark(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        reportCoachMarkType: CoachMarkHost,
        headMarginLeft: Float
    ): j {
        val reportCoachMarkData = reportCoachMarkType.getConfig()
        val reportCoachMarkPresenter = reportCoachMarkType.getPresenter()

        val arrowSizeCorner = UiHelper.dpToPx(8F, context)

        val builder = j.a_2(context)
        builder.J = R.layout.layout_coach_mark_bubble
        builder.f(260)
        builder.c(8)
        builder.r = c_2.ALIGN_ANCHOR
        builder.b()
        builder.z = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 8f,
            Resources.getSystem().displayMetrics
        )
        builder.o = context.getColor(R.color.color_117CF4)
        builder.a()
        builder.x = context.getColor(R.color.color_117CF4)
        builder.n = true
        builder.R = false
        builder.P = false
        builder.e0 = false
        builder.S = false
        builder.K = true
        // This margin is converted from dp using the system display metrics, while the arrow
        // alignment below passes the same headMarginLeft as a raw Int.
        builder.M = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, headMarginLeft,
            Resources.getSystem().displayMetrics
        )

        builder.L = ContextCompat.getColor(
            context,
            R.color.color_000000_99
        )

        builder.N = d_2(
            arrowSizeCorner,
            arrowSizeCorner
        )

        builder.U = lifecycleOwner
        when (reportCoachMarkData.arrowPosition) {
            ArrowPositionType.AlignStart -> {
                builder.d(headMarginLeft.toInt())
            }

            ArrowPositionType.AlignEnd -> {
                builder.e(headMarginLeft.toInt())
            }

            else -> {
                // Any arrow position other than start or end resets the value set by c(8) above to
                // 0.
                builder.c(0)
            }
        }

        // Nothing is read from the layout until the balloon is built from the finished builder, so
        // every builder field must be set before this line.
        val balloon = j(context, builder)

        val binding: RadiusLayout = balloon.c.f

        val textDescription = binding.findViewById<GFTextView>(R.id.textView)
        textDescription.setText(reportCoachMarkData.textResId)

        val viewCoachMarkNextLayout = binding.findViewById<LinearLayout>(R.id.viewCoachMarkNextLayout)
        // The Next control shows on every page except the last, where the complete text takes its
        // place; the check image below follows the same test.
        val showNext = (reportCoachMarkPresenter.totalCount != reportCoachMarkData.currentPageCount)
        viewCoachMarkNextLayout.visibility = if (showNext) View.VISIBLE else View.GONE

        if (showNext) {
            viewCoachMarkNextLayout.setOnClickListener {
                balloon.e.dismiss()
                reportCoachMarkData.onNextClickListener?.invoke()
            }
        }

        val viewCoachMarkPrevLayout = binding.findViewById<LinearLayout>(R.id.viewCoachMarkPrevLayout)
        // Pages are counted from 1, so Prev is hidden only on the first page. With
        // currentPageCount 1 and totalCount 1, both Prev and Next are hidden.
        val showPrev = (1 != reportCoachMarkData.currentPageCount)
        viewCoachMarkPrevLayout.visibility = if (showPrev) View.VISIBLE else View.GONE

        if (showPrev) {
            viewCoachMarkPrevLayout.setOnClickListener {
                balloon.e.dismiss()
                reportCoachMarkData.onPrevClickListener?.invoke()
            }
        }

        val viewCoachMarkCompleteLayout =
            binding.findViewById<LinearLayout>(R.id.viewCoachMarkCompleteLayout)
        val viewCoachMarkCheckImage = binding.findViewById<ImageView>(R.id.viewCoachMarkCheckImage)
        val viewCoachMarkCompleteTextView =
            binding.findViewById<GFTextView>(R.id.viewCoachMarkCompleteTextView)

        viewCoachMarkCheckImage.visibility =
            if (reportCoachMarkPresenter.totalCount != reportCoachMarkData.currentPageCount) View.VISIBLE else View.GONE
        viewCoachMarkCompleteTextView.visibility =
            if (reportCoachMarkPresenter.totalCount == reportCoachMarkData.currentPageCount) View.VISIBLE else View.GONE

        // The complete control keeps its listener on every page and also fires
        // onNextClickListener, so on the last page the host's next callback has to handle the end
        // of the tour.
        viewCoachMarkCompleteLayout.setOnClickListener {
            balloon.e.dismiss()
            reportCoachMarkData.onNextClickListener?.invoke()
        }

        val viewCoachMarkPageCountTextView =
            binding.findViewById<GFTextView>(R.id.viewCoachMarkPageCountTextView)
        viewCoachMarkPageCountTextView.text =
            "${reportCoachMarkData.currentPageCount}/${reportCoachMarkPresenter.totalCount}"

        balloon.e.setOnDismissListener(i_2(balloon, p_2 {
            reportCoachMarkData.onDismissListener?.invoke()
        }))

        // Only the most recent balloon is kept here; creating a new one replaces the reference
        // without dismissing the previous one.
        currentBalloon = balloon
        return balloon
    }
}
