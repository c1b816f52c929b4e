/*
 * Reacts to upload status updates for one url. SUCCESS makes the view model fetch the result URL,
 * and FAIL asks it to show the retry dialog.
 */
package calnoro

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseStorageUploadStatus
import kr.co.jaltabex.zenlevik.view.ai_report.config.calnoro.CalnoRoViewModel

class UploadStatusCollector(
    val viewModel: CalnoRoViewModel,
    val url: String
) : FlowCollector<FirebaseStorageUploadStatus> {
    /**
     * Only SUCCESS and FAIL act; UPLOADING is ignored.
     */
    override suspend fun emit(value: FirebaseStorageUploadStatus) {
        when (value) {
            FirebaseStorageUploadStatus.UPLOADING -> {
                // 작업이 처리 중임
            }

            FirebaseStorageUploadStatus.SUCCESS -> {
                //작업이 성공적임
                delay(1000)
                // Runs one second after SUCCESS arrives, because the delay above suspends this
                // emit call. It passes the url fixed at construction.
                viewModel.getCalnoRoUrl(url)
            }

            FirebaseStorageUploadStatus.FAIL -> {
                // 작업이 실패함
                viewModel.showRetryDialog()
            }
        }
    }
}
