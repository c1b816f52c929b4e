package kr.co.jaltabex.zenlevik.view.practice.posture.problemlist

import android.os.Looper.getMainLooper
import kr.co.jaltabex.zenlevik.view.practice.posture.guide.PracticeCalraLorActivity
import problemlist.PracticePostureProblemListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PracticePostureListActivityTest {

    @Test
    fun pickDrill_opensItsGuide() {
        val activity = Robolectric.buildActivity(PracticePostureListActivity::class.java).setup().get()
        shadowOf(getMainLooper()).idle()
        val list = activity.supportFragmentManager.fragments.filterIsInstance<PracticePostureProblemListFragment>().single().binding.recyclerList
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        assertTrue(list.adapter!!.itemCount > 0)

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(getMainLooper()).idle()

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(PracticeCalraLorActivity::class.java.name, next.component?.className)
        assertTrue(next.hasExtra("practiceProblemName"))
    }
}
