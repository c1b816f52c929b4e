package drasaza.coroutines

import androidx.lifecycle.viewModelScope
import app.zalvenex.RecordExceptionType
import app.support2.CommonUtils
import kotlin.math.max
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main.RecordedVideoAnalysisCoroutine
import kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main.DrasaZaViewModel

suspend fun executeRecordDone(activity: DrasaZaViewModel) {
        activity.run {
            // 기록하기 종료 되고 스켈레톤 모두 지워주기
            skeletonLineLiveData.value = null
            swingRecorder.stop()
            swingRecorder.awaitStop()

            // 기록 종료 시 주소찾기 코루틴 중단
            cancelAddressJob()

            // 카메라 초기화 중에는 분석단계 진입 x
            if (isCameraInitializing || isRecordStopped) return

            if (isCameraInitializing) {
                isCameraInitializing = false
                return
            }

            isStopping = false

            // 기록된 영상 초단위 잘라내기
            // The address's time into the recording, less a second, as the practice recorder trims.
            val videoTimeMillis = swingRecorder.run { startTime - recordStartTime - 1000L - delayMillis }

            // Clamped so trimVideo never gets a negative offset. With address 10000, recording
            // start 4000, delay 500: 10000 - 4000 - 1000 - 500 = 4500.
            val startMillis = max(0L, videoTimeMillis)
            val trimmed = videoFileManager.trimVideo(startMillis)

            // 영상 자르지 못함
            if (!trimmed) {
                // If trimming fails and initVideoInfo returns false, this stops here; otherwise
                // the failure is posted and analysis still starts below.
                val result = initVideoInfo()
                if (!result) return
                postRecordState(RecordExceptionType.VIDEO_CREATION_FAILED)
            }

            // 녹화된 영상 분석
            try {
                // Only an exception thrown while launching is caught here, not one raised inside
                // the analysis coroutine.
                viewModelScope.launch { RecordedVideoAnalysisCoroutine(this@run, false).invoke() }
            } catch (e: Exception) {
                CommonUtils.logMessage("TAG_DEBUG", "videoAnalysisStart exception erupt : $e")
                postRecordState(
                    RecordExceptionType.CANNOT_ESTIMATE,
                    e.message.toString()
                )
            }
        }
    }
