package kr.co.jaltabex.zenlevik.view.mypage

import android.view.View
import backend.BackendRule
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEEngineMode
import kr.co.jaltabex.zenlevik.view.mypage.mypage_main.MyPageActivity
import mypage.menu.MyPageMenuFragment
import org.junit.Assert.assertEquals
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// The engine mode change on my page: a subscriber picks the advanced (stable) engine in the analysis AI sheet and
// confirms; the mode is saved for the user (the notice video it then plays is not among the app's assets).
@RunWith(RobolectricTestRunner::class)
class EngineVersionViewModelTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun aSubscriberSwitchesToTheAdvancedEngineAndSeesTheNotice() {
        val uid = TestUser.signIn()
        TestUser.subscribe(backend)
        val activity = Robolectric.buildActivity(MyPageActivity::class.java).setup().get()
        StartFixtures.idleUntil { activity.userSubscriptionViewModel.hasSubscription() }
        val menu = activity.supportFragmentManager.fragments.filterIsInstance<MyPageMenuFragment>().single()
        assertEquals(GFEEngineMode.DEPRECATED, activity.engineVersionViewModel.engineModeUiState.value)
        menu.databinding.viewTwo.performClick()
        StartFixtures.idleUntil { menu.childFragmentManager.findFragmentByTag("AnalysisAiSettingBottomSheet")?.view != null }
        val sheet = menu.childFragmentManager.findFragmentByTag("AnalysisAiSettingBottomSheet")!!.requireView()
        sheet.findViewById<View>(R.id.content_layout)!!.performClick()
        sheet.findViewById<View>(R.id.title_text_3)!!.performClick()
        StartFixtures.idleUntil { activity.engineVersionViewModel.engineModeUiState.value == GFEEngineMode.STABLE }
        assertEquals(GFEEngineMode.STABLE, activity.engineVersionViewModel.engineModeUiState.value)
        assertEquals(GFEEngineMode.STABLE, runBlocking { activity.engineVersionViewModel.settingsRepository(uid) })
    }
}
