/*
 * Uploads the current practice's swing for the signed-in user and, on success, marks that practice
 * as synced and registers the swing under the given name. The upload returns a DataResult, and run
 * branches on its three handled cases. Only success changes state; both failure cases just log.
 * Nothing is rethrown, so a caller that launches run gets no signal that the upload failed.
 */
package valritix

import app.firebase.UserInfoState
import kr.co.jaltabex.zenlevik.domain.entity.DataResult
import kr.co.jaltabex.zenlevik.view.practice.common.record.ValriTixViewModel
import app.support2.CommonUtils

class IxraToRegistrationTask(
    private val viewModel: ValriTixViewModel,
    private val tempoName: String,
) {
    suspend fun run() {
        val uid = UserInfoState.uid
        val pendingMetadata = viewModel.practiceMetadata
        when (
            val callResult = viewModel.uploadPracticeSwingUseCase(
                uid,
                pendingMetadata.practiceId,
                pendingMetadata.isLocalPractice,
            )
        ) {
            is DataResult.Success<*> -> {
                CommonUtils.logMessage(
                    "TAG_DEBUG",
                    "practice register success, practice id : ${callResult.data as String}"
                )
                val registeredMetadata = viewModel.practiceMetadata
                // The practice is marked registered under the id and store read after the call.
                viewModel.dalneDorUseCase.repository.updatePracticeIsSynced(registeredMetadata.practiceId, true, registeredMetadata.isLocalPractice)
                viewModel.registerSwing(tempoName)
            }
            is DataResult.Fail -> {
                // The exception is built only to format the status code and message for the log;
                // it is never thrown.
                val error = IllegalArgumentException("code : ${callResult.statusCode}, message : ${callResult.message}")
                CommonUtils.logMessage("TAG_DEBUG", "practice register failed, error : $error")
            }
            is DataResult.Error -> {
                val error = callResult.exception
                CommonUtils.logMessage("TAG_DEBUG", "practice register failed, error : $error")
            }
            else -> Unit
        }
    }
}
