package kr.co.jaltabex.zenlevik.view.ai_report.main

import android.view.View
import androidx.test.core.app.ApplicationProvider
import backend.BackendRule
import kr.co.jaltabex.zenlevik.view.ai_report.ReportFixtures
import kr.co.jaltabex.zenlevik.StartFixtures.idleUntil
import kr.co.jaltabex.zenlevik.view.swing_compare.main.AllaRenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReportActivityTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun showsTheAnalysedSwingsReportAndOpensTheComparison() {
        ReportFixtures.downloadDefaultPro()
        val swingId = ReportFixtures.analysedSwing()

        val intent = ReportActivity.Navigator.createIntent(ApplicationProvider.getApplicationContext(), swingId)
        val activity = Robolectric.buildActivity(ReportActivity::class.java, intent).setup().get()
        idleUntil(20) { activity.supportFragmentManager.findFragmentByTag("AiReportHeaderFragment") }
        assertNotEquals(View.VISIBLE, activity.binding.reportErrorLayout.visibility)
        assertEquals(View.VISIBLE, activity.binding.reportAllaRenButtonLayout.visibility)

        activity.binding.reportAllaRenButtonLayout.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(AllaRenActivity::class.java.name, next.component?.className)
        assertNotEquals(null, next.getStringExtra("swing_id"))
    }
}
