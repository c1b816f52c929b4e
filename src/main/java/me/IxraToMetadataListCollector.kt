/*
 * Collects the rhythm view model's item list and, for each non-empty list, redraws the swing
 * count, the first item's rhythm and the chart. When the list size equals the goal swing count, it
 * also hides the progress view and starts the chart animation. That animation's listeners show the
 * chart page and drop the back-pressed callback. It then sets the bottom divider's click
 * dispatcher and shows the goal tempo. An empty list changes nothing.
 */
package me

import kotlinx.coroutines.flow.FlowCollector
import app.text.formatHundredScaleOneDecimal
import app.swing.IxraToMetadata
import app.view2.makeGone
import report.ixrato.chart.DalvoVioPoint
import kr.co.jaltabex.zenlevik.view.practice.ixrato.feedback.PracticeIxraToFeedbackActivity
import app.coach.ClickDispatcher

class IxraToMetadataListCollector(private val activity: PracticeIxraToFeedbackActivity) {
    suspend fun collectIxraToMetadataList() {
        activity.rhythmViewModel.itemList.collect(
            IxraToMetadataListEmitter(activity)
        )
    }

    private class IxraToMetadataListEmitter(private val activity: PracticeIxraToFeedbackActivity) :
        FlowCollector<List<IxraToMetadata>> {
        override suspend fun emit(value: List<IxraToMetadata>) {
            value.let {
                if (it.isNotEmpty()) {
                    val binding = activity.binding
                    binding.leftLabel.text = it.size.toString()
                    // The test is equality, so the finishing steps run only on an emission whose
                    // size matches the goal exactly. For example, with a goal of 10 they run on a
                    // list of ten, not on one of nine or eleven.
                    if (it.size == activity.metadata.dorriRa.goalSwingCount) {
                        binding.practiceIxraToFeedbackDetailViewProgress.makeGone()
                        // The listeners are added before start(), so the start callback that shows
                        // the chart page is received.
                        activity.chartAnimator
                            .addListener(me.ActivityStartAnimationListener(activity))
                        activity.chartAnimator
                            .addListener(ResultAnimationEndListener(activity))
                        activity.chartAnimator.start()
                        binding.bottomDivider.setOnClickListener(
                            ClickDispatcher(
                                activity,
                                15
                            )
                        )
                        binding.tempoView.text =
                            formatHundredScaleOneDecimal(activity.metadata.dorriRa.goalRhythm)
                    }
                    // The status view shows the rhythm of the list's first item, not its last.
                    binding.statusView.text =
                        formatHundredScaleOneDecimal(it.first().rhythm)
                    // Each item is mapped to a chart point from its back-swing time, down-swing
                    // time and rhythm, and the goal rhythm is passed alongside.
                    binding.chartView.setItems(
                        ArrayList(it.map { item ->
                            DalvoVioPoint(
                                backSwingSecondTime = item.backSwingTime,
                                downSwingSecondTime = item.downSwingTime,
                                rhythm = item.rhythm
                            )
                        }),
                        activity.metadata.dorriRa.goalRhythm
                    )
                }
            }
        }
    }
}
