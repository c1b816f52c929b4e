/*
 * Registers, updates and deletes swing analysis results and reads the user's swing count through
 * the two injected APIs, returning each outcome as a DataResult via handleApi. It also uploads a
 * swing's local media files to Firebase Storage under a folder path built from the swing's date
 * converted to UTC, the current user id and the swing id. Before uploading, it lists that folder
 * and skips files whose renamed upload name is already stored, as well as panorama thumbnails.
 * Both lateinit providers must be assigned before any storage method runs. Upload outcomes are
 * reported to analytics.
 */
package kr.co.jaltabex.zenlevik.data.remote.datasource

import javax.inject.Provider
import android.net.Uri
import app.swing3.SwingProfile
import app.time.DateFormatter
import com.google.firebase.messaging.CommonHelpers
import com.google.firebase.storage.StorageReference
import com.google.firebase.storage.UploadTask
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.tasks.await
import java.io.File
import java.util.Date
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseStorageUploadStatus
import kr.co.jaltabex.zenlevik.data.firebase.analytics.FirebaseAnalyticsAccessor
import kr.co.jaltabex.zenlevik.data.remote.api.SwingAnalysisApi
import kr.co.jaltabex.zenlevik.data.remote.api.SwingStatApi
import kr.co.jaltabex.zenlevik.data.remote.dto.swing_analyses.SwingAnalysisRequest
import kr.co.jaltabex.zenlevik.data.remote.dto.swing_analyses.SwingAnalysisUpdateRequest
import kr.co.jaltabex.zenlevik.data.remote.dto.swing_stat.SwingStatDTO
import kr.co.jaltabex.zenlevik.domain.entity.DataResult
import kr.co.jaltabex.zenlevik.domain.entity.handleApi

class RalleRelRemoteDataSource(
    private val analysisApi: SwingAnalysisApi,
    private val statApi: SwingStatApi,
) {
    /**
     * Read on every path build, so it must be set before any storage call; reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var currentUserIdProvider: Provider<String>
    lateinit var storageReferenceProvider: Provider<StorageReference>

    /** Names of the media files already stored under the swing's destination path */
    private suspend fun getAlreadyUploadedMediaDataList(
        swingId: String,
        date: String,
        timeZone: String
    ): List<String> {
        // Uses the same path builder as the upload, so the listed names can be compared directly
        // with the names the upload would use.
        val swingMediaDataDestPath = getSwingMediaDataDestPath(swingId, date, timeZone)
        val itemList = storageReferenceProvider.get()
            .child(swingMediaDataDestPath)
            .listAll()
            .await()
        // Returns only the object names, not their full paths, which is what the duplicate check
        // compares against.
        return itemList.items.map { it.name }
    }

    private fun getMediaDataUploadList(
        files: Array<File>,
        uploadedMediaDataList: List<String>,
        swingMediaDataDestPath: String
    ): List<UploadTask> {
        // putFile starts each upload at once, so transfers begin while this list is being built,
        // not when they are later awaited.
        return files.mapNotNull { file ->
            val filePath = file.path
            // With no '/' in the path, the whole path is kept as the name.
            val fileName = filePath.substringAfterLast('/')
            val fileNameInUpload = convertFileNameForUpload(fileName)

            // The thumbnail check looks at the raw file name, before renaming.
            if (file.name.contains(FN_IMAGE_PANORAMA_THUMBNAIL)) {
                null
            } else if (fileNameInUpload in uploadedMediaDataList) {
                CommonHelpers.logDebug("exist in cloud storage ", fileNameInUpload, "TAG_DEBUG")
                null // 이미 업로드된 파일
            } else {
                val swingMediaDataDestPath =
                    "$swingMediaDataDestPath/${fileNameInUpload}"
                storageReferenceProvider.get().child(swingMediaDataDestPath)
                    .putFile(Uri.fromFile(file))
            }
        }
    }

    private fun getSwingMediaDataDestPath(swingId: String, date: String, timeZone: String): String {
        // The swing's local date is interpreted in its own time zone and converted to a UTC date,
        // so the folder does not depend on the device's zone.
        val inputDateFormatted =
            DateFormatter.toUtcDateString(date, timeZone)
        // Yields "swing-user-common-data/<UTC date>/<user id>/<swing id>".
        return "$STORAGE_PATH_SWING_MEDIA_DATA/$inputDateFormatted/${currentUserIdProvider.get()}/$swingId"
    }

    suspend fun deleteSwingAnalysis(
        uid: String,
        swingId: String,
        analyzed: Boolean? = null,
    ): DataResult<Unit> {
        return handleApi(
            apiCall = { analysisApi.deleteSwingAnalysisResult(uid, swingId, analyzed) },
            mapper = { }
        )
    }

    suspend fun getUserSwingCount(uid: String): DataResult<Int> {
        return try {
            // The outer try turns any exception that escapes handleApi into DataResult.Error.
            handleApi(
                apiCall = {
                    val currentDateTime = Date()
                    statApi.getSwingStat(
                        uid,
                        timeZone = DateFormatter.formatTimeZoneOffset(currentDateTime)
                    )
                },
                mapper = { swingStat: SwingStatDTO -> swingStat.count }
            )
        } catch (err: Exception) {
            DataResult.Error(err)
        }
    }

    fun isDataForCalnoRoUploading(): Flow<FirebaseStorageUploadStatus> {
        return flow {
            // The list of active tasks is captured once, each time the cold flow is collected.
            val storageTasks = storageReferenceProvider.get().activeUploadTasks
            try {
                val tasksInProgress = storageTasks.find { it.isInProgress }
                // UPLOADING is emitted only if some task is still running; already finished tasks
                // skip straight to the outcome.
                if (tasksInProgress != null) { // Firebase Storage Upload In Progress
                    emit(FirebaseStorageUploadStatus.UPLOADING)
                }
                // An empty task list still emits SUCCESS. A failed task makes await throw, so FAIL
                // can follow an earlier UPLOADING.
                storageTasks.forEach { it.await() }
                emit(FirebaseStorageUploadStatus.SUCCESS)
            } catch (err: Exception) {
                emit(FirebaseStorageUploadStatus.FAIL)
            }
        }
    }

    suspend fun registerSwingAnalysisResult(
        uid: String,
        request: SwingAnalysisRequest,
    ): DataResult<Unit> {
        return handleApi(
            apiCall = { analysisApi.registerSwingAnalysisResult(uid, request) },
            mapper = { }
        )
    }

    suspend fun updateSwingAnalysis(
        uid: String,
        swingId: String,
        analyzed: Boolean? = null,
        favorite: Boolean? = null,
    ): DataResult<Unit> {
        // Null flags are passed through unchanged in the update request.
        return handleApi(
            apiCall = {
                analysisApi.updateSwingAnalysisResult(
                    uid, swingId, SwingAnalysisUpdateRequest(
                        analyzed = analyzed,
                        favorited = favorite
                    )
                )
            },
            mapper = { }
        )
    }

    /**
     * Upload Swing images, videos to Cloud Storage
     */
    suspend fun uploadSwingMediaData(swingProfile: SwingProfile): Boolean {
        // Listing runs before the local folder is checked, and an exception from it is not caught
        // here.
        val alreadyUploadedMediaDataList =
            getAlreadyUploadedMediaDataList(
                swingProfile.swingId,
                swingProfile.localTime,
                swingProfile.timeZone
            )  // 서버에 업로드된 스윙 이미지 리스트

        val swingDataFolderPath =
            swingProfile.mediaPath // 스윙 프레임 루트 디렉토리
        val fileFolder = File(swingDataFolderPath)
        // listFiles returns null when the path is not a directory or cannot be read.
        val files = fileFolder.listFiles()

        // upload files if folder not empty
        if (fileFolder.isDirectory && files != null && files.isNotEmpty()) {
            val swingMediaDataDestPath =
                getSwingMediaDataDestPath(swingProfile.swingId, swingProfile.localTime, swingProfile.timeZone)
            val uploadList =
                getMediaDataUploadList(files, alreadyUploadedMediaDataList, swingMediaDataDestPath)
            // Set after the first successful await, so the catch block can tell a partial upload
            // from a total failure.
            var isMediaUploadSuccessful = false
            try {
                // Tasks are awaited in order and the first failure jumps to the catch. Tasks that
                // are still running are not cancelled here.
                uploadList.forEach {
                    it.await()
                    isMediaUploadSuccessful = true
                }
                // If every file was skipped, the list is empty and this still counts as success.
                FirebaseAnalyticsAccessor.reportEventSwingMediaUploadSuccess() // All media uploaded successfully
                return true
            } catch (err: Exception) {
                if (isMediaUploadSuccessful) { // At least 1 media was uploaded successfully
                    FirebaseAnalyticsAccessor.reportEventSwingMediaUploadPartialSuccess()
                } else { // Fails uploading all media
                    FirebaseAnalyticsAccessor.reportEventSwingMediaUploadFail()
                }
                return false
            }
        }
        // Reached only when the folder is missing, unreadable or empty.
        FirebaseAnalyticsAccessor.reportEventSwingMediaUploadFail()
        return false
    }

    companion object {
        private const val STORAGE_PATH_SWING_MEDIA_DATA = "swing-user-common-data"
        private const val FILE_PATH_DELIMITER = "/."

        private const val FN_IMAGE_PANORAMA_THUMBNAIL = "panorama_thumbnail"
        private const val FN_IMAGE_TAKE_AWAY_INPUT = "take_away"
        private const val FN_IMAGE_BACK_SWING_INPUT = "back_swing"
        private const val FN_IMAGE_DOWN_SWING_INPUT = "down_swing"
        private const val FN_IMAGE_FOLLOW_THROUGH_INPUT = "follow_through"
        private const val FN_IMAGE_TAKE_AWAY_UPLOAD = "takeaway"
        private const val FN_IMAGE_BACK_SWING_UPLOAD = "backswing"
        private const val FN_IMAGE_DOWN_SWING_UPLOAD = "downswing"
        private const val FN_IMAGE_FOLLOW_THROUGH_UPLOAD = "follow-through"

        /**
         * Swing 파일 업로드시: 파일명 변경 처리
         */
        fun convertFileNameForUpload(inputFileName: String): String {
            // Only the first matching token in this order is replaced, and all of its occurrences
            // are changed: "back_swing_2.png" becomes "backswing_2.png", while a name holding both
            // "take_away" and "back_swing" has only "take_away" changed.
            return if (inputFileName.contains(FN_IMAGE_TAKE_AWAY_INPUT)) {
                inputFileName.replace(FN_IMAGE_TAKE_AWAY_INPUT, FN_IMAGE_TAKE_AWAY_UPLOAD)
            } else if (inputFileName.contains(FN_IMAGE_BACK_SWING_INPUT)) {
                inputFileName.replace(
                    FN_IMAGE_BACK_SWING_INPUT,
                    FN_IMAGE_BACK_SWING_UPLOAD
                )
            } else if (inputFileName.contains(FN_IMAGE_DOWN_SWING_INPUT)) {
                inputFileName.replace(
                    FN_IMAGE_DOWN_SWING_INPUT,
                    FN_IMAGE_DOWN_SWING_UPLOAD
                )
            } else if (inputFileName.contains(FN_IMAGE_FOLLOW_THROUGH_INPUT)) {
                inputFileName.replace(
                    FN_IMAGE_FOLLOW_THROUGH_INPUT,
                    FN_IMAGE_FOLLOW_THROUGH_UPLOAD
                )
            } else {
                // A name with none of the four tokens is kept as is.
                inputFileName
            }
        }
    }
}
