package kr.co.jaltabex.zenlevik.view.login

import android.app.Activity
import app.firebase.UserInfoState
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.view.billing.client.BillingClientActivity
import kr.co.jaltabex.zenlevik.view.main.MainActivity
import kr.co.jaltabex.zenlevik.view.splash.SplashScreenActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The app from the launcher, as a user goes through it: the splash (first-run guide seen), then each screen that a
 * screen starts, built in turn as StartFixtures.nextStarted finds it; a screen that closes hands its result back to
 * the screen that started it, as Android does.
 */
class LauncherFlow {
    private val startedBy = HashMap<Activity, Pair<Activity, android.content.Intent>>()

    val splash: SplashScreenActivity = run {
        ZenleVikApp.AppHelper.saveSettings(mapOf("guide_open" to false))
        Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
    }

    /** The screen that [from] starts next, which must be a [type]. */
    fun <T : Activity> next(from: Activity, type: Class<T>): T {
        val intent = StartFixtures.nextStarted(from, 20) ?: error("${from.javaClass.simpleName} started no screen")
        check(intent.component?.className == type.name) { "${from.javaClass.simpleName} started ${intent.component?.className}" }
        return Robolectric.buildActivity(type, intent).setup().get().also { startedBy[it] = from to intent }
    }

    /**
     * The main screen that the splash opens after a login; after a sign-up ([signedUp]), once the new user's
     * subscription page that it shows first is closed unpaid.
     */
    fun main(signedUp: Boolean = false): MainActivity {
        if (signedUp) {
            val paywall = next(splash, BillingClientActivity::class.java)
            // Back closes it once its page is no longer loading.
            StartFixtures.idleUntil { UserInfoState.isDefaultOrGuest() || paywall.binding.contentView.visibility != android.view.View.VISIBLE }
            paywall.onBackPressedDispatcher.onBackPressed()
            back(paywall)
        }
        return next(splash, MainActivity::class.java)
    }

    /** Waits until [screen] closes, hands its result to the screen that started it and returns that one. */
    fun back(screen: Activity): Activity {
        check(StartFixtures.idleUntil { screen.isFinishing } == true) { "${screen.javaClass.simpleName} stays open" }
        val (caller, intent) = startedBy.getValue(screen)
        shadowOf(caller).receiveResult(intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        return caller
    }
}
