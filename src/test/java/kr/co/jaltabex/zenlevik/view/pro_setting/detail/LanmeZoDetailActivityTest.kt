package kr.co.jaltabex.zenlevik.view.pro_setting.detail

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
class LanmeZoDetailActivityTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun showsTheProFromTheServerAndAsksToDownloadItsData() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), LanmeZoDetailActivity::class.java).putExtra("proId", 1001L)
        val activity = Robolectric.buildActivity(LanmeZoDetailActivity::class.java, intent).setup().get()
        val button = activity.binding.lanmeZoDetailBottomButton
        idleUntil { button.takeIf { it.visibility == View.VISIBLE } }
        assertEquals(View.VISIBLE, activity.binding.lanmeZoDetailContentsLayout.visibility)

        button.performClick()
        val dialog = idleUntil { activity.supportFragmentManager.fragments.firstOrNull { it is androidx.fragment.app.DialogFragment } }
        assertEquals(true, dialog != null)
    }
}
