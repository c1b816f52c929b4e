/*
 * Draws a rhythm chart of swing tempo points and highlights one selected swing. Both view models
 * are activity-scoped, so their state is shared with other fragments of the same activity. While
 * the view is started, two collectors run: one replaces the chart's points and sets the goal ratio
 * from zoom, and the other marks the point that matches the current selection.
 */
package xe

import kr.co.jaltabex.zenlevik.view.practice.ixrato.report.result.chart.PracticeIxraToReportResultChartViewModel
import app.ui.base.BaseFragment as BaseViewBindingFragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.club.sheet.ClubTypeSheetViewModel
import app.databinding.RhythmChartBinding
import app.text.repeatOnStarted
import kr.co.jaltabex.zenlevik.R

class PracticeIxraToReportResultChartFragment : BaseViewBindingFragment<RhythmChartBinding>() {

    override val layoutId = R.layout.rhythm_chart

    private val practiceViewModel: PracticeIxraToReportResultChartViewModel by activityViewModels()
    private val ixraToViewModel : ClubTypeSheetViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The button goes through the back dispatcher, so it behaves exactly like a system back
        // press.
        binding.ok.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        repeatOnStarted {
            practiceViewModel.userGFESwingTempoList.collect {
                // An empty list is ignored, and the chart keeps its previous points.
                if (it.isNotEmpty()) {
                    // zoom is read again each time a new list arrives, not once at setup.
                    val goalTime = practiceViewModel.zoom
                    binding.rhythmGraphView.apply { swingPoints = it; proRatio = goalTime; invalidate() }
                }
            }
        }

        repeatOnStarted {
            ixraToViewModel.stateFlow.collect {
                binding.rhythmGraphView.apply {
                    // The selection is only applied when there are at least that many points, for
                    // example a value of 2 with five points.
                    if (swingPoints.size >= it) {
                        // Every point is first copied as unselected, so only one point stays
                        // marked.
                        swingPoints = swingPoints.map { item ->
                            item.copy(isSelected = false)
                        }
                        // Point numbers start at 1 while the selection value starts at 0: a value
                        // of 2 marks the point numbered 3.
                        swingPoints.firstOrNull { item -> item.number == it + 1 }
                            ?.let { find ->
                                find.isSelected = true
                            }
                        invalidate()
                    }
                }
            }
        }
    }
}
