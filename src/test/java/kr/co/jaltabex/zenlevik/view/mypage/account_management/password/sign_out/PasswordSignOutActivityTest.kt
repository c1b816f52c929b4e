package kr.co.jaltabex.zenlevik.view.mypage.account_management.password.sign_out

import android.app.Activity
import android.view.inputmethod.EditorInfo
import androidx.test.core.app.ApplicationProvider
import backend.BackendRule
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.runBlocking
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.tap
import kr.co.jaltabex.zenlevik.view.mypage.MyPageFixtures
import kr.co.jaltabex.zenlevik.view.mypage.TestUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Deleting an account, from account management: a wrong current password is refused; the right one confirmed and
// the sign-out confirmed in its dialog, the user is signed out, the local user is gone and the screen closes; account
// management, given its result, closes with OK (for my page, which then opens the login screen).
// A phone account types its four digits, kept with "00" before.
@RunWith(RobolectricTestRunner::class)
class PasswordSignOutActivityTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun anEmailAccountIsDeletedWithItsPassword() = deletes(TestUser.signIn(), "EMAIL", typed = TestUser.PASSWORD)

    @Test
    fun aPhoneAccountIsDeletedWithItsFourDigits() = deletes(TestUser.signIn(password = "001234"), "PHONE", typed = "1234")

    private fun deletes(uid: String, provider: String, typed: String) {
        // No permission controller runs under Robolectric: the sign-out's notification-permission reset binds none.
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
            .declareActionUnbindable("android.permission.PermissionControllerService")
        val account = MyPageFixtures.account(provider)
        val activity = MyPageFixtures.open<PasswordSignOutActivity>(account, account.binding.subtitleText)
        fun type(password: String) = with(activity.viewBinding.passwordInput.binding.inputField) {
            setText(password); onEditorAction(EditorInfo.IME_ACTION_DONE)
        }
        type(if (provider == "PHONE") "9999" else "wrong-pass")
        StartFixtures.idleUntil { activity.viewModel.signOutState.value == validation.PasswordValidationStatus.WRONG }
        assertFalse(activity.viewBinding.submitButton.isEnabled)
        type(typed)
        StartFixtures.idleUntil { activity.viewBinding.submitButton.isEnabled }
        tap(activity.viewBinding.submitButton)
        StartFixtures.idleUntil { activity.supportFragmentManager.findFragmentByTag("NumberSignOut") != null }
        TestUser.confirmDialog(activity, "NumberSignOut")
        StartFixtures.idleUntil { activity.isFinishing }
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertNull(runBlocking { TestUser.component.createUserLocalDataSource().loadUser(uid) })
        shadowOf(account).receiveResult(activity.intent, shadowOf(activity).resultCode, null)
        StartFixtures.idleUntil { account.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(account).resultCode)
    }
}
