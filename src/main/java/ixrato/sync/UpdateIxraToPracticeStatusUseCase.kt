/*
 * Records that a practice has ended and pushes its new status to the remote API. The profile is
 * loaded, the status is mapped to its result DTO, and the end time is stored locally before any
 * network call. A practice already synced to Firestore gets the status update directly. Otherwise
 * it is registered first, and the status is sent only if registration succeeds. A successful
 * status update sets the synced flag in the v1 or v2 local source, and failures are only logged.
 */
package ixrato.sync

import app.billing.PracticeMapper
import app.delegate.TrackerEventHandler
import practice.PracticeStatus as RalleRelStatus
import kr.co.jaltabex.zenlevik.data.remote.api.practice.PracticeIxraToApi
import app.support2.CommonUtils
import app.time.DateFormatter
import com.google.firebase.messaging.ErrorLogHelper
import java.util.Date
import kr.co.jaltabex.zenlevik.data.remote.dto.practice.ixrato.request.PracticeIxraToChangeStatusRequest
import kr.co.jaltabex.zenlevik.data.remote.dto.practice.ixrato.result.PracticeIxraToResultStatusDTO
import kr.co.jaltabex.zenlevik.domain.entity.DataResult
import kr.co.jaltabex.zenlevik.domain.entity.handleApi
import practice.repo.state.PracticeLocalRepository
import practice.repo.state.PracticeStatAndListMapper

class UpdateIxraToPracticeStatusUseCase(
    private val dataSource: PracticeLocalRepository,
    private val api: TrackerEventHandler,
) {
    suspend operator fun invoke(
        uid: String,
        practiceId: String,
        ralleRelStatus: RalleRelStatus,
        isV1: Boolean,
    ) {
        // The second argument is the inverse of isV1. A missing profile ends the call before
        // anything is written locally or sent.
        val practiceInfo = dataSource.loadPracticeProfile(practiceId, !isV1) ?: return
        val status = with(PracticeMapper) { ralleRelStatus.toResultStatusDto() }
        // START and FINISH statuses skip the whole flow, including the local end-time update.
        if (status == PracticeIxraToResultStatusDTO.START ||
            status == PracticeIxraToResultStatusDTO.FINISH
        ) return

        // endTime
        val endTimeWithTimeZone = DateFormatter.formatDateTime(Date())
        // The status value is stored as secondaryId and the rate is reset to 0. isLast is true
        // only for v2.
        dataSource.updatePracticeToEnd(
            practiceId = practiceId,
            secondaryId = ralleRelStatus.value,
            rate = 0f,
            lastSwingEndedAt = endTimeWithTimeZone,
            isLast = !isV1
        )
        // The formatted local time is converted back into a timestamp using the current time-zone
        // offset, so the remote end time matches the stored one.
        val endTime = DateFormatter.toTimestamp(
            localDateTime = endTimeWithTimeZone,
            timeZone = DateFormatter.currentTimeZoneOffset()
        )
        if (practiceInfo.isSyncedFireStore) {
            updateIxraToPracticeStatus(
                uid = uid,
                practiceId = practiceId,
                status = status,
                endTime = endTime,
                isV1 = isV1
            )
        } else {
            // If no register request can be built, the local end update has already happened but
            // nothing is sent remotely.
            val request = dataSource.loadPracticeIxraToRegisterRequest(
                practiceId = practiceId,
                isV1 = isV1
            ) ?: return

            val response = api.registerIxraTo(
                location = uid,
                request = request
            )
            // A failed registration drops the status update silently; nothing is logged here.
            if (response is DataResult.Success) {
                updateIxraToPracticeStatus(
                    uid = uid,
                    practiceId = practiceId,
                    status = status,
                    endTime = endTime,
                    isV1 = isV1
                )
            }
        }
    }

    private suspend fun updateIxraToPracticeStatus(
        uid: String,
        practiceId: String,
        status: PracticeIxraToResultStatusDTO,
        endTime: String,
        isV1: Boolean
    ) {
        val request = PracticeIxraToChangeStatusRequest(
            status = status,
            endDateTime = endTime
        )
        val response = handleApi(
            apiCall = {
                (api.target as PracticeIxraToApi).updateIxraToPracticeStatus(
                    userId = uid,
                    practiceId = practiceId,
                    request = request
                )
            },
            mapper = { PracticeStatAndListMapper.REGISTER_ID_MAPPER(it) }

        )
        // The synced flag is set only on success, in whichever local source matches the version.
        if (response is DataResult.Success) {
            if (isV1) {
                dataSource.localDataSource.updatePracticeIsSyncedStatus(practiceId, true)
            } else {
                dataSource.localDataSourceV2.updatePracticeIsSyncedStatus(practiceId, true)
            }
        }

        when (response) {
            is DataResult.Fail -> {
                // The IllegalArgumentException is only turned into text for the log message; it is
                // never thrown.
                CommonUtils.logMessage(
                    methodName = "TAG_DEBUG", message = "updateIxraToPracticeStatus() error, message: " +
                            IllegalArgumentException(
                                "code : ${response.statusCode}, message : ${response.message}"
                            )
                )
            }

            is DataResult.Error -> {
                ErrorLogHelper.logError(response.exception, "updateIxraToPracticeStatus() error, message: ", "TAG_DEBUG")
            }

            is DataResult.Success -> Unit
        }
    }
}
