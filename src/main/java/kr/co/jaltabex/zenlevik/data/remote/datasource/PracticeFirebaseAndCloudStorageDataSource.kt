/*
 * Writes practice records to Firestore and uploads practice result files to Cloud Storage, all
 * under a per-user document and storage root that injected providers supply. Firestore paths
 * follow practiceThemes/{theme}/practices/{practiceId}, and each swing history document sits one
 * level below under a "swing-"-prefixed id. The end-of-practice update checks that the practice
 * document exists and creates it when it does not, before writing end time, status and score.
 * Uploads list the destination folder first, send the JSON file and only then the JPG, and return
 * the first result that is not SUCCESS. Both providers are read on every call, so they must be
 * injected before any public method runs.
 */
package kr.co.jaltabex.zenlevik.data.remote.datasource

import android.net.Uri
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.SetOptions
import com.google.firebase.storage.StorageMetadata
import com.google.firebase.storage.StorageReference
import java.io.File
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.tasks.await
import kr.co.jaltabex.zenlevik.data.dto.PracticeSwingDTO
import kr.co.jaltabex.zenlevik.data.dto.PracticeSwingHistoryDTO
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseCrashlyticsAccessor
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import app.support2.CommonUtils.Companion.logErrorMessage
import app.support2.CommonUtils.Companion.logMessage
import app.practice.PracticeProfile
import app.firebase.CrashReporter
import app.time.DateFormatter
import upload.UploadResult

/**
 *  Practice 관련하여 Firebase Firestore 및 Cloud Storage를 접근하는 역할을 수행한다.
 */
class PracticeFirebaseAndCloudStorageDataSource @Inject constructor() {

    /**
     * Root for every Firestore path built here; get() is called each time a path is built, so the
     * reference current at that moment is used.
     */
    @Inject
    lateinit var userSelfPracticeDocumentReference: Provider<DocumentReference>

    /**
     * Storage root; upload and listing paths are resolved as children of whatever reference get()
     * returns per call.
     */
    @Inject
    lateinit var storageReferenceProvider: Provider<StorageReference>

    companion object {
        private const val FIREBASE_COLLECTION_PATH_PRACTICE_THEMES = "practiceThemes"
        private const val FIREBASE_COLLECTION_PATH_PRACTICE = "practices"
        // Collection that holds one history document per swing inside a practice document.
        private const val FIREBASE_COLLECTION_PATH_PRACTICE_HISTORY = "dalneDor"
        private const val FIREBASE_DATA_FIELD_PRACTICE_END_TIME = "endTime"
        private const val FIREBASE_DATA_FIELD_PRACTICE_STATUS = "status"
        private const val FIREBASE_DATA_FIELD_PRACTICE_SCORE = "score"
        // Joined to the swing id, so swingId "3" yields the document id "swing-3".
        private const val FIREBASE_DOCUMENT_PRACTICE_HISTORY_PREFIX = "swing-"

        private const val FILE_PATH_DELIMITER = "/."

        private const val STORAGE_PATH_PRACTICE_RAW_DATA = "self-practice-user-rawdata"

        private const val STORAGE_METADATA_CONTENT_TYPE_JSON = "application/json"

        private const val UPLOAD_TAG_PRACTICE_JSON = "uploadPracticeJson"
        private const val UPLOAD_TAG_PRACTICE_IMAGE = "uploadPracticeImage"
    }

    /**
     * 파일명을 확인하여 확장자에 따른 기이한 경우를 걸러내는 함수.
     */
    private fun checkFileNameValidation(isJson: Boolean, fileName: String): Boolean {
        // Only the exact lowercase ending is checked, so a name ending in ".JPG" or ".jpeg" is
        // rejected.
        if (isJson && !fileName.endsWith(".json"))
            return false
        if (!isJson && !fileName.endsWith(".jpg"))
            return false
        return true
    }

    /**
     * Builds the reference locally with no network access; the practice document may or may not
     * exist yet.
     */
    private fun getPracticeDocumentReference(themeName: String, practiceId: String): DocumentReference {
        return userSelfPracticeDocumentReference.get().collection(FIREBASE_COLLECTION_PATH_PRACTICE_THEMES)
            .document(themeName).collection(FIREBASE_COLLECTION_PATH_PRACTICE).document(practiceId)
    }

    private fun getDalneDorDocumentReference(themeName: String, practiceId: String, swingId: String): DocumentReference {
        return getPracticeDocumentReference(themeName, practiceId).collection(FIREBASE_COLLECTION_PATH_PRACTICE_HISTORY).document(
            "${FIREBASE_DOCUMENT_PRACTICE_HISTORY_PREFIX}${swingId}"
        )
    }

    /**
     * path를 반환한다
     *
     *  ex) self-practice-user-rawdata/[DATE]/[USER_ID]/[PRACTICE_ID]
     */
    private fun getUploadPracticeDataDestPath(uid: String, practiceId: String, startTime: String, timeZone: String): String {
        // Segments are joined with "/", e.g. uid "u1" and practiceId "p1" give
        // "self-practice-user-rawdata/<utc date>/u1/p1"; the date segment comes from startTime
        // shifted by timeZone.
        return listOf(
            STORAGE_PATH_PRACTICE_RAW_DATA, DateFormatter.toUtcDateString(startTime, timeZone), uid, practiceId
        ).joinToString("/")
    }

    private fun storageMetadataForJson() = StorageMetadata.Builder().setContentType(STORAGE_METADATA_CONTENT_TYPE_JSON).build()

    /**
     * @param cloudFileNameList 클라우드 스토리지에 존재하는 파일명들(해당 파일명이 존재하면 업로드 SUCCESS 처리하기 위함)
     * @param dest 업로드 대상 디렉토리
     */
    private suspend fun uploadPracticeOutputData(cloudFileNameList: List<String?>, dest: String, localDirectoryPath: String, isJson: Boolean): UploadResult {
        // The argument is a path without extension: "/a/b/result" becomes "/a/b/result.json" for
        // JSON or "/a/b/result.jpg" otherwise.
        val localFilePath = if (isJson) localDirectoryPath + ".json" else localDirectoryPath + ".jpg"
        // Only the last path segment is kept, because cloudFileNameList holds bare item names, not
        // full paths.
        val fileName = localFilePath.substringAfterLast("/")
        // A file already present in the destination counts as uploaded, so repeating the call does
        // not upload it again.
        if (cloudFileNameList.contains(fileName)) {
            return UploadResult.SUCCESS
        }
        if (checkFileNameValidation(isJson, fileName).not()) {
            return UploadResult.FAIL
        }

        return try {
            "$dest/$fileName".let { destPath ->
                Uri.fromFile(File(localFilePath)).let { file ->
                    if (isJson) {
                        // JSON gets an explicit content type; the image upload below sets no
                        // metadata.
                        storageReferenceProvider.get().child(destPath).putFile(file, storageMetadataForJson()).await()
                    } else {
                        storageReferenceProvider.get().child(destPath).putFile(file).await()
                    }
                    logMessage("TAG_DEBUG", "upload success, $destPath")
                }
            }
            UploadResult.SUCCESS
        } catch (e: Exception) {
            // The failure is classified by whether the local file exists: a missing file gives
            // RAW_DATA_NOT_FOUND or IMAGE_NOT_FOUND, and any other failure gives FAIL, with a
            // report sent in both cases.
            File(localFilePath).exists().let { exist ->
                FirebaseCrashlyticsAccessor.reportWithException(e, mapOf("file_path" to "local: $localFilePath, dest: $dest", "file_exist" to exist, "when" to if (isJson) UPLOAD_TAG_PRACTICE_JSON else UPLOAD_TAG_PRACTICE_IMAGE))
                if (exist.not()) {
                    if (isJson) UploadResult.RAW_DATA_NOT_FOUND else UploadResult.IMAGE_NOT_FOUND
                } else {
                    UploadResult.FAIL
                }
            }
        }
    }

    private suspend fun checkPracticeDocumentReference(themeName: String, practiceId: String): Boolean {
        // Reads the document over the network and suspends until it returns; true only if the
        // snapshot exists.
        return getPracticeDocumentReference(themeName, practiceId).get().await().exists()
    }

    /**
     * swing 한 동작을 firestore 에 저장을 시도한다.
     */
    suspend fun createPracticeInFirestoreAndGetResult(dto: PracticeSwingDTO): Boolean {
        return try {
            // When offline, returns false without attempting the write.
            if (ZenleVikApp.AppHelper.isNetworkAvailable()) {
                // set without merge options replaces the whole practice document with the dto's
                // fields.
                getPracticeDocumentReference(dto.themeName, dto.practiceId).set(dto).await()
                true
            } else {
                false
            }
        } catch (ce: CancellationException) {
            logErrorMessage("TAG_FB", "CancellationException in createSwingPractice : $ce")
            // Rethrown so coroutine cancellation propagates instead of turning into a false
            // result.
            throw ce
        } catch (e: Exception) {
            // The method name comes from an anonymous object's enclosing method and serves as a
            // label for the crash log.
            CrashReporter.logException(object {}.javaClass.enclosingMethod?.name, e)
            logErrorMessage("TAG_FB", "exception in createSwingPractice : $e")
            false
        }
    }

    /**
     * 연습 정보에서 연습이 종료된 상태의 정보를 갱신한다.
     */
    suspend fun updateSwingPracticeIfLast(dto: PracticeSwingDTO, status: String, score: Float) {
        // The end time is a server timestamp, so Firestore fills it in rather than the device
        // clock.
        mapOf(
            FIREBASE_DATA_FIELD_PRACTICE_END_TIME to FieldValue.serverTimestamp(),
            FIREBASE_DATA_FIELD_PRACTICE_STATUS to status,
            FIREBASE_DATA_FIELD_PRACTICE_SCORE to score
        ).also { map ->
            try {
                // Practice 문서가 없으면 먼저 생성하고, 생성에 성공한 경우에만 종료 정보를 업데이트 한다.
                if (checkPracticeDocumentReference(dto.themeName, dto.practiceId) || createPracticeInFirestoreAndGetResult(dto)) {
                    // update fails on a missing document, so it is guarded by the condition above.
                    // Thanks to short-circuiting, creation runs only when the check returns false,
                    // and the update is skipped silently if creation returns false.
                    getPracticeDocumentReference(dto.themeName, dto.practiceId).update(map).await()
                }
            } catch (ce: CancellationException) {
                throw ce
            } catch (e: Exception) {
                // Errors are logged and swallowed, so the caller cannot tell whether the end state
                // was saved.
                CrashReporter.logException(object {}.javaClass.enclosingMethod?.name, e)
                logErrorMessage("TAG_FB", "exception in updateSwingPracticeIfLast : $e")
            }
        }
    }

    /**
     * 연습 결과 파일(json, 이미지)을 클라우드 스토리지에 업로드한다.
     *
     * @param practiceProfile 업로드 경로를 구성하는 연습 정보
     * @param localDirectoryPath 확장자를 제외한 로컬 파일 경로
     */
    suspend fun uploadPosturePracticeDataToCloudStorage(practiceProfile: PracticeProfile, localDirectoryPath: String): UploadResult {
        // Upload runs only when the network is available and the practice is not a rhythm
        // practice; otherwise CANCEL is returned.
        if (ZenleVikApp.AppHelper.isNetworkAvailable() && !practiceProfile.isRhythmPractice) {
            val destPath = practiceProfile.run { getUploadPracticeDataDestPath(uid, practiceId, startTime, timeZone) }
            return try {
                // listAll returns only the items directly in this folder, and their names feed the
                // duplicate check in uploadPracticeOutputData.
                storageReferenceProvider.get().child(destPath).listAll().await().let { listResult ->
                    listResult.items.map { it.name }.run {
                        val uploadJsonRet = uploadPracticeOutputData(this, destPath, localDirectoryPath, true)
                        // The image is attempted only after the JSON succeeded or was already
                        // present; a JSON failure returns at once.
                        if (uploadJsonRet != UploadResult.SUCCESS) {
                            uploadJsonRet
                        } else {
                            uploadPracticeOutputData(this, destPath, localDirectoryPath, false)
                        }
                    }
                }
            } catch (e: Exception) {
                // Covers failures of the listing call and reports whether the local JSON file
                // exists.
                FirebaseCrashlyticsAccessor.reportWithException(e, mapOf("file_path" to "local: $localDirectoryPath, dest: $destPath", "file_exist" to File("$localDirectoryPath.json").exists()))
                UploadResult.FAIL
            }
        }
        // Reached only when the guard above fails.
        return UploadResult.CANCEL
    }

    /**
     * Writes one swing history document and returns true only after the write completes; offline
     * or failed writes return false.
     */
    suspend fun createDalneDorInFirestore(practiceId: String, themeName: String, swingId: String, dto: PracticeSwingHistoryDTO): Boolean {
        return try {
            if (ZenleVikApp.AppHelper.isNetworkAvailable()) {
                // The merge keeps fields already in the document that the dto does not set.
                getDalneDorDocumentReference(themeName, practiceId, swingId).set(dto, SetOptions.merge()).await()
                true
            } else {
                false
            }
        } catch (ce: CancellationException) {
            logErrorMessage("TAG_FB", "CancellationException in createDalneDor : $ce, practiceId : $practiceId")
            // Cancellation is logged with the practice id, then rethrown so the coroutine still
            // ends as cancelled.
            throw ce
        } catch (e: Exception) {
            CrashReporter.logException(object {}.javaClass.enclosingMethod?.name, e)
            logErrorMessage("TAG_FB", "exception in createDalneDor : $e, practiceId : $practiceId")
            false
        }
    }
}
