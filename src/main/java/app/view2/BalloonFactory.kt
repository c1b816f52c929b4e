/*
 * Builds a tooltip balloon from a string resource id. The balloon has a top arrow aligned to its
 * anchor and colored like the body, a width ratio of 0.8 and a wrapped height. Its text is
 * start-aligned, size 16, in the permission-info colors.
 */
package app.view2

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import androidx.lifecycle.LifecycleOwner
import kr.co.jaltabex.zenlevik.R
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonSizeSpec

object BalloonFactory {

    /**
     * context must also be a LifecycleOwner, such as an activity; otherwise the cast just before
     * build throws ClassCastException.
     */
    fun createBalloon(
        text: Int,
        context: Context
    ): Balloon {
        // Sizes below are in dp; the balloon converts them to pixels with the context's density.
        val backgroundColor: Int =
            ContextCompat.getColor(context, R.color.setup_permission_info_bg)

        val builder = Balloon.Builder(context)

        builder.setWidthRatio(0.8f)
        builder.setHeight(BalloonSizeSpec.WRAP)
        builder.setText(context.getString(text))
        builder.setTextColor(ContextCompat.getColor(context, R.color.setup_permission_info_text))
        builder.setIsVisibleArrow(true)
        builder.setArrowOrientation(ArrowOrientation.TOP)
        builder.setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
        builder.setArrowColorMatchBalloon(true)

        builder.setTextLineSpacing(24f)
        builder.setPaddingTop(10)
        builder.setPaddingBottom(10)
        builder.setMarginLeft(16)
        builder.setMarginRight(16)
        builder.setTextGravity(Gravity.START)
        builder.setTextSize(16f)
        // getFont can return null, so the platform default typeface serves as the fallback.
        val typeface: Typeface = ResourcesCompat.getFont(
            context,
            R.font.pretendard_regular
        ) ?: Typeface.DEFAULT
        builder.setTextTypeface(typeface)
        builder.setPaddingLeft(16)
        builder.setPaddingRight(16)
        builder.setBackgroundColor(backgroundColor)
        builder.setCornerRadius(4f)
        // Giving the balloon a lifecycle owner lets the library dismiss it when that owner is
        // destroyed.
        builder.setLifecycleOwner(context as LifecycleOwner)

        return builder.build()
    }
}
