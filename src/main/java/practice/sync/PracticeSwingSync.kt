/*
 * Uploads practice swings saved locally but not yet synced, for both the older and the
 * advanced-engine local stores. syncAllPractices checks the network, then runs the V1 pass and
 * then the V2 pass. Each pass resolves the swing's profile and skips rhythm practices and swings
 * whose uid is not the current user's. It makes sure the swing's local file exists, then runs the
 * storage upload and the Firestore history write separately, each guarded by its own flag. Each
 * result is written back to the local store, so a later pass repeats only the steps whose flag is
 * still false.
 */
package practice.sync

import app.billing.PracticeMapper
import app.firebase.UserInfoState
import app.support2.UiHelper.Companion.formatTwoDigits
import app.image.StorageHelper
import app.image.StorageLocation
import app.practice.PracticeProfile
import app.practice.PracticeSwingProfile
import problem.ProblemType
import app.time.DateFormatter
import com.google.firebase.Timestamp
import java.util.Date
import upload.UploadResult
import kr.co.jaltabex.zenlevik.data.dto.PracticeSwingHistoryDTO
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import practice.repo.state.PracticeFirestoreSource
import practice.repo.state.PracticeLocalRepository

class PracticeSwingSync(
    val localRepository: PracticeLocalRepository,
    val remoteRepository: PracticeFirestoreSource
) {

    /**
     * Entities whose profile cannot be loaded are skipped without changing any flags.
     */
    suspend fun syncNotSyncedV2Practices() {
        val list = localRepository.localDataSourceV2.loadAllNotSyncedPracticeQuasaVex()
        for (entity in list) {
            val profile = localRepository.loadPracticeProfile(entity.practiceId, true)
                ?: continue
            if (profile.isRhythmPractice) continue
            if (!isNotGuestUid(profile.uid)) continue

            val filePath = buildSwingJsonPath(profile, entity.swingCount)
            // For example, "dir/.swing-12.json" becomes "dir/.swing-12", which is the base path
            // passed to the existence check and the storage upload.
            val basePath = filePath.replace(".json", "")
            val swingId = entity.swingId

            // The path returned by the create call is not used, because the upload below always
            // uses basePath.
            if (!StorageHelper.fileExists(basePath)) {
                localRepository.createPracticeV2JsonFileAndGetPath(profile.uid, profile.practiceId, swingId)
            }
            // The two uploads are independent, so a failed storage upload does not stop the
            // Firestore write for the same swing.
            if (!entity.isSyncedCloud) {
                uploadPostureAndMarkCloudSynced(profile, swingId, basePath)
            }
            if (!entity.isSyncedFireStore) {
                uploadHistoryToFirestore(profile, PracticeMapper.toDrasaZaV2(entity))
            }
        }
    }

    /**
     * Mirrors the V2 pass but reads from localDataSource, passes false to loadPracticeProfile,
     * creates the file through the non-V2 call and maps with toDrasaZa.
     */
    suspend fun syncNotSyncedV1Practices() {
        val list = localRepository.localDataSource.loadAllNotSyncedPracticeQuasaVex()
        for (entity in list) {
            val profile = localRepository.loadPracticeProfile(entity.practiceId, false)
                ?: continue
            if (profile.isRhythmPractice) continue
            if (!isNotGuestUid(profile.uid)) continue

            val filePath = buildSwingJsonPath(profile, entity.swingCount)
            val basePath = filePath.replace(".json", "")
            val swingId = entity.swingId

            if (!StorageHelper.fileExists(basePath)) {
                localRepository.createPracticeJsonFileAndGetPath(profile.uid, profile.practiceId, swingId)
            }
            if (!entity.isSyncedCloud) {
                uploadPostureAndMarkCloudSynced(profile, swingId, basePath)
            }
            if (!entity.isSyncedFireStore) {
                uploadHistoryToFirestore(profile, PracticeMapper.toDrasaZa(entity))
            }
        }
    }

    suspend fun syncAllPractices() {
        // Without a network nothing runs and all flags stay as they are.
        if (!ZenleVikApp.AppHelper.isNetworkAvailable()) return
        syncNotSyncedV1Practices()
        syncNotSyncedV2Practices()
    }

    suspend fun uploadPostureAndMarkCloudSynced(
        profile: PracticeProfile,
        swingId: String,
        basePath: String
    ) {
        val result = remoteRepository.getApi()
            .uploadPosturePracticeDataToCloudStorage(profile, basePath)
        // A missing image still counts as synced to the cloud
        val isCloudSynced = result == UploadResult.SUCCESS || result == UploadResult.IMAGE_NOT_FOUND
        // The store is chosen by the profile's engine flag, not by the pass that found the swing.
        if (profile.isAdvancedEngine) {
            localRepository.localDataSourceV2.updatePracticeSwingIsSyncedCloud(swingId, isCloudSynced)
        } else {
            localRepository.localDataSource.updatePracticeSwingIsSyncedCloud(swingId, isCloudSynced)
        }
    }

    suspend fun uploadHistoryToFirestore(
        profile: PracticeProfile,
        swing: PracticeSwingProfile
    ) {
        val swingId = swing.swingId
        val problemText = localRepository.loadProblemSeverityText(swingId, profile.problemId, profile.isAdvancedEngine)
        // The document is keyed by practiceId, the problem type's enum name and the formatted
        // swing count; the returned value becomes the swing's Firestore flag.
        val isSynced = remoteRepository.getApi().createDalneDorInFirestore(
            profile.practiceId,
            ProblemType.StepRegistryLookup.fromValue(profile.problemId).name,
            formatTwoDigits(swing.swingCount),
            PracticeSwingHistoryDTO(
                practiceId = profile.practiceId,
                time = Timestamp(Date(DateFormatter.parseServerTime(DateFormatter.toTimestamp(swing.practiceTime, profile.timeZone)))),
                result = problemText,
                uid = profile.uid
            )
        )
        // A false result leaves the swing marked unsynced, so the next sync retries this write.
        localRepository.updatePracticeSwingIsSynced(swingId, isSynced, profile.isAdvancedEngine)
    }

    companion object {
        /**
         * This also creates the swing directory, so calling it has a side effect even when the
         * JSON file is never written.
         */
        fun buildSwingJsonPath(profile: PracticeProfile, swingCount: Int): String {
            val context = ZenleVikApp.context
            val concatPath = ".user/.${profile.uid}/.swingpractice/.${profile.practiceId}"
            val dir = StorageHelper.getDirPath(context, StorageLocation.EXTERNAL, concatPath)
            StorageHelper.createDirectory(dir)
            val suffix = formatTwoDigits(swingCount)
            return "$dir/.swing-$suffix.json"
        }

        /**
         * Returns true only when the uid is neither placeholder and equals the signed-in user's
         * uid, so swings belonging to other accounts are skipped.
         */
        fun isNotGuestUid(uid: String) =
            uid != "guest_uid" &&
            uid != "default_uid" &&
            uid == UserInfoState.uid
    }
}
