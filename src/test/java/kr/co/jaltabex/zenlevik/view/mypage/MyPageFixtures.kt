package kr.co.jaltabex.zenlevik.view.mypage

import android.Manifest
import android.app.Activity
import android.app.Application
import android.view.MotionEvent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import app.zalvenex.ZalveNexFragment
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.tap
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.util.ui.gf.GFSliderV2
import kr.co.jaltabex.zenlevik.view.main.MainActivity
import kr.co.jaltabex.zenlevik.view.mypage.account_management.AccountManagementActivity
import kr.co.jaltabex.zenlevik.view.mypage.mypage_main.MyPageActivity
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.main.UserSettingMainActivity
import kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main.DrasaZaActivity
import mypage.menu.MyPageMenuFragment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The way a user goes from the main screen to my page, its menu and the settings, and to the screens that read them. */
object MyPageFixtures {
    /** The screen that a tap on [view] of [from] starts, created and resumed as Android does. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> open(from: Activity, view: View): T {
        tap(view)
        val intent = StartFixtures.nextStarted(from) ?: error("a tap on ${view.id} started nothing")
        val type = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** My page, opened by the home tab's my-page control of the main screen ([StartFixtures.startMain]), back on the main screen and its home tab first. */
    fun myPage(main: MainActivity = StartFixtures.startMain()): MyPageActivity {
        backTo(main)
        if (!main.homeFragment.binding.homeNavigationTopMyPage.isShown) tap(main.binding.bottomNavigation.findViewById(R.id.tab_home))
        return open(main, main.homeFragment.binding.homeNavigationTopMyPage)
    }

    fun menu(myPage: MyPageActivity): MyPageMenuFragment =
        myPage.supportFragmentManager.fragments.filterIsInstance<MyPageMenuFragment>().single()

    /** The screen that my page's menu row [row] opens (a view of the menu's binding). */
    fun <T : Activity> fromMenu(myPage: MyPageActivity, row: (app.databinding.ViewPlaceholderBindingBase) -> View): T =
        open(myPage, row(menu(myPage).binding))

    /** The settings hub, from my page's settings row, once its recording options are loaded. */
    fun settings(myPage: MyPageActivity): UserSettingMainActivity =
        fromMenu<UserSettingMainActivity>(myPage) { it.viewEleven }.also { hub ->
            StartFixtures.idleUntil { hub.mainViewModel.selectedDevice.value }
        }

    /**
     * Account management, from my page's account row, of a user whose latest login was by [provider] (EMAIL or
     * PHONE), as the e-mail and phone logins store it.
     */
    fun account(provider: String, myPage: MyPageActivity = myPage(StartFixtures.startMain(signIn = false))): AccountManagementActivity {
        ZenleVikApp.AppHelper.saveSettings(mapOf("latest_login_provide_id" to provider))
        return fromMenu<AccountManagementActivity>(myPage) { it.viewOne }.also { StartFixtures.idleUntil(2) { null } }
    }

    /** Back on [screen]: it closes, as the user's back press closes it (after its upload). */
    fun leave(screen: Activity) {
        (screen as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        StartFixtures.idleUntil { screen.isFinishing }
        check(screen.isFinishing) { "$screen stayed open" }
    }

    /** Back on [screen]: the user presses back on each screen still open over it, the topmost first, until [screen] is on top. */
    fun backTo(screen: Activity) {
        while (true) {
            val top = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).lastOrNull { !it.isFinishing }
            if (top == null || top === screen) return
            leave(top)
        }
    }

    /** Drags [slider] (its range [min] to [max]) to [value] as a finger does: down and up at that point of its track. */
    fun slide(slider: GFSliderV2, value: Int, min: Int, max: Int) {
        StartFixtures.idleUntil { slider.width > 0 }
        val pad = slider.dpToPx(10f) + slider.dpToPx(4f)
        val x = pad + (value - min).toFloat() / (max - min) * (slider.width - 2 * pad)
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            slider.dispatchTouchEvent(MotionEvent.obtain(0L, 0L, action, x, slider.height / 2f, 0))
    }

    /** The record screen, from the main screen's analysis tab (its record card), with the user's settings loaded. */
    fun recordScreen(main: MainActivity): DrasaZaActivity {
        backTo(main)
        shadowOf(ApplicationProvider.getApplicationContext<Application>())
            .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        ZenleVikApp.AppHelper.saveSettings(mapOf("swing_guide_visible" to false))
        tap(main.binding.bottomNavigation.findViewById(R.id.tab_swing_analysis))
        val tab = main.supportFragmentManager.fragments.filterIsInstance<ZalveNexFragment>().single()
        return open<DrasaZaActivity>(main, tab.binding!!.contentLayout).also { record ->
            StartFixtures.idleUntil { record.isSwingStarted.takeIf { it } }
        }
    }
}
