package app.action

import android.view.View
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.domain.entity.VideoFrameInformation

// Collects user video frame information for AiReportFullSwingFragment.
class UserVideoFrameCollector(private val fragment: AiReportFullSwingFragment) {
    suspend fun collect() {
        fragment.setProTabSelected.frontFrameFlow.flow
            .collect(UserVideoFrameEmitter(fragment))
    }

    class UserVideoFrameEmitter(private val fragment: AiReportFullSwingFragment) : FlowCollector<VideoFrameInformation> {
        // Handle emitted values.
        override suspend fun emit(value: VideoFrameInformation) {
            // Frames not yet initialised are ignored, so the overlay flags below change only after
            // a usable user frame arrives.
            if (value.isFrameInit) {
                fragment.userFrameInfo = value
                // Update user player with the new frame information
                fragment.stopAnimations?.frameInfo = value

                // Set seekbar state to INIT_DONE only if user video view is visible (front view)
                if (fragment.binding.aiReportFullSwingUserVideoView.visibility == View.VISIBLE) {
                    fragment.setSeekBarFocusState(SeekBarFocusState.INIT_DONE)
                }

                // These two values are set on every initialised frame, not just the first.
                val sharedViewModel = fragment.getSharedViewModel()
                sharedViewModel.overlayVisible.value = true
                sharedViewModel.booleanLiveData.value = false
            }
        }
    }
}
