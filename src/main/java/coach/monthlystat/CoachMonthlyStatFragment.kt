/*
 * Shows one month of coach statistics at a time and lets the user step through the loaded months.
 * While the view is started, two flows from the activity-scoped view model drive it: load states
 * go to HomeDataCollector, which toggles the animation, content group and error layout, and stat
 * lists go to MonthlyDataCollector, which stores them here, picks the index and calls bindStat. A
 * load is requested when the fragment is shown, when it resumes without bound text, and from the
 * error layout's retry button.
 */
package coach.monthlystat

import app.ui.base.BaseFragment as BaseBindingFragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.action.ActionClickListener2
import app.listener.ClickRouter
import app.ui.clicks.ClickDispatcher
import app.coach.CoachEventViewModel
import app.databinding.StatusBinding
import errorbutton.GFErrorTemplateButton as ErrorTemplateButton
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.coach.report.stat.monthly_stat.CoachMonthlyStatViewModel
import loadstate.CoachStatLoadState
import model.MonthlyStat
import app.time.DateFormatter
import app.text.formatHundredScaleOneDecimal
import app.text.formatHundredScaleTwoDecimal
import app.text.getSwingLabel
import app.text.repeatOnStarted
import app.text.replaceTokens
import app.view2.makeGone
import app.view2.makeInvisible
import app.view2.makeVisible

class CoachMonthlyStatFragment : BaseBindingFragment<StatusBinding>() {
    override val layoutId: Int = R.layout.fragment_coach_monthly_stat
    private val viewBinding get() = binding

    /**
     * Both view models are scoped to the hosting activity, so their loaded state outlives this
     * fragment's view and is shared with other fragments of that activity.
     */
    val coachStatViewModel by activityViewModels<CoachMonthlyStatViewModel>()
    val coachEventViewModel by activityViewModels<CoachEventViewModel>()

    /**
     * Months last delivered by MonthlyDataCollector, replaced as a whole on each non-empty
     * emission.
     */
    var monthlyStats: MutableList<MonthlyStat> = ArrayList()
    /**
     * Position of the shown month in monthlyStats; -1 means nothing has been bound yet, which
     * makes the next stat list start at its last entry.
     */
    var currentStatIndex = -1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The previous month.
        viewBinding.spacer.setOnClickListener(ClickDispatcher(this, 3))

        // Opens the monthly report of the shown month. This assumes the stats were already bound;
        // with currentStatIndex still at -1, the index lookup throws.
        viewBinding.divider.setOnClickListener(ActionClickListener2(this, 2))

        // The next month.
        viewBinding.actionText.setOnClickListener(ClickRouter(this, 2))

        repeatOnStarted {
            coachStatViewModel.loadingState.collect(
                HomeDataCollector(viewBinding, this@CoachMonthlyStatFragment)
            )
        }

        repeatOnStarted {
            coachStatViewModel.statsState.collect(
                MonthlyDataCollector(this@CoachMonthlyStatFragment)
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Every bound stat fills all five texts, with data or the sentinel, so all five being
        // non-empty means stats were already bound and no reload is needed; otherwise a load is
        // requested as if the fragment had just been shown.
        if (
            viewBinding.periodText.length() > 0 &&
            viewBinding.footerText.length() > 0 &&
            viewBinding.primaryText.length() > 0 &&
            viewBinding.tertiaryText.length() > 0 &&
            viewBinding.secondaryText.length() > 0
        ) {
            return
        }
        onHiddenChanged(false)
    }

    /**
     * Requests a fresh load each time the fragment becomes visible; hiding it loads nothing.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            coachStatViewModel.loadStats()
        }
        super.onHiddenChanged(hidden)
    }

    /**
     * Called by HomeDataCollector for every state except LOADING, so the animation is hidden once
     * loading ends.
     */
    fun stopAnimation() {
        val animationView = viewBinding.animationView

        animationView.makeGone()
        animationView.cancelAnimation()
    }

    /**
     * Swaps the content and new-badge card for the error template; NETWORK_ERROR gets the network
     * title and text, any other state the generic failure text.
     */
    fun showErrorState(
        failState: CoachStatLoadState,
    ) {
        val contentGroup = viewBinding.coachMonthlyStatReportDataGroup
        contentGroup.makeInvisible()

        val cardView = viewBinding.coachMonthlyStatReportNewBadge
        cardView.makeInvisible()

        val template = viewBinding.coachMonthlyStatReportErrorLayout
        template.makeVisible()

        template.apply {
            // Reset first, since the same layout also shows the no-data state.
            resetViews()

            setErrorTitle(
                if (failState == CoachStatLoadState.NETWORK_ERROR) {
                    getString(R.string.home_common_network_error_title)
                } else {
                    getString(R.string.home_common_fail_title)
                }
            )
            setErrorDescription(
                if (failState == CoachStatLoadState.NETWORK_ERROR) {
                    getString(R.string.home_common_network_error_desc)
                } else {
                    getString(R.string.coach_built_in_ai_error_desc)
                }
            )

            // The retry button only asks the view model to load again; the resulting states arrive
            // through the loading flow.
            setErrorButton(
                ErrorTemplateButton(
                    getString(R.string.my_page_info_empty_action_text),
                    {
                        coachStatViewModel.loadStats()
                    },
                    true
                )
            )
        }
    }

    /**
     * Fills the card for one month. A stat without data gets the sentinel in all five texts and
     * leaves the title, new badge and arrow states as they were.
     */
    fun bindStat(stat: MonthlyStat) {

        if (!stat.hasData()) {
            viewBinding.periodText.text = getString(R.string.calendar_session_sentinel)
            viewBinding.footerText.text = getString(R.string.calendar_session_sentinel)
            viewBinding.primaryText.text = getString(R.string.calendar_session_sentinel)
            viewBinding.tertiaryText.text = getString(R.string.calendar_session_sentinel)
            viewBinding.secondaryText.text = getString(R.string.calendar_session_sentinel)
        } else {
            viewBinding.periodText.text = DateFormatter.formatMonthYear(stat.period)

            viewBinding.footerText.text = this@CoachMonthlyStatFragment.resources.getQuantityString(
                    R.plurals.summary_session_count,
                    stat.count,
                    stat.count,
                )

            val sentinel = getString(R.string.calendar_session_sentinel)

            // Until the view model has loaded, the score shows the sentinel plus a space inside
            // its label instead of a formatted number.
            val scoreText =
                if (coachStatViewModel.hasLoaded) stat.score.formatHundredScaleOneDecimal()
                else sentinel + " "
            viewBinding.primaryText.text = getString(R.string.coach_built_in_ai_home_stat_score_label).replaceTokens(scoreText)

            // With loaded data a missing value (-1) shows the bare sentinel instead of the label
            val bestScoreLabel = getString(R.string.coach_built_in_ai_home_stat_best_score_label)
            val bestScoreText =
                if (coachStatViewModel.hasLoaded) {
                    if (stat.averageScore != -1f) {
                        bestScoreLabel.replaceTokens(stat.averageScore.formatHundredScaleTwoDecimal())
                    } else {
                        sentinel
                    }
                } else {
                    bestScoreLabel.replaceTokens(sentinel + " ")
                }
            viewBinding.tertiaryText.text = bestScoreText

            val avgScoreLabel = getString(R.string.coach_built_in_ai_home_stat_avg_score_label)
            val avgScoreText =
                if (coachStatViewModel.hasLoaded) {
                    if (stat.bestScore != -1f) {
                        avgScoreLabel.replaceTokens(stat.bestScore.formatHundredScaleTwoDecimal())
                    } else {
                        sentinel
                    }
                } else {
                    avgScoreLabel.replaceTokens(sentinel + " ")
                }
            viewBinding.secondaryText.text = avgScoreText

            // The title carries the swing level label of the month.
            val swingLevelText = getSwingLabel(stat.swingLevel)
            viewBinding.titleText.text = getString(R.string.coach_built_in_ai_home_stat_title)
                .replaceTokens(swingLevelText)

            val cardView = viewBinding.coachMonthlyStatReportNewBadge
            // The new badge appears only for a month the view model treats as the report period.
            if (CoachMonthlyStatViewModel.isReportPeriod(stat)) {
                cardView.makeVisible()
            } else {
                cardView.makeInvisible()
            }

            // Arrow states follow the index: with three months and index 2, badgeIcon is enabled
            // and icon disabled; with a single month both are disabled.
            viewBinding.badgeIcon.isEnabled = currentStatIndex > 0
            viewBinding.icon.isEnabled = currentStatIndex < monthlyStats.lastIndex

        }
    }
}
