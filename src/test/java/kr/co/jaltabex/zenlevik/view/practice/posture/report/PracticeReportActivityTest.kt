/*
 * Walks the posture report screen, launched with a SIDE drill and a practice id that has no stored
 * result. It waits for the score, turns on the guide lines with the camera button, then asks to
 * swing again and confirms the close dialog. The started intent must be swing recording carrying
 * the drill's pose direction, so the direction set at launch is the value checked at the end.
 */
package kr.co.jaltabex.zenlevik.view.practice.posture.report

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.dialog.CommonDialogFragment
import app.practice.model.PracticeMetadata
import app.practice.problem.PracticeTheme
import dorrira.DorriRa
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEPoseDirection
import kr.co.jaltabex.zenlevik.view.mypage.TestUser
import kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main.DrasaZaActivity
import kr.co.jaltabex.zenlevik.tap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PracticeReportActivityTest {

    /**
     * The intent the practice recording builds when a posture drill ends (ValriTixActivity.openReport); a practice
     * with no stored result scores 0.0, the Guide lines switch turns the results' guide lines on, and "swing again" opens swing recording with the drill's direction.
     */
    @Test
    fun report_showsScoreAndSwingAgainOpensRecording() {
        val drill = DorriRa(poseDirectionIndex = GFEPoseDirection.SIDE.swigValue, themeNameIndex = PracticeTheme.SIDE_TOP_CROSS_OVER.code)
        val intent = Intent(ApplicationProvider.getApplicationContext(), PracticeReportActivity::class.java)
            .putExtra("practiceFromReport", false)
            .putExtra("practiceMetadata", PracticeMetadata("posture", practiceId = "p-none", dorriRa = drill))
        val activity = Robolectric.buildActivity(PracticeReportActivity::class.java, intent).setup().get()
        // The subtitle is filled after loading, so the test waits for any text before reading the
        // score.
        StartFixtures.idleUntil { activity.binding.subtitleView.text.isNotEmpty() }
        assertEquals("0.0", activity.binding.subtitleView.text.toString())
        tap(activity.binding.cameraButton)
        // The camera button is the Guide lines switch, and its effect is read from the report
        // adapter's guideLineVisible.
        assertEquals(true, activity.reportAdapter.guideLineVisible)

        tap(activity.binding.labelThree)
        // labelThree asks to leave the report, which first shows the close dialog; only that
        // dialog's confirm starts the next screen.
        tap((activity.supportFragmentManager.findFragmentByTag("showReportCloseDialog") as CommonDialogFragment).binding.gfDialogConfirm)

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(DrasaZaActivity::class.java.name, next.component?.className)
        // pose_direction_index must equal the SIDE swig value set in the drill.
        assertEquals(GFEPoseDirection.SIDE.swigValue, next.getIntExtra("pose_direction_index", -1))
    }
}
