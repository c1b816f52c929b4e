package me

import android.util.TypedValue
import android.view.ViewTreeObserver
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView

class TextSizeRefreshListener(val textView: GFTextView) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Re-apply the current text size once, after the first layout pass.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.textSize)
        // Unregistering here limits this to one run; later layout passes keep their size.
        textView.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
