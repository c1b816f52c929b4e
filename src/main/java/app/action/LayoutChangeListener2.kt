package app.action

import kr.co.jaltabex.zenlevik.view.ai_report.report_content.full_swing.AiReportFullSwingFragment
import android.view.View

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
        // Kind 0 resizes the report player only once it is initialised; the other kind (a
        // material carousel's own refresh) stands in internal/LayoutChangeListener2Internals.kt.
        if (kind == 0) {
            val fragment = target as AiReportFullSwingFragment
            if (fragment.userViewingRoi.isInit()) {
                fragment.adjustPlayerLayout()
            }

        }
    }
}
