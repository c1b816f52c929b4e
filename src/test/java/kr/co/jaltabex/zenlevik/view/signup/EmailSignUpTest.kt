package kr.co.jaltabex.zenlevik.view.signup

import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.backpress.NicknameStatus
import app.dialog.CommonDialogFragment
import app.ui.component.BackgroundHolder
import backend.BackendRule
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.StartFixtures.idleUntil
import kr.co.jaltabex.zenlevik.tap
import kr.co.jaltabex.zenlevik.view.coach.CoachFixtures
import kr.co.jaltabex.zenlevik.view.login.LauncherFlow
import kr.co.jaltabex.zenlevik.view.login.LoginActivity
import kr.co.jaltabex.zenlevik.view.login.email.LoginWithEmailActivity
import kr.co.jaltabex.zenlevik.view.login.email.password.LoginWithEmailPasswordActivity
import kr.co.jaltabex.zenlevik.view.mypage.TestUser
import kr.co.jaltabex.zenlevik.view.signup.nickname.SignUpNicknameActivity
import kr.co.jaltabex.zenlevik.view.signup.terms.SignUpTermActivity
import kr.co.jaltabex.zenlevik.view.signup.welcome.SignUpWelcomeActivity
import kr.co.jaltabex.zenlevik.view.user_profile.UserProfileActivity
import kr.co.jaltabex.zenlevik.view.user_profile.avg_stroke.UserProfileAvgStrokeFragment
import kr.co.jaltabex.zenlevik.view.user_profile.exp_years.UserProfileExpYearsFragment
import kr.co.jaltabex.zenlevik.view.user_profile.hand.UserProfileHandFragment
import kr.co.jaltabex.zenlevik.view.user_profile.home.UserProfileHomeFragment
import kr.co.jaltabex.zenlevik.view.user_profile.marketing.UserProfileMarketingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import q5.PermissionRequestActivity

// A new user signs up with an e-mail from the launcher: e-mail and password steps, nickname, terms, welcome, then
// the splash's profile setup (experience, average stroke, hand) and marketing consent, and the main screen; the next
// start goes straight to the main screen.
@RunWith(RobolectricTestRunner::class)
class EmailSignUpTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun aNewEmailUserSignsUpAndReachesTheMainScreen() {
        // another user already goes by Eagle: the server knows the name from that user's document
        runBlocking { FirebaseFirestore.getInstance().collection("users").document("eagle").set(mapOf("nickname" to "Eagle")).await() }
        CoachFixtures.call(backend, "eagle", "GET", "me")
        val flow = LauncherFlow()
        val login = flow.next(flow.splash, LoginActivity::class.java)
        tap(login.binding.messageText)
        val emailStep = flow.next(login, LoginWithEmailActivity::class.java)
        emailStep.binding.input.binding.gfInputEditText.setText("newcomer@example.com")
        tap(emailStep.binding.titleText)
        // The password step turns into sign-up for an address that has no account.
        val password = flow.next(emailStep, LoginWithEmailPasswordActivity::class.java)
        password.binding.inputSecond.binding.gfInputEditText.setText(TestUser.PASSWORD)
        idleUntil { password.binding.valueText.isEnabled }
        tap(password.binding.valueText)
        idleUntil { password.binding.signUpButton.isShown }
        // the form is headed as the sign-up it now is
        assertEquals(password.getString(R.string.btn_register_account), password.binding.navigationTop.centerText)
        // both password boxes are masked
        assertTrue(password.binding.inputSecond.binding.gfInputEditText.transformationMethod is PasswordTransformationMethod)
        assertTrue(password.binding.loginWithEmailPasswordConfirmInput.binding.gfInputEditText.transformationMethod is PasswordTransformationMethod)
        val confirm = password.binding.loginWithEmailPasswordConfirmInput.binding.gfInputEditText
        // a confirmation that differs marks the confirm field itself and says so; the message goes once it matches
        val mismatch = password.getString(R.string.login_email_password_password_same_error_text)
        confirm.setText(TestUser.PASSWORD + "2")
        assertEquals(BackgroundHolder.ERROR.backgroundRes, idleUntil { shadowOf(confirm.background).createdFromResId.takeIf { it == BackgroundHolder.ERROR.backgroundRes } })
        assertEquals(mismatch, password.binding.inputSecond.gfInputHint)
        confirm.setText(TestUser.PASSWORD)
        idleUntil { password.binding.signUpButton.isEnabled }
        assertEquals("", password.binding.inputSecond.gfInputHint)
        tap(password.binding.signUpButton)

        val nickname = flow.next(password, SignUpNicknameActivity::class.java)
        val field = nickname.binding.input.binding.gfInputEditText
        // a taken name turns the field red; the free one then gives it back its normal look
        for ((name, status) in listOf("Eagle" to NicknameStatus.DUPLICATED, "Birdie7" to NicknameStatus.VALID)) {
            field.setText(name)
            idleUntil { nickname.binding.titleText.isEnabled }
            tap(nickname.binding.titleText)
            idleUntil { nickname.viewModel.nicknameStatus.value == status }
        }
        assertTrue(shadowOf(field.background).createdFromResId in listOf(BackgroundHolder.DEFAULT, BackgroundHolder.FOCUS).map { it.backgroundRes })
        tap(nickname.binding.titleText)
        val terms = flow.next(nickname, SignUpTermActivity::class.java)
        // the user ticks the three required rows, which name the consents the sign-up stores (notifications: terms.noti)
        assertEquals(listOf("Terms of service", "Privacy policy", "Service notifications"),
            terms.binding.run { listOf(checkBox5, checkBox4, checkBox1) }.map { it.text.toString() })
        terms.binding.run { tap(divider4); tap(divider5); tap(divider1) }
        tap(terms.binding.titleText)
        val welcome = flow.next(terms, SignUpWelcomeActivity::class.java)
        idleUntil { welcome.binding.signUpWelcomeRegisterDate.visibility == View.VISIBLE }
        // its one way on is Start: it shows no Close that nothing joins
        assertFalse(welcome.binding.textFirst.isShown)
        tap(welcome.binding.textSecond)
        // Each sign-up step closes in turn, and login hands its success to the splash.
        var screen: android.app.Activity = welcome
        while (screen !== flow.splash) screen = flow.back(screen)

        val profile = flow.next(flow.splash, UserProfileActivity::class.java)
        fun <T : Fragment> step(type: Class<T>): T = type.cast(idleUntil {
            (profile.supportFragmentManager.findFragmentById(R.id.fcvUserProfile) as NavHostFragment)
                .childFragmentManager.primaryNavigationFragment?.takeIf { type.isInstance(it) && it.view != null }
        })!!
        val home = step(UserProfileHomeFragment::class.java)
        // A new e-mail account is asked to verify its address first.
        idleUntil { home.childFragmentManager.findFragmentByTag("showSubscribePaymentChangeDialog") as CommonDialogFragment? }!!
            .binding.gfDialogConfirm.let(::tap)
        idleUntil { home.binding.userProfileHomeNext.visibility == View.VISIBLE && home.viewModel.isVisibleDialog.value }
        tap(home.binding.userProfileHomeNext)
        // The user picks an experience and an average stroke on the sliders; Done sends the picks.
        step(UserProfileExpYearsFragment::class.java).binding.run { tap(userProfileExpYearsSlider); tap(valueText) }
        step(UserProfileAvgStrokeFragment::class.java).binding.run { tap(userProfileAvgStrokeSlider); tap(valueText) }
        tap(step(UserProfileHandFragment::class.java).binding.label)
        // The picks are saved as the screen closes (on a device, while its close animation runs).
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        idleUntil { runBlocking { TestUser.component.createUserLocalDataSource().loadUserSeenProfilePage(uid) } }
        flow.back(profile)
        val marketing = flow.next(flow.splash, UserProfileMarketingActivity::class.java)
        tap(marketing.binding.valueView)
        tap(marketing.binding.titleView)
        // It asks for the notification permission, which the user declines; the consent is saved either way.
        flow.next(marketing, PermissionRequestActivity::class.java)
        assertEquals("OK", (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).text.toString())
        ShadowDialog.getLatestDialog().cancel()
        idleUntil { runBlocking { FirebaseFirestore.getInstance().collection("users").document(uid).get().await() }.get("terms.market") }
        flow.back(marketing)
        flow.main(signedUp = true)
        // the next start from the launcher goes straight to the main screen: the marketing step has been seen
        StartFixtures.startMain(signIn = false)

        // The user is kept by the app, in the user's Firestore document and by the server.
        val doc = runBlocking { FirebaseFirestore.getInstance().collection("users").document(uid).get().await() }
        assertEquals("Birdie7", doc.getString("nickname"))
        assertNotNull(doc.get("golfInfos.expYears"))
        assertNotNull(doc.get("golfInfos.avgStroke"))
        assertNotNull(doc.get("terms.market"))
        assertNotNull(doc.get("terms.noti"))
        assertEquals("Birdie7", runBlocking { TestUser.component.createUserLocalDataSource().loadCurrentUserInfo(uid) }?.nickName)
        assertEquals("Birdie7", runBlocking { TestUser.component.userInfoApiProvider.get().getUserInfo() }.body()?.nickname)
    }
}
