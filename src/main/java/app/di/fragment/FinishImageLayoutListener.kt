package app.di.fragment

import android.view.ViewTreeObserver
import android.widget.ImageView
import app.dispatch3.DispatchRunnable

/** Reports the perfect-posture content as laid out (CONTENT_DONE) after the finish image's first layout pass. */
class FinishImageLayoutListener(
    private val image: ImageView,
    private val fragment: PosturePerfectFragment,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        image.viewTreeObserver.removeOnGlobalLayoutListener(this)
        image.post(DispatchRunnable(fragment, 5))
    }
}
