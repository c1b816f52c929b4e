package app.report.flow

import android.animation.ObjectAnimator
import androidx.core.widget.NestedScrollView
import app.coachmark.CoachMarkViewModel
import com.google.android.material.appbar.AppBarLayout
import kotlinx.coroutines.delay

/**
 * Waits 200 ms, sets the app bar state with animation, then scrolls on the next animation frame.
 */
internal suspend fun coachMarkScroll(appBarLayout: AppBarLayout, scrollEvent: CoachMarkViewModel.CoachMarkEvent.ScrollEvent, scrollView: NestedScrollView) {
    delay(200)
    appBarLayout.setExpanded(scrollEvent.isExpandedAppBar, true)
    // Posting lets the app bar change start before the 1500 ms smooth scroll to the event offset.
    // The scroll animates its place, not its distance: a balloon shown on the way scrolls its
    // anchor's parent when it does not fit, and the scroll still ends at the offset.
    scrollView.postOnAnimation {
        ObjectAnimator.ofInt(scrollView, "scrollY", scrollEvent.scrollPosition).apply {
            duration = 1500
            setAutoCancel(true)
        }.start()
    }
}
