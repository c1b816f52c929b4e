package kr.co.jaltabex.zenlevik.view.mypage

import android.view.View
import backend.BackendRule
import kotlinx.coroutines.runBlocking
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEEngineMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The engine mode change on my page: a user who has just subscribed picks the advanced (stable) engine in the analysis AI sheet; the
// mode is saved for the user and the engine-change notice plays.
@RunWith(RobolectricTestRunner::class)
class EngineVersionViewModelTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun aSubscriberSwitchesToTheAdvancedEngineAndSeesTheNotice() {
        val main = StartFixtures.startMain()
        val uid = app.firebase.UserInfoState.uid
        TestUser.subscribe(backend)
        val activity = MyPageFixtures.myPage(main)
        StartFixtures.idleUntil { activity.userSubscriptionViewModel.hasSubscription() }
        val menu = MyPageFixtures.menu(activity)
        assertEquals(GFEEngineMode.DEPRECATED, activity.engineVersionViewModel.engineModeUiState.value)
        menu.databinding.viewTwo.performClick()
        StartFixtures.idleUntil { menu.childFragmentManager.findFragmentByTag("AnalysisAiSettingBottomSheet")?.view != null }
        val sheet = menu.childFragmentManager.findFragmentByTag("AnalysisAiSettingBottomSheet")!!.requireView()
        sheet.findViewById<View>(R.id.content_layout)!!.performClick()
        sheet.findViewById<View>(R.id.title_text_3)!!.performClick()
        StartFixtures.idleUntil { activity.engineVersionViewModel.engineModeUiState.value == GFEEngineMode.STABLE }
        assertEquals(GFEEngineMode.STABLE, runBlocking { activity.engineVersionViewModel.settingsRepository(uid) })
        assertTrue(StartFixtures.idleUntil { activity.engineModeDialog?.isAdded } == true)
    }
}
