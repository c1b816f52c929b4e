package app.util

import android.graphics.Bitmap
import android.view.View
import androidx.core.view.drawToBitmap

/** Bitmaps taken from views on screen. */
object BitmapUtils {
    /** What [view] shows now, drawn into a new bitmap of its size (it must have been laid out). */
    fun fromView(view: View): Bitmap = view.drawToBitmap()
}
