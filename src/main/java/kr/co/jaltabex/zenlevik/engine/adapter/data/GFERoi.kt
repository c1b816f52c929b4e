package kr.co.jaltabex.zenlevik.engine.adapter.data

import android.graphics.PointF
import android.util.SizeF

import kr.co.jaltabex.zenlevik.engine.Roi
import kr.co.jaltabex.zenlevik.engine.adapter.toPoint2d
import kr.co.jaltabex.zenlevik.engine.adapter.toPointF
import kr.co.jaltabex.zenlevik.engine.adapter.toSize
import kr.co.jaltabex.zenlevik.engine.adapter.toSizeF

import app.support2.CommonUtils

data class GFERoi(
    val start: PointF = PointF(0f, 0f),
    val size: SizeF = SizeF(0f, 0f),
    val refSize: SizeF = SizeF(0f, 0f),

    ) : Cloneable {
    companion object {
        fun create(raw: Roi): GFERoi {
            return GFERoi(raw.start().toPointF(), raw.size().toSizeF(), raw.ref_size().toSizeF())
        }
    }

    /**
     * Get the raw value
     * @return Raw [Roi]
     */
    fun getRaw(): Roi {
        return Roi(start.toPoint2d(), size.toSize(), refSize.toSize())
    }

    /**
     * Get the ROI(Region of interest) relative to [refSize], rounded
     * @return ROI(Region of interest) relative to [refSize]
     */
    fun getViewingRoi(): GFERoi {
        // Divides by refSize without a zero check, so a zero refSize gives Infinity or NaN. For
        // example, start.x 320 with refSize.width 1280 gives 0.25. refSize itself is kept
        // unchanged.
        return GFERoi(
            PointF(
                CommonUtils.roundFloatToTwo(start.x / refSize.width),
                CommonUtils.roundFloatToTwo(start.y / refSize.height)
            ),
            SizeF(
                CommonUtils.roundFloatToTwo(size.width / refSize.width),
                CommonUtils.roundFloatToTwo(size.height / refSize.height)
            ),
            refSize
        )
    }

    /**
     * Checks whether the value of [GFERoi] has been set.
     * @return If any of start or size is non-zero `true`, otherwise `false`
     */
    fun isInit(): Boolean {
        // A ROI at the origin with zero size counts as unset, just like the default value.
        return start.x != 0f
                || start.y != 0f
                || size.width != 0f
                || size.height != 0f
    }

    public override fun clone(): GFERoi {
        // PointF is mutable and the same start instance is passed on, so changing start.x on the
        // clone also changes it on the original.
        return GFERoi(start, size, refSize)
    }
}
