/*
 * Shrinks a text view's font one pixel at a time until its measured height is at most maxHeight,
 * then makes it visible.
 */
package me

import android.util.TypedValue
import android.view.View
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView
import app.view2.makeVisible

class TextSizeFitter(val textView: GFTextView, val maxHeight: Float) : Runnable {
    override fun run() {
        var textSize = textView.textSize
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        // Shrink the text one pixel at a time until it fits into maxHeight.
        while (textView.getMeasuredHeight() > maxHeight && textSize > 0) {
            textSize -= 1
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            // Measuring again updates the height that the loop condition tests for the new size.
            textView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        }
        textView.makeVisible()
    }
}
