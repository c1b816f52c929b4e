/*
 * Pairs an ROI with a view ROI and provides a clone that clones both, a check on whether the view
 * ROI is set, and a copy rebuilt with a fixed reference size.
 */
package app.swing

import android.util.SizeF
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFERoi

data class RoiMetadata(
    val roi: GFERoi = GFERoi(),
    val viewRoi: GFERoi = GFERoi(),
) : Cloneable {
    public override fun clone(): RoiMetadata {
        return RoiMetadata(roi.clone(), viewRoi.clone())
    }

    fun isViewRoiSet(): Boolean {
        // A non-zero reference width or height, or an initialised view ROI, each counts as set.
        return viewRoi.refSize.width != 0f || viewRoi.refSize.height != 0f || viewRoi.isInit()
    }

    companion object {
        // Reference size given to rescaled ROIs.
        private val REF_SIZE = SizeF(5f, 6f)

        fun rescaledRoi(src: RoiMetadata): GFERoi {
            return GFERoi(src.roi.start, src.roi.size, REF_SIZE)
        }
    }
}
