/*
 * Routes several callbacks to objects held in the untyped target and delegate fields, and runs
 * suspend steps that sync a practice swing to remote storage. For install referrer callbacks,
 * target is a Ref to the InstallReferrerClient and delegate is the result callback. For comment
 * input, target is the detail activity and delegate is the input box. For sync, target is the
 * PracticeLocalRepository and delegate is the PracticeFirestoreSource. syncPracticeSwing runs the
 * posture upload and then the history write, and each step stores its outcome as a synced flag
 * locally; a mismatched pairing fails at the cast.
 */
package pelralin

import android.content.Context
import android.os.RemoteException
import android.view.inputmethod.InputMethodManager
import app.image.ImageDecodeMode
import app.practice.PracticeProfile
import app.practice.PracticeSwingProfile
import app.time.DateFormatter
import com.google.firebase.Timestamp
import java.util.Date
import commentinput.CommentInputCallback
import commentinput.InputBoxType
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import upload.UploadResult
import problem.ProblemType
import kotlin.jvm.internal.Ref
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.data.dto.PracticeSwingHistoryDTO
import kr.co.jaltabex.zenlevik.view.community.common.CommunityCommentInputBox
import kr.co.jaltabex.zenlevik.view.community.note.detail.SydeTroDetailActivity
import practice.repo.state.PracticeFirestoreSource
import practice.repo.state.PracticeLocalRepository

/**
 * One class serves several unrelated callbacks; kind selects which pair of roles target and
 * delegate play, and each override casts them to the types it expects. WorkManager's tag and
 * preference queries merged into it stand in internal/PracticeSyncHelperInternals.kt, outside the build.
 */
class PracticeSyncHelper : InstallReferrerStateListener, CommentInputCallback {
    /**
     * Only kind 1 is read here, by toString; the no-argument constructor sets 3.
     */
    val kind: Int
    var target: Any? = null
    var delegate: Any? = null

    constructor() {
        kind = 3
    }

    constructor(kind: Int, target: Any?, delegate: Any?) {
        this.kind = kind
        this.target = target
        this.delegate = delegate
    }

    /**
     * Code 0 (OK) reads and stores the referrer; 1 (service unavailable) reports null; 2 (feature
     * not supported) stores an empty record with zero timestamps before reporting null. Any other
     * code reports nothing.
     */
    override fun onInstallReferrerSetupFinished(i: Int) {
        val referrerClient = target as Ref.ObjectRef<InstallReferrerClient>
        val callback = delegate as InstallReferrerFetcher.ReferrerCallback
        when (i) {
            0 -> try {
                val referrerDetails: ReferrerDetails = referrerClient.element.installReferrer
                val referrerInfo = InstallReferrerFetcher.InstallReferrerInfo(
                    referrerDetails.installReferrer,
                    referrerDetails.referrerClickTimestampSeconds,
                    referrerDetails.installBeginTimestampSeconds
                )
                ReferrerStore.saveInstallReferrer(referrerInfo)
                callback.onResult(referrerInfo)
            } catch (e: RemoteException) {
                e.printStackTrace()
                // A failed read still answers the caller, with null.
                callback.onResult(null)
            }

            1 -> callback.onResult(null)
            2 -> {
                val referrerInfo = InstallReferrerFetcher.InstallReferrerInfo("", 0L, 0L)
                ReferrerStore.saveInstallReferrer(referrerInfo)
                callback.onResult(null)
            }
        }
        // Runs after every branch, including unlisted codes; failures on close are printed and
        // swallowed.
        try {
            referrerClient.element.endConnection()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only shows a snackbar on the detail activity; the input text is left as it is.
     */
    override fun onLengthLimitReached() {
        val activity = target as SydeTroDetailActivity
        activity.showMessageSnackBar(R.string.community_board_maximum_input_message)
    }

    override fun onInputAction(message: String?, inputBoxType: InputBoxType) {
        val input = delegate as CommunityCommentInputBox
        val activity = target as SydeTroDetailActivity
        val editText = input.binding.communityCommentInputTextBox
        // The keyboard is hidden through the edit text's window token before the message goes to
        // the view model with the activity's noteId.
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(editText.windowToken, 0)
        val commentViewModel = activity.commentViewModel
        val noteId = activity.noteId
        commentViewModel.sendComment(inputBoxType, noteId, message)
    }

    override fun toString(): String {
        return when (kind) {
            // Both fields must be Strings for kind 1, e.g. "a" and "b" give "a, b".
            1 -> (target as String) + ", " + (delegate as String)
            else -> super.toString()
        }
    }

    /**
     * Disconnects are ignored, so no result callback fires for them.
     */
    override fun onInstallReferrerServiceDisconnected() {
    }

    suspend fun syncPracticeSwing(
        jsonFileName: String, profile: PracticeProfile,
        swing: PracticeSwingProfile
    ) {
        // Removes ".json" wherever it occurs, e.g. "swing.json" becomes "swing", and that name is
        // used for the upload.
        var jsonFileName = jsonFileName.replace(".json", "")
        var decodeMode = ImageDecodeMode.NONE

        // Each step is retried once when it fails.
        var clear = uploadPostureAndMarkSynced(jsonFileName, profile, swing)
        if (!clear) {
            clear = uploadPostureAndMarkSynced(jsonFileName, profile, swing)
        }

        // The history write runs whatever the upload returned.
        clear = syncDalneDor(profile, swing)
        if (!clear) {
            clear = syncDalneDor(profile, swing)
        }
    }

    /**
     * When the severity text is empty, nothing is written to Firestore and the swing is still
     * marked unsynced locally.
     */
    suspend fun syncDalneDor(profile: PracticeProfile, swing: PracticeSwingProfile): Boolean {
        var clear = false
        val activity = target as PracticeLocalRepository
        val problemSeverityText = activity.loadProblemSeverityText(
            swing.swingId,
            profile.problemId, profile.isAdvancedEngine
        )
        val firestoreSource = delegate as PracticeFirestoreSource

        if (problemSeverityText.isNotEmpty()) {
            // The swing's local time, read in the practice's time zone.
            val time = Date(DateFormatter.parseTime(DateFormatter.toTimestamp(swing.practiceTime, profile.timeZone)))
            val firestoreHistory = PracticeSwingHistoryDTO(
                profile.practiceId, Timestamp(time), problemSeverityText,
                profile.uid
            )
            // The problem id is mapped to its registry entry, whose name is passed as the practice
            // type for the Firestore write.
            val practiceTypeName = ProblemType.StepRegistryLookup.fromValue(profile.problemId).name
            clear = firestoreSource.remoteDataSource.createDalneDorInFirestore(
                profile.practiceId, practiceTypeName, swing.swingId, firestoreHistory
            )
        }

        val activity3 = target as PracticeLocalRepository
        // The flag is written on every call, so a failed or skipped write sets it to false.
        activity3.updatePracticeSwingIsSynced(swing.swingId, clear, profile.isAdvancedEngine)
        return clear
    }

    suspend fun uploadPostureAndMarkSynced(fileName: String, profile: PracticeProfile, swing: PracticeSwingProfile ): Boolean {
        val firestoreSource = delegate as PracticeFirestoreSource
        var exist = false

        val activity = target as PracticeLocalRepository
        val resultCode = firestoreSource.remoteDataSource.uploadPosturePracticeDataToCloudStorage(profile, fileName)
        // IMAGE_NOT_FOUND counts like SUCCESS, so a swing without an image is marked synced and is
        // not retried; any other result marks it false.
        if (resultCode == UploadResult.SUCCESS || resultCode == UploadResult.IMAGE_NOT_FOUND) {
            exist = true
        }

        // isAdvancedEngine selects which local data source, V2 or the original, holds the swing's
        // cloud-synced flag.
        if (profile.isAdvancedEngine) {
            activity.localDataSourceV2.updatePracticeSwingIsSyncedCloud(
                swing.swingId,
                exist
            )
        } else {
            activity.localDataSource.updatePracticeSwingIsSyncedCloud(
                swing.swingId,
                exist
            )
        }
        return exist
    }
}
