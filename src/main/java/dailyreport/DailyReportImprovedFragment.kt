/*
 * Shows the change-analysis section of a daily posture report from an ImprovedProblemData in the
 * fragment arguments. onViewCreated passes the arguments to loadArguments, which chooses the
 * no-data view or showResultContent by the data's view type. showResultContent requires a valid
 * later result with lower severity than the earlier one, then fills the texts, adds a graph child
 * fragment and, when both swing recordings are valid, a video child fragment. Each path ends with
 * markReady(3) on the shared DailyReportEvents.
 */
package dailyreport

import app.text.HandedDirectionText
import app.ui.base.BaseFragment as BaseBindingFragment

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import app.dailyreport.collect.DailyReportEvents
import app.databinding.DailyReportBindingBase
import app.firebase.UserInfoState
import app.report.improvement.DailyImprovementGraphFragment
import app.text.formatHundredScaleOneDecimal as formatRounded
import app.text.HandedDirectionText.getHandedDirectionLabel
import app.text.replaceTokens
import app.text.toHtmlSpanned
import app.time.DateFormatter
import app.view2.makeGone
import app.view2.makeVisible
import dailyreport.video.DailyReportVideoFragment
import problem.ProblemType
import problem.ProblemType as ProblemTypeId
import problem.PostureProblemInfo
import reportdata.ImprovedProblemData
import java.util.Date
import kr.co.jaltabex.zenlevik.view.coach.report.daily_report.common.DailyReportDataNotExistView

/**
 * 자세분석 리포트 > 변화 분석 Fragment
 *
 */
class DailyReportImprovedFragment : BaseBindingFragment<DailyReportBindingBase>() {
    override val layoutId = R.layout.fragment_daily_report_improved_problem
    /**
     * Assigned only in the video branch of showResultContent; reading it on any other path throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var videoFragment: DailyReportVideoFragment
    /**
     * Scoped to the activity, so the ready signal and the button event reach the same instance the
     * host activity and its other fragments use.
     */
    private val viewModel by activityViewModels<DailyReportEvents>()

    fun loadArguments(b: Bundle?) {
        // A missing bundle, a missing key or a value of another type all give null here.
        val viewData = b?.let { bundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable("argumentDailyReportImprovedProblemData", ImprovedProblemData::class.java)
            } else {
                bundle.getSerializable("argumentDailyReportImprovedProblemData") as? ImprovedProblemData
            }
        }
        if (viewData == null) {
            showNoDataView(null)
            viewModel.markReady(3)
            return
        }
        when (viewData.viewType) {
            // Shows the no-data view with the report date, then still runs showResultContent,
            // whose own checks decide whether content appears and signal ready.
            ViewType.NO_DATA -> {
                showNoDataView(viewData.date)
                showResultContent(viewData)
            }

            ViewType.INVALID -> {
                showNoDataView(viewData.date)
                viewModel.markReady(3)
            }

            else -> showResultContent(viewData)
        }
    }

    /**
     * Hides the result layout, puts the not-exist message into textFirst and shows the
     * placeholder; the button handler is attached only when date equals today's
     * DateFormatter.formatDate string, so a past report's placeholder gets none.
     */
    private fun showNoDataView(date: String?): DailyReportDataNotExistView = with(binding) {
        dailyReportImprovedContentLayout.makeGone()

        val msg = getString(R.string.daily_report_improved_problem_data_not_exist)
        textFirst.text = msg

        dataNotExistView.apply {
            makeVisible()
            val today = DateFormatter.formatDate(Date())
            if (today == date) {
                setOnButtonClick {
                    viewModel.executeToZalveNexEvent()
                }
            }
        }
    }

    private fun showResultContent(viewData: ImprovedProblemData) {
        val after = viewData.after
        if (!after.isValid()) {
            showNoDataView(null)
            viewModel.markReady(3)
            return
        }
        val before = viewData.before

        // Equal thresholds count as no improvement and end here, as does a higher later value.
        if (!(before.severityThreshold > after.severityThreshold)) {
            showNoDataView(null)
            viewModel.markReady(3)
            return
        }

        with(binding) {
            dailyReportImprovedContentLayout.makeVisible()

            // Since && binds tighter than ||, this reads as a null id or a non-INVALID id; a null
            // or INVALID id reaches the no-data view, yet the code below still runs.
            if (viewData.problemTypeId == null || viewData.problemTypeId != ProblemTypeId.INVALID.value && after.isValid()) {
                val netProblemTypeId = viewData.problemTypeId
                if (netProblemTypeId != null) {
                    val problemType = ProblemType.fromValue(netProblemTypeId)

                    val str = getString(R.string.improved_report_title_of_description_format)
                    val problem = getString(PostureProblemInfo.from(problemType).stringResId)

                    textFirst.text = str.replaceTokens(HandedDirectionText.getHandedDirectionLabel(problem, UserInfoState.handedId)).toHtmlSpanned()
                } else {
                    showNoDataView(null)
                }
            } else {
                showNoDataView(null)
            }

            // Positive after the earlier check: before 72.5 and after 60.0 give 12.5, shown
            // through formatRounded beside the earlier result's localized date.
            val score = before.severityThreshold - after.severityThreshold
            textSecond.apply {
                when {
                    score <= 0 -> makeGone()
                    else -> {
                        makeVisible()
                        val date = DateFormatter.formatLocalizedDate(before.date).orEmpty()
                        val str = getString(R.string.improved_report_ranking_description)
                        text = str.replaceTokens(date, score.formatRounded()).toHtmlSpanned()
                    }
                }
            }


            /**
             * 변화 그래프 set
             */
            childFragmentManager.commit(allowStateLoss = true) {
                val fragment = DailyImprovementGraphFragment()
                fragment.arguments = bundleOf(
                    "dailyReportImprovementGraphBeforeData" to before,
                    "dailyReportImprovementGraphAfterData" to after,
                )
                // allowStateLoss lets the commit run after state is saved, at the cost of losing
                // it on restore.
                add(R.id.fragmentContent, fragment).show(fragment)
                dailyReportImprovedProblemChartContainer.makeVisible()
            }


            val beforeSwingData = before.swingData
            val afterSwingData = after.swingData

            /**
             * 문제 처리 영상 설정
             */
            if (beforeSwingData.isValid() && afterSwingData.isValid()) {
                // A null problemTypeId falls back to INVALID, so a step id is always passed.
                val stepId = ProblemTypeId.fromValue(viewData.problemTypeId ?: ProblemTypeId.INVALID.value).stepId.swigValue

                childFragmentManager.commit(allowStateLoss = true) {
                    videoFragment = DailyReportVideoFragment().apply {
                        arguments = bundleOf(
                            "before_swing_data" to beforeSwingData,
                            "after_swing_data" to afterSwingData,
                            "stepTypeId" to stepId
                        )
                    }
                    add(R.id.problemVideoContainer, videoFragment).show(videoFragment)
                }
                dailyReportImprovedVideoContainerTitle.makeVisible()
                dailyReportImprovedProblemVideoContainer.makeVisible()
            } else {
                dailyReportImprovedVideoContainerTitle.makeGone()
                dailyReportImprovedProblemVideoContainer.makeGone()
            }

            // Ready is signalled here on the full-result path; the early returns above signal it
            // themselves.
            viewModel.markReady(3)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadArguments(arguments)
    }
}
