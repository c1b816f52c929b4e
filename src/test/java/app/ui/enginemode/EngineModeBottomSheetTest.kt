package app.ui.enginemode

import android.view.View
import backend.BackendRule
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEEngineMode
import kr.co.jaltabex.zenlevik.view.billing.client.BillingClientActivity
import kr.co.jaltabex.zenlevik.view.mypage.TestUser
import kr.co.jaltabex.zenlevik.view.mypage.mypage_main.MyPageActivity
import mypage.menu.MyPageMenuFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EngineModeBottomSheetTest {
    @get:Rule val backend = BackendRule()

    /** The advanced engine is for subscribers: an unpaid user's tap on its row opens the subscription and closes the sheet, the engine stays. */
    @Test
    fun anUnpaidUsersAdvancedRowOpensTheSubscription() {
        TestUser.signIn()
        val activity = Robolectric.buildActivity(MyPageActivity::class.java).setup().get()
        val menu = activity.supportFragmentManager.fragments.filterIsInstance<MyPageMenuFragment>().single()
        menu.databinding.viewTwo.performClick()
        StartFixtures.idleUntil { menu.childFragmentManager.findFragmentByTag("AnalysisAiSettingBottomSheet")?.view != null }
        menu.childFragmentManager.findFragmentByTag("AnalysisAiSettingBottomSheet")!!.requireView()
            .findViewById<View>(R.id.content_layout)!!.performClick()
        assertEquals(BillingClientActivity::class.java.name, StartFixtures.nextStarted(activity)?.component?.className)
        StartFixtures.idleUntil { menu.childFragmentManager.findFragmentByTag("AnalysisAiSettingBottomSheet") == null }
        assertNull(menu.childFragmentManager.findFragmentByTag("AnalysisAiSettingBottomSheet"))
        assertEquals(GFEEngineMode.DEPRECATED, activity.engineVersionViewModel.engineModeUiState.value)
    }
}
