/*
 * Bitmap helpers. One tiles a list of bitmaps into two rows on a new ARGB_8888 bitmap. The other
 * scales a watermark drawable relative to an image and paints it in the bottom-right corner.
 */
package kr.co.jaltabex.zenlevik.util

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import app.di.WatermarkType
import app.graphics.BitmapConverter
import app.support2.CredentialHelper
import kr.co.jaltabex.zenlevik.R

@SuppressLint("UseCompatLoadingForDrawables")
object ImageUtils {
    fun joinBitmaps(bitmaps: ArrayList<Bitmap>, width: Int, height: Int): Bitmap {
        val bmOverlay: Bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        var comboImage = Canvas(bmOverlay)
        var left = 0f
        // merge the array of bitmaps into a single large bitmap
        for (i in bitmaps.indices) {
            // The first size/2 bitmaps form a top row at y=0, and the rest form a second row
            // starting at the first bitmap's height; each row restarts at x=0. With four 100×50
            // bitmaps, they land at x=0 and 100 at y=0, then x=0 and 100 at y=50. With five
            // bitmaps, two go on top and three below, and an empty list draws nothing.
            if (i == bitmaps.size / 2) left = 0f
            if (i < bitmaps.size / 2) comboImage.drawBitmap(bitmaps[i], left, 0f, null)
            else {
                comboImage.drawBitmap(bitmaps[i], left, bitmaps[0].height.toFloat(), null)
            }
            left += (if (i < bitmaps.size / 2) bitmaps[i].width else bitmaps[i].width).toFloat()
        }
        return bmOverlay
    }

    fun drawWatermark(type: WatermarkType, bitmap: Bitmap): Bitmap {
        var original = bitmap
        // If the drawable or its bitmap conversion is null, the input bitmap is returned
        // unchanged.
        CredentialHelper.getDrawable(
            ZenleVikApp.context,
            when (type) {
                WatermarkType.WITH_PRO -> R.drawable.img_watermark_pro
                else -> R.drawable.img_watermark
            }
        )?.run {
            BitmapConverter.toBitmap(this)?.run {
                val watermarkHeight: Float
                val watermarkWidth: Float
                // Panorama marks are sized to 10% of the image height and others to 14% of its
                // width, with the other side kept to the watermark's aspect ratio. For example, a
                // 200×100 mark on a 1000-wide image becomes 140×70.
                if (type == WatermarkType.PANORAMA) {
                    watermarkHeight = original.height * 0.1f
                    watermarkWidth = watermarkHeight * this.width / this.height
                } else {
                    watermarkWidth = original.width * 0.14f
                    watermarkHeight = watermarkWidth * this.height / this.width
                }

                val matrix = Matrix().apply {
                    postScale(
                        watermarkWidth / this@run.width,
                        watermarkHeight / this@run.height
                    )
                }

                val shrinkBitmapWatermark =
                    Bitmap.createBitmap(this, 0, 0, this.width, this.height, matrix, true)
                // When the config is known, drawing goes onto a mutable copy and the caller's
                // bitmap is left untouched; otherwise it goes onto the original itself.
                val mutableOriginal =
                    original.config?.let { original.copy(it, true) } ?: original

                original = mutableOriginal.apply {
                    Canvas(this).run {
                        // Both margins are 3% of the image width, so on a 1000×800 image a 140×70
                        // mark lands at x=830, y=700.
                        drawBitmap(
                            shrinkBitmapWatermark,
                            this@apply.width - shrinkBitmapWatermark.width - (this@apply.width * 0.03f),
                            this@apply.height - shrinkBitmapWatermark.height - (this@apply.width * 0.03f),
                            null
                        )
                    }
                }
            }
        }
        return original
    }
}
