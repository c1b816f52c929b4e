/*
 * Opens the my-page menu as an unpaid user, opens the engine setting sheet and taps its advanced
 * row. The test checks that the subscription screen starts, that the sheet is removed, and that
 * the engine mode is unchanged.
 */
package app.ui.enginemode

import backend.BackendRule
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.view.billing.client.BillingClientActivity
import kr.co.jaltabex.zenlevik.tap
import kr.co.jaltabex.zenlevik.view.mypage.MyPageFixtures
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EngineModeBottomSheetTest {
    @get:Rule val backend = BackendRule()

    /** The advanced engine is for subscribers: an unpaid user's tap on its row opens the subscription and closes the sheet, the engine stays. */
    @Test
    fun anUnpaidUsersAdvancedRowOpensTheSubscription() {
        val activity = MyPageFixtures.myPage()
        val menu = MyPageFixtures.menu(activity)
        // The mode is read before any tap so it can be compared at the end.
        val mode = activity.engineVersionViewModel.engineModeUiState.value
        tap(menu.binding.viewTwo)
        // The sheet is shown asynchronously; its row can only be found once its view exists.
        StartFixtures.idleUntil { menu.childFragmentManager.findFragmentByTag("AnalysisAiSettingBottomSheet")?.view != null }
        tap(menu.childFragmentManager.findFragmentByTag("AnalysisAiSettingBottomSheet")!!.requireView()
            .findViewById(R.id.content_layout))
        assertEquals(BillingClientActivity::class.java.name, StartFixtures.nextStarted(activity)?.component?.className)
        // Dismissal completes after a later pass of the main loop, so the removal is waited for
        // before the check below.
        StartFixtures.idleUntil { menu.childFragmentManager.findFragmentByTag("AnalysisAiSettingBottomSheet") == null }
        assertNull(menu.childFragmentManager.findFragmentByTag("AnalysisAiSettingBottomSheet"))
        // The engine mode must still equal the one read before the tap.
        assertEquals(mode, activity.engineVersionViewModel.engineModeUiState.value)
    }
}
