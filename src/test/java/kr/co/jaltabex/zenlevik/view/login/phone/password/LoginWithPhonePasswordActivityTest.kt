package kr.co.jaltabex.zenlevik.view.login.phone.password

import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.TextView
import android.view.inputmethod.EditorInfo
import androidx.test.core.app.ApplicationProvider
import backend.BackendRule
import com.google.firebase.auth.FirebaseAuth
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.StartFixtures.idleUntil
import kr.co.jaltabex.zenlevik.tap
import kr.co.jaltabex.zenlevik.data.firebase.AuthProvider
import kr.co.jaltabex.zenlevik.data.firebase.SignUpData
import kr.co.jaltabex.zenlevik.view.login.LauncherFlow
import kr.co.jaltabex.zenlevik.view.login.LoginActivity
import kr.co.jaltabex.zenlevik.view.login.phone.LoginWithPhoneActivity
import kr.co.jaltabex.zenlevik.view.login.phone.check_phone_number.CheckPhoneNumberActivity
import kr.co.jaltabex.zenlevik.view.signup.nickname.SignUpNicknameActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Phone-number login from the launcher (Korean locales). A phone account is an e-mail account of the auth stand-in
// under the number (the app's own suffix and password prefix); the server stand-in has no user data for it. A number
// with no account turns the step into sign-up, which checks the number by SMS with the password chosen there.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "ko-w360dp-h800dp")
class LoginWithPhonePasswordActivityTest {
    @get:Rule val backend = BackendRule()

    private val flow by lazy { LauncherFlow() }

    private fun logIn(password: String, number: String = "01012345678"): LoginWithPhonePasswordActivity {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(
            "010-1234-5678" + app.getString(R.string.text_format_after_phone),
            app.getString(R.string.text_format_prefix_phone_password) + "1234")
        FirebaseAuth.getInstance().signOut()
        val login = flow.next(flow.splash, LoginActivity::class.java)
        tap(login.binding.loginPhoneNumberButtonLayout)
        val phone = flow.next(login, LoginWithPhoneActivity::class.java)
        phone.binding.phoneInput.setGfInputText(number)
        tap(phone.binding.titleText)
        return flow.next(phone, LoginWithPhonePasswordActivity::class.java).apply {
            // The box read as the password is labelled so; the confirm box shows only for a sign-up.
            assertEquals(getString(R.string.password), findViewById<TextView>(R.id.activity_login_with_phone_password_item_1).text)
            assertEquals(View.GONE, binding.primaryInput.visibility)
            binding.secondaryInput.binding.gfInputEditText.setText(password)
            tap(binding.valueOne)
        }
    }

    @Test
    fun theRightPasswordSignsInAndGoesOnToTheNickname() {
        val nickname = flow.next(logIn("1234"), SignUpNicknameActivity::class.java)
        assertEquals(AuthProvider.UPDATE_FIRE_STORE_PHONE, (nickname.intent.getSerializableExtra("userSignUpData") as SignUpData).provider)
        assertEquals(true, FirebaseAuth.getInstance().currentUser?.email?.startsWith("010-1234-5678"))
    }

    @Test
    fun aWrongPasswordShowsItsDialogAndSignsNobodyIn() {
        val password = logIn("4321")
        idleUntil { password.supportFragmentManager.findFragmentByTag("showNotUserDialog") }
        assertEquals(null, FirebaseAuth.getInstance().currentUser)
    }

    @Test
    fun anUnknownNumberSignsUpThroughTheSmsCheckWithTheChosenPassword() {
        // The auth stand-in keeps its accounts for the whole test run: this number is one that no test registers.
        val password = logIn("1234", number = "01098765432")
        idleUntil { password.binding.loginWithPhonePasswordSignUp.takeIf { it.visibility == View.VISIBLE } }
        assertEquals(View.GONE, password.binding.loginWithPhonePasswordLogin.visibility)
        val confirm = password.binding.primaryInput.binding.gfInputEditText
        // both PIN boxes are masked
        assertEquals(listOf(true, true), listOf(password.binding.secondaryInput.binding.gfInputEditText, confirm)
            .map { it.transformationMethod is PasswordTransformationMethod })
        confirm.setText("1234")
        idleUntil { password.binding.loginWithPhonePasswordSignUp.isEnabled.takeIf { it } }
        confirm.onEditorAction(EditorInfo.IME_ACTION_DONE)
        val check = flow.next(password, CheckPhoneNumberActivity::class.java)
        val data = check.intent.getSerializableExtra("userSignUpData") as SignUpData
        assertEquals(listOf(password.userSignUpData.value!!.number, "1234"), listOf(data.number, data.password))
        // the number being checked is shown, as the code request formatted it
        assertEquals("010-9876-5432", idleUntil { check.binding.phoneInput.getGfInputText().takeIf { it.isNotEmpty() } })
        // The SMS check has no service here and shows its failure dialog.
        idleUntil { check.supportFragmentManager.findFragmentByTag("showEtcErrorDialog") }!!
    }
}
