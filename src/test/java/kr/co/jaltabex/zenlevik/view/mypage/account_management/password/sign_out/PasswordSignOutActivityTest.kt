package kr.co.jaltabex.zenlevik.view.mypage.account_management.password.sign_out

import android.app.Activity
import android.content.Intent
import android.view.inputmethod.EditorInfo
import androidx.test.core.app.ApplicationProvider
import backend.BackendRule
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.runBlocking
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.view.mypage.TestUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Deleting an account: the current password confirmed, the sign-out confirmed in its dialog, the user is signed out,
// the local user is gone and the screen closes with OK. A phone account types its four digits, kept with "00" before.
@RunWith(RobolectricTestRunner::class)
class PasswordSignOutActivityTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun theConfirmedAccountIsDeleted() = deletes(TestUser.signIn(), phone = false, typed = TestUser.PASSWORD)

    @Test
    fun aPhoneAccountIsDeletedWithItsFourDigits() = deletes(TestUser.signIn(password = "001234"), phone = true, typed = "1234")

    private fun deletes(uid: String, phone: Boolean, typed: String) {
        // No permission controller runs under Robolectric: the sign-out's notification-permission reset binds none.
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
            .declareActionUnbindable("android.permission.PermissionControllerService")
        val intent = Intent(ApplicationProvider.getApplicationContext(), PasswordSignOutActivity::class.java)
            .putExtra("isPhoneNumberUser", phone)
        val activity = Robolectric.buildActivity(PasswordSignOutActivity::class.java, intent).setup().get()
        with(activity.viewBinding.passwordInput.binding.inputField) { setText(typed); onEditorAction(EditorInfo.IME_ACTION_DONE) }
        StartFixtures.idleUntil { activity.viewBinding.submitButton.isEnabled }
        activity.viewBinding.submitButton.performClick()
        StartFixtures.idleUntil { activity.supportFragmentManager.findFragmentByTag("NumberSignOut") != null }
        TestUser.confirmDialog(activity, "NumberSignOut")
        StartFixtures.idleUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertNull(runBlocking { TestUser.component.createUserLocalDataSource().loadUser(uid) })
    }
}
