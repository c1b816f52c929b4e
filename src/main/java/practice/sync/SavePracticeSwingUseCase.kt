/*
 * Builds a practice record from the call arguments, one timestamp, the current user id and the
 * stored handedness, then saves it locally through the V2 or the legacy repository path, chosen by
 * the engine version. The saved entity is mapped to a DTO. For signed-in users, and for practice
 * types other than one excluded literal, that DTO is created in Firestore and the boolean result
 * is written back as the record's sync flag. currentUserIdProvider must be assigned before invoke
 * runs, because it is lateinit.
 */
package practice.sync

import app.firebase.UserInfoState
import app.billing.PracticeMapper
import app.practice.PracticeInfo
import app.practice.PracticeSwingConfig
import app.time.DateFormatter
import kr.co.jaltabex.zenlevik.data.dto.PracticeSwingDTO
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEEngineMode
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEHandedId
import practice.repo.state.PracticeFirestoreSource
import practice.repo.state.PracticeLocalRepository
import java.util.Date
import javax.inject.Provider

/** Saves the initial practice record to the local DB and, for signed-in users, to Firestore. */
class SavePracticeSwingUseCase(
    private val repository: PracticeLocalRepository,
    private val firestoreSource: PracticeFirestoreSource,
) {
    /**
     * Read once per call to fill the user segment of the raw-data upload path; reading it before
     * assignment throws UninitializedPropertyAccessException.
     */
    lateinit var currentUserIdProvider: Provider<String?>

    suspend operator fun invoke(
        practiceId: String,
        poseDirectionIdx: Int,
        clubTypeIndex: Int,
        goalSwingCount: Int,
        problemId: Int,
        practiceType: String,
        goalRhythm: Float,
        cameraId: Int,
        engineVersion: String,
    ) {
        // One Date instance feeds the time-zone offset, the date folder and startTime, so all
        // three describe the same instant.
        val date = Date()
        // The engine mode decides which local table and DTO mapper are used, and the flag is
        // passed on as isV2 when the sync result is stored.
        val isAdvanced = GFEEngineMode.fromVersionPrefix(versionString = engineVersion).isAdvancedEngine()
        val timeZoneOffset: String = DateFormatter.formatTimeZoneOffset(date)
        // The date folder is the local formatted time shifted by the offset into a UTC date, so
        // uploads group by UTC day rather than device-local day.
        val yyyymmdd: String = DateFormatter.toUtcDateString(DateFormatter.formatDateTime(date), timeZoneOffset)
        // Layout is self-practice-user-rawdata/<UTC date>/<user id>/<practiceId>.
        val collectedRawDataUploadPath =
            "self-practice-user-rawdata/$yyyymmdd/${currentUserIdProvider.get()}/$practiceId"
        val startedAt = DateFormatter.formatDateTime(date)

        // A stored handedness of NONE falls back to right-handed, so the config always carries a
        // concrete handedness value.
        val configuredHandedId = if (UserInfoState.handedId == GFEHandedId.NONE) {
            GFEHandedId.RIGHT_HANDED
        } else {
            UserInfoState.handedId
        }
        val setting = PracticeSwingConfig(
            poseDirectionIdx = poseDirectionIdx,
            clubTypeIndex = clubTypeIndex,
            cameraId = cameraId,
            handedId = configuredHandedId.swigValue,
        )

        val profile = PracticeInfo(
            practiceId = practiceId,
            isAdvancedEngine = isAdvanced,
            goalSwingCount = goalSwingCount,
            problemId = problemId,
            practiceType = practiceType,
            goalRhythm = goalRhythm,
            engineVersion = engineVersion,
            rawDataPath = collectedRawDataUploadPath,
            startTime = startedAt,
        )

        // 1) save practice entity and get DTO for firestore upload
        val practiceSwingDTO = savePracticeEntity(
            isAdvanced = isAdvanced,
            setting = setting,
            profile = profile,
        )

        // 게스트는 Firestore 동기화 스킵
        if (UserInfoState.isDefaultOrGuest()) {
            return
        }

        // 2) firestore save & sync
        if (practiceType == "ixraTo") {
            return
        }
        val result = firestoreSource.createPracticeInFirestoreAndGetResult(practiceSwingDTO)
        // The Firestore outcome becomes the local synced flag, and isAdvanced selects the table
        // that holds the record.
        repository.updatePracticeIsSynced(
            practiceId = practiceId,
            value = result,
            isV2 = isAdvanced,
        )
    }

    /**
     * Each branch saves to its own table and then maps the returned entity with the matching V1 or
     * V2 DTO converter.
     */
    private suspend fun savePracticeEntity(
        isAdvanced: Boolean,
        setting: PracticeSwingConfig,
        profile: PracticeInfo,
    ): PracticeSwingDTO =
        if (isAdvanced) {
            val entity = repository.savePracticeV2(
                practiceSettings = setting,
                result = profile,
            )
            with(PracticeMapper) { entity.toPracticeSwingDtoV2() }
        } else {
            val entity = repository.savePractice(
                practiceSettings = setting,
                result = profile,
            )
            with(PracticeMapper) { entity.toPracticeSwingDto() }
        }
}
