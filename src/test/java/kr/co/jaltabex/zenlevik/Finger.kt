package kr.co.jaltabex.zenlevik

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import org.robolectric.Shadows.shadowOf

/**
 * A finger's tap on [view], as a user taps: the control is scrolled into view, then a touch goes down and up at its
 * middle through its window, so that what lies over it takes the touch. Fails where no finger could tap it: a control
 * narrower or lower than a fingertip (16dp, so a 1dp line too), not shown, disabled, outside its window, or under another
 * view that takes the touch.
 */
fun tap(view: View) {
    val looper = shadowOf(Looper.getMainLooper())
    val root = view.rootView
    // the window draws a frame before the finger lands, as a screen does between touches (a scroll that an earlier tap
    // started settles there, so its scroll view no longer takes the touch, and the control is where the frame shows it)
    fun frame() = root.draw(Canvas(Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)))
    looper.idle()
    frame()
    if (!inWindow(view)) {
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        looper.idle()
        frame()
    }
    val name = runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.javaClass.simpleName)
    check(view.isShown) { "$name is not shown" }
    check(view.isEnabled) { "$name is disabled" }
    check(inWindow(view)) {
        val at = IntArray(2).also(view::getLocationInWindow)
        val seen = Rect().also { view.getGlobalVisibleRect(it) }
        "$name (${view.width}x${view.height} at ${at.toList()}, seen $seen) is not in its window, or its middle is hidden: " +
            generateSequence(view.parent as? View) { it.parent as? View }.joinToString { "${it.javaClass.simpleName} ${it.width}x${it.height}@${it.top}" }
    }
    val fingertip = 16 * view.resources.displayMetrics.density
    check(view.width >= fingertip && view.height >= fingertip) { "$name (${view.width}x${view.height}px) is smaller than a fingertip" }
    val at = IntArray(2).also(view::getLocationInWindow)
    val x = at[0] + view.width / 2f
    val y = at[1] + view.height / 2f
    val time = SystemClock.uptimeMillis()
    root.dispatchTouchEvent(touch(view, at, time, time, MotionEvent.ACTION_DOWN, x, y))
    val taker = touchTarget(root)
    check(taker != null && (taker.isOrIsIn(view) || view.isOrIsIn(taker))) {
        "$name is covered: the touch went to ${taker?.let { runCatching { it.resources.getResourceEntryName(it.id) }.getOrDefault(it.javaClass.simpleName) }}"
    }
    root.dispatchTouchEvent(touch(view, at, time, time + 60, MotionEvent.ACTION_UP, x, y))
    looper.idle()
}

/** A touch at ([x], [y]) in [view]'s window ([at] its place there), its raw point on the screen, as Android delivers it. */
private fun touch(view: View, at: IntArray, down: Long, time: Long, action: Int, x: Float, y: Float): MotionEvent {
    val screen = IntArray(2).also(view::getLocationOnScreen)
    return MotionEvent.obtain(down, time, action, x + screen[0] - at[0], y + screen[1] - at[1], 0)
        .apply { offsetLocation((at[0] - screen[0]).toFloat(), (at[1] - screen[1]).toFloat()) }
}

/**
 * Whether [view] lies whole in its window, shown and with a size, with its middle not cut off by what holds it (a
 * scrolling list shows only part of its rows).
 */
private fun inWindow(view: View): Boolean {
    val at = IntArray(2).also(view::getLocationInWindow)
    val root = view.rootView
    val seen = Rect()
    return view.isShown && view.width > 0 && view.height > 0 && at[0] >= 0 && at[1] >= 0 &&
        at[0] + view.width <= root.width && at[1] + view.height <= root.height &&
        view.getGlobalVisibleRect(seen) && seen.contains(at[0] + view.width / 2, at[1] + view.height / 2)
}

private val firstTouchTarget = ViewGroup::class.java.getDeclaredField("mFirstTouchTarget").apply { isAccessible = true }

/** The innermost view that took the last touch down through [root], or null when none took it. */
private fun touchTarget(root: View): View? {
    var taker: View? = null
    var at: View? = root
    while (at != null) {
        taker = at
        val target = (at as? ViewGroup)?.let { firstTouchTarget.get(it) } ?: break
        at = target.javaClass.getDeclaredField("child").apply { isAccessible = true }.get(target) as View?
    }
    return taker?.takeIf { it !== root || it.isClickable }
}

private fun View.isOrIsIn(other: View): Boolean {
    var v: View? = this
    while (v != null) {
        if (v === other) return true
        v = v.parent as? View
    }
    return false
}
