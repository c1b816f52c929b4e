package app.zalvenex

import android.Manifest
import android.app.Activity
import android.app.Application
import android.os.Looper.getMainLooper
import androidx.test.core.app.ApplicationProvider
import app.dialog.AlertDialogFragment
import kotlinx.coroutines.runBlocking
import kr.co.jaltabex.zenlevik.StartFixtures.idleUntil
import kr.co.jaltabex.zenlevik.view.ai_report.ReportFixtures
import kr.co.jaltabex.zenlevik.view.mypage.TestUser
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.main.MainActivity
import kr.co.jaltabex.zenlevik.view.zalvenex.jalvira.loadswinggallery.JalviRaGalleryActivity
import kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main.DrasaZaActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ZalveNexFragmentTest {

    private fun analysisTab(): Pair<MainActivity, ZalveNexFragment> {
        shadowOf(ApplicationProvider.getApplicationContext<Application>())
            .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(getMainLooper()).idle()
        activity.binding.bottomNavigation.selectedItemId = R.id.tab_swing_analysis
        shadowOf(getMainLooper()).idle()
        return activity to activity.supportFragmentManager.fragments.filterIsInstance<ZalveNexFragment>().single()
    }

    /** The analysis tab's record card opens the camera screen, its import card the gallery. */
    @Test
    fun recordAndImportCards_openTheirScreens() {
        val (activity, fragment) = analysisTab()
        fragment.binding!!.contentLayout.performClick()
        shadowOf(getMainLooper()).idle()
        assertEquals(DrasaZaActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)

        fragment.binding!!.bottomDivider.performClick()
        shadowOf(getMainLooper()).idle()
        assertEquals(JalviRaGalleryActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    /**
     * Back from the gallery asks nothing; any other return from it asks for an in-app review once the user has swings
     * on two days, and the review's confirm thanks the user on the main screen.
     */
    @Test
    fun galleryReturn_asksForAReview() {
        val swingId = ReportFixtures.analysedSwing()
        val swings = TestUser.component.swingV2DaoProvider.get()
        runBlocking { swings.insert(swings.readSwing(swingId).copy(swingId = "$swingId-0", swingDate = "2026-01-02 10:00:00")) }
        val (activity, fragment) = analysisTab()
        fun returnFromGallery(code: Int) {
            fragment.binding!!.bottomDivider.performClick()
            shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, code, null)
        }
        returnFromGallery(8628)
        assertNull(idleUntil(2) { fragment.childFragmentManager.findFragmentByTag("InAppReviewDialog") })
        returnFromGallery(Activity.RESULT_CANCELED)
        val dialog = idleUntil { fragment.childFragmentManager.findFragmentByTag("InAppReviewDialog") } as AlertDialogFragment
        dialog.binding.gfDialogConfirm.performClick()
        assertTrue(idleUntil { activity.binding.mainInAppReviewConfirmSnackBar.isShowing() } == true)
    }
}
