/*
 * Sizes this blur view to the given width and height, then fills it from the ".take_away.jpg" file
 * in swingDir and blurs it. With no directory, or a file that fails to decode, the view is hidden
 * instead.
 */
package app.report.flow

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.image.ImageDecodeMode
import com.jgabrielfreitas.core.BlurImageView

fun BlurImageView.applyBlurBackground(bgWidth: Int, bgHeight: Int, swingDir: String?) {
    // The parent must be a ConstraintLayout, because any other kind of layout params makes this
    // cast throw.
    val params = layoutParams as ConstraintLayout.LayoutParams
    params.width = bgWidth
    params.height = bgHeight
    if (swingDir != null) {
        val base = "$swingDir/.take_away"
        val options = ImageDecodeMode.NONE
        // decodeFile returns null for a missing or unreadable file. For example, swingDir "/a/b"
        // reads "/a/b/.take_away.jpg".
        val bitmap: Bitmap? = BitmapFactory.decodeFile("$base.jpg")
        if (bitmap == null) {
            // Invisible, so the view keeps its layout space.
            visibility = View.INVISIBLE
            return
        }
        setImageBitmap(bitmap)
        setBlur(2)
    } else {
        // Invisible, so the view keeps its layout space.
        visibility = View.INVISIBLE
    }
}
