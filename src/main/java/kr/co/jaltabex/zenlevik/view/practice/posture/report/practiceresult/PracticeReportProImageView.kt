/*
 * Draws the pro image near the bottom-left of the view when visibility is switched on. The image
 * is scaled to 60% of the view's height, mirrored for left-handed players, moved left by a fifth
 * of its width and set low enough that its bottom runs past the view's lower edge.
 */
package kr.co.jaltabex.zenlevik.view.practice.posture.report.practiceresult

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.View
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEHandedId

class PracticeReportProImageView(context: Context, val attributeSet: AttributeSet?) :
    View(context, attributeSet) {
    /**
     * Read only in onDraw; setting it does not redraw, so the new image shows at the next draw.
     */
    var bitmap: Bitmap? = null
    var handedId = GFEHandedId.RIGHT_HANDED
    /**
     * Unlike bitmap and handedId, changing this calls invalidate, so the view redraws at once.
     */
    var isProImageVisible = true
        set(value) {
            field = value
            invalidate()
        }

    // The pro image and its switch under the names the report's adapter sets them.
    var proImageBitmap: Bitmap?
        get() = bitmap
        set(value) { bitmap = value }

    /**
     * The JVM name is changed because isProImageVisible already has a JVM setter called
     * setProImageVisible.
     */
    @JvmName("applyProImageVisible")
    fun setProImageVisible(visible: Boolean) {
        isProImageVisible = visible
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (isProImageVisible) {
            bitmap?.let {
                // For example, with a 500 px view and a 200 × 400 bitmap, the scale is 300, the
                // scaled width is 150 and filtering is off.
                val scale = height * 0.6f
                var scaleBitmap = Bitmap.createScaledBitmap(
                    it, (it.width * scale / it.height).toInt(), scale.toInt(), false
                )
                if (handedId == GFEHandedId.LEFT_HANDED) {
                    // Scaling x by -1 mirrors the image left to right; createBitmap returns it at
                    // the same width and height.
                    scaleBitmap =
                        Bitmap.createBitmap(
                            scaleBitmap, 0, 0,
                            scaleBitmap.width,
                            scaleBitmap.height,
                            Matrix().apply { setScale(-1f, 1f) }, false
                        )
                }

                // In the same example, x = 150 × -0.2 = -30 and y = 500 - 276 = 224, so the image
                // ends at 524 and its lowest 24 px fall below the view's edge.
                canvas.drawBitmap(
                    scaleBitmap, (it.width * scale / it.height).toInt() * -0.2f,
                    height - scale * 0.92f,
                    null
                )
            }
        }
    }
}
