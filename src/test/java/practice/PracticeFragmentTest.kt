package practice

import android.os.Looper.getMainLooper
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.main.MainActivity
import kr.co.jaltabex.zenlevik.view.practice.posture.problemlist.PracticePostureListActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PracticeFragmentTest {

    /** The practice tab's posture card opens the posture drill list. */
    @Test
    fun postureCard_opensPostureDrills() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(getMainLooper()).idle()
        activity.binding.bottomNavigation.selectedItemId = R.id.tab_practice
        shadowOf(getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<PracticeFragment>().single()

        fragment.binding.contentLayout.performClick()
        shadowOf(getMainLooper()).idle()

        assertEquals(PracticePostureListActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
