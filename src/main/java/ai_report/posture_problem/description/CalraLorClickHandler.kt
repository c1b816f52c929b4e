/*
 * Opens the posture practice screen from an AI report once the permission request succeeds.
 * onGranted packs the report's problem, its direction and the current engine mode into a
 * PracticeMetadata extra. It then records analytics, sets shared AnalyticsHolder fields and starts
 * ValriTixActivity; a denial does nothing.
 */
package ai_report.posture_problem.description

import analytics.AnalysisModeTypes
import analytics.AnalyticsHolder
import analytics.SwingEventTracker
import android.content.Intent
import app.practice.model.PracticeMetadata
import kr.co.jaltabex.zenlevik.data.firebase.analytics.FirebaseAnalyticsAccessor
import kr.co.jaltabex.zenlevik.view.practice.common.record.ValriTixActivity
import app.permission.PermissionResultCallback
import dorrira.DorriRa
import app.practice.problem.PracticeTheme
import tracking.AdPlacement

class CalraLorClickHandler(
    private val fragment: PostureDescriptionFragment,
    private val report: PracticeTheme
) : PermissionResultCallback {

    override fun onGranted() {
        val owner = fragment
        val intent = Intent(owner.requireActivity(), ValriTixActivity::class.java)
        val postureId = report.problem.value
        val swigValue = report.direction.swigValue
        // The drill's camera side and problem id; ValriTixActivity reads them from these fields.
        val setting = DorriRa(
            poseDirectionIndex = swigValue,
            themeNameIndex = postureId
        )
        // Read when the permission result arrives, so the practice screen starts in whatever
        // engine mode the view model holds at that moment.
        val isAdvancedEngine =
            owner.engineVersionViewModel.isAdvancedEngineMode()
        intent.putExtra(
            "practiceMetadata",
            PracticeMetadata(
                practiceType = "posture",
                dorriRa = setting,
                isAdvancedEngine = isAdvancedEngine
            )
        )
        // Marks the launch as coming from the report, separately from the metadata extra.
        intent.putExtra("practiceFromReport", true)
        FirebaseAnalyticsAccessor.reportEventPracticeCalraLorFromAiReport(report.name)
        SwingEventTracker.reportFocusDrill()
        AnalyticsHolder.referralInfo = AnalysisModeTypes.Referral.AI_REPORT
        // Non-premium reports leave trackerSettings at whatever value it already held.
        if (report.isPremium)
            AnalyticsHolder.trackerSettings = AdPlacement.AI_REPORT_FOCUS_DRILL
        owner.startActivity(intent)
    }

    override fun onDenied() {}
}
