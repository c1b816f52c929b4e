/*
 * Routes calls from several screens, APIs and data stores through one handler object that holds an
 * untyped target and an integer kind. Each constructor fixes the target and the kind, and every
 * method casts target to the type it expects, so a method must only be called on a handler built
 * with a matching target, or the cast throws. The listener callbacks use kind (15, 17 or any other
 * value) to choose a note-list fragment and forward to its view model or launcher. The Context
 * constructor wraps an EventDbHelper, and the entry methods read, count, insert and delete rows of
 * the PELRALIN_EVENTS table, whose JSON payloads are stored as Base64 text. The remaining methods
 * cast target to a continuation, an API or a holder for one-off tasks.
 */
package app.delegate

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.database.Cursor
import android.database.DatabaseUtils
import android.net.Uri
import android.text.TextUtils
import android.util.Base64
import androidx.lifecycle.viewModelScope
import zenlevik.coach.usernote.CoachUserWriteNoteListFragment
import app.community.note.SydeTroListener
import app.sydetro.SydeTroListInfoItem
import app.domain.repo.DalnoToRepository
import app.firebase.UserInformationManager
import app.firebase.UserInfoState
import app.pro.repository.ReferenceRepository
import app.support2.DebugConfig
import cancelaction.CancelClickListener
import community.helpful.list.CommunityHelpfulListFragment
import community.popular.list.CommunityPopularListFragment
import kotlinx.coroutines.launch
import linkaction.LinkClickListener
import pelralin.EventDbHelper
import pelralin.EventRecord
import practice.repo.state.PracticeStatAndListMapper
import subscription.UserSubscribeInfo as UserSubscription
import kr.co.jaltabex.zenlevik.data.db.user.user_subscribe.UserSubscribeEntity
import kr.co.jaltabex.zenlevik.data.local.UserSubscribeLocalDataSource
import kr.co.jaltabex.zenlevik.data.remote.api.BannerApi
import kr.co.jaltabex.zenlevik.data.remote.api.NicknameCheckApi
import kr.co.jaltabex.zenlevik.data.remote.api.CalnoRoApi
import kr.co.jaltabex.zenlevik.data.remote.api.practice.PracticeApi
import kr.co.jaltabex.zenlevik.data.remote.api.practice.PracticeIxraToApi
import kr.co.jaltabex.zenlevik.data.remote.dto.practice.ixrato.register.PracticeIxraToRegisterRequest
import kr.co.jaltabex.zenlevik.domain.entity.handleApi
import kr.co.jaltabex.zenlevik.view.common.web_view.DefaultWebViewActivity
import kr.co.jaltabex.zenlevik.view.community.note.detail.SydeTroDetailActivity
import kr.co.jaltabex.zenlevik.view.community.note.more_button.SydeTroMoreButtonActivity
import kr.co.jaltabex.zenlevik.view.mypage.subscribe.subscribe_cancel.SubscribeCancelActivity
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.nio.charset.Charset
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import zenlevik.coach.usernote.translateNoteContent
import community.popular.list.translateNoteContent
import community.helpful.list.translateNoteCoroutine

/**
 * target is a var so the Context constructor can set it after the primary constructor has run; the
 * null checks in isDatabaseMissing and isStoreMissing read it at call time.
 */
class TrackerEventHandler(
    var target: Any?,
    val kind: Int
) : SydeTroListener, LinkClickListener, CancelClickListener, RemoteApiProvider {

    // The API handed to the API constructors (banner, practice, ...).
    override val remoteApi: Any? get() = target

    /**
     * Takes kind first and target second, then delegates to the primary constructor.
     */
    constructor(kind: Int, target: Any?, extra: Any?) : this(target, kind)

    /**
     * Starts with a null target and kind 1; target becomes the helper only if its constructor
     * returns normally.
     */
    constructor(context: Context) : this(
        target = null,
        kind = 1,
    ) {
        // This check runs on a constant, so it never throws. The table name is fixed to
        // PELRALIN_EVENTS.
        if (TextUtils.isEmpty("PELRALIN_EVENTS")) {
            throw IllegalArgumentException("tableName")
        }
        try {
            // If EventDbHelper throws, the exception is swallowed and target stays null, so
            // getEntries returns an empty list, getEntryCount returns 0, insertEntry returns -1
            // and deleteEntries does nothing.
            target = EventDbHelper(context, this)
        } catch (e: Exception) {
        }
    }

    /**
     * The listener methods compare kind only with 15 and 17; the kinds set by these constructors
     * label the wrapped API or repository for the methods that cast target.
     */
    constructor(dalnoToRepository: DalnoToRepository) : this(
        target = dalnoToRepository, kind = 5
    )

    constructor(calnoRoApi: CalnoRoApi) : this(
        target = calnoRoApi, kind = 21
    )

    constructor(nicknameCheckApi: NicknameCheckApi) : this(
        target = nicknameCheckApi, kind = 20
    )

    constructor(proLocalRepository: ReferenceRepository) : this(
        target = proLocalRepository,
        kind = 10,
    )

    constructor(practiceApi: PracticeApi) : this(
        target = practiceApi, kind = 22
    )

    constructor(bannerApi: BannerApi) : this(
        target = bannerApi, kind = 19
    )

    constructor(practiceIxraToApi: PracticeIxraToApi) : this(
        target = practiceIxraToApi, kind = 23
    )

    /**
     * Needs a SubscribeCancelActivity target. With canGoBack true the URL goes to an external
     * browser through a VIEW intent with the BROWSABLE and DEFAULT categories; with false it opens
     * in DefaultWebViewActivity, created with the code 12.
     */
    override fun onUrlSelected(url: String, canGoBack: Boolean) {
        val activity = target as SubscribeCancelActivity
        if (canGoBack) {
            val intent = Intent("android.intent.action.VIEW", Uri.parse(url))
            intent.addCategory("android.intent.category.BROWSABLE")
            intent.addCategory("android.intent.category.DEFAULT")
            activity.startActivity(intent)
        } else {
            activity.startActivity(
                DefaultWebViewActivity.IntentFactory.createIntent(activity, 12, url)
            )
        }
    }

    override fun onCancelRequested() {
        // Hands the cancel action to the activity's static handler, passing the target activity.
        SubscribeCancelActivity.handleCancel(target as SubscribeCancelActivity)
    }

    // kind 15: helpful note list, 17: coach note list, otherwise: popular note list
    override fun updateNoteState(originItem: SydeTroListInfoItem, curItem: SydeTroListInfoItem) {
        when (kind) {
            15 -> {
                (target as CommunityHelpfulListFragment)
                    .eventViewModel
                    .updateNote(originItem, curItem)
            }
            // The coach list's view model names this operation replaceNoteItem; both other kinds
            // call updateNote.
            17 -> {
                (target as CoachUserWriteNoteListFragment)
                    .eventViewModel
                    .replaceNoteItem(originItem, curItem)
            }
            else -> {
                (target as CommunityPopularListFragment)
                    .eventViewModel
                    .updateNote(originItem, curItem)
            }
        }
    }

    override fun onLoginRequired() {
        // Only the popular-list branch acts; kinds 15 and 17 drop the request.
        when (kind) {
            15, 17 -> {
                // Ignore
            }
            else -> {
                val model = (target as CommunityPopularListFragment).eventViewModel
                // Launched in the view model's scope, so the login step is cancelled if that view
                // model is cleared.
                model.viewModelScope.launch {
                    model.toLogin()
                }
            }
        }
    }

    override fun onReportRequested(info: SydeTroListInfoItem) {
        // The helpful and popular lists open SydeTroMoreButtonActivity with the same extras but
        // through different launchers (activityLauncher and activityResultLauncher); the coach
        // list instead asks its view model to open the menu.
        when (kind) {
            15 -> {
                (target as CommunityHelpfulListFragment).run {
                    val intent = Intent(requireContext(), SydeTroMoreButtonActivity::class.java).apply {
                        putExtra("intent_param_community_note_id", info.id)
                        putExtra("EXTRA_IS_MY_NOTE", info.isMyNoteItem)
                        putExtra("EXTRA_IS_NEED_TRANSLATE", info.isNeedTranslate)
                        // True only when the translation status equals 1; a status of 0 or 2, for
                        // example, sends false.
                        putExtra("EXTRA_IS_TRANSLATED", info.translateInfo.currentStatus == 1)
                    }

                    activityLauncher.launch(intent)
                }
            }

            17 -> {
                (target as CoachUserWriteNoteListFragment).run {
                    eventViewModel.openMoreMenu(info)
                }
            }

            else -> {
                (target as CommunityPopularListFragment).run {
                    val intent = Intent(requireContext(), SydeTroMoreButtonActivity::class.java).apply {
                        putExtra("intent_param_community_note_id", info.id)
                        putExtra("EXTRA_IS_MY_NOTE", info.isMyNoteItem)
                        putExtra("EXTRA_IS_NEED_TRANSLATE", info.isNeedTranslate)
                        putExtra("EXTRA_IS_TRANSLATED", info.translateInfo.currentStatus == 1)
                    }

                    activityResultLauncher.launch(intent)
                }
            }
        }
    }

    // A tap on a note row opens the note.
    override fun onItemRemoved(id: Long) {
        // Each branch opens the note with this id: a SydeTroDetailActivity intent for the helpful
        // and popular lists, the view model's openNoteDetail for the coach list.
        when (kind) {
            15 -> {
                (target as CommunityHelpfulListFragment).run {
                    val intent = Intent(requireContext(), SydeTroDetailActivity::class.java).apply {
                        putExtra("intent_param_community_note_id", id)
                    }
                    activityLauncher.launch(intent)
                }
            }
            17 -> {
                (target as CoachUserWriteNoteListFragment).run {
                    eventViewModel.openNoteDetail(id)
                }
            }
            else -> {
                (target as CommunityPopularListFragment).run {
                    val intent = Intent(requireContext(), SydeTroDetailActivity::class.java).apply {
                        putExtra("intent_param_community_note_id", id)
                    }
                    activityResultLauncher.launch(intent)
                }
            }
        }
    }

    // The footer's translate button switches the note between its translation and the original.
    override fun onItemSelected(id: Long) {
        // Each kind uses a different view model here (helpfulViewModel, noteListViewModel,
        // popularViewModel) from the eventViewModel the other callbacks use, and runs the
        // translation in that view model's scope.
        when (kind) {
            15 -> (target as CommunityHelpfulListFragment).helpfulViewModel.run { viewModelScope.launch { translateNoteCoroutine(id) } }
            17 -> (target as CoachUserWriteNoteListFragment).noteListViewModel.run { viewModelScope.launch { translateNoteContent(id) } }
            else -> (target as CommunityPopularListFragment).popularViewModel.run { viewModelScope.launch { translateNoteContent(id) } }
        }
    }

    private fun doNothing() {}

    private fun doNothingElse() {}

    /**
     * Returns at most 2048 decoded records, or an empty list when no helper exists. Rows whose
     * record cannot be built are deleted afterwards. Example: three rows, one of which the factory
     * rejects, returns two records and deletes one row.
     */
    fun getEntries(): ArrayList<EventRecord> {

        val arrayList = ArrayList<EventRecord>()
        val arrayList2 = ArrayList<Long>()
        if (isDatabaseMissing()) {
            return arrayList
        }

        var cursor: Cursor? = null
        try {
            try {

                cursor = (target as EventDbHelper).readableDatabase.rawQuery(
                    "SELECT * FROM " + "PELRALIN_EVENTS" + " LIMIT " + 2048, null
                )

                // An empty table makes moveToFirst false, so the list stays empty and nothing is
                // deleted.
                if (cursor!!.moveToFirst()) {
                    // Columns are read by position, so the table's column order must be ID,
                    // TIMESTAMP, JSONDATA.
                    val indexId: Int = 0
                    val indexTimeStamp: Int = 1
                    val indexJsonData: Int = 2
                    do {
                        val id: Long = cursor.getLong(indexId)
                        val timeStamp: Long = cursor.getLong(indexTimeStamp)
                        val dbString: String = cursor.getString(indexJsonData)
                        // Reverses insertEntry's encoding. Text that is not valid Base64 throws,
                        // which ends the loop in the catch below; records read so far are still
                        // returned, and that row is not queued for deletion.
                        val decodeString: ByteArray = Base64.decode(dbString, Base64.NO_WRAP)
                        val json = String(decodeString, Charset.forName("UTF-8"))
                        val event = EventRecord.EventRecordFactory.create(
                            true, json, timeStamp, id
                        )
                        if (event != null) {
                            arrayList.add(event)
                        } else {
                            // undecodable rows are removed below
                            arrayList2.add(id)
                        }
                    } while (cursor.moveToNext())
                }
            } catch (e: Exception) {
                "exception : ${e.message}"
            }
        } finally {
            cursor?.close()
            // Runs after the cursor is closed and also after an exception, so ids collected before
            // a failure are still deleted.
            if (arrayList2.isNotEmpty()) {
                deleteEntries(arrayList2)
            }
        }
        "getEntries (${"PELRALIN_EVENTS"}) : ${arrayList.size}"
        if (DebugConfig.debugLogEnabled) "PelraLin." + "d"
        return arrayList
    }


    /**
     * Counts every row without the 2048 limit, so it can exceed getEntries' size: 3000 stored rows
     * give 3000 here but 2048 records there. Returns 0 when no helper exists or the query throws.
     */
    fun getEntryCount(): Int
    {
        var result = 0
        if (isDatabaseMissing()) {
            return result
        } else {
            try {

                result = DatabaseUtils.queryNumEntries((target as EventDbHelper).readableDatabase, "PELRALIN_EVENTS").toInt()
            } catch (e: Exception) {
                "exception : ${e.message}"
                if (DebugConfig.debugLogEnabled) "PelraLin." + "d"
            }
            return result
        }
    }

    /**
     * Checks only for null, not for the helper's type.
     */
    fun isDatabaseMissing(): Boolean {
        return target == null
    }

    /**
     * The ids are joined into an IN clause, so [4, 9] becomes "ID IN (4, 9)"; getEntries calls
     * this only with a non-empty list. Failures are caught and leave the rows in place.
     */
    fun deleteEntries(ids: ArrayList<Long>) {
        if (isDatabaseMissing()) {
            return
        } else {
            try
            {

                val joinedIds = TextUtils.join(", ", ids)
                // log output is stripped from this build; only the message and the flag check remain
                "deleteEntries (${"PELRALIN_EVENTS"}) : ${ids.size}"
                if (DebugConfig.debugLogEnabled) "PelraLin." + "d"

                (target as EventDbHelper).writableDatabase.delete("PELRALIN_EVENTS", "ID IN (" +
                        joinedIds + ")", null)
            } catch (e: Exception) {
                "exception : ${e.message}"
                if (DebugConfig.debugLogEnabled) "PelraLin." + "d"
            }
        }
    }

    /**
     * Synchronized on this handler, so inserts through the same handler run one at a time; the
     * read and delete methods take no lock.
     */
    @Synchronized
    fun insertEntry(entry: EventRecord): Long {

        if (isDatabaseMissing()) {
            return -1
        } else {
            try {
                // Content is encoded as UTF-8 bytes and then Base64 without line breaks, the form
                // getEntries decodes. ID is not supplied, and insert returns the new row id or -1
                // on failure.
                val jsonData = Base64.encodeToString(entry.content.toByteArray(Charset.forName("UTF-8")), Base64.NO_WRAP)
                val values = ContentValues()
                values.put("TIMESTAMP", entry.timestamp)
                values.put("JSONDATA", jsonData)
                return (target as EventDbHelper).writableDatabase.insert("PELRALIN_EVENTS", null, values)
            } catch (e: Exception) {
                "exception : ${e.message}"
                if (DebugConfig.debugLogEnabled) "PelraLin." + "d"
                return -1
            }
        }
    }

    /**
     * target must be a Continuation<String?>, resumed once per call. Example: system language "ko"
     * and country code "KR" resume it with "ko-KR"; an empty language, a null config or an empty
     * or missing country code resumes it with null.
     */
    fun onLanguageResolved(billingResult: com.android.billingclient.api.BillingResult, config: com.android.billingclient.api.BillingConfig?) {

        // Reads the first locale of the system configuration, not of any app context.
        val language = Resources.getSystem().configuration.locales.get(0).language
        val region = config?.countryCode
        val continuation = target as Continuation<String?>
        if (language!!.isEmpty() || region == null || region.isEmpty()) {
            continuation.resume(null)
        } else {
            continuation.resume("$language-$region")
        }
    }

    /**
     * Needs a PracticeIxraToApi target; handleApi receives the register call and a mapper that
     * passes the response to REGISTER_ID_MAPPER and casts the result to String.
     */
    suspend fun registerIxraTo(location: String, request: PracticeIxraToRegisterRequest) =
        handleApi(
            {
                (target as PracticeIxraToApi).registerIxraToPractice(location, request)
            },
            { PracticeStatAndListMapper.REGISTER_ID_MAPPER(it) as String }
        )

    /**
     * Returns null when the user is not logged in, when no stored entity exists for the user id,
     * or when anything in the lookup throws, including the casts of target and its wrapped value.
     */
    suspend fun fetchUserSubscription(): UserSubscription? {
        // Runs before the login check and the userId read that follow.
        UserInformationManager.loadUserFromDatabase()
        if (!UserInfoState.isLoggedIn()) {
            return null
        }
        return try {
            val entity: UserSubscribeEntity? =
                ((target as DelegateHolder).wrapped as UserSubscribeLocalDataSource)
                    .loadUserSubscriptionInfo(UserInfoState.userId)
            entity?.let {
                // Copies the entity field by field; its productId becomes gfProductId.
                UserSubscription(
                    uid = it.uid,
                    gfProductId = it.productId,
                    isSubscribe = it.isSubscribe,
                    status = it.status,
                    startTime = it.startTime,
                    expiryTime = it.expiryTime
                )
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Same null check as isDatabaseMissing, applied to whatever target holds.
     */
    fun isStoreMissing(): Boolean {
        return target == null
    }

}
