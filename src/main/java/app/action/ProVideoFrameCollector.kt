package app.action

import kr.co.jaltabex.zenlevik.view.ai_report.report_content.full_swing.AiReportFullSwingFragment
import android.view.View
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.domain.entity.VideoFrameInformation

// Collects pro video frame information for AiReportFullSwingFragment.
class ProVideoFrameCollector(private val fragment: AiReportFullSwingFragment) {
    suspend fun collect() {
        fragment.fullSwingViewModel.backFrameFlow
            .collect(ProVideoFrameEmitter(fragment))
    }

    class ProVideoFrameEmitter(private val fragment: AiReportFullSwingFragment) : FlowCollector<VideoFrameInformation> {
        // Handle emitted values.
        override suspend fun emit(value: VideoFrameInformation) {
            // Frames not yet initialised are dropped entirely, so proFrameInfo keeps its last
            // initialised value.
            if (value.isFrameInit()) {
                // Stored before the player update so the fragment holds the frame even while
                // proPlayer is null.
                fragment.proFrameInfo = value
                // Update pro player with the new frame information
                fragment.proPlayer?.frameInfo = value

                // Set seekbar state to INIT_DONE only if pro video view is visible
                if (fragment.binding.aiReportFullSwingProVideoView.visibility == View.VISIBLE) {
                    fragment.setSeekBarFocusState(SeekBarFocusState.INIT_DONE)
                }
            }
        }
    }
}
