/*
 * Binds the note view model's current note into the header's note card. For each emitted item, the
 * card is hidden when there is no note or its description is empty. Otherwise the title, subtitle
 * and write-date texts are filled, and the card is shown with a click listener that carries that
 * note.
 */
package aireport.header

import app.databinding.AnimatedResultBaseBinding
import app.listeners.MultiActionClickListener2
import app.report.ReportNoteItem
import app.view2.makeGone
import app.view2.makeVisible
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.R

class CollectReportNoteItemCoroutine(private val fragment: AiReportHeaderFragment) {
    suspend fun run() {
       val noteViewModel =fragment.noteViewModel
        noteViewModel.state.collect(ReportNoteItemCollector(fragment))
    }

    class ReportNoteItemCollector(
        private val fragment: AiReportHeaderFragment
    ) : FlowCollector<ReportNoteItem?> {

        override suspend fun emit(reportNoteItem: ReportNoteItem?) {
            // A note with an empty description is treated like no note, even if its category and
            // date are set.
            if (reportNoteItem == null || reportNoteItem.description.isEmpty()) {
                (fragment.binding as AnimatedResultBaseBinding).aiReportHeaderNoteLayout.makeGone()
                return
            }
            val binding = fragment.binding as AnimatedResultBaseBinding
            val categoryText = fragment.getString(reportNoteItem.categoryType.labelResId)
            binding.titleText.text = categoryText
            binding.subtitleText.text = reportNoteItem.description
            val writeDateText =
                "${fragment.getString(R.string.general_write_date)} : ${reportNoteItem.writeDate}"
            binding.writeDateText.text = writeDateText

            binding.aiReportHeaderNoteLayout.apply {
                makeVisible()
                // The listener is replaced on every emission, so a click always carries the latest
                // note.
                setOnClickListener(MultiActionClickListener2(6, fragment, reportNoteItem))
            }
        }
    }
}
