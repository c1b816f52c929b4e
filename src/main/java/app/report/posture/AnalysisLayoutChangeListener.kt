package app.report.posture

import android.view.View
import progress.ProgressStep

/** Reports the posture tab's content as laid out once the analysis-fail layout has had its first layout pass. */
class AnalysisLayoutChangeListener(private val fragment: AiReportPostureAnalysisFailFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        v.removeOnLayoutChangeListener(this)
        fragment.reportViewModel.setProgressStep(ProgressStep.CONTENT_DONE)
    }
}
