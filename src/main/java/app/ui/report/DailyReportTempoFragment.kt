/*
 * Shows the swing tempo card of a daily report from a DailyReportSwingTempo passed in the fragment
 * arguments. applyArguments picks one of three states. It shows an empty state when the argument
 * is missing or the status is NO_DATA, and a purchase prompt with the graph hidden and a
 * sample-report link for NEED_PURCHASE. Otherwise it shows a score summary with a child
 * TempoDistributionFragment that receives the current and previous graph data. showTempoSummary
 * builds the title and a comparison subtitle from the two consistency scores, and every path calls
 * viewModel.markReady(6).
 */
package app.ui.report

import app.ui.base.BaseFragment as ViewBindingFragment

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import app.coach.ClickDispatcher
import app.dailyreport.CardStatus
import app.dailyreport.collect.DailyReportViewEventViewModel
import app.databinding.DailyReportEmptyBindingBase
import app.model.DailyReportSwingTempo
import app.model.DailyReportSwingTempoData
import app.text.toHtmlSpanned as asHtmlSpanned
import app.text.formatHundredScaleOneDecimal
import app.text.replaceTokens
import app.time.DateFormatter
import app.ui.painters.TempoDistributionFragment
import app.view2.makeGone
import app.view2.makeVisible
import java.util.Date
import kotlin.math.abs
import kr.co.jaltabex.zenlevik.R

class DailyReportTempoFragment : ViewBindingFragment<DailyReportEmptyBindingBase>() {
    override val layoutId: Int = R.layout.fragment_daily_report_tempo_distribution_graph

    /**
     * Scoped to the host activity, so this fragment shares the view model instance with other
     * fragments of that activity.
     */
    val viewModel: DailyReportViewEventViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyArguments(arguments)
    }

    fun applyArguments(bundle: Bundle?) {
        val tempo = if (bundle != null) {
            // From API 33 the typed getSerializable is used; older versions use the deprecated
            // form with a safe cast, so a value of another type becomes null instead of throwing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable("ARGUMENT_DAILY_REPORT_TEMPO", DailyReportSwingTempo::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getSerializable("ARGUMENT_DAILY_REPORT_TEMPO") as? DailyReportSwingTempo
            }
        } else {
            null
        }

        // A missing bundle, a missing key or a wrong-typed value falls back to the empty state
        // with no date.
        if (tempo == null) {
            showNoData(null)
            return
        }

        when (tempo.status) {
            CardStatus.NO_DATA -> showNoData(tempo.date)

            CardStatus.NEED_PURCHASE -> {
                // 구매 유도하는 화면 출력
                showTempoSummary(DailyReportSwingTempoData(), DailyReportSwingTempoData())
                viewModel.markReady(6)
                binding.run {
                    dailyReportTempoDistributionSubTitle.makeGone()
                    dailyReportTempoDistributionGraphContainer.makeGone()
                    dailyReportTempoDistributionTempoInfoClickArea.makeGone()

                    dailyReportTempoDistributionToSampleReport.makeVisible()
                    dailyReportTempoDistributionToSampleReport.setOnClickListener { viewModel.toSampleReport("2") }
                }
            }

            else -> {
                // 데이터가 존재하는 화면 출력
                val currentTempo = tempo.currentData
                val prevTempo = tempo.prevData
                showTempoSummary(currentTempo, prevTempo)

                binding.dailyReportTempoDistributionGraphContainer.makeVisible()
                // allowStateLoss lets the commit go through even after the activity state is
                // saved, and replace swaps out any graph fragment from an earlier applyArguments
                // call instead of stacking another.
                childFragmentManager.commit(allowStateLoss = true) {
                    val fragment = TempoDistributionFragment().apply {
                        arguments = bundleOf(
                            "PARAM_SWING_TEMPO_LIST" to currentTempo.graphData,
                            "PARAM_PREV_SWING_TEMPO_LIST" to prevTempo.graphData,
                        )
                    }
                    replace(R.id.fragmentContainer, fragment)
                    setPrimaryNavigationFragment(fragment)
                }

                binding.dailyReportTempoDistributionTempoInfoClickArea.apply {
                    makeVisible()
                    setOnClickListener {
                        ClickDispatcher(this@DailyReportTempoFragment, 24).onClick(it)
                    }
                }

                viewModel.markReady(6)
                binding.dailyReportTempoDistributionToSampleReport.makeGone()
            }
        }
    }

    private fun showTempoSummary(current: DailyReportSwingTempoData, prev: DailyReportSwingTempoData) {
        binding.apply {
            // a score of -1 means it was not calculated
            if (current.consistencyTempoScore == -1f) {
                dailyReportTempoDistributionSubTitle.makeGone()
                val summaryText = getString(R.string.formatted_summary_swing_tempo_template)
                    .replaceTokens(getString(R.string.token_swing_tempo_title))
                titleTextView.text = summaryText.asHtmlSpanned()

                return
            }

            val score = current.consistencyTempoScore.formatHundredScaleOneDecimal()
            val summaryText = getString(R.string.formatted_summary_swing_tempo_template)
                .replaceTokens(score)
            titleTextView.text = summaryText.asHtmlSpanned()

            // The subtitle needs both scores; an uncalculated previous score hides it.
            if (prev.consistencyTempoScore == -1f) {
                dailyReportTempoDistributionSubTitle.makeGone()
            } else {
                dailyReportTempoDistributionSubTitle.makeVisible()

                // The sign of the difference picks the template and its absolute value is shown:
                // current 8.5 against previous 7.0 gives 1.5 with the high template, while 7.0
                // against 8.5 gives -1.5 and the low template showing 1.5.
                val prevData = current.consistencyTempoScore - prev.consistencyTempoScore
                val prevScore = abs(prevData).formatHundredScaleOneDecimal()

                // orEmpty puts an empty string into the template when formatDate returns null.
                val prevDate = DateFormatter.formatDate(prev.dateString).orEmpty()
                val statusText = when {
                    prevData > 0 -> {
                        getString(R.string.formatted_summary_swing_tempo_state_high_template)
                            .replaceTokens(prevDate, prevScore)
                    }

                    // Equal only when the float scores are exactly the same, so even tiny float
                    // differences choose the high or low template.
                    prevData == 0f -> {
                        getString(R.string.formatted_summary_swing_tempo_state_equivalent_template)
                            .replaceTokens(prevDate)
                    }

                    else -> {
                        getString(R.string.formatted_summary_swing_tempo_state_low_template)
                            .replaceTokens(prevDate, prevScore)
                    }
                }

                dailyReportTempoDistributionSubTitle.text = statusText.asHtmlSpanned()
            }
        }
    }

    private fun showNoData(date: String?) {
        binding.apply {
            // Hides the content layout and shows dataNotExistView in its place, with the
            // empty-state text as the title.
            dailyReportTempoDistributionContentLayout.makeGone()
            titleTextView.text = getString(R.string.empty_daily_report_title_swing_tempo)

            dataNotExistView.apply {
                makeVisible()

                // The button action is attached only when date matches today formatted the same
                // way, so empty cards for other days get no handler here.
                if (DateFormatter.formatDate(Date()) == date) {
                    setOnButtonClick {
                        viewModel.executeToZalveNexEvent()
                    }
                }
            }
        }

        viewModel.markReady(6)
    }
}
