/*
 * Extension helpers that draw a drawable into a bitmap of a fixed size and apply an optional
 * single-color tint.
 */
package util.vectortext

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.DrawableCompat

/**
 * Resizes only when both width and height are given: it draws into a new ARGB bitmap of that size
 * and wraps it. If either is null, the same drawable comes back.
 */
internal fun Drawable.resizeDrawable(context: Context, width: Int?, height: Int?): Drawable =
    if (width != null && height != null) {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // The bounds are set on this drawable itself, so they stay changed after the call.
        setBounds(0, 0, width, height)
        draw(canvas)
        BitmapDrawable(context.resources, bitmap)
    } else this

internal fun Drawable.tintDrawable(tintColor: Int?) {
    tintColor?.let { DrawableCompat.setTintList(this, ColorStateList.valueOf(it)) }
}
