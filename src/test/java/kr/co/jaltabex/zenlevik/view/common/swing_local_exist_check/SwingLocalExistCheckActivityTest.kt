/*
 * Drives SwingLocalExistCheckActivity along the path a push link takes. An internal ai_report link
 * goes to SchemeActivity, and the intent that SchemeActivity starts becomes the check screen's
 * intent. A signed-in test user with no local swing must then be sent to MainActivity on its
 * swing-list tab. The second test runs the screen's lifecycle in steps, so the look-up can end
 * between create and start.
 */
package kr.co.jaltabex.zenlevik.view.common.swing_local_exist_check

import android.content.Intent
import android.net.Uri
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.view.common.scheme.SchemeActivity
import kr.co.jaltabex.zenlevik.view.main.MainActivity
import kr.co.jaltabex.zenlevik.view.mypage.TestUser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Swing check before a report link: with no swing of the user's own on this device, the main screen's swing list opens.
@RunWith(RobolectricTestRunner::class)
class SwingLocalExistCheckActivityTest {
    @Test
    fun withoutALocalSwingTheSwingListOpens() {
        TestUser.signIn()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("zenlevik-internal://ai_report?source_param=push"))
        // SchemeActivity's next started intent is taken as is, so the check screen gets exactly
        // the extras the link routing builds.
        val check = shadowOf(Robolectric.buildActivity(SchemeActivity::class.java, link).setup().get()).nextStartedActivity
        val activity = Robolectric.buildActivity(SwingLocalExistCheckActivity::class.java, check).setup().get()

        val next = StartFixtures.nextStarted(activity)!!
        assertEquals(MainActivity::class.java.name, next.component?.className)
        // The gnb extra picks the main screen's tab, and it must name the swing list.
        assertEquals("tab_swing_list", next.getStringExtra("gnb"))
    }

    @Test
    fun aCheckDoneBeforeTheScreenIsStartedStillOpensTheSwingList() {
        TestUser.signIn()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("zenlevik-internal://ai_report?source_param=push"))
        val check = shadowOf(Robolectric.buildActivity(SchemeActivity::class.java, link).setup().get()).nextStartedActivity
        // a slow start: the look-up ends while the screen is still only created
        val screen = Robolectric.buildActivity(SwingLocalExistCheckActivity::class.java, check).create()
        // The block always returns null, so the wait never succeeds and only lets queued work run
        // up to its bound while the screen is merely created.
        StartFixtures.idleUntil(3) { null }
        val activity = screen.start().postCreate(null).resume().visible().get()

        assertEquals(MainActivity::class.java.name, StartFixtures.nextStarted(activity)?.component?.className)
    }
}
