/*
 * Hosts a daily and a monthly coach stat screen as child fragments in one frame and switches
 * between them by showing one and hiding the other. The tab bar has the daily screen at index 0
 * and the monthly screen at index 1, and ChangeTab events from the activity-scoped
 * CoachEventViewModel switch the visible child while keeping the tab selection in step.
 */
package pelletec

import app.ui.base.BaseFragment as BaseBindingFragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.activityViewModels
import app.coach.CoachEventViewModel
import coachstat.CoachStatType
import app.coach.stat.CoachDailyStatFragment
import app.databinding.TrapezoidTabBindingBase
import app.tab2.GFTabComponent as TabComponent
import app.text.repeatOnStarted
import coach.monthlystat.CoachMonthlyStatFragment
import kr.co.jaltabex.zenlevik.R

class PelleTecMainFragment : BaseBindingFragment<TrapezoidTabBindingBase>() {
    override val layoutId: Int = R.layout.fragment_coach_report_main
    private val viewModel by activityViewModels<CoachEventViewModel>()
    /**
     * The field outlives view recreation, so onViewCreated assigns it only once per fragment
     * instance.
     */
    private lateinit var dailyStatFragment: CoachDailyStatFragment
    private lateinit var monthlyStatFragment: CoachMonthlyStatFragment

    /**
     * Commits with state loss allowed, so an event that arrives after state is saved does not
     * throw; the tab bar is then moved to index 1.
     */
    private fun showMonthlyStat() {
        childFragmentManager
                .beginTransaction()
                .show(monthlyStatFragment)
                .hide(dailyStatFragment)
                .commitAllowingStateLoss()

        binding.tab.clickTab(1)
    }

    /**
     * Returns the transaction already committed inside apply. Unlike showMonthlyStat it leaves the
     * tab bar alone, so callers select tab 0 themselves.
     */
    private fun showDailyStat(): FragmentTransaction {
        return childFragmentManager
                .beginTransaction()
                .show(dailyStatFragment)
                .hide(monthlyStatFragment)
                .apply { commitAllowingStateLoss() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation the child fragment manager restores its children itself, so an existing
        // instance is reused instead of adding a duplicate.
        if (!::dailyStatFragment.isInitialized) {
            dailyStatFragment = childFragmentManager.fragments
                .filterIsInstance<CoachDailyStatFragment>().firstOrNull() ?: CoachDailyStatFragment()
        }
        if (!::monthlyStatFragment.isInitialized) {
            monthlyStatFragment = childFragmentManager.fragments
                .filterIsInstance<CoachMonthlyStatFragment>().firstOrNull() ?: CoachMonthlyStatFragment()
        }
        // Adds only the children that are not yet attached. A newly added monthly child starts
        // hidden, so the daily screen shows by default.
        childFragmentManager
            .beginTransaction()
            .apply { if (!dailyStatFragment.isAdded) add(R.id.contentsFrame, dailyStatFragment) }
            .apply {
                if (!monthlyStatFragment.isAdded) {
                    add(R.id.contentsFrame, monthlyStatFragment).hide(monthlyStatFragment)
                }
            }
            .commitAllowingStateLoss()

        binding.tab.setTab(
            TabComponent(
                title = getString(R.string.daily_stat_title),
                onClickListener = {
                    showDailyStat()
                }
            ),
            TabComponent(
                title = getString(R.string.monthly_stat_title),
                onClickListener = {
                    showMonthlyStat()
                }
            )
        )
        binding.tab.clickTab(0)
        showDailyStat()
        repeatOnStarted {
            viewModel.statTabEventFlow.collect {
                // Every event on this flow is cast to ChangeTab, so any other event type throws.
                // Stat types other than the two handled are ignored.
                when ((it as CoachEventViewModel.CoachEvent.ChangeTab).coachStatType) {
                    CoachStatType.ChangeToMonthly -> showMonthlyStat()
                    CoachStatType.ChangeToDaily -> showDailyStat().also { binding.tab.clickTab(0) }
                    else -> { /* do nothing */ }
                }
            }
        }
    }
}
