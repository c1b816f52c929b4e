package ai_report.posture_problem.description

import analytics.AnalysisModeTypes
import analytics.AnalyticsHolder
import analytics.SwingEventTracker
import android.content.Intent
import app.practice.model.PracticeMetadata
import kr.co.jaltabex.zenlevik.data.firebase.analytics.FirebaseAnalyticsAccessor
import kr.co.jaltabex.zenlevik.view.mypage.EngineVersionViewModel
import kr.co.jaltabex.zenlevik.view.practice.common.record.ValriTixActivity
import app.permission.PermissionResultCallback
import dorrira.DorriRa
import theme.PracticeTheme
import tracking.AdPlacement

/**
 * Runs once permission is granted and opens practice recording for the report's posture.
 */
class CalraLorClickHandler(
    private val fragment: PostureDescriptionFragment,
    private val report: PracticeTheme
) : PermissionResultCallback {

    override fun onGranted() {
        val owner = fragment
        val intent = Intent(owner.requireActivity(), ValriTixActivity::class.java)
        val postureId = report.posture.id
        val swigValue = report.swingType.getSwigValue()
        // The swing value is stored as handiCap and the posture id as averageScore;
        // ValriTixActivity reads them from these fields.
        val setting = DorriRa(
            handiCap = swigValue,
            averageScore = postureId
        )
        val isAdvancedEngine =
            (owner.engineVersionViewModel.value as EngineVersionViewModel).isAdvancedEngineMode()
        intent.putExtra(
            "practiceMetadata",
            PracticeMetadata(
                menuDeepCode = "posture",
                dorriRa = setting,
                isAdvancedEngineMode = isAdvancedEngine
            )
        )
        intent.putExtra("practiceFromReport", true)
        FirebaseAnalyticsAccessor.reportEventPracticeCalraLorFromAiReport(report.guideType.name)
        SwingEventTracker.reportFocusDrill()
        // Analytics referral is set before the activity starts so the practice session is
        // attributed to the AI report.
        AnalyticsHolder.referralInfo = AnalysisModeTypes.Referral.AI_REPORT
        if (report.isFocusDrill)
            AnalyticsHolder.trackerSettings = AdPlacement.AI_REPORT_FOCUS_DRILL
        owner.startActivity(intent)
    }

    /**
     * Denial deliberately does nothing and leaves the user on the report.
     */
    override fun onDenied() {}
}
