/*
 * Turns each emitted list of result records into chart points and publishes them through the chart
 * view model's state, after setting zoom to the goal rhythm.
 */
package app.ixrato.report

import kr.co.jaltabex.zenlevik.view.practice.ixrato.report.main.PracticeIxraToReportActivity
import report.ixrato.chart.DalvoVioPoint

class ResultItemsCollector(private val activity: PracticeIxraToReportActivity) {

    suspend fun collect() {
        activity.reportViewModel.resultFlow.flow.collect {
            activity.resultChartViewModelProvider.value.apply {
                zoom =
                    activity.reportViewModel.reportInformation.goalRhythm
            }.mutableState.value = it.map { metadata ->
                DalvoVioPoint(
                    metadata.orderNumber,
                    metadata.backSwingTime,
                    metadata.downSwingTime,
                    metadata.rhythm
                )
            }
        }
    }
}
