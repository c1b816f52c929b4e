/*
 * Pushes locally stored practices and their swings to a remote API, making one pass over the
 * first-engine store and one over the advanced-engine store. syncAllPractices checks for a network
 * and a non-guest user first. For each practice not typed "posture", syncPractice chooses one of
 * two paths. A practice flagged as registered gets a status update and a swing upload. Any other
 * practice has its swings uploaded and is then registered. Each remote call sets its own local
 * synced flag only on success, so items that fail stay unflagged for a later pass, and Fail or
 * Error results are only logged.
 */
package app.sync

import app.billing.PracticeMapper
import app.delegate.TrackerEventHandler
import app.firebase.UserInfoState
import app.practice.PracticeProfile
import app.practice.PracticeSwingProfile
import practice.PracticeStatus
import app.support2.CommonUtils
import app.time.DateFormatter
import kr.co.jaltabex.zenlevik.domain.entity.DataResult
import kr.co.jaltabex.zenlevik.domain.entity.handleApi
import kr.co.jaltabex.zenlevik.data.remote.dto.practice.ixrato.register.PracticeIxraToRegisterRequest
import kr.co.jaltabex.zenlevik.data.remote.dto.practice.ixrato.request.PracticeIxraToChangeStatusRequest
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import practice.repo.state.PracticeLocalRepository
import practice.repo.state.PracticeStatAndListMapper.Companion.REGISTER_ID_MAPPER
import practice.repo.state.ValriTixAndSwingMapper.Companion.UNIT_MAPPER
import kr.co.jaltabex.zenlevik.data.remote.api.practice.PracticeIxraToApi

/**
 * Keeps no state of its own: every synced flag lives in localSource, which is both read and
 * written, while remoteSource supplies the register call and the API target used for status and
 * swing requests.
 */
class PracticeSyncManager(
    private val localSource: PracticeLocalRepository,
    private val remoteSource: TrackerEventHandler
) {

    // =====================================================================
    // SECTION 1: PUBLIC API
    // =====================================================================

    suspend fun syncAllPractices() {
        val appContext = ZenleVikApp.context
        // Both guards return silently, so with no network or a guest/default user nothing is sent
        // and no flag changes.
        if (!ZenleVikApp.AppHelper.isNetworkAvailable()) return
        if (UserInfoState.isDefaultOrGuest()) return

        // The first-engine pass runs to completion before the advanced pass starts; each pass
        // reads its own store and passes its engine flag on to syncPractice.
        syncAllPracticesV1()
        syncAllPracticesV2()
    }


    // =====================================================================
    // SECTION 2: V1 FLOW
    // =====================================================================

    private suspend fun syncAllPracticesV1() {
        // Only practiceId and practiceType are used from these entries; syncPractice reloads the
        // full profile by id.
        val practices = localSource.localDataSource.loadAllPracticeList()
        if (practices.isEmpty()) return

        for (practice in practices) {
            // The comparison is exact and case-sensitive, so only practices typed exactly
            // "posture" are left out of both passes.
            if (practice.practiceType == "posture") {
                continue
            }

            syncPractice(practice.practiceId, false)
        }
    }

    // =====================================================================
    // SECTION 3: V2 FLOW
    // =====================================================================
    private suspend fun syncAllPracticesV2() {
        val practices = localSource.localDataSourceV2.loadAllPracticeList()
        if (practices.isEmpty()) return

        for (practice in practices) {
            if (practice.practiceType == "posture") {
                continue
            }

            syncPractice(practice.practiceId, true)
        }
    }


    // =====================================================================
    // SECTION 4: COMMON FLOW
    // =====================================================================
    private suspend fun syncPractice(practiceId: String, isAdvancedEngine: Boolean) {
        // A practice whose profile cannot be loaded is skipped without logging.
        val practice = localSource.loadPracticeProfile(practiceId, isAdvancedEngine) ?: return

        // Swings are read once here and reused by both branches below.
        val swings = readSwings(practiceId, isAdvancedEngine)

        // An already-registered practice skips registration; with no swings it returns here, and
        // with some it pushes status first, uploads the swings and returns.
        if (practice.isSyncedFireStore) {
            if (swings.isEmpty()) return
            updatePracticeStatus2(practice)
            uploadAllSwings(swings, practice.uid)
            return
        }

        // For an unregistered practice the swings go out before registration, so they are sent
        // even if registration later fails or is skipped; the practice's uid is passed as the
        // userId of each upload.
        uploadAllSwings(swings, practice.uid)

        // The engine flag picks which entity and mapper build the register request; if that entity
        // is missing, registration is skipped, but swings uploaded above keep their synced flags.
        if (!isAdvancedEngine) {
            val practiceEntity = localSource.loadPractice(practiceId) ?: return
            val request = with(PracticeMapper) { practiceEntity.toIxraToRequest() }
            registerPractice(practice, request)
        } else {
            val practiceEntityV2 = localSource.loadPracticeV2(practiceId) ?: return
            val request = with(PracticeMapper) { practiceEntityV2.toIxraToRequestV2() }
            registerPractice(practice, request)
        }
    }


    // =====================================================================
    // SECTION 5: COMMON LOGIC
    // =====================================================================
    private suspend fun registerPractice(
        practice: PracticeProfile,
        request: PracticeIxraToRegisterRequest,
    ) {
        // Registration uses the signed-in user's uid from UserInfoState, whereas swing uploads in
        // this class use practice.uid.
        when (val result = remoteSource.registerIxraTo(UserInfoState.uid, request)) {
            is DataResult.Success -> {
                // The id returned by the server is only logged; the local flag below is keyed by
                // the local practiceId.
                val practiceId = result.data
                // The store to update is chosen from the profile's own engine flag, not from the
                // argument syncPractice received.
                val isAdvancedEngine = practice.isAdvancedEngine
                CommonUtils.logMessage(
                    "TAG_DEBUG",
                    "practice register success, practice id : $practiceId"
                )

                localSource.updatePracticeIsSynced(
                    practiceId = practice.practiceId,
                    value = true,
                    isV2 = isAdvancedEngine
                )

                // Swings are reloaded and uploaded again after registration; swings already uploaded
                // earlier in syncPractice return early in uploadSwingPractice because their stored
                // isSyncedFireStore flag is set on success.
                uploadAllSwings(readSwings(practice.practiceId, isAdvancedEngine), practice.uid)
                // The status change is sent only after registration succeeds, so an unregistered
                // practice never has its status pushed.
                updatePracticeStatus2(practice)
            }

            is DataResult.Fail -> {
                // The Fail code and message are wrapped in an exception only to build the log
                // text; nothing is thrown, so the practice stays unregistered and is tried again
                // on the next sync.
                CommonUtils.logMessage(
                    "TAG_DEBUG",
                    "practice register failed, error : " +
                            IllegalArgumentException(
                                "code : ${result.statusCode}, message : ${result.message}"
                            )
                )
            }

            is DataResult.Error -> {
                CommonUtils.logMessage(
                    "TAG_DEBUG",
                    "practice register failed, error : ${result.exception}"
                )
            }
        }
    }

    /** The practice's stored swings, read from the engine's own tables. */
    private suspend fun readSwings(practiceId: String, isAdvancedEngine: Boolean): List<PracticeSwingProfile> =
        if (!isAdvancedEngine) {
            localSource.readWholeSwingPracticeSwings(practiceId)
                .map { PracticeMapper.toDrasaZa(it) }
        } else {
            localSource.readWholeSwingPracticeSwingsV2(practiceId = practiceId)
                .map { PracticeMapper.toDrasaZaV2(it) }
        }

    /**
     * Uploads run one at a time in list order; a failed swing is logged and the loop moves on to
     * the next one.
     */
    private suspend fun uploadAllSwings(swings: List<PracticeSwingProfile>, uid: String) {
        for (swing in swings) {
            uploadSwingPractice(uid, swing)
        }
    }

    private suspend fun updatePracticeStatus2(practice: PracticeProfile) {
        // The stored status is lowercased and matched against each enum value, so it matches only
        // a lowercase enum value; any unmatched string falls back to PRACTICE_STATUS_ERROR, which
        // is then sent.
        val statusEnum =
            enumValues<PracticeStatus>().find { it.value == practice.status.lowercase() }
                ?: PracticeStatus.PRACTICE_STATUS_ERROR

        // START and FINISH are never sent; every other status, including the ERROR fallback,
        // continues.
        if (statusEnum == PracticeStatus.PRACTICE_STATUS_START ||
            statusEnum == PracticeStatus.PRACTICE_STATUS_FINISH
        ) return

        // Once a status change has succeeded, this flag makes later syncs skip the call.
        if (practice.isSyncedStatus) return

        val resultStatusValue = with(PracticeMapper) { statusEnum.toResultStatusDto() }
        // The end time is converted with the device's current time-zone offset, not the offset in
        // effect when the practice ended.
        val currentTimeZoneOffset =
            DateFormatter.instance.currentTimeZoneOffset()
        val changedEndTime =
            DateFormatter.instance.toTimestamp(
                practice.endTime,
                currentTimeZoneOffset
            )

        val uid = UserInfoState.uid
        val completeStatus = PracticeIxraToChangeStatusRequest(
            status = resultStatusValue,
            endDateTime = changedEndTime
        )

        // handleApi runs the call on remoteSource.target viewed as PracticeIxraToApi and turns the
        // response, through REGISTER_ID_MAPPER, into a DataResult.
        when (val result = handleApi(
            apiCall = {
                (remoteSource.target as PracticeIxraToApi).updateIxraToPracticeStatus(
                    userId = uid,
                    practiceId = practice.practiceId,
                    request = completeStatus
                )
            },
            mapper = { REGISTER_ID_MAPPER(it) }
        )) {
            is DataResult.Success -> {
                val response = result.data

                // The two stores name the id parameter differently (practiceId and id), but both
                // receive the local practice id.
                if (practice.isAdvancedEngine) {
                    localSource.localDataSourceV2.updatePracticeIsSyncedStatus(
                        practiceId = practice.practiceId,
                        isSynced = true
                    )
                } else {
                    localSource.localDataSource.updatePracticeIsSyncedStatus(
                        id = practice.practiceId,
                        isSynced = true
                    )
                }
            }

            is DataResult.Fail -> {
                CommonUtils.logMessage(
                    "TAG_DEBUG",
                    "updatePracticeStatus() error, message: ${
                        IllegalArgumentException(
                            "code : ${result.statusCode}, message : ${result.message}"
                        )
                    }"
                )
            }

            is DataResult.Error -> {
                CommonUtils.logMessage(
                    "TAG_DEBUG",
                    "updatePracticeStatus() error, message: ${result.exception}"
                )
            }
        }
    }


    suspend fun uploadSwingPractice(uid: String, swing: PracticeSwingProfile) {
        // This early return keeps the second upload pass in registerPractice from sending swings
        // that already succeeded.
        if (swing.isSyncedFireStore) return

        val isAdvancedEngine = swing.isAdvancedEngine
        val practiceId = swing.practiceId
        val swingId = swing.swingId

        // The request is built from the stored swing record; if the builder returns null, the
        // swing is skipped without logging and stays unsynced.
        val request = if (!isAdvancedEngine) {
            localSource.createPracticeIxraToSwingRequest(
                practiceId, swingId
            )
        } else {
            localSource.createPracticeV2IxraToSwingRequest(
                practiceId, swingId
            )
        } ?: return

        when (val result = handleApi(
            apiCall = {
                (remoteSource.target as PracticeIxraToApi).registerIxraToPracticeSwing(
                    userId = uid,
                    practiceId = swing.practiceId,
                    request = request
                )
            },
            mapper = { UNIT_MAPPER(it) }
        )) {
            is DataResult.Success -> {
                // Only the stored record is flagged, by swingId; this method does not change the
                // swing object passed in, so only a fresh read sees the new flag.
                localSource.updatePracticeSwingIsSynced(
                    swingId = swingId,
                    value = true,
                    isv2 = swing.isAdvancedEngine
                )
            }

            is DataResult.Fail -> {
                CommonUtils.logMessage(
                    "TAG_DEBUG",
                    "uploadFailed : ${IllegalArgumentException("code : ${result.statusCode}, message : ${result.message}")}"
                )
            }

            is DataResult.Error -> {
                // The swing stays unflagged, so a later sync sends it again.
                CommonUtils.logMessage("TAG_DEBUG", "uploadFailed : ${result.exception}")
            }
        }
    }
}
