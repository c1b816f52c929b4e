package practice

import android.Manifest
import android.app.Activity
import androidx.test.core.app.ApplicationProvider
import app.practice.problem.PracticeTheme
import backend.BackendRule
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.tap
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEStepId
import kr.co.jaltabex.zenlevik.view.mypage.TestUser
import kr.co.jaltabex.zenlevik.view.practice.posture.problemlist.PracticePostureListActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import problemlist.PracticePostureProblemListFragment
import problemlist.adapter.ProblemListAdapter
import stepbutton.StepButtonFragment

/** The practice jobs' start: the main screen's practice tab, and the screens its user reaches by tapping. */
object PracticeTab {
    /** The practice tab of a signed-in user, subscribed first by the test's own call to [subscribeOn] when given. */
    fun open(subscribeOn: BackendRule? = null): PracticeFragment {
        TestUser.signIn()
        subscribeOn?.let { TestUser.subscribe(it) }
        // The drill guides ask for the camera before they open the recording.
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).grantPermissions(Manifest.permission.CAMERA)
        val main = StartFixtures.startMain(signIn = false)
        tap(main.binding.bottomNavigation.findViewById(R.id.tab_practice))
        return StartFixtures.idleUntil { main.supportFragmentManager.fragments.filterIsInstance<PracticeFragment>().singleOrNull() }!!
    }

    /** The screen that [from] opened, created as Android would from its intent. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> next(from: Activity): T {
        val intent = StartFixtures.nextStarted(from)!!
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()
            .also { StartFixtures.idleUntil(1) { null } }
    }

    /** The posture card's drill list. */
    fun postureList(tab: PracticeFragment): PracticePostureListActivity {
        tap(tab.binding.contentLayout)
        return next(tab.requireActivity())
    }

    /** Taps [theme]'s step, then the drill in the list of that step. */
    fun pick(list: PracticePostureListActivity, theme: PracticeTheme) {
        val fragment = list.supportFragmentManager.fragments.filterIsInstance<PracticePostureProblemListFragment>().single()
        val steps = fragment.childFragmentManager.fragments.filterIsInstance<StepButtonFragment>().single().binding
        when (theme.problem.stepId) {
            GFEStepId.ADDRESS -> steps.addressStepButton
            GFEStepId.TAKE_AWAY -> steps.takeBackStepButton
            GFEStepId.BACK_SWING -> steps.backSwingStepButton
            GFEStepId.TOP -> steps.topStepButton
            GFEStepId.DOWN_SWING -> steps.downSwingStepButton
            GFEStepId.IMPACT -> steps.impactStepButton
            GFEStepId.FOLLOW_THROUGH -> steps.followThroughStepButton
            else -> steps.finishStepButton
        }.let(::tap)
        val recycler = fragment.binding.recyclerList
        val position = StartFixtures.idleUntil { (recycler.adapter as ProblemListAdapter).currentList.indexOf(theme).takeIf { it >= 0 } }!!
        // The user scrolls the list to the drill's row.
        recycler.scrollToPosition(position)
        tap(StartFixtures.idleUntil { recycler.findViewHolderForAdapterPosition(position) }!!.itemView)
    }

}
