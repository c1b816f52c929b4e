package app.view2

import android.graphics.Outline
import android.graphics.Rect
import android.view.View
import android.view.ViewOutlineProvider
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import androidx.core.view.ViewCompat

class ShadowOutlineProvider(
    private val cornerRadiusRes: Int,
    private val shadowStyle: ButtonSizeType
) : ViewOutlineProvider() {

    private val heightRatio: Float = 1.0f
    private val backgroundBounds = Rect()

    override fun getOutline(
        view: View?,
        outline: Outline?
    ) {
        // With no view there are no bounds to measure, so the outline is left untouched.
        view ?: return

        // The callers hand in the shape drawn under the view: its corner radius rounds the outline
        // (none for a drawable that is no shape), or the radius itself as a dimen. The shadow's size is a dimen.
        val resources = ZenleVikApp.AppHelper.getContext().resources
        val cornerRadius: Float = if (resources.getResourceTypeName(cornerRadiusRes) == "dimen") resources.getDimension(cornerRadiusRes)
            else (androidx.core.content.ContextCompat.getDrawable(ZenleVikApp.AppHelper.getContext(), cornerRadiusRes)
                as? android.graphics.drawable.GradientDrawable)?.cornerRadius ?: 0f
        val shadowRadius: Float = resources.getDimension(shadowStyle.shadowRadiusRes)

        ViewCompat.setElevation(view, shadowRadius)

        // backgroundBounds is reused across calls. It is refreshed on every call, and left empty
        // when the view has no background.
        view.background?.copyBounds(backgroundBounds) ?: backgroundBounds.setEmpty()

        // widthRatio narrows the outline around its centre. For example, a width of 200 with ratio
        // 0.9 gives 180, so 10px is trimmed from each side. heightRatio is 1.0, so the height
        // stays the same.
        val targetWidth: Float = backgroundBounds.width() * shadowStyle.widthRatio
        val targetHeight: Float = backgroundBounds.height() * heightRatio

        val widthDiff: Float = backgroundBounds.width() - targetWidth
        val heightDiff: Float = backgroundBounds.height() - targetHeight

        val widthPaddingRatio: Float = widthDiff / 2
        val heightPaddingRatio: Float = heightDiff / 2

        backgroundBounds.set(
            (backgroundBounds.left + widthPaddingRatio).toInt(),
            (backgroundBounds.top + heightPaddingRatio).toInt(),
            (backgroundBounds.right - widthPaddingRatio).toInt(),
            (backgroundBounds.bottom - heightPaddingRatio).toInt()
        )

        // This shifts the outline down by verticalOffset pixels (up if negative), so the shadow
        // falls below the shape.
        backgroundBounds.offset(
            0,
            shadowStyle.verticalOffset
        )

        outline?.setAlpha(shadowStyle.alpha)
        outline?.setRoundRect(
            backgroundBounds,
            cornerRadius
        )
    }
}
