/*
 * Converts a GradientDrawable, which is not a bitmap drawable, with BitmapConverter.toBitmap. The
 * bitmap takes the intrinsic 8×4 size rather than the 2×2 bounds (1, 2)–(3, 4), and its
 * bottom-right pixel (7, 3) is red. The drawable's bounds read as set before the call.
 */
package app.graphics

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The conversion needs no app state: a plain Application hosts this test.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BitmapConverterTest {
    @Test
    fun drawsANonBitmapDrawableAtItsIntrinsicSizeAndRestoresItsBounds() {
        val drawable = GradientDrawable().apply {
            setColor(Color.RED)
            setSize(8, 4)
            setBounds(1, 2, 3, 4)
        }
        val bitmap = BitmapConverter.toBitmap(drawable)
        assertEquals(8, bitmap.width)
        assertEquals(4, bitmap.height)
        assertEquals(Color.RED, bitmap.getPixel(7, 3))
        assertEquals(android.graphics.Rect(1, 2, 3, 4), drawable.bounds)
    }
}
