/*
 * Turns a drawable into a bitmap sized to the drawable's intrinsic width and height.
 */
package app.graphics

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

object BitmapConverter {
    @JvmStatic
    fun toBitmap(drawable: Drawable): Bitmap {
        val intrinsicWidth = drawable.intrinsicWidth
        val intrinsicHeight = drawable.intrinsicHeight
        return if (drawable is BitmapDrawable) {
            require(drawable.bitmap != null) { "bitmap is null" }
            // The bitmap is reused as is only on an exact size match. For example, a 100x100
            // bitmap whose intrinsic size is 50x50 gets a filtered 50x50 copy.
            if (intrinsicWidth == drawable.bitmap.width && intrinsicHeight == drawable.bitmap.height) {
                drawable.bitmap
            } else Bitmap.createScaledBitmap(drawable.bitmap, intrinsicWidth, intrinsicHeight, true)
        } else {
            // The caller's bounds are saved here and restored after drawing at the origin, so the
            // drawable ends up where it started.
            val bounds = drawable.bounds
            val left = bounds.left
            val top = bounds.top
            val right = bounds.right
            val bottom = bounds.bottom
            val bitmap =
                Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888)
            drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            drawable.draw(Canvas(bitmap))
            drawable.setBounds(left, top, right, bottom)
            bitmap
        }
    }
}
