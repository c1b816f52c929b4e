/*
 * Provides an outline 16dp taller than the view, with corners rounded by the same 16dp, so its
 * lower corners sit below the view's bottom edge.
 */
package app.view2

import android.graphics.Outline
import android.util.TypedValue
import android.view.View
import android.view.ViewOutlineProvider

class BottomShadowOutlineProvider : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        val shadowSize: Int = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            16f,
            view.getResources().getDisplayMetrics()
        ).toInt()
        // Worked number: at density 3, the 16dp becomes 48px, so a 300px-high view gets a 348px
        // outline.
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight() + shadowSize, shadowSize.toFloat())
    }
}
