package kr.co.jaltabex.zenlevik.view.mypage.account_management

import android.app.Activity
import androidx.lifecycle.viewModelScope
import app.dialog.CommonDialogFragment
import backend.BackendRule
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.tap
import kr.co.jaltabex.zenlevik.view.login.LoginActivity
import kr.co.jaltabex.zenlevik.view.mypage.MyPageFixtures
import kr.co.jaltabex.zenlevik.view.mypage.TestUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Account management, from my page: logging out (after the confirm dialog) signs the user out and closes the screen;
// my page, given its result, opens the login screen.
@RunWith(RobolectricTestRunner::class)
class AccountManagementActivityTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun logoutAfterItsConfirmDialogSignsTheUserOutAndCloses() {
        TestUser.signIn()
        val myPage = MyPageFixtures.myPage(StartFixtures.startMain(signIn = false))
        val activity = MyPageFixtures.account("EMAIL", myPage)
        tap(activity.findViewById(R.id.wrap_select_button))
        StartFixtures.idleUntil { activity.supportFragmentManager.findFragmentByTag("showLogoutDialog") }
            .let { tap((it as CommonDialogFragment).binding.gfDialogConfirm) }
        StartFixtures.idleUntil { FirebaseAuth.getInstance().currentUser == null }
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertEquals(Activity.RESULT_OK, StartFixtures.idleUntil { shadowOf(activity).resultCode.takeIf { activity.isFinishing } })
        shadowOf(myPage).receiveResult(activity.intent, Activity.RESULT_OK, null)
        assertEquals(LoginActivity::class.java.name, StartFixtures.nextStarted(myPage)?.component?.className)
    }

    /** Details tells a warning only when the screen shows one: none for a healthy account, the warning's dialog once it is set. */
    @Test
    fun detailsTellTheWarningOnlyWhenOneIsShown() {
        TestUser.signIn()
        val activity = MyPageFixtures.account("EMAIL")
        assertFalse(activity.binding.warningText.isShown)
        tap(activity.binding.labelText)
        assertNull(activity.supportFragmentManager.findFragmentByTag("showWarningContentDialog"))
        activity.binding.warningText.visibility = android.view.View.VISIBLE
        tap(activity.binding.labelText)
        assertNotNull(StartFixtures.idleUntil { activity.supportFragmentManager.findFragmentByTag("showWarningContentDialog") })
    }

    /** A loading hidden before its show was carried out (a quick sign-out) closes without ending the app. */
    @Test
    fun aLoadingHiddenRightAfterItsShowCloses() {
        TestUser.signIn()
        val activity = MyPageFixtures.account("EMAIL")
        activity.accountViewModel.run { viewModelScope.launch { mutableSettingsState.emit(true); mutableSettingsState.emit(false) } }
        StartFixtures.idleUntil(1) { null }
        assertNull(activity.supportFragmentManager.findFragmentByTag("isShowLoading"))
    }

    /** A Google user's Delete account asks whether to delete the account and its data, and its button says Delete account. */
    @Test
    fun aGoogleUsersDeleteAccountAsksToDeleteTheAccount() {
        TestUser.signIn()
        val activity = MyPageFixtures.account("GOOGLE")
        tap(activity.binding.subtitleText)
        val ask = StartFixtures.idleUntil { activity.supportFragmentManager.findFragmentByTag("showSignOutDialog") } as CommonDialogFragment
        StartFixtures.idleUntil { ask.binding.gfDialogCenterConfirm.takeIf { it.isShown } }
        assertEquals("Delete your account?", ask.binding.gfDialogHeadline.text.toString())
        assertEquals("Your account and all its data, your swings and reports, are deleted for good.", ask.binding.gfDialogExplain.text.toString())
        assertEquals("Delete account", ask.binding.gfDialogCenterConfirm.text.toString())
    }
}
