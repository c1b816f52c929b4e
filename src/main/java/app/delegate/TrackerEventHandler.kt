package app.delegate

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.database.Cursor
import android.database.DatabaseUtils
import android.net.Uri
import android.os.RemoteException
import android.text.TextUtils
import android.util.Base64
import androidx.datastore.core.CorruptionException
import androidx.lifecycle.viewModelScope
import animation.AnimatableProperty
import zenlevik.coach.usernote.CoachUserWriteNoteListFragment
import app.community.note.SydeTroListener
import app.sydetro.SydeTroListInfoItem
import app.domain.repo.DalnoToRepository
import app.firebase.UserInformationManager
import app.firebase.UserSessionInitializer
import app.pro.repository.ReferenceRepository
import app.support2.DebugConfig
import billing.ValueHolder
import cancelaction.CancelClickListener
import com.android.installreferrer.api.InstallReferrerClient.InstallReferrerResponse
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.google.gson.internal.ObjectConstructor
import com.google.gson.internal.UnsafeAllocator
import com.skydoves.balloon.overlay.BalloonAnchorOverlayView
import community.helpful.list.CommunityHelpfulListFragment
import community.popular.list.CommunityPopularListFragment
import composition.CompositionFactory
import composition.CompositionResult
import crashshield.CrashShield
import keyframe.KeyframeData
import keyframes.KeyframeAnimation
import keyframes.PathAnimation
import keyframes.ValueAnimation
import kotlinx.coroutines.launch
import linkaction.LinkClickListener
import logging.CacheLogger
import lru.LruMap
import manifest.SegmentUri
import media.ByteReader
import pelralin.EventDbHelper
import pelralin.EventRecord
import practice.ApiResponseModel
import prooption.ProOption
import referrer.InstallReferrerHandler
import referrerapi.ReferrerClient
import sdkcore.SdkSettings
import sdkutil.ReferrerUpdater
import sdkutil.SdkValidator
import segmentindex.SegmentIndex
import storage.CorruptionRecovery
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
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.nio.charset.Charset
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.zip.ZipInputStream
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class TrackerEventHandler(
    var target: Any?,
    val kind: Int
) : InstallReferrerStateListener, AnimatableProperty, CorruptionRecovery, ObjectConstructor<Any?>,
    SydeTroListener, SegmentIndex, LinkClickListener, CancelClickListener, RemoteApiProvider {

    // The API handed to the API constructors (banner, practice, ...).
    override val remoteApi: Any? get() = target

    constructor(kind: Int, target: Any?, extra: Any?) : this(target, kind)

    /**
     * A recovery lambda stored as target is what recover invokes, so this constructor must be used
     * for the kind-16 instances.
     */
    constructor(produceNewData: (CorruptionException) -> Any?) : this(produceNewData, 16)

    constructor(context: Context) : this(
        target = null,
        kind = 1,
    ) {
        // This check runs on a constant, so it never throws. The table name is fixed to
        // PELRALIN_EVENTS.
        if (TextUtils.isEmpty("PELRALIN_EVENTS")) {
            throw IllegalArgumentException("tableName")
        }
        // If the helper cannot be created, target stays null, and every database method then
        // returns empty, 0 or -1 through isDatabaseMissing.
        try {
            target = EventDbHelper(context, this)
        } catch (e: Exception) {
        }
    }

    constructor(view: BalloonAnchorOverlayView, overlayView: BalloonAnchorOverlayView) : this(overlayView, 18)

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

    constructor(scope: p7.t_2, first: p7.s0_2, second: p7.t0_2) : this(null, 28)

    override fun getTimeUs(segmentNum: Long): Long {
        return 0
    }

    override fun recover(exception: CorruptionException): Any? {
        // The target must be a (CorruptionException) -> Any? function, otherwise this cast throws.
        return (target as (CorruptionException) -> Any?)(exception)
    }

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        // Nothing is done while CrashShield has flagged this object; any Throwable below is
        // reported to CrashShield instead of propagating.
        if (CrashShield.isObjectCrashing(this)) return

        try {
            when (responseCode) {
                InstallReferrerResponse.OK -> {
                    // A RemoteException while reading the referrer ends the callback without
                    // calling ReferrerUpdater.update.
                    val response: ReferrerDetails = try {
                        (target as ReferrerClient).installReferrer
                    } catch (e: RemoteException) {
                        return
                    }
                    val referrerUrl = response.installReferrer

                    // Only referrers containing "fb" or "facebook" are saved to the app-event
                    // preferences. The update below runs for any OK response.
                    if (referrerUrl != null &&
                        (referrerUrl.contains("fb") ||
                                referrerUrl.contains("facebook")) &&
                        !CrashShield.isObjectCrashing(InstallReferrerHandler::class.java)
                    ) {
                        try {
                            SdkValidator.ensureInitialized()
                            SdkSettings.applicationContext
                                .getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
                                .edit()
                                .putString("install_referrer", referrerUrl)
                                .apply()
                        } catch (t: Throwable) {
                            CrashShield.handleThrowable(InstallReferrerHandler::class.java, t)
                        }
                    }
                    ReferrerUpdater.update()
                }
                // An unsupported referrer feature still triggers the update so that it is not
                // retried. Other response codes do nothing.
                InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> ReferrerUpdater.update()
            }
        } catch (t: Throwable) {
            CrashShield.handleThrowable(this, t)
        }
    }

    override fun onInstallReferrerServiceDisconnected() {
        // nothing to do when the referrer service disconnects
    }

    override fun getDurationUs(segmentNum: Long, periodDurationUs: Long): Long {
        return periodDurationUs
    }

    override fun getSegmentNum(timeUs: Long, periodDurationUs: Long): Long {
        return 0
    }

    override fun onUrlSelected(url: String, canGoBack: Boolean) {
        val activity = target as SubscribeCancelActivity
        // When canGoBack is true the URL opens in an external browser; otherwise it opens in the
        // in-app web view.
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

    override fun getNextSegmentAvailableTimeUs(periodDurationUs: Long, nowUnixTimeUs: Long): Long {
        // This is Long.MIN_VALUE + 1, used as an "unset" time value.
        return -9223372036854775807L
    }

    override fun getSegmentUri(segmentNum: Long): SegmentUri? {
        return target as SegmentUri?
    }

    override fun getFirstAvailableSegmentNum(periodDurationUs: Long, nowUnixTimeUs: Long): Long {
        return 0
    }

    override fun onCancelRequested() {
        SubscribeCancelActivity.handleCancel(target as SubscribeCancelActivity)
    }

    override fun isExplicit(): Boolean {
        return true
    }

    override fun getFirstSegmentNum(): Long {
        return 0
    }

    override fun createAnimation(): KeyframeAnimation {
        val keyframes = (target as ArrayList<*>)
        // Only the first keyframe decides the animation type: a static first keyframe gives
        // ValueAnimation, anything else gives PathAnimation. An empty list throws here.
        return if ((keyframes[0] as KeyframeData).isStatic()) ValueAnimation(keyframes, 1) else PathAnimation(keyframes)
    }

    override fun getSegmentCount(periodDurationUs: Long): Long {
        return 1
    }

    override fun getAvailableSegmentCount(periodDurationUs: Long, nowUnixTimeUs: Long): Long {
        return 1
    }

    override fun getKeyframes(): List<*> {
        return target as ArrayList<*>
    }

    override fun construct(): Any? {
        val type = target as Class<*>
        try {
            // This allocates the object without running any constructor, so field initializers and
            // init blocks are skipped.
            return UnsafeAllocator.INSTANCE.newInstance(type)
        } catch (e: Exception) {
            throw RuntimeException(
                "Unable to create instance of " + type +
                        ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                e
            )
        }
    }

    override fun isStatic(): Boolean {
        val keyframes = (target as ArrayList<*>)
        // Static only when there is exactly one keyframe and that keyframe is itself static.
        return keyframes.size == 1 && (keyframes[0] as KeyframeData).isStatic()
    }

    // kind 15: helpful note list, 17: coach note list, otherwise: popular note list
    override fun updateNoteState(originItem: SydeTroListInfoItem, curItem: SydeTroListInfoItem?) {
        when (kind) {
            15 -> {
                (target as CommunityHelpfulListFragment)
                    .eventViewModel
                    .updateNoteState(originItem, curItem)
            }
            17 -> {
                (target as CoachUserWriteNoteListFragment)
                    .eventViewModel
                    .updateNoteState(originItem, curItem)
            }
            else -> {
                (target as CommunityPopularListFragment)
                    .eventViewModel
                    .updateNoteState(originItem, curItem)
            }
        }
    }

    override fun onLoginRequired() {
        when (kind) {
            // The helpful (15) and coach (17) lists do not react to a login request.
            15, 17 -> {
                // Ignore
            }
            else -> {
                val model = (target as CommunityPopularListFragment).eventViewModel
                model.viewModelScope.launch {
                    model.onLoginRequired()
                }
            }
        }
    }

    override fun onReportRequested(info: SydeTroListInfoItem) {
        when (kind) {
            15 -> {
                (target as CommunityHelpfulListFragment).run {
                    val intent = Intent(requireContext(), SydeTroMoreButtonActivity::class.java).apply {
                        putExtra("intent_param_community_note_id", info.noteId)
                        putExtra("EXTRA_IS_MY_NOTE", info.isMyNote)
                        putExtra("EXTRA_IS_NEED_TRANSLATE", info.isNeedTranslate)
                        // A translate state of 1 is passed as "already translated".
                        putExtra("EXTRA_IS_TRANSLATED", info.translateInfo.state == 1)
                    }

                    noteLauncher.launch(intent)
                }
            }

            17 -> {
                (target as CoachUserWriteNoteListFragment).run {
                    eventViewModel.showMoreMenu(info)
                }
            }

            else -> {
                (target as CommunityPopularListFragment).run {
                    val intent = Intent(requireContext(), SydeTroMoreButtonActivity::class.java).apply {
                        putExtra("intent_param_community_note_id", info.noteId)
                        putExtra("EXTRA_IS_MY_NOTE", info.isMyNote)
                        putExtra("EXTRA_IS_NEED_TRANSLATE", info.isNeedTranslate)
                        putExtra("EXTRA_IS_TRANSLATED", info.translateInfo.state == 1)
                    }

                    noteLauncher.launch(intent)
                }
            }
        }
    }

    override fun onItemRemoved(id: Long) {
        when (kind) {
            15 -> {
                (target as CommunityHelpfulListFragment).run {
                    val intent = Intent(requireContext(), SydeTroDetailActivity::class.java).apply {
                        putExtra("intent_param_community_note_id", id)
                    }
                    noteLauncher.launch(intent)
                }
            }
            17 -> {
                (target as CoachUserWriteNoteListFragment).run {
                    eventViewModel.showNoteDetail(id)
                }
            }
            else -> {
                (target as CommunityPopularListFragment).run {
                    val intent = Intent(requireContext(), SydeTroDetailActivity::class.java).apply {
                        putExtra("intent_param_community_note_id", id)
                    }
                    noteLauncher.launch(intent)
                }
            }
        }
    }

    override fun onItemSelected(id: Long) {
        when (kind) {
            15 -> {
                val model = (target as CommunityHelpfulListFragment).viewModel
                model.viewModelScope.launch {
                    model.onItemSelected(id)
                }
            }
            17 -> {
                val model = (target as CoachUserWriteNoteListFragment).viewModel
                model.viewModelScope.launch {
                    model.onItemSelected(id)
                }
            }
            else -> {
                val model = (target as CommunityPopularListFragment).viewModel
                model.viewModelScope.launch {
                    model.onItemSelected(id)
                }
            }
        }
    }

    private fun doNothing() {}

    private fun doNothingElse() {}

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

                // Columns are read by position (0 = ID, 1 = TIMESTAMP, 2 = JSONDATA), so the
                // column order of the table must not change. At most 2048 rows come back per call.
                if (cursor!!.moveToFirst()) {
                    val indexId: Int = 0
                    val indexTimeStamp: Int = 1
                    val indexJsonData: Int = 2
                    do {
                        val id: Long = cursor.getLong(indexId)
                        val timeStamp: Long = cursor.getLong(indexTimeStamp)
                        val dbString: String = cursor.getString(indexJsonData)
                        // Rows are stored as NO_WRAP Base64 of UTF-8 JSON, mirroring insertEntry.
                        // A malformed payload throws here and ends the whole loop, so the rows
                        // collected so far are still returned.
                        val decodeString: ByteArray = Base64.decode(dbString, Base64.NO_WRAP)
                        val json = String(decodeString, Charset.forName("UTF-8"))
                        val event = EventRecord.create(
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
            // This runs in finally, so rows that failed to decode are deleted even when the read
            // loop stopped early.
            if (arrayList2.isNotEmpty()) {
                deleteEntries(arrayList2)
            }
        }
        "getEntries (${"PELRALIN_EVENTS"}) : ${arrayList.size}"
        if (DebugConfig.isDebug) "PelraLin." + "d"
        return arrayList
    }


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
                if (DebugConfig.isDebug) "PelraLin." + "d"
            }
            return result
        }
    }

    fun isDatabaseMissing(): Boolean {
        return target == null
    }

    fun deleteEntries(ids: ArrayList<Long>) {
        if (isDatabaseMissing()) {
            return
        } else {
            try
            {

                // The ids are joined into an IN list, for example [3, 7] gives "ID IN (3, 7)". An
                // empty list would produce "ID IN ()"; getEntries only calls this with at least
                // one id.
                val joinedIds = TextUtils.join(", ", ids)
                // log output is stripped from this build; only the message and the flag check remain
                "deleteEntries (${"PELRALIN_EVENTS"}) : ${ids.size}"
                if (DebugConfig.isDebug) "PelraLin." + "d"

                (target as EventDbHelper).writableDatabase.delete("PELRALIN_EVENTS", "ID IN (" +
                        joinedIds + ")", null)
            } catch (e: Exception) {
                "exception : ${e.message}"
                if (DebugConfig.isDebug) "PelraLin." + "d"
            }
        }
    }

    /**
     * Synchronized so that concurrent inserts through this handler are serialized. It returns the
     * new row id, or -1 when there is no database or the insert throws.
     */
    @Synchronized
    fun insertEntry(entry: EventRecord): Long {

        if (isDatabaseMissing()) {
            return -1
        } else {
            try {
                val jsonData = Base64.encodeToString(entry.json.toByteArray(Charset.forName("UTF-8")), Base64.NO_WRAP)
                val values = ContentValues()
                values.put("TIMESTAMP", entry.timestamp)
                values.put("JSONDATA", jsonData)
                return (target as EventDbHelper).writableDatabase.insert("PELRALIN_EVENTS", null, values)
            } catch (e: Exception) {
                "exception : ${e.message}"
                if (DebugConfig.isDebug) "PelraLin." + "d"
                return -1
            }
        }
    }

    fun onLanguageResolved(billingResult: com.android.billingclient.api.a_2, config: ValueHolder?) {

        // Only the primary system locale is used, not the app locale.
        val language = Resources.getSystem().configuration.locales.get(0).language
        val region = config?.value as String?
        val continuation = target as Continuation<String?>
        // The continuation is resumed exactly once: with null when the language or region is
        // missing or empty, or with a tag like "en-US".
        if (language!!.isEmpty() || region == null || region.isEmpty()) {
            continuation.resume(null)
        } else {
            continuation.resume("$language-$region")
        }
    }

    suspend fun registerIxraTo(location: String, request: PracticeIxraToRegisterRequest) =
        handleApi(
            {
                (target as PracticeIxraToApi).registerPracticeIxraTo(location, request)
            },
            ApiResponseModel.GENERAL_RESPONSE_PARSER
        )

    @Throws(IOException::class)
    fun loadLottieComposition(
        cacheKey: String,
        inputStream: InputStream,
        contentType: String?,
        fileExtension: String?
    ): CompositionResult {

        // A missing content type is treated as JSON.
        val isZipCompressed = (contentType ?: "application/json").contains("application/zip")

        val result: CompositionResult
        val format: CacheFileType

        // A ".lottie" key is treated as a zip archive even if the content type says otherwise. The
        // query string is ignored, so "a.lottie?v=2" still counts.
        if (isZipCompressed || cacheKey.split("?")[0].endsWith(".lottie")) {
            CacheLogger.debug()
            format = CacheFileType.ZIP

            // With no file extension, the stream is parsed directly and nothing is cached.
            if (fileExtension == null) {
                result = CompositionFactory.fromZipStream(ZipInputStream(inputStream), null)
            } else {
                val cacheFile = (target as CacheStore).writeTempFile(cacheKey, inputStream, format)
                result = CompositionFactory.fromZipStream(ZipInputStream(FileInputStream(cacheFile)), cacheKey)
            }
        } else {
            CacheLogger.debug()
            format = CacheFileType.JSON

            if (fileExtension == null) {
                result = CompositionFactory.fromJsonStream(inputStream, null)
            } else {
                val cacheFile = (target as CacheStore).writeTempFile(cacheKey, inputStream, format)
                result = CompositionFactory.fromJsonStream(FileInputStream(cacheFile.absolutePath), cacheKey)
            }
        }

        // The ".temp" suffix is removed only after a successful parse, so a failed parse leaves
        // just the temp file. A failed rename is logged, not thrown.
        if (fileExtension != null && result.value != null) {
            val targetExtension = CacheStore.filenameFor(cacheKey, format, true)
            val targetFile = File((target as CacheStore).cacheDirectory(), targetExtension)
            val newPath = targetFile.absolutePath.replace(".temp", "")
            val tempFile = File(newPath)

            val processResult = targetFile.renameTo(tempFile)
            tempFile.toString()
            CacheLogger.debug()

            if (!processResult) {
                CacheLogger.warning("Unable to rename cache file ${targetFile.absolutePath} to ${tempFile.absolutePath}.")
            }
        }

        return result
    }

    suspend fun fetchUserSubscription(): UserSubscription? {
        // Waits for the session to be ready before checking login state, so the check does not see
        // an unready session as logged out.
        UserSessionInitializer.awaitReady()
        if (UserInformationManager.isLoggedOut()) {
            return null
        }
        return try {
            val entity: UserSubscribeEntity? =
                ((target as CacheStore).source as UserSubscribeLocalDataSource)
                    .loadUserSubscriptionInfo(UserInformationManager.userId)
            entity?.let {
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
            // Any failure while loading the subscription is reported as "no subscription", the
            // same as a logged-out user.
            null
        }
    }

    fun isStoreMissing(): Boolean {
        return target == null
    }

    suspend fun resolveValue(key: String, fallbackValue: Boolean, option: ProOption): String {
        // The per-user value is used only when the user is logged in and fallbackValue is true;
        // otherwise the default for the option is used. A null result becomes "".
        val result = if (!UserInformationManager.isLoggedOut() && fallbackValue) {
            (target as ReferenceRepository).getUserValue(key, option)
        } else {
            (target as ReferenceRepository).getDefaultValue(option)
        }

        return result ?: ""
    }

    constructor(kind: Int) : this(null, kind) {
        when (kind) {
            // This creates an LruMap(5, 1.0f, false).
            8 -> target = LruMap(5, 1.0f, false)
            11 -> {
                // The second HashMap is created and discarded; only the first one becomes the
                // target.
                target = HashMap<Any, Any>()
                HashMap<Any, Any>()
            }
            27 -> {
                // The SDK must be initialized before its application context is read.
                SdkValidator.ensureInitialized()

                target = SdkSettings.applicationContext.getSharedPreferences(
                    "com.facebook.AccessTokenManager.SharedPreferences",
                    Context.MODE_PRIVATE
                )
            }
            // Kind 29 leaves target null.
            29 -> {
                // no target for this kind
            }
            else -> target = ConcurrentHashMap<Any, Any>()
        }
    }

    companion object {
        // builds the codecs string ("dvhe", "hev1" or "avc3" with profile and level) from a config record
        @JvmStatic
        fun fromDolbyVisionConfig(reader: ByteReader): TrackerEventHandler? {
            // The first two bytes of the record are not used. The profile and level are read from
            // the next two.
            reader.skipBytes(2)
            val profileData = reader.readUnsignedByte()
            val profile = profileData shr 1
            // Level is 6 bits: the low bit of the profile byte becomes bit 5, and the top five
            // bits of the next byte fill bits 0-4. For example, profile byte 0x11 and next byte
            // 0x30 give profile 8 and level (6 or 32) = 38.
            val level = ((reader.readUnsignedByte() shr 3) and 0x1f) or ((profileData and 1) shl 5)
            val prefix = when (profile) {
                4, 5, 7 -> "dvhe"
                8 -> "hev1"
                9 -> "avc3"
                else -> return null
            }
            // Levels below 10 are zero-padded to two digits. Profile 8 at level 6 gives
            // "hev1.08.06", and at level 38 it gives "hev1.08.38".
            val codecs = prefix + ".0" + profile + (if (level >= 10) "." else ".0") + level
            return TrackerEventHandler(codecs, 13)
        }
    }

}
