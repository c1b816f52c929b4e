/*
 * Can report a recording exception through the frame extractor, passing the current progress,
 * video info and message. Then, only when notify is set, it posts the exception type to
 * errorLiveData.
 */
package drasaza.coroutines

import kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main.DrasaZaViewModel
import app.zalvenex.RecordExceptionType

class SetRecordExceptionTypeCoroutine(
    private val showError: Boolean,
    private val model: DrasaZaViewModel,
    private val exceptionType: RecordExceptionType,
    private val message: String,
    private val notify: Boolean
) {
    operator fun invoke() {
        if (showError) {
            model.frameExtractor.reportDrasaZaException(
                exceptionType,
                model.progressValue.value as Int?,
                model.videoMetadataHolder.videoInfo,
                message
            )
        }
        // Reporting and notifying use separate flags, so either one can happen without the other.
        if (!notify) return
        model.errorLiveData.value = exceptionType
    }
}
