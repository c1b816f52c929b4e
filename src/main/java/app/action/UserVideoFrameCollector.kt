package app.action

import kr.co.jaltabex.zenlevik.view.ai_report.report_content.full_swing.AiReportFullSwingFragment
import android.view.View
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.domain.entity.VideoFrameInformation

// Collects user video frame information for AiReportFullSwingFragment.
class UserVideoFrameCollector(private val fragment: AiReportFullSwingFragment) {
    suspend fun collect() {
        fragment.fullSwingViewModel.frontFrameFlow
            .collect(UserVideoFrameEmitter(fragment))
    }

    class UserVideoFrameEmitter(private val fragment: AiReportFullSwingFragment) : FlowCollector<VideoFrameInformation> {
        // Handle emitted values.
        override suspend fun emit(value: VideoFrameInformation) {
            // Frames not yet initialised are ignored, so the overlay flags below change only after
            // a usable user frame arrives.
            if (value.isFrameInit()) {
                fragment.userFrameInfo = value
                // Update user player with the new frame information
                fragment.player?.frameInfo = value

                // Set seekbar state to INIT_DONE only if user video view is visible (front view)
                if (fragment.binding.aiReportFullSwingUserVideoView.visibility == View.VISIBLE) {
                    fragment.setSeekBarFocusState(SeekBarFocusState.INIT_DONE)
                }

                // These two values are set on every initialised frame, not just the first.
                val sharedViewModel = fragment.getSharedViewModel()
                sharedViewModel._overlayVisibleFlow.value = true
                sharedViewModel._liveData.value = false
            }
        }
    }
}
