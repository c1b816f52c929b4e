/*
 * Keeps the full-swing report's sound in step with a Boolean flow: invoked with a coroutine scope,
 * it collects the report setting view model's expanded flow and, for each value, mutes the
 * fragment's player when the value is false and marks the audio button selected when it is true.
 */
package app.action

import kr.co.jaltabex.zenlevik.view.ai_report.report_content.full_swing.AiReportFullSwingFragment
import app.databinding.AiReportFullSwingBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class AudioEnabledCollectJob(
    val fragment: AiReportFullSwingFragment,
) : suspend (CoroutineScope) -> Unit {
    
    class AudioEnabledCollector(private val fragment: AiReportFullSwingFragment) :
        FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            fragment.player?.setMuted(!value)
            val binding = fragment.binding
            if (binding == null) {
                // The player has already been muted or unmuted when this throws, and the exception
                // ends the collection.
                throw NullPointerException()
            } else {
                (binding as AiReportFullSwingBinding).audioButton.isSelected = value
            }
        }
    }
    
    override suspend fun invoke(scope: CoroutineScope) {
        val fragment = fragment
        // The setting's expanded flag is the report's sound switch (ReportClickListener toggles it).
        val audioEnabledFlow =
            fragment.reportSettingViewModel.value.expanded
        val collector = AudioEnabledCollector(fragment)
        audioEnabledFlow.collect(collector)
    }
}
