package drasaza.coroutines

import app.zalvenex.RecordExceptionType
import kotlinx.coroutines.sync.withLock
import kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main.DrasaZaViewModel

suspend fun failedSwingAnalysisContinuation(
    model:          DrasaZaViewModel,
    lastSwingId:    String,
    isRetryEnabled: Boolean
) {
    // The check and set of isStopping happen under the cameraManager lock, so two concurrent
    // failures cannot both pass the guard.
    model.cameraManager.withLock {
        // Only the first failure is handled; later calls do nothing.
        if (model.isStopping) {
            return@failedSwingAnalysisContinuation
        }
        model.isStopping = true
        // The swing saved before the failure is deleted with its report; an empty currentSwingId
        // means there is none, so only the state is posted.
        model.currentSwingId.let { id ->
            if (id.isNotEmpty()) {
                val isAdvanced = model.engineMode.isAdvancedEngine()
                model.userSettings.enqueueWorkNames(id, isAdvanced)
            }
        }
        // The posted state uses lastSwingId, which may differ from the deleted currentSwingId.
        model.postRecordState(
            exceptionType   = RecordExceptionType.CANNOT_ESTIMATE,
            swingId         = lastSwingId,
            isRetryEnabled  = isRetryEnabled
        )
    }
}
