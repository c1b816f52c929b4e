package roi

import android.content.res.Resources
import android.util.Size
import android.util.SizeF
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.view2.applyRoiScale
import app.view2.fitRoiSize
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFERoi

/** Fits a video pane to its swing's ROI and shows that ROI in the player, as the compare screen does. */
object RoiViewHelper {

    /** Sizes the container to the ROI's aspect at the screen width (see fitRoiSize) and returns the size. */
    fun fitToSize(container: ConstraintLayout, roiSize: SizeF): Size =
        fitRoiSize(container, Resources.getSystem().displayMetrics.widthPixels, roiSize)

    /** Scales and moves the view so the ROI fills it. */
    fun applyRoi(view: View, roi: GFERoi) = view.applyRoiScale(roi, 1f)
}
