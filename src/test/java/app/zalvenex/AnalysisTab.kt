package app.zalvenex

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.dialog.ConfirmDialogFragment
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.StartFixtures.idleUntil
import kr.co.jaltabex.zenlevik.tap
import kr.co.jaltabex.zenlevik.view.main.MainActivity
import kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main.DrasaZaActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The main screen's analysis tab, where the record and import jobs start, and the screens it opens. */
object AnalysisTab {
    /** The tab, as a user reaches it from the launcher (signed in unless [signIn] is false); [allowed] permissions count as granted. */
    fun open(signIn: Boolean = true, allowed: Boolean = true): Pair<MainActivity, ZalveNexFragment> {
        if (allowed) shadowOf(ApplicationProvider.getApplicationContext<Application>())
            .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_VIDEO)
        val main = StartFixtures.startMain(signIn)
        // a subscriber's start tells of the advanced engine, then asks to use it: closed (OK, Later) as a user closes
        // them, before the tab (the switch they make would otherwise come while a screen the tab opens records)
        // (the check's answer, null until it comes; a free user's false ends the wait as well)
        if (idleUntil(30) { main.mainViewModel.profileUpdate.value != null } == true && main.mainViewModel.profileUpdate.value == true) {
            idleUntil(30) { main.advancedEngineApplyDialog?.dialog as AlertDialog? }?.let { tap(it.getButton(AlertDialog.BUTTON_POSITIVE)) }
            idleUntil(10) { (main.advancedEngineDialog as ConfirmDialogFragment?)?.takeIf { it.dialog?.isShowing == true } }
                ?.let { tap(it.binding.gfBmDialogCancel) }
        }
        tap(main.binding.bottomNavigation.findViewById<View>(R.id.tab_swing_analysis))
        return main to idleUntil { main.supportFragmentManager.fragments.filterIsInstance<ZalveNexFragment>().singleOrNull() }!!
    }

    /** The screen [intent] opens, launched as Android launches it. */
    inline fun <reified T : Activity> launch(intent: Intent?): T {
        assertEquals(T::class.java.name, intent?.component?.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    /** The screen of type [T] that [from] starts next, waited for up to [seconds]. */
    inline fun <reified T : Activity> started(from: Activity, seconds: Int = 10): Intent =
        generateSequence { StartFixtures.nextStarted(from, seconds) }.firstOrNull { it.component?.className == T::class.java.name }
            ?: throw AssertionError("${T::class.java.simpleName} not started")

    /** The record screen, opened with the tab's record card. */
    fun recordScreen(signIn: Boolean = true, allowed: Boolean = true): DrasaZaActivity {
        val (main, tab) = open(signIn, allowed)
        tap(tab.binding!!.contentLayout)
        return launch(started<DrasaZaActivity>(main))
    }
}
