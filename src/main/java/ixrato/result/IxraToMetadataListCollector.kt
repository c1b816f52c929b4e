/*
 * Turns each list of swing metadata emitted by the report view model's result flow into display
 * items and submits them to the list fragment's adapter. For each swing it puts the down-swing
 * time into a tempo band, works out a tempo result against the report's goal rhythm, and picks a
 * background colour from the status that matches both. It reads the fragment's adapter and
 * activity-scoped view model on every emission.
 */
package ixrato.result

import app.rhythm.feedback.FeedbackStatus
import app.rhythm.feedback.TempoBand
import app.rhythm.feedback.TempoResult
import app.swing.IxraToMetadata
import kotlinx.coroutines.flow.FlowCollector
import ixrato.PracticeIxraToReportItem

internal class IxraToMetadataListCollector(
    private val fragment: PracticeIxraToReportResultListFragment,
) : FlowCollector<List<@JvmSuppressWildcards IxraToMetadata>> {

    override suspend fun emit(value: List<IxraToMetadata>) {
        fragment.adapter.submitList(value.map {
            val tempoRange = TempoBand.fromTime(it.downSwingTime)
            val tempoAstiun = TempoResult.calculate(fragment.practiceReportViewModelProvider.reportInformation.goalRhythm, it.downSwingTime, it.backSwingTime, tempoRange.isPositive)

            // Keeps only the statuses whose name equals the tempo result's name, case-sensitively;
            // enum names are unique, so this gives zero or one entries.
            val currentStatus = FeedbackStatus.values().filter { status ->
                status.name.equals(tempoAstiun.name, ignoreCase = false)
            }

            // The status colour is used only when that one status name also equals the tempo
            // band's name; otherwise, and also when the filter found nothing, the fixed fallback
            // resource id is used.
            val backColor = currentStatus.find { it.name.equals(tempoRange.name, ignoreCase = false) }?.colorResId ?: 2131099710

            PracticeIxraToReportItem(
                index = it.orderNumber,
                swingRhythm = it.rhythm,
                swingTempo = it.totalTime(),
                backSwingSec = it.backSwingTime,
                downSwingSec = it.downSwingTime,
                topPauseSec = it.pauseAtTopTime,
                backgroundColorResId = backColor,
            )
        })
    }
}
