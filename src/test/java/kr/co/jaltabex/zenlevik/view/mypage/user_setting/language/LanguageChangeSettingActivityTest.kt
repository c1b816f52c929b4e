/*
 * Drives the language screen the way a user reaches it, through my page and the settings hub, as a
 * signed-in subscriber. One hub is reused for both passes, and each pass reopens the screen from
 * it. The result is read back through LocaleHelper instead of the screen's own state, so it checks
 * what the rest of the app sees.
 */
package kr.co.jaltabex.zenlevik.view.mypage.user_setting.language

import app.locale.LocaleHelper
import backend.BackendRule
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.tap
import kr.co.jaltabex.zenlevik.view.mypage.MyPageFixtures
import kr.co.jaltabex.zenlevik.view.mypage.TestUser
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The language, from the settings' language row (a subscriber's too): Korean chosen and confirmed becomes the app's
// language (the setting the app's locale reads), then English again.
@RunWith(RobolectricTestRunner::class)
class LanguageChangeSettingActivityTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun theConfirmedLanguageIsTheAppsLanguage() {
        TestUser.signIn()
        TestUser.subscribe(backend)
        val hub = MyPageFixtures.settings(MyPageFixtures.myPage(StartFixtures.startMain(signIn = false)))
        // takeIf turns a false answer into null, so idleUntil keeps idling until the hub reports
        // the subscription that subscribe set on the backend.
        StartFixtures.idleUntil { hub.subscriptionViewModelProvider.hasSubscription().takeIf { it } }
        for ((option, code) in listOf(R.id.option_5 to "ko", R.id.option_1 to "en")) {
            // Each pass starts from the hub, so the second open does not stack on top of the first
            // pass's screen.
            MyPageFixtures.backTo(hub)
            val screen = MyPageFixtures.open<LanguageChangeSettingActivity>(hub, hub.binding.footerLayout)
            tap(screen.findViewById(option))
            // Tapping the title view is the confirm step; the locale is checked right after it,
            // with no idling in between.
            tap(screen.binding.titleView)
            // The passes go "ko" and then "en", so each one has to change the locale away from the
            // value the previous pass left.
            assertEquals(code, LocaleHelper.currentLanguage())
        }
    }
}
