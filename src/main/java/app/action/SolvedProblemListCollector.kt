/*
 * Draws the solved problem list on each scoreListState emission. An empty list only shows the
 * bottom padding. A non-empty list rebuilds the item group with one LayoutResourceView per string,
 * using that string as its caption, and then shows the list.
 */
package app.action

import kr.co.jaltabex.zenlevik.view.ai_report.report_content.full_swing.AiReportFullSwingFragment
import app.R
import app.view.LayoutResourceView
import app.view2.ButtonSizeType
import app.view2.makeVisible
import app.view2.setShadowOutline
import kotlinx.coroutines.flow.FlowCollector

// Collects the solved problem list for AiReportFullSwingFragment.
class SolvedProblemListCollector(private val fragment: AiReportFullSwingFragment) {
    suspend fun collect() {
        fragment.problemViewModel.scoreListState
            .collect(SolvedProblemListEmitter(fragment))
    }

    class SolvedProblemListEmitter(private val fragment: AiReportFullSwingFragment) : FlowCollector<ArrayList<String>> {
        // Handle emitted values.
        override suspend fun emit(value: ArrayList<String>) {
            val solvedProblemList = value
            val binding = fragment.binding
            // On an empty list the old rows are kept and the list's visibility is left as it was.
            if (solvedProblemList.isEmpty()) {
                binding.aiReportFullSwingBottomPadding.makeVisible()
            } else {
                // Clearing first makes each emission replace the rows: three items followed by two
                // leaves two rows, not five.
                binding.solvedProblemItemGroupView.removeAllViews()
                solvedProblemList.forEach {
                    val item =
                        LayoutResourceView(binding.solvedProblemItemGroupView.context, null).apply {
                            this.binding.secondLayout.setShadowOutline(
                                R.drawable.background_layout_substrate_1_radius16,
                                ButtonSizeType.SELECT_BUTTON,
                            )
                            this.binding.captionText.text = it
                        }
                    binding.solvedProblemItemGroupView.addView(item)
                }
                binding.solvedProblemList.makeVisible()
            }
        }
    }
}
