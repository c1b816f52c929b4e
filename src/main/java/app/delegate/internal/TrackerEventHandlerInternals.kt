/*
 * Gathers several unrelated callback roles into one class, with the role set by the constructor
 * that stores `target` and `kind`. Each interface method casts `target` to the one type its role
 * needs, so a method called on an instance built for another role fails with ClassCastException.
 * The install-referrer path reads the referrer through the client held in `target`, may save it to
 * shared preferences, and then asks ReferrerUpdater to update. The segment-index methods describe
 * a single segment covering the whole period, and the keyframe methods read a list.
 * `loadLottieComposition` parses a stream either directly or through a cache file that it renames
 * afterwards, and the companion builds a codecs string from a config record.
 */
package app.delegate.internal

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
import app.firebase.UserInfoState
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
import practice.repo.state.PracticeStatAndListMapper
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
import app.delegate.DelegateHolder

// Library internals (Facebook install-referrer callback, Lottie keyframes and network-cache load,
// media3 DASH single-segment index and Dolby Vision codecs string, DataStore corruption handler,
// Gson unsafe constructor, balloon overlay and coroutine holders) that the decompiler merged into
// app.delegate.TrackerEventHandler; nothing in the app creates them and the classes they name are
// not public under these names, so this file stays out of the build.
class TrackerEventHandlerInternals(
    var target: Any?,
    val kind: Int
) : InstallReferrerStateListener, AnimatableProperty, CorruptionRecovery, ObjectConstructor<Any?>, SegmentIndex {

    /**
     * Stores the recovery lambda as `target`, and `recover` invokes it with the exception.
     */
    constructor(produceNewData: (CorruptionException) -> Any?) : this(produceNewData, 16)

    /**
     * Only the second overlay view is kept as `target`, and the first argument is ignored.
     */
    constructor(view: BalloonAnchorOverlayView, overlayView: BalloonAnchorOverlayView) : this(overlayView, 18)

    /**
     * All three arguments are ignored, so `target` stays null.
     */
    constructor(scope: p7.t_2, first: p7.s0_2, second: p7.t0_2) : this(null, 28)

    override fun getTimeUs(segmentNum: Long): Long {
        return 0
    }

    override fun recover(exception: CorruptionException): Any? {
        // `target` must be the lambda given to the lambda constructor; any other value throws
        // ClassCastException.
        return (target as (CorruptionException) -> Any?)(exception)
    }

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        // Returns at once if CrashShield has flagged this instance, so a listener that crashed
        // before does nothing further.
        if (CrashShield.isObjectCrashing(this)) return

        try {
            when (responseCode) {
                InstallReferrerResponse.OK -> {
                    val response: ReferrerDetails = try {
                        (target as ReferrerClient).installReferrer
                    } catch (e: RemoteException) {
                        // A failed remote read ends the callback without calling
                        // `ReferrerUpdater.update`.
                        return
                    }
                    val referrerUrl = response.installReferrer

                    // The referrer is saved only when it contains "fb" or "facebook" and the
                    // handler class is not flagged; for example, utm_source=facebook matches and
                    // utm_source=google does not.
                    if (referrerUrl != null &&
                        (referrerUrl.contains("fb") ||
                                referrerUrl.contains("facebook")) &&
                        !CrashShield.isObjectCrashing(InstallReferrerHandler::class.java)
                    ) {
                        try {
                            // The SDK must be initialized before its application context is read.
                            SdkValidator.ensureInitialized()
                            SdkSettings.applicationContext
                                .getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
                                .edit()
                                .putString("install_referrer", referrerUrl)
                                .apply()
                        } catch (t: Throwable) {
                            // A failure while saving is charged to InstallReferrerHandler, not to
                            // this listener, so the update below still runs.
                            CrashShield.handleThrowable(InstallReferrerHandler::class.java, t)
                        }
                    }
                    // Runs whether or not the referrer matched.
                    ReferrerUpdater.update()
                }
                // An unsupported feature still triggers the update, and any other response code
                // does nothing.
                InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> ReferrerUpdater.update()
            }
        } catch (t: Throwable) {
            // Any other throwable is reported against this instance, which can make later
            // callbacks return early at the first check.
            CrashShield.handleThrowable(this, t)
        }
    }

    override fun onInstallReferrerServiceDisconnected() {
        // nothing to do when the referrer service disconnects
    }

    /**
     * The single segment spans the whole period, so its duration equals the period duration.
     */
    override fun getDurationUs(segmentNum: Long, periodDurationUs: Long): Long {
        return periodDurationUs
    }

    /**
     * Every time maps to segment 0, the only segment.
     */
    override fun getSegmentNum(timeUs: Long, periodDurationUs: Long): Long {
        return 0
    }

    /**
     * Returns the same fixed value whatever the period or current time.
     */
    override fun getNextSegmentAvailableTimeUs(periodDurationUs: Long, nowUnixTimeUs: Long): Long {
        return -9223372036854775807L
    }

    /**
     * The same stored URI comes back for any segment number, so `target` must hold a SegmentUri or
     * null.
     */
    override fun getSegmentUri(segmentNum: Long): SegmentUri? {
        return target as SegmentUri?
    }

    override fun getFirstAvailableSegmentNum(periodDurationUs: Long, nowUnixTimeUs: Long): Long {
        return 0
    }

    override fun isExplicit(): Boolean {
        return true
    }

    override fun getFirstSegmentNum(): Long {
        return 0
    }

    override fun createAnimation(): KeyframeAnimation {
        val keyframes = (target as ArrayList<*>)
        // Chooses by the first keyframe alone: a static first keyframe gives a ValueAnimation and
        // any other gives a PathAnimation. An empty list throws IndexOutOfBoundsException.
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
            // UnsafeAllocator creates the object without calling any constructor of `type`.
            return UnsafeAllocator.INSTANCE.newInstance(type)
        } catch (e: Exception) {
            // Any failure is rethrown unchecked, naming the type and keeping the cause.
            throw RuntimeException(
                "Unable to create instance of " + type +
                        ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                e
            )
        }
    }

    override fun isStatic(): Boolean {
        val keyframes = (target as ArrayList<*>)
        // Static only with exactly one keyframe that is itself static; an empty list gives false
        // because the size check comes first.
        return keyframes.size == 1 && (keyframes[0] as KeyframeData).isStatic()
    }

    @Throws(IOException::class)
    fun loadLottieComposition(
        cacheKey: String,
        inputStream: InputStream,
        contentType: String?,
        fileExtension: String?
    ): CompositionResult {

        // A missing content type counts as JSON, so only an explicit zip type or a .lottie path
        // selects the zip reader.
        val isZipCompressed = (contentType ?: "application/json").contains("application/zip")

        val result: CompositionResult
        val format: CacheFileType

        // The query is cut off before the extension test, so a key ending in anim.lottie?v=2 is
        // read as zip.
        if (isZipCompressed || cacheKey.split("?")[0].endsWith(".lottie")) {
            CacheLogger.debug()
            format = CacheFileType.ZIP

            // Without a file extension the stream is parsed directly with a null cache key, and no
            // cache file is written.
            if (fileExtension == null) {
                result = CompositionFactory.fromZipStream(ZipInputStream(inputStream), null)
            } else {
                // Otherwise the stream is first written to a temporary cache file, which is then
                // parsed with `cacheKey`.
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

        // The temporary file is renamed only after a successful parse; after a failed parse it
        // keeps its temporary name.
        if (fileExtension != null && result.value != null) {
            val targetExtension = CacheStore.filenameFor(cacheKey, format, true)
            val targetFile = File((target as CacheStore).cacheDirectory(), targetExtension)
            // The final name is the temporary path with ".temp" removed.
            val newPath = targetFile.absolutePath.replace(".temp", "")
            val tempFile = File(newPath)

            val processResult = targetFile.renameTo(tempFile)
            tempFile.toString()
            CacheLogger.debug()

            // A failed rename is only logged, and the parsed result is still returned.
            if (!processResult) {
                CacheLogger.warning("Unable to rename cache file ${targetFile.absolutePath} to ${tempFile.absolutePath}.")
            }
        }

        return result
    }

    suspend fun resolveValue(key: String, fallbackValue: Boolean, option: ProOption): String {
        // The user's stored value is read only when a user is logged in and `fallbackValue` is
        // true; otherwise the option's default is used.
        val result = if (!UserInformationManager.isLoggedOut() && fallbackValue) {
            (target as ReferenceRepository).getUserValue(key, option)
        } else {
            (target as ReferenceRepository).getDefaultValue(option)
        }

        // A null from either repository call becomes an empty string.
        return result ?: ""
    }

    constructor(kind: Int) : this(null, kind) {
        // Runs after the primary constructor has set `target` to null, so each branch replaces it
        // except kind 29.
        when (kind) {
            8 -> target = LruMap(5, 1.0f, false)
            11 -> {
                target = HashMap<Any, Any>()
                HashMap<Any, Any>()
            }
            27 -> {
                // `ensureInitialized` comes first because the preferences are read from the SDK's
                // application context.
                SdkValidator.ensureInitialized()

                target = SdkSettings.applicationContext.getSharedPreferences(
                    "com.facebook.AccessTokenManager.SharedPreferences",
                    Context.MODE_PRIVATE
                )
            }
            29 -> {
                // no target for this kind
            }
            else -> target = ConcurrentHashMap<Any, Any>()
        }
    }

    companion object {
        // builds the codecs string ("dvhe", "hev1" or "avc3" with profile and level) from a config record
        @JvmStatic
        fun fromDolbyVisionConfig(reader: ByteReader): TrackerEventHandlerInternals? {
            // Skips the first two bytes, then reads profile and level from the next two.
            reader.skipBytes(2)
            val profileData = reader.readUnsignedByte()
            val profile = profileData shr 1
            // Level takes bits 3 to 7 of the second byte as its low five bits and the first byte's
            // lowest bit as bit 5. For example, bytes 0x10 and 0x30 give profile 8 and level 6.
            val level = ((reader.readUnsignedByte() shr 3) and 0x1f) or ((profileData and 1) shl 5)
            // Profiles 4, 5 and 7 map to dvhe, 8 maps to hev1 and 9 maps to avc3; any other
            // profile returns null.
            val prefix = when (profile) {
                4, 5, 7 -> "dvhe"
                8 -> "hev1"
                9 -> "avc3"
                else -> return null
            }
            // Profile always gets a leading 0, and level is padded to two digits. For example,
            // profile 8 with level 6 gives hev1.08.06, and profile 5 with level 13 gives
            // dvhe.05.13.
            val codecs = prefix + ".0" + profile + (if (level >= 10) "." else ".0") + level
            // The codecs string is kept as `target` with kind 13.
            return TrackerEventHandlerInternals(codecs, 13)
        }
    }
}
