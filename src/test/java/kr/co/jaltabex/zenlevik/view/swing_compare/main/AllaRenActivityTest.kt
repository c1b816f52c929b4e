package kr.co.jaltabex.zenlevik.view.swing_compare.main

import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import backend.BackendRule
import kr.co.jaltabex.zenlevik.StartFixtures.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AllaRenActivityTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun aSwingNotOnTheDeviceShowsTheErrorState() {
        // the intent the report's compare button builds (ReportActivity.openAllaRen)
        val intent = Intent(ApplicationProvider.getApplicationContext(), AllaRenActivity::class.java).putExtra("swing_id", "no-such-swing")
        val activity = Robolectric.buildActivity(AllaRenActivity::class.java, intent).setup().get()
        idleUntil { activity.binding.errorTemplate.takeIf { it.visibility == View.VISIBLE } }
        assertEquals(View.VISIBLE, activity.binding.errorTemplate.visibility)
        assertEquals(null, activity.postureFragment)
    }
}
