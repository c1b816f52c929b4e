package app.action.internal

import android.view.View
import com.google.android.material.carousel.CarouselLayoutManager

// The material carousel's own layout-change refresh (CarouselLayoutManager posts a keyline refresh
// when its recycler view's bounds change), merged into app.action.LayoutChangeListener2 under a
// scrambled runnable name; nothing in the app creates it, so this file stays out of the build.
class LayoutChangeListener2Internals(val target: Any, val kind: Int) : View.OnLayoutChangeListener {
    override fun onLayoutChange(view: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        val layoutManager = target as CarouselLayoutManager
        // The refresh is posted only when the bounds actually changed, so layout passes with
        // the same bounds do not trigger another layout.
        if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
            (view!!).post(layoutrefresh.LayoutRefreshRunnable(layoutManager, 24))
        }
    }
}
