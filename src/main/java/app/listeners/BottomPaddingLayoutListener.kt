/*
 * Sets the detail screen's bottom layout padding from the header's measured height, then
 * unregisters itself. Only the top padding takes the header height. The existing bottom padding is
 * read back and kept, and left and right become 0, so a 180 px header with 24 px bottom padding
 * gives (0, 180, 0, 24).
 */
package app.listeners

import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.LanmeZoDetailBinding
import kr.co.jaltabex.zenlevik.view.pro_setting.detail.LanmeZoDetailActivity

class BottomPaddingLayoutListener(
    private val headerLayout: ConstraintLayout,
    private val activity: LanmeZoDetailActivity
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Waits until the header is measured, then offsets the bottom layout by its height once
        if (headerLayout.width == 0 || headerLayout.height == 0) return
        val binding = activity.binding as LanmeZoDetailBinding
        val height = headerLayout.height
        val paddingBottom = (activity.binding as LanmeZoDetailBinding).bottomLayout.paddingBottom
        binding.bottomLayout.setPadding(
            0,
            height,
            0,
            paddingBottom
        )
        headerLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this)
    }
}
