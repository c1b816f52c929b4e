/*
 * Shows the posture-analysis failure layout of the AI report. When the metadata's analytics status
 * is ANALYTICS_STATUS_FAKE_PERFECT, it shows the fake-perfect layout instead, with a title tap
 * that turns debug mode off. Both view models are activity-scoped, so progress and metadata are
 * shared with the hosting activity and its other fragments. Once the main layout has been laid
 * out, the fragment reports ProgressStep.CONTENT_DONE to ReportViewModel.
 */
package app.report.posture

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import analytics.AnalyticsStatus
import analytics.DEBUG_MODE
import analytics.actionDebugModeOff
import app.ui.base.BaseFragment
import app.databinding.ContentLayoutBinding
import progress.ProgressStep
import app.report.flow.ReportViewModel
import app.view2.makeGone
import app.view2.makeVisible
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.ai_report.main.ReportMetadataViewModel

class AiReportPostureAnalysisFailFragment : BaseFragment<ContentLayoutBinding>() {

    override val layoutId = R.layout.content_layout
    val reportViewModel by activityViewModels<ReportViewModel>()
    private val metadataViewModel by activityViewModels<ReportMetadataViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every status other than fake-perfect takes the failure layout.
        if (metadataViewModel.analyticsStatus != AnalyticsStatus.ANALYTICS_STATUS_FAKE_PERFECT) {
            ignoreReport()
        }
        else {
            ignoreTestReport()
        }

        // The content step is done once the main layout has been laid out.
        binding.aiReportPostureAnalysisFailMainLayout.apply {
            // Being laid out with no pending layout request means the layout is final, so the step
            // is reported at once.
            if (isLaidOut && !isLayoutRequested){
                reportViewModel.setProgressStep(ProgressStep.CONTENT_DONE)
            }else {
                // Otherwise an AnalysisLayoutChangeListener holding this fragment is attached to
                // the layout for its next change.
                addOnLayoutChangeListener(AnalysisLayoutChangeListener(this@AiReportPostureAnalysisFailFragment))
            }
        }
    }

    private fun ignoreReport() {
        binding.aiReportPostureFakePerfectLayout.makeGone()
        binding.aiReportPostureAnalysisFailLayout.makeVisible()

    }

    private fun ignoreTestReport() {
        binding.aiReportPostureFakePerfectLayout.makeVisible()
        binding.aiReportPostureAnalysisFailLayout.makeGone()
        // Only the fake-perfect branch sets this listener. A tap calls actionDebugModeOff on the
        // analytics of AnalyticsStatus.DEBUG_MODE.
        binding.titleText.setOnClickListener { AnalyticsStatus.DEBUG_MODE.analytics().actionDebugModeOff() }
    }
}
