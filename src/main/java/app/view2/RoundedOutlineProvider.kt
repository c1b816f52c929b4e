/*
 * Rounds the view's outline over its full bounds, converting the dp radius to pixels each time the
 * outline is requested.
 */
package app.view2

import android.graphics.Outline
import android.util.TypedValue
import android.view.View
import android.view.ViewOutlineProvider

/**
 * 뷰의 모서리를 둥글게 하는 컴포넌트
 */
class RoundedOutlineProvider(private val radius: Float) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        // The result is truncated to Int: 8dp at density 1.33 is 10.64, so the radius is 10px.
        val radiusPx: Int = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            radius,
            view.getResources().getDisplayMetrics()
        ).toInt()
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radiusPx.toFloat())
    }
}
