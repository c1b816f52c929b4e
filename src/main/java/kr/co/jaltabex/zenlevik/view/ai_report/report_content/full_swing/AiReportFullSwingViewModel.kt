/*
 * Exposes front and back frame information as read-only state flows for the view. When the view
 * model is cleared, it resets its own flags and stops the shared pro and user frame locks.
 */
package kr.co.jaltabex.zenlevik.view.ai_report.report_content.full_swing

import app.ui.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kr.co.jaltabex.zenlevik.domain.entity.VideoFrameInformation
import videoframe.proFrameLock
import videoframe.userFrameLock

class AiReportFullSwingViewModel : BaseViewModel() {

    /**
     * These are flags for the front and back sides. In the code shown, only onCleared writes them,
     * and it sets both back to false.
     */
    internal var frontCancelled: Boolean = false
    internal var backCancelled: Boolean = false

    internal val frontFrameState: MutableStateFlow<VideoFrameInformation> = MutableStateFlow(
        VideoFrameInformation()
    )
    val frontFrameFlow: StateFlow<VideoFrameInformation> = frontFrameState.asStateFlow()

    internal val backFrameState: MutableStateFlow<VideoFrameInformation> = MutableStateFlow(
        VideoFrameInformation()
    )
    val backFrameFlow: StateFlow<VideoFrameInformation> = backFrameState.asStateFlow()

    /**
     * Both locks follow the same order. First the cancelled flag is raised, then the executor is
     * shut down, and finally any pending task is cancelled and its reference cleared.
     */
    override fun onCleared() {
        frontCancelled = false
        backCancelled = false

        proFrameLock.cancelled = true
        proFrameLock.shutdownExecutor()
        proFrameLock.pendingTask?.cancel(true) // 실행 중이면 취소
        proFrameLock.pendingTask = null

        userFrameLock.cancelled = true
        userFrameLock.shutdownExecutor()
        userFrameLock.pendingTask?.cancel(true) // 실행 중이면 취소
        userFrameLock.pendingTask = null
    }

}
