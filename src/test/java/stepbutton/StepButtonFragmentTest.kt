package stepbutton

import android.os.Looper.getMainLooper
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEStepId
import kr.co.jaltabex.zenlevik.view.practice.posture.problemlist.PracticePostureListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import problemlist.PracticePostureProblemListFragment
import problemlist.adapter.ProblemListAdapter

@RunWith(RobolectricTestRunner::class)
class StepButtonFragmentTest {

    /** The step strip above the posture problem list: tapping a step marks it and lists that step's problems. */
    @Test
    fun tappedStepIsShownWithItsProblems() {
        val activity = Robolectric.buildActivity(PracticePostureListActivity::class.java).setup().get()
        shadowOf(getMainLooper()).idle()
        val list = activity.supportFragmentManager.fragments.filterIsInstance<PracticePostureProblemListFragment>().single()
        val strip = list.childFragmentManager.fragments.filterIsInstance<StepButtonFragment>().single()
        val adapter = list.binding.recyclerList.adapter as ProblemListAdapter
        assertTrue(adapter.currentList.all { it.problem.stepId == GFEStepId.ADDRESS })

        strip.binding.impactStepButton.performClick()
        shadowOf(getMainLooper()).idle()

        assertTrue(strip.binding.impactStepButton.isSelected)
        assertFalse(strip.binding.addressStepButton.isSelected)
        assertTrue(adapter.currentList.isNotEmpty())
        assertTrue(adapter.currentList.all { it.problem.stepId == GFEStepId.IMPACT })
        assertEquals(GFEStepId.IMPACT, strip.viewModel.stepStates.value)
    }
}
