package kr.co.jaltabex.zenlevik

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.DialogFragment
import app.dialog.AdvancedEngineApplyDialog
import app.dialog.ConfirmDialogFragment
import app.home.popup.MainPopUpDialogFragment
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.view.main.MainActivity
import kr.co.jaltabex.zenlevik.view.mypage.TestUser
import kr.co.jaltabex.zenlevik.view.splash.SplashScreenActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** Test setup for the start and main jobs. */
object StartFixtures {
    /**
     * Runs the main looper until [done] gives a value other than null or false, letting the app's background threads
     * answer (at most [seconds], both of the looper's clock, which the app's timers follow, and of the wall's, which its threads
     * follow: on a slow machine each step takes longer).
     */
    fun <T> idleUntil(seconds: Int = 10, done: () -> T?): T? {
        val end = System.currentTimeMillis() + seconds * 1000L
        val clockEnd = android.os.SystemClock.uptimeMillis() + seconds * 1000L
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
            done()?.let { if (it != false) return it }
            if (System.currentTimeMillis() > end && android.os.SystemClock.uptimeMillis() > clockEnd) return null
            Thread.sleep(20)
        }
    }

    /**
     * Signs a user in (unless [signIn] is false: the test signed one in) and starts the app as the launcher does,
     * through the splash; returns the main screen it opens, with what it shows over itself at the start closed
     * ([closeStartDialogs], unless [closeDialogs] is false), as a user does before using the screen.
     */
    fun startMain(signIn: Boolean = true, closeDialogs: Boolean = true): MainActivity {
        if (signIn) TestUser.signIn()
        ZenleVikApp.AppHelper.saveSettings(mapOf("guide_open" to false))
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        val main = nextStarted(splash, 20)!!
        check(main.component?.className == MainActivity::class.java.name) { "the splash opened $main" }
        return Robolectric.buildActivity(MainActivity::class.java, main).setup().get().also {
            idleUntil(2) { null }
            if (closeDialogs) closeStartDialogs(it)
        }
    }

    /**
     * Closes what the main screen [main] shows over itself at the start, as a user does: a subscriber's notices of the
     * advanced engine (OK, then Later) and the pop-up of the day's banners (Close); returns once none shows for 3 seconds, or
     * when another shows on top: the test's own.
     */
    fun closeStartDialogs(main: MainActivity) {
        while (true) {
            val dialog = idleUntil(3) { main.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().lastOrNull { it.dialog?.isShowing == true && it.requireDialog().window!!.decorView.isLaidOut } } ?: return
            when (dialog) {
                is MainPopUpDialogFragment -> tap(dialog.binding.titleText)
                is AdvancedEngineApplyDialog -> tap((dialog.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
                is ConfirmDialogFragment -> if (dialog.tag == "showAdvancedEngineApplyDialog") tap(dialog.binding.gfBmDialogCancel) else return
                else -> return
            }
        }
    }

    /** The next activity [activity] starts, waited for as [idleUntil] waits. */
    fun nextStarted(activity: Activity, seconds: Int = 10): Intent? =
        idleUntil(seconds) { shadowOf(activity).nextStartedActivity }
}
