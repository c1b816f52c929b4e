/*
 * Robolectric test of the step strip above the posture drill list: it opens the practice tab's
 * posture list, takes its one list fragment and the strip inside it, then taps each of the eight
 * step buttons in turn. After each tap it checks the button's label, the strip view model's step,
 * which button is selected and the drills the list adapter shows.
 */
package stepbutton

import backend.BackendRule
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEStepId
import kr.co.jaltabex.zenlevik.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import practice.PracticeTab
import problemlist.PracticePostureProblemListFragment
import problemlist.adapter.ProblemListAdapter

@RunWith(RobolectricTestRunner::class)
class StepButtonFragmentTest {
    @get:Rule val backend = BackendRule()

    /** The step strip above the posture drill list: each step shows its name; a tapped step is marked alone and lists its drills. */
    @Test
    fun tappedStepIsShownWithItsProblems() {
        val activity = PracticeTab.postureList(PracticeTab.open())
        val list = activity.supportFragmentManager.fragments.filterIsInstance<PracticePostureProblemListFragment>().single()
        val strip = list.childFragmentManager.fragments.filterIsInstance<StepButtonFragment>().single()
        val adapter = list.binding.recyclerList.adapter as ProblemListAdapter
        assertTrue(adapter.currentList.all { it.problem.stepId == GFEStepId.ADDRESS })

        val buttons = strip.binding.run {
            listOf(addressStepButton, takeBackStepButton, backSwingStepButton, topStepButton,
                downSwingStepButton, impactStepButton, followThroughStepButton, finishStepButton)
        }
        // Ordered like buttons, as is names, so index i pairs a button with its step and its
        // label.
        val steps = listOf(GFEStepId.ADDRESS, GFEStepId.TAKE_AWAY, GFEStepId.BACK_SWING, GFEStepId.TOP,
            GFEStepId.DOWN_SWING, GFEStepId.IMPACT, GFEStepId.FOLLOW_THROUGH, GFEStepId.FINISH)
        val names = listOf(R.string.LC_swing_addr, R.string.LC_swing_back, R.string.LC_swing_backtop, R.string.LC_swing_top,
            R.string.LC_swing_downtop, R.string.LC_swing_impact, R.string.LC_swing_position3, R.string.LC_swing_follow)
        val shown = mutableMapOf<GFEStepId, Int>()
        // Goes from finish back to address, so the first tap moves the list away from the address
        // drills it starts on and each wait sees the list change.
        for ((i, button) in buttons.withIndex().reversed()) {
            val step = steps[i]
            assertEquals(activity.getString(names[i]), button.text.toString())
            tap(button)
            assertEquals(step, strip.viewModel.stepStates.value)
            // Exactly one button is selected, the one just tapped.
            assertEquals(listOf(button), buttons.filter { it.isSelected })
            // The list's diff runs on a background thread: wait for it to hand the step's problems over.
            StartFixtures.idleUntil { adapter.currentList.all { it.problem.stepId == step } }
            // The wait's result is not checked, so the condition is asserted here.
            assertTrue(adapter.currentList.all { it.problem.stepId == step })
            shown[step] = adapter.currentList.size
        }
        // Only the impact and address steps must have listed drills; other steps may list none.
        assertTrue(shown[GFEStepId.IMPACT]!! > 0 && shown[GFEStepId.ADDRESS]!! > 0)
    }
}
