package pelralin

import android.content.Context
import android.os.RemoteException
import android.view.inputmethod.InputMethodManager
import androidx.room.RoomSQLiteQuery
import androidx.work.impl.WorkDatabase_Impl
import app.image.ImageDecodeMode
import app.practice.PracticeProfile
import app.practice.PracticeSwingProfile
import app.support2.UiHelper
import app.time.DateFormatter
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
import roomutil.CursorQueryUtil
import workdata.TagDataSource
import workdata.TagRecord
import workdata.TagRecordDao
import workdata.TagUpdateListener
import workdata.SyncRecord
import workdata.SyncRecordDao
import workdata.TagIndexDao

/**
 * One class serves several unrelated callbacks; kind selects which pair of roles target and
 * delegate play, and each override casts them to the types it expects.
 */
class PracticeSyncHelper : InstallReferrerStateListener, CommentInputCallback, TagDataSource, TagUpdateListener {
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
     * Kind 6 pairs the database with a SyncRecordDao; any other kind pairs it with a TagRecordDao,
     * so insertRecord and insertSyncRecord each need the matching kind.
     */
    constructor(database: WorkDatabase_Impl, kind: Int) {
        this.kind = kind
        when (kind) {
            6 -> {
                target = database
                delegate = SyncRecordDao(database, 2)
                // This TagIndexDao is built and then dropped, so nothing here keeps a reference to
                // it.
                TagIndexDao(database, 5)
            }

            else -> {
                target = database
                delegate = TagRecordDao(database)
            }
        }
    }

    /**
     * Target must hold an ObjectRef whose element is the connected client, and delegate the
     * ReferrerCallback. Every outcome reports to the callback, except a code outside 0, 1 and 2.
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
                callback.onResult(null)
            }

            1 -> callback.onResult(null)
            // Code 2 stores an empty referrer with zero timestamps, yet the callback still
            // receives null rather than that record.
            2 -> {
                val referrerInfo = InstallReferrerFetcher.InstallReferrerInfo("", 0L, 0L)
                ReferrerStore.saveInstallReferrer(referrerInfo)
                callback.onResult(null)
            }
        }
        // The connection is closed on every path, including the error path, and a failure while
        // closing is only logged.
        try {
            referrerClient.element.endConnection()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onLengthLimitReached() {
        val activity = target as SydeTroDetailActivity
        activity.showMessageSnackBar(R.string.community_board_maximum_input_message)
    }

    override fun onInputAction(message: String?, inputBoxType: InputBoxType) {
        val input = delegate as CommunityCommentInputBox
        val activity = target as SydeTroDetailActivity
        val editText = input.binding.communityCommentInputTextBox
        // The keyboard is hidden before the comment is sent.
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(editText.windowToken, 0)
        val commentViewModel = activity.commentViewModel
        val noteId = activity.noteId
        commentViewModel.sendComment(inputBoxType, noteId, message)
    }

    override fun getTagsForWorkSpec(workSpecId: String?): List<String?> {
        // DISTINCT keeps a tag that appears on several rows for the same work spec from being
        // returned twice.
        val query = RoomSQLiteQuery.acquire("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?", 1)
        if (workSpecId == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, workSpecId)
        }
        val activity = target as WorkDatabase_Impl
        // Room rejects this blocking query when it runs inside a suspending transaction.
        activity.assertNotSuspendingTransaction()
        val cursor = CursorQueryUtil.query(activity, query)
        try {
            val arrayList = ArrayList<String?>(cursor.count)
            while (cursor.moveToNext()) {
                arrayList.add(if (cursor.isNull(0)) null else cursor.getString(0))
            }
            return arrayList
        } finally {
            cursor.close()
            query.release()
        }
    }

    override fun getLongPreference(key: String): Long? {
        val query = RoomSQLiteQuery.acquire("SELECT long_value FROM Preference where `key`=?", 1)
        query.bindString(1, key)
        val activity = target as WorkDatabase_Impl
        activity.assertNotSuspendingTransaction()
        var l: Long? = null
        val cursor = CursorQueryUtil.query(activity, query)
        try {
            // Null is returned both when no row matches the key and when the stored value is NULL.
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                l = cursor.getLong(0)
            }
            return l
        } finally {
            cursor.close()
            query.release()
        }
    }

    override fun insertRecord(record: TagRecord) {
        val activity = target as WorkDatabase_Impl
        activity.assertNotSuspendingTransaction()
        // The insert commits only when setTransactionSuccessful is reached; an exception rolls it
        // back.
        activity.beginTransaction()
        try {
            val source = delegate as TagRecordDao
            source.insert(record)
            activity.setTransactionSuccessful()
        } finally {
            activity.endTransaction()
        }
    }

    override fun insertSyncRecord(syncRecord: SyncRecord) {
        val activity = target as WorkDatabase_Impl
        activity.assertNotSuspendingTransaction()
        activity.beginTransaction()
        try {
            val source = delegate as SyncRecordDao
            source.insert(syncRecord)
            activity.setTransactionSuccessful()
        } finally {
            activity.endTransaction()
        }
    }

    override fun toString(): String {
        return when (kind) {
            // Kind 1 expects both target and delegate to be Strings.
            1 -> (target as String) + ", " + (delegate as String)
            else -> super.toString()
        }
    }

    override fun onInstallReferrerServiceDisconnected() {
    }

    suspend fun syncPracticeSwing(
        jsonFileName: String, profile: PracticeProfile,
        swing: PracticeSwingProfile
    ) {
        // The ".json" suffix is replaced with an empty string before the name is used for the
        // upload.
        var jsonFileName = n7.j.w(jsonFileName, ".json", "")
        var decodeMode = ImageDecodeMode.NONE

        // Each step is retried once when it fails.
        var clear = uploadPostureAndMarkSynced(jsonFileName, profile, swing)
        if (!clear) {
            clear = uploadPostureAndMarkSynced(jsonFileName, profile, swing)
        }

        // The history sync runs whether or not the upload succeeded, and its result replaces the
        // upload result.
        clear = syncDalneDor(profile, swing)
        if (!clear) {
            clear = syncDalneDor(profile, swing)
        }
    }

    /**
     * Target must be a PracticeLocalRepository and delegate a PracticeFirestoreSource. The swing
     * is marked unsynced when the severity text is empty.
     */
    suspend fun syncDalneDor(profile: PracticeProfile, swing: PracticeSwingProfile): Boolean {
        var clear = false
        val activity = target as PracticeLocalRepository
        val problemSeverityText = activity.loadProblemSeverityText(
            swing.swingId,
            profile.type, profile.isV2
        )
        val firestoreSource = delegate as PracticeFirestoreSource

        if (problemSeverityText.isNotEmpty()) {
            val time = DateFormatter.toTimestamp(swing.time, profile.timeZone)
            val firestoreHistory = PracticeSwingHistoryDTO(
                profile.userId, time, problemSeverityText,
                profile.name
            )
            val practiceTypeName = ProblemType.StepRegistryLookup.fromValue(profile.type).name
            val date = UiHelper.formatDate(swing.date)
            clear = firestoreSource.remoteDataSource.createDalneDorInFirestore(
                profile.userId, practiceTypeName, date, firestoreHistory
            )
        }

        val activity3 = target as PracticeLocalRepository
        // The synced flag is written on every call, so a failed attempt records false.
        activity3.updatePracticeSwingIsSynced(swing.swingId, clear, profile.isV2)
        return clear
    }

    suspend fun uploadPostureAndMarkSynced(fileName: String, profile: PracticeProfile, swing: PracticeSwingProfile ): Boolean {
        val firestoreSource = delegate as PracticeFirestoreSource
        var exist = false

        val activity = target as PracticeLocalRepository
        val resultCode = firestoreSource.remoteDataSource.uploadPosturePracticeDataToCloudStorage(profile, fileName)
        // A missing image counts as synced, so a swing with no image is not retried forever.
        if (resultCode == UploadResult.SUCCESS || resultCode == UploadResult.IMAGE_NOT_FOUND) {
            exist = true
        }

        // The V2 flag picks which local store holds the swing.
        if (profile.isV2) {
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
