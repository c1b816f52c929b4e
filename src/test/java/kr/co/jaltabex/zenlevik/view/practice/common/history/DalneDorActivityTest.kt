package kr.co.jaltabex.zenlevik.view.practice.common.history

import android.content.Intent
import android.os.Looper.getMainLooper
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DalneDorActivityTest {

    /** The rhythm/tempo guide opens the history on its tab (dalneDorTabIndex 1); the posture page is hidden. */
    @Test
    fun openOnRhythmTab_showsRhythmHistory() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), DalneDorActivity::class.java).putExtra("dalneDorTabIndex", 1)
        val activity = Robolectric.buildActivity(DalneDorActivity::class.java, intent).setup().get()
        shadowOf(getMainLooper()).idle()

        assertFalse(activity.historyIxraToFragment.isHidden)
        assertTrue(activity.historyPostureFragment.isHidden)
    }
}
