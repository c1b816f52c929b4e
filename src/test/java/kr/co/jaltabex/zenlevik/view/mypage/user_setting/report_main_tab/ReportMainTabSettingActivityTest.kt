package kr.co.jaltabex.zenlevik.view.mypage.user_setting.report_main_tab

import app.usersetting2.ReportMainTab
import backend.BackendRule
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.view.mypage.TestUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// The report main tab screen of a subscriber: full swing chosen is stored when the screen is left.
@RunWith(RobolectricTestRunner::class)
class ReportMainTabSettingActivityTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun aSubscriberOpensReportsOnFullSwing() {
        TestUser.signIn()
        TestUser.subscribe(backend)
        val activity = Robolectric.buildActivity(ReportMainTabSettingActivity::class.java).setup().get()
        StartFixtures.idleUntil { activity.reportViewModel.currentReportType != null }
        activity.binding.optionGroup.check(R.id.filter_option_view_6)
        activity.onBackPressedDispatcher.onBackPressed()
        StartFixtures.idleUntil { activity.isFinishing }
        assertTrue(activity.isFinishing)
        assertEquals(ReportMainTab.FULL_SWING.name, TestUser.setting().reportMainTabType)
    }
}
