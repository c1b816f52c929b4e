package app.action

import kr.co.jaltabex.zenlevik.view.ai_report.report_content.full_swing.AiReportFullSwingFragment
import android.view.View
import com.google.android.material.carousel.CarouselLayoutManager
import layoutrefresh.LayoutRefreshRunnable

class LayoutChangeListener2(
    val target: Any,
    val kind: Int,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        // Kind 0 resizes the report player only once it is initialised; any other kind expects a
        // CarouselLayoutManager target.
        if (kind == 0) {
            val fragment = target as AiReportFullSwingFragment
            if (fragment.userViewingRoi.isInit()) {
                fragment.adjustPlayerLayout()
            }

        } else {
            val layoutManager = target as CarouselLayoutManager
            // The refresh is posted only when the bounds actually changed, so layout passes with
            // the same bounds do not trigger another layout.
            if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
                (view!!).post(LayoutRefreshRunnable(layoutManager, 24))
            }
        }
    }
}
