/*
 * Taps the main screen's menu button and builds the quick menu from the intent the main screen
 * recorded, so the menu sees whatever extras that intent carries. Its record-swing button must
 * start the main screen again, with extras that pick the analysis tab and the record action.
 */
package kr.co.jaltabex.zenlevik.view.main.quick_menu

import backend.BackendRule
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.tap
import kr.co.jaltabex.zenlevik.view.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Quick menu: opened from the main screen's menu button; "record swing" opens the swing analysis tab to record.
@RunWith(RobolectricTestRunner::class)
class MainQuickMenuActivityTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun recordSwingOpensTheAnalysisTabToRecord() {
        val main = StartFixtures.startMain()
        tap(main.binding.menuLayout)
        // Robolectric records the start without launching it; the menu is built by hand from this
        // intent below.
        val menuIntent = shadowOf(main).nextStartedActivity
        assertEquals(MainQuickMenuActivity::class.java.name, menuIntent.component?.className)

        val menu = Robolectric.buildActivity(MainQuickMenuActivity::class.java, menuIntent).setup().get()
        tap(menu.binding.mainQuickMenuSwingButton)
        val next = shadowOf(menu).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertEquals("tab_swing_analysis", next.getStringExtra("gnb"))
        assertEquals("RECORD", next.getStringExtra("generate_swing_click_component"))
    }
}
