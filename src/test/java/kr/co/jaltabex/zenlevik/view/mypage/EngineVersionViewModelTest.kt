package kr.co.jaltabex.zenlevik.view.mypage

import app.dialog.ConfirmDialogFragment
import app.ui.enginemode.EngineModeBottomSheet
import backend.BackendRule
import kotlinx.coroutines.runBlocking
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEEngineMode
import kr.co.jaltabex.zenlevik.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The engine mode change on my page: a user who has just subscribed picks the advanced (stable) engine in the analysis AI sheet; the
// mode is saved for the user and the engine-change notice plays, then says so until its OK.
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
        // The analysis AI sheet's rows: advanced (stable), basic (deprecated); its confirm applies the row picked.
        fun pick(mode: GFEEngineMode) {
            tap(menu.binding.viewTwo)
            val sheet = StartFixtures.idleUntil {
                (menu.childFragmentManager.findFragmentByTag("AnalysisAiSettingBottomSheet") as EngineModeBottomSheet?)?.takeIf { it.view != null }
            }!!
            tap(if (mode == GFEEngineMode.STABLE) sheet.binding.contentLayout else sheet.binding.actionLayout)
            tap(sheet.binding.titleText)
            StartFixtures.idleUntil { activity.engineVersionViewModel.engineModeUiState.value == mode }
            StartFixtures.idleUntil { menu.childFragmentManager.findFragmentByTag("AnalysisAiSettingBottomSheet") == null }
            assertEquals(mode, activity.engineVersionViewModel.engineModeUiState.value)
        }
        if (activity.engineVersionViewModel.engineModeUiState.value == GFEEngineMode.STABLE) pick(GFEEngineMode.DEPRECATED)
        pick(GFEEngineMode.STABLE)
        assertEquals(GFEEngineMode.STABLE, runBlocking { activity.engineVersionViewModel.settingsRepository(uid) })
        assertTrue(StartFixtures.idleUntil { activity.engineModeDialog?.isAdded } == true)
        // its video played to its end, the notice says so; its OK closes it
        val notice = StartFixtures.idleUntil(30) { (activity.advancedEngineDialog as ConfirmDialogFragment?)?.takeIf { it.dialog?.isShowing == true } }!!
        assertEquals(activity.getString(R.string.message_9), notice.binding.labelFour.text.toString())
        tap(notice.binding.gfBmDialogConfirm)
        StartFixtures.idleUntil { !notice.isAdded }
        assertFalse(notice.isAdded)
    }
}
