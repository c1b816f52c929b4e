package kr.co.jaltabex.zenlevik.view.mypage.account_management

import android.app.Activity
import app.dialog.CommonDialogFragment
import backend.BackendRule
import com.google.firebase.auth.FirebaseAuth
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.view.mypage.TestUser
import kr.co.jaltabex.zenlevik.view.mypage.account_management.password.change_password.email.EmailPasswordChangeActivity
import kr.co.jaltabex.zenlevik.view.mypage.account_management.password.sign_out.PasswordSignOutActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Account management of an e-mail account: the password change opens the e-mail change screen with the account's
// address, and deleting the account asks for the password first (not as a phone account); logging out (after the
// confirm dialog) signs the user out.
@RunWith(RobolectricTestRunner::class)
class AccountManagementActivityTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun anEmailAccountChangesItsPasswordByMailAndDeletesWithThePassword() {
        val email = "manage${System.nanoTime()}@test.example"
        TestUser.signIn(email)
        ZenleVikApp.saveSettings(mapOf("latest_login_provide_id" to "EMAIL"))
        val activity = Robolectric.buildActivity(AccountManagementActivity::class.java).setup().get()
        StartFixtures.idleUntil(3) { null }
        activity.binding.titleText.performClick()
        val change = shadowOf(activity).nextStartedActivity
        assertEquals(EmailPasswordChangeActivity::class.java.name, change.component?.className)
        assertEquals(email, change.getStringExtra("userEmail"))
        activity.binding.subtitleText.performClick()
        val delete = shadowOf(activity).nextStartedActivity
        assertEquals(PasswordSignOutActivity::class.java.name, delete.component?.className)
        assertFalse(delete.getBooleanExtra("isPhoneNumberUser", true))
    }

    @Test
    fun logoutAfterItsConfirmDialogSignsTheUserOutAndCloses() {
        TestUser.signIn()
        val activity = Robolectric.buildActivity(AccountManagementActivity::class.java).setup().get()
        StartFixtures.idleUntil(3) { null }
        activity.findViewById<android.view.View>(R.id.wrap_select_button).performClick()
        StartFixtures.idleUntil { activity.supportFragmentManager.findFragmentByTag("showLogoutDialog") }
            .let { (it as CommonDialogFragment).binding.gfDialogConfirm.performClick() }
        StartFixtures.idleUntil { FirebaseAuth.getInstance().currentUser == null }
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertEquals(Activity.RESULT_OK, StartFixtures.idleUntil { shadowOf(activity).resultCode.takeIf { activity.isFinishing } })
    }
}
