package kr.co.jaltabex.zenlevik.view.ai_report.report_content.guide_line

import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import backend.BackendRule
import kr.co.jaltabex.zenlevik.StartFixtures.idleUntil
import kr.co.jaltabex.zenlevik.view.ai_report.ReportFixtures
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import pose.PoseAngleType

@RunWith(RobolectricTestRunner::class)
class GuideLineActivityTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun theSwingsGuideLinesShowAndAnOptionTurnsOneOff() {
        ReportFixtures.videoTrack()
        // the intent the report's guide line button builds (ReportButtonClickListener, mode 0)
        val intent = Intent(ApplicationProvider.getApplicationContext(), GuideLineActivity::class.java)
            .putExtra("swing_id", ReportFixtures.analysedSwing())
        val activity = Robolectric.buildActivity(GuideLineActivity::class.java, intent).setup().get()
        val rows = activity.binding.optionSelectView.binding.contentLayout
        idleUntil(20) { rows.childCount == 7 } // a front swing's seven options
        assertTrue(activity.binding.guideLineView.getIsVisibility())

        activity.binding.tagView.performClick()
        assertEquals(View.VISIBLE, activity.binding.optionSelectView.visibility)
        val headStart = rows.findViewById<View>(activity.binding.optionSelectView.selectedIndices[PoseAngleType.HEAD_START.id])
        headStart.performClick()
        assertFalse(activity.guideLineWrapper.itemFlags[PoseAngleType.HEAD_START.id])
        assertTrue(activity.guideLineWrapper.itemFlags[PoseAngleType.SPINE.id])
    }
}
