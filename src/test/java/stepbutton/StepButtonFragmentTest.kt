package stepbutton

import android.os.Looper.getMainLooper
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEStepId
import kr.co.jaltabex.zenlevik.view.practice.posture.problemlist.PracticePostureListActivity
import org.junit.Assert.assertEquals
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

    /** The step strip above the posture problem list: tapping a step marks it alone and lists that step's problems. */
    @Test
    fun tappedStepIsShownWithItsProblems() {
        val activity = Robolectric.buildActivity(PracticePostureListActivity::class.java).setup().get()
        shadowOf(getMainLooper()).idle()
        val list = activity.supportFragmentManager.fragments.filterIsInstance<PracticePostureProblemListFragment>().single()
        val strip = list.childFragmentManager.fragments.filterIsInstance<StepButtonFragment>().single()
        val adapter = list.binding.recyclerList.adapter as ProblemListAdapter
        assertTrue(adapter.currentList.all { it.problem.stepId == GFEStepId.ADDRESS })

        val buttons = strip.binding.run {
            listOf(addressStepButton, takeBackStepButton, backSwingStepButton, topStepButton,
                downSwingStepButton, impactStepButton, followThroughStepButton, finishStepButton)
        }
        val steps = listOf(GFEStepId.ADDRESS, GFEStepId.TAKE_AWAY, GFEStepId.BACK_SWING, GFEStepId.TOP,
            GFEStepId.DOWN_SWING, GFEStepId.IMPACT, GFEStepId.FOLLOW_THROUGH, GFEStepId.FINISH)
        val shown = mutableMapOf<GFEStepId, Int>()
        for ((button, step) in buttons.zip(steps).reversed()) {
            button.performClick()
            shadowOf(getMainLooper()).idle()
            assertEquals(step, strip.viewModel.stepStates.value)
            assertEquals(listOf(button), buttons.filter { it.isSelected })
            // The list's diff runs on a background thread: wait for it to hand the step's problems over.
            StartFixtures.idleUntil { adapter.currentList.all { it.problem.stepId == step } }
            assertTrue(adapter.currentList.all { it.problem.stepId == step })
            shown[step] = adapter.currentList.size
        }
        assertTrue(shown[GFEStepId.IMPACT]!! > 0 && shown[GFEStepId.ADDRESS]!! > 0)
    }
}
