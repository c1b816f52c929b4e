/*
 * Callback for a dialog button, chosen by kind. Kind 0 forwards a back press to the activity's
 * dispatcher. Any other value logs an analytics event and launches DrasaZaActivity through the
 * activity's launcher.
 */
package evtanor

import android.content.Intent
import app.swing4.SwingCameraSettings
import kr.co.jaltabex.zenlevik.data.firebase.analytics.FirebaseAnalyticsAccessor
import kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main.DrasaZaActivity
import kr.co.jaltabex.zenlevik.view.practice.posture.report.PracticeReportActivity

class ReportNavigationAction(private val activity: PracticeReportActivity, private val kind:Int): () -> Unit {
    override fun invoke() {
        with(activity) {
            when (kind) {
                0 -> {
                    activity.onBackPressedDispatcher.onBackPressed()
                }
                else -> {
                    FirebaseAnalyticsAccessor.reportEventPracticePostureToSwing()
                    // The extras carry the club type and pose direction indices from
                    // practiceMetadata and the camera id from SwingCameraSettings. They are read
                    // when the action is invoked, not when it is constructed.
                    val swingIntent = Intent(this, DrasaZaActivity::class.java).apply {
                        // 스윙 설정 관련 내용 전달
                        putExtra("club_type_index", practiceMetadata.dorriRa.clubTypeIndex)
                        putExtra("pose_direction_index", practiceMetadata.dorriRa.poseDirectionIndex)
                        putExtra("camera_id", SwingCameraSettings.cameraId)
                    }
                    launcher.launch(swingIntent)
                }
            }
        }
    }
}
