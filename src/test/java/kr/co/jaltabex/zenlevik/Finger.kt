package kr.co.jaltabex.zenlevik

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import org.robolectric.Shadows.shadowOf

/**
 * A finger's tap on [view], as a user taps: the control is scrolled into view, then a touch goes down and up at its
 * middle through its window, so that what lies over it takes the touch. Fails where no finger could tap it: a control
 * narrower or lower than a fingertip (16dp, so a 1dp line too), not shown, disabled, outside its window, or under another
 * view that takes the touch, or under another window that takes it (a dialog, a pop-up).
 */
fun tap(view: View) = finger(view, 0.5f, 0.5f, 0)

/** A finger's drag across [view], as on a slider: down at [from] of its width, ten moves to [to] of it, up there. */
fun drag(view: View, from: Float, to: Float) = finger(view, from, to, 10)

/** The finger down at [from] of [view]'s width (its middle height), [moves] moves to [to], up there. */
private fun finger(view: View, from: Float, to: Float, moves: Int) {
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
    val x = at[0] + view.width * from
    val y = at[1] + view.height / 2f
    val screen = IntArray(2).also(view::getLocationOnScreen)
    windowOver(root, screen[0] + view.width / 2f, screen[1] + view.height / 2f)?.let { over ->
        val title = (over.layoutParams as? WindowManager.LayoutParams)?.title
        check(false) { "$name is covered: the touch goes to the window over it ($title, showing ${ids(over)})" }
    }
    val time = SystemClock.uptimeMillis()
    root.dispatchTouchEvent(touch(view, at, time, time, MotionEvent.ACTION_DOWN, x, y))
    val taker = touchTarget(root)
    check(taker != null && (taker.isOrIsIn(view) || view.isOrIsIn(taker))) {
        "$name is covered: the touch went to ${taker?.let { runCatching { it.resources.getResourceEntryName(it.id) }.getOrDefault(it.javaClass.simpleName) }}"
    }
    for (i in 1..moves) {
        val along = from + (to - from) * i / moves
        root.dispatchTouchEvent(touch(view, at, time, time + 16L * i, MotionEvent.ACTION_MOVE, at[0] + view.width * along, y))
    }
    root.dispatchTouchEvent(touch(view, at, time, time + 60 + 16L * moves, MotionEvent.ACTION_UP, at[0] + view.width * to, y))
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

// asked each time: Robolectric makes a new WindowManagerGlobal for each test, so one kept from an earlier test lists none of this test's windows
private val windowManager get() = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)

@Suppress("UNCHECKED_CAST")
private fun <T> windowManagerList(name: String): List<T> =
    ArrayList(windowManager.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(windowManager) as List<T>)

/**
 * The window that a touch at ([x], [y]) on the screen reaches instead of [root], or null when [root] takes it: the
 * topmost shown, touchable window over [root] that holds the point, or that takes every touch (a focusable window that
 * is not NOT_TOUCH_MODAL, as a dialog, even before its first layout). Windows stack as on a phone: each screen over the screens opened before it, its
 * dialogs over its own window, a pop-up just over the window it was opened from; a closing screen's windows are gone.
 */
private fun windowOver(root: View, x: Float, y: Float): View? {
    val views = windowManagerList<View>("mViews")
    val params = windowManagerList<WindowManager.LayoutParams>("mParams")
    if (views.size != params.size) return null
    val windows = views.indices.toList()
    fun isSub(i: Int) = params[i].type in WindowManager.LayoutParams.FIRST_SUB_WINDOW..WindowManager.LayoutParams.LAST_SUB_WINDOW
    fun screenOf(i: Int) = windows.first { !isSub(it) && params[it].token == params[i].token }
    val stack = windows.filterNot(::isSub)
        .sortedWith(compareBy({ screenOf(it) }, { if (screenActivity(views[it])?.window?.decorView === views[it]) 0 else 1 }, { it }))
        .toMutableList()
    fun parentOf(i: Int) = windows.firstOrNull { views[it].windowToken != null && views[it].windowToken == params[i].token }
    fun isOver(i: Int, parent: Int): Boolean = isSub(i) && parentOf(i).let { it == parent || (it != null && isOver(it, parent)) }
    for (sub in windows.filter(::isSub)) {
        val parent = parentOf(sub) ?: continue
        var at = stack.indexOf(parent).takeIf { it >= 0 } ?: continue
        while (at + 1 < stack.size && isOver(stack[at + 1], parent)) at++
        stack.add(at + 1, sub)
    }
    for (i in stack.asReversed()) {
        val window = views[i]
        if (window === root) return null
        val flags = params[i].flags
        if (!window.isShown || !window.isAttachedToWindow || flags and WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE != 0) continue
        if (screenActivity(window)?.let { it.isFinishing || it.isDestroyed } == true) continue
        val at = IntArray(2).also(window::getLocationOnScreen)
        val holds = x >= at[0] && y >= at[1] && x < at[0] + window.width && y < at[1] + window.height
        val modal = flags and (WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0
        if (holds || modal) return window
    }
    return null
}

/** The screen whose window (or dialog in it) [window] is, from the context the window was made in. */
private fun screenActivity(window: View): android.app.Activity? {
    var context = window.context
    runCatching {
        val phoneWindow = window.javaClass.getDeclaredField("mWindow").apply { isAccessible = true }.get(window) as android.view.Window
        context = phoneWindow.context
    }
    while (context is android.content.ContextWrapper && context !is android.app.Activity) context = context.baseContext
    return context as? android.app.Activity
}

/** The app's view ids and the texts that [window] shows, to tell what covers a control. */
private fun ids(window: View): List<String> {
    val found = mutableListOf<String>()
    fun walk(v: View) {
        if (v.isShown && v.id != View.NO_ID && v.id ushr 24 == 0x7f) runCatching { found += v.resources.getResourceEntryName(v.id) }
        if (v.isShown && v is android.widget.TextView && v.text.isNotBlank()) found += "\"${v.text}\""
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(window)
    return found.take(8)
}
