/*
 * Renders a daily report's score section from an AnalysisScoreData passed in the fragment
 * arguments. onViewCreated hands the arguments to renderArguments. renderArguments fills the
 * average label, an optional comparison with the previous score and the chart, and adds a child
 * video fragment when both swing records are valid. Every path ends with markReady(1) on an
 * activity-scoped view model, including the early return when no score data is present.
 */
package lb

import app.ui.base.BaseFragment as BaseBindingFragment

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelLazy
import app.dailyreport.collect.DailyReportViewEventViewModel
import app.dailyreport.data.AnalysisScoreData
import app.databinding.ScoreChartBinding
import app.text.TextFormats
import app.time.DateFormatter
import app.view2.makeGone
import app.view2.makeVisible
import dailyreport.video.DailyReportVideoFragment
import kotlin.math.abs
import kr.co.jaltabex.zenlevik.R

class DailyReportAnalysisScoreFragment : BaseBindingFragment<ScoreChartBinding>() {
    /**
     * @return 해당 프레그먼트의 레이아웃 id
     */
    override val layoutId: Int

    /**
     * Scoped to the activity's ViewModelStore, so it is shared with the activity and anything else
     * using that scope; it is created on first access of value, which needs an attached activity.
     */
    private val viewModel = ViewModelLazy(
        DailyReportViewEventViewModel::class,
        storeProducer = { requireActivity().viewModelStore },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory },
        extrasProducer = { requireActivity().defaultViewModelCreationExtras }
    )

    init {
        // Assigned in init because the overriding val is declared without an initializer.
        layoutId = R.layout.score_chart
    }

    lateinit var videoFragment: DailyReportVideoFragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // bundle 인자 해석 및 랜더링
        val arguments = getArguments()
        renderArguments(arguments)
    }

    fun renderArguments(bundle: Bundle?) {
        // arguments 인자 해석
        val reportAnalysisScore = if (bundle != null) {
            // From API 33 the class-typed getSerializable is used; older levels use the untyped
            // call with a safe cast, which gives null on a type mismatch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable("argumentReportAnalysisScore", AnalysisScoreData::class.java)
            } else {
                bundle.getSerializable("argumentReportAnalysisScore") as? AnalysisScoreData
            }
        } else {
            null
        }
        if (reportAnalysisScore == null) {
            // Missing data hides the whole analysis layout, but readiness is still reported on
            // this path.
            binding!!.dailyReportAnalysisLayout.makeGone()
            viewModel.value.markReady(1)
            return
        }

        // 이번 평균 타수
        val currentScoreDetail = reportAnalysisScore.currentScore
        var formatted: String = TextFormats.formatHundredScaleOneDecimal(
            currentScoreDetail.score
        )
        val replaced: String = TextFormats.replaceTokens(getString(R.string.appcommon_him_avg),
            formatted)

        binding!!.labelA.setText(TextFormats.toHtmlSpanned(replaced))

        val prevScoreDetail = reportAnalysisScore.previousScore
        // A score of -1f or an empty date means there is no previous report, so the comparison
        // line is hidden.
        if ((prevScoreDetail.score != -1f)
            && (prevScoreDetail.date.length > 0)
        ) {
            val dateText: String =
                DateFormatter.formatLocalizedDate(prevScoreDetail.date) ?: ""
            // Example: a current score of 78 and a previous score of 80 give -2, which takes the
            // down branch and shows abs(-2) = 2. Only an exact 0f difference selects the
            // same-score text.
            val comparison = currentScoreDetail.score - prevScoreDetail.score

            val sequence: CharSequence = if (comparison > 0) {
                val format: String = getString(R.string.dailyreport_youhad_up)
                formatted = TextFormats.formatHundredScaleOneDecimal(comparison)
                TextFormats.toHtmlSpanned(
                    TextFormats.replaceTokens(format, dateText, formatted)
                )
            } else if (comparison == 0f) {
                val format: String = getString(R.string.dailyreport_youhad_same)
                // The same-score text takes only the date token and is not turned into HTML spans.
                TextFormats.replaceTokens(format, dateText)
            } else {
                val format: String = getString(R.string.dailyreport_youhad_down)
                formatted = TextFormats.formatHundredScaleOneDecimal(abs(comparison))
                TextFormats.toHtmlSpanned(
                    TextFormats.replaceTokens(format, dateText, formatted)
                )
            }

            binding!!.labelC.text = sequence
            binding!!.labelC.makeVisible()
        } else {
            binding!!.labelC.makeGone()
        }

        binding!!.scoreChart.requestLayout()
        binding!!.scoreChart.setData(reportAnalysisScore.chartData)

        // 전후 스윙 데이터가 모두 있으면 비교 영상 표시
        val beforeSwingData = reportAnalysisScore.beforeSwingData

        if (beforeSwingData.isValid() && reportAnalysisScore.afterSwingData.isValid()) {
            val afterSwingData = reportAnalysisScore.afterSwingData
            // A new video fragment is built on every render and replaces whatever is in
            // chartFrame. It carries both swing records under the before_swing_data and
            // after_swing_data keys.
            videoFragment = DailyReportVideoFragment()
            videoFragment.setArguments(
                bundleOf(
                    Pair(
                        "before_swing_data",
                        beforeSwingData
                    ),
                    Pair(
                        "after_swing_data",
                        afterSwingData
                    )
                )
            )

            val ft = childFragmentManager.beginTransaction()
            ft.replace(R.id.chartFrame, videoFragment)
            ft.show(videoFragment)
            // Commits without throwing even after the fragment's state has been saved, but such a
            // transaction is not restored with that state.
            ft.commitAllowingStateLoss()
            binding!!.dailyReportAnalysisScoreMoreTitle.makeVisible()
            binding!!.dailyReportAnalysisScoreVideoView.makeVisible()
        } else {
            binding!!.dailyReportAnalysisScoreMoreTitle.makeGone()
            binding!!.dailyReportAnalysisScoreVideoView.makeGone()
        }

        viewModel.value.markReady(1)
    }
}
