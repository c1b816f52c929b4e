package kr.co.jaltabex.zenlevik.util.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

class CustomNestedScrollView(
    context: Context,
    val attributeSet: AttributeSet?
) : NestedScrollView(context, attributeSet) {
    var scrollEnable = true

    /**
     * When scrolling is disabled, touches are never intercepted, so children still receive them.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Don't do anything with intercepted touch events if
        // we are not enabled
        return if (scrollEnable) {
            super.onInterceptTouchEvent(ev)
        } else false
    }

    /**
     * Only ACTION_DOWN is blocked while disabled; every later event still reaches the superclass.
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // if we can scroll pass the event to the superclass
                if (scrollEnable) {
                    return super.onTouchEvent(ev)
                }
                // only continue to handle the touch event if scrolling enabled
                return scrollEnable
            }
            MotionEvent.ACTION_UP ->                 // Do not prevent super class processing of the touch event model
                return super.onTouchEvent(ev)
            else -> return super.onTouchEvent(ev)
        }
    }
}
