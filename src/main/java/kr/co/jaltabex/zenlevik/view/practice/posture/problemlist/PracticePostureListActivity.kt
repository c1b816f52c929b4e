/*
 * Sets up the posture drill list: a collapsing header, a front tab and a side tab, and a single
 * problem list fragment in the right container. The tabs and the companion's switchPoseDirection
 * both lead to the member switchPoseDirection, which moves the tab strip and tells the fragment
 * which direction to list. Pressed problems are collected in lifecycleScope, and the subscription
 * is refreshed when the screen is created. Results from the drill guide and the billing screen
 * come back through two launchers that are registered when the activity is constructed.
 */
package kr.co.jaltabex.zenlevik.view.practice.posture.problemlist

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import app.calralor.SetLoadingEffect
import app.callbacks3.CallbackDispatcher
import app.databinding.CollapsingHeaderBinding
import app.practice.problem.PracticeTheme
import app.tab2.GFTabComponent
import app.ui.base.BaseActivity
import ixvalia.ActivityResultHandler
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEPoseDirection
import kr.co.jaltabex.zenlevik.view.billing.UserSubscriptionViewModel
import kr.co.jaltabex.zenlevik.view.practice.posture.guide.PracticeCalraLorActivity
import problemlist.PostureListDispatchAction
import problemlist.PostureListHistoryAction
import problemlist.PostureListOffsetListener
import problemlist.PostureListOnboardingAction
import problemlist.PracticePostureProblemListFragment
import problemlist.PracticePostureProblemListViewModel
import problemlist.PressedProblemContentCollector

/**
 * Posture drill list: front/side tabs over the problem list; a click opens the drill guide, or
 * login / billing first for premium drills.
 */
class PracticePostureListActivity : BaseActivity<CollapsingHeaderBinding>() {
    override val layoutId: Int = R.layout.activity_practice_posture_list

    /**
     * viewModels() returns a Lazy, so this holds the Lazy and callers must read .value to reach
     * the view model.
     */
    val problemListViewModel = viewModels<PracticePostureProblemListViewModel>()
    val subscriptionViewModel: UserSubscriptionViewModel by viewModels()

    /** Drill guide and practice history: the guide's 8607/8618 close this list with that code. */
    val guideLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The returned result is passed to ActivityResultHandler together with this activity.
            // The launcher is registered during construction because registerForActivityResult
            // must be called before the activity is started.
            ActivityResultHandler(this, 1).onActivityResult(it)
        }

    /** Billing: a purchase (8624) refreshes the subscription. */
    val billingLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CallbackDispatcher(this, 25))

    /**
     * Set in onCreate. Until then it is null and switchPoseDirection only moves the tabs.
     */
    private var listFragment: PracticePostureProblemListFragment? = null

    companion object {
        /**
         * Static entry point that forwards to the member function, for callers that hold the
         * activity.
         */
        fun switchPoseDirection(activity: PracticePostureListActivity, direction: GFEPoseDirection) =
            activity.switchPoseDirection(direction)

        /** Opens the drill guide for [content]; the guide checks the subscription flag it is given. */
        fun openPracticeGuide(activity: PracticePostureListActivity, content: PracticeTheme, isSubscribed: Boolean) {
            val intent = Intent(activity, PracticeCalraLorActivity::class.java).apply {
                // Sends the problem's raw value and the direction's swig value rather than the
                // objects themselves.
                putExtra("practiceProblemName", content.problem.value)
                putExtra("practicePoseDirection", content.direction.swigValue)
                putExtra("is_subscribe", isSubscribed)
            }
            // The guide's result comes back in guideLauncher's callback.
            activity.guideLauncher.launch(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.appBar.addOnOffsetChangedListener(PostureListOffsetListener(this))
        // Going through the dispatcher lets any registered back callbacks run before the default
        // back handling.
        binding.navigation.arrowIconClick = { onBackPressedDispatcher.onBackPressed() }
        binding.navigation.historyBlackIconClick = PostureListHistoryAction(this, 0)
        binding.navigation.circleInformationClick = PostureListOnboardingAction(this, 0)
        // Tab order matters: index 0 is front and index 1 is side, which matches the indexes that
        // switchPoseDirection selects.
        binding.tabs.setTabs(
            GFTabComponent(getString(R.string.front), onClickListener = { SetLoadingEffect(this, 3).invoke() }),
            GFTabComponent(getString(R.string.side), onClickListener = { PostureListDispatchAction(this, 0).invoke() }),
        )

        val fragment = PracticePostureProblemListFragment()
        listFragment = fragment
        // allowStateLoss stops the commit from throwing if the state was already saved, and
        // replace swaps out any fragment already in the container.
        supportFragmentManager.commit(allowStateLoss = true) { replace(binding.rightContainer.id, fragment) }

        // The collector lives as long as lifecycleScope and is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch { PressedProblemContentCollector(this@PracticePostureListActivity).collect() }
        subscriptionViewModel.refreshSubscription()
    }

    /** Shows the problems of [direction]; the tab strip follows. */
    fun switchPoseDirection(direction: GFEPoseDirection) {
        // Every direction other than SIDE selects tab 0. For example, FRONT selects tab 0 and SIDE
        // selects tab 1.
        binding.tabs.selectTab(if (direction == GFEPoseDirection.SIDE) 1 else 0)
        val fragment = listFragment ?: return
        fragment.poseDirection = direction
        // Before the fragment has a view, only the direction is stored and no load is started
        // here.
        if (fragment.view != null) fragment.loadProblems()
    }
}
