/*
 * Gathers unrelated routines that share one untyped field, wrapped, which each method casts to the
 * object it works on. That object is a data source or API for the three request calls, a cache
 * context for the network cache folder, a billing proxy activity for its result, a buffer pool for
 * stream encoding, a collapsing toolbar for insets, a reflected Type for building an EnumMap, or a
 * map from token/app pairs to event session states for the event methods. If wrapped isn't the
 * type a method expects, its cast throws. The event methods lock this object, so they run one at a
 * time.
 */
package app.delegate.internal

import filter.ListFilter
import listing.FilteredList
import logging.DebugLogger
import remote.RemoteDataSource
import kr.co.jaltabex.zenlevik.domain.entity.handleApi
import action.ActionCallback
import pose.PoseAngleType
import android.app.Activity
import android.content.Intent
import android.util.SparseArray
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.viewModelScope
import app.community.note.SydeTroListener
import app.sydetro.SydeTroListInfoItem
import app.dalnoto.DalnoToListener
import app.swing.video.PlaybackState
import appevents.AnonymousIdProvider
import appevents.EventSessionState
import appevents.LoggedEvent
import appevents.PendingEventBatch
import appevents.TokenAppPair
import cache.CacheContext
import com.android.billingclient.api.ProxyBillingActivityV2
import com.google.android.gms.internal.play_billing.zze
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.gson.JsonIOException
import com.google.gson.internal.ObjectConstructor
import community.mynotelist.CommunityMyNoteListFragment
import crashguard.CrashGuard
import encoding.EncodeOptions
import encoding.FileEncoder
import filter.ListFilter
import app.bridge.IndexCallback
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.data.local.UserSubscribeLocalDataSource
import kr.co.jaltabex.zenlevik.data.remote.api.PaymentApi
import kr.co.jaltabex.zenlevik.domain.entity.handleApi
import kr.co.jaltabex.zenlevik.view.ai_report.report_content.guide_line.GuideLineActivity
import kr.co.jaltabex.zenlevik.view.coach.report.sample_report.CoachSampleReportActivity
import kr.co.jaltabex.zenlevik.view.community.note.detail.SydeTroDetailActivity
import kr.co.jaltabex.zenlevik.view.community.note.more_button.SydeTroMoreButtonActivity
import listing.FilteredList
import logging.DebugLogger
import pool.BufferPool
import remote.RemoteDataSource
import sdk.SdkSettings
import sdkinternal.AttributionIds
import sdkinternal.SdkValidation
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.ShortBuffer
import java.util.EnumMap
import java.util.Objects

// Library internals (Lottie network cache files, the billing proxy activity's result, Glide's
// stream encoder, the collapsing toolbar's insets, Gson's EnumMap constructor, Facebook app-event
// session states) that the decompiler merged into app.delegate.DelegateHolder; nothing in the app
// creates them and the classes they name are not public under these names, so this file stays out
// of the build.
// Beside them: three data-source calls (a filtered list, an info and a practice-result request)
// that nothing in the app calls, over a `RemoteDataSource`, `RemoteApi`, `ListFilter` and
// `FilteredList` that no file of the tree holds.
class DelegateHolderInternals(
    var wrapped: Any?
) : ActivityResultCallback<ActivityResult>, FileEncoder, ObjectConstructor<Any>, OnApplyWindowInsetsListener {

    /**
     * Fetches the list for query, passing refresh through, and wraps it with listFilter in a
     * FilteredList.
     */
    suspend fun loadFilteredList(query: String, listFilter: ListFilter, refresh: Boolean): FilteredList {
        val list = (wrapped as RemoteDataSource).getList(query, refresh)
        return FilteredList(list, listFilter)
    }

    /**
     * Passes the info call and an identity transform to handleApi and returns its result as it is.
     */
    suspend fun requestInfo(key: String): Any? {
        val api = wrapped as RemoteApi
        return handleApi({ api.getInfo(key) }, { it })
    }

    suspend fun requestPracticeResult(id: String, type: String): Any? {
        val api = wrapped as RemoteApi
        val result = handleApi({ api.getPracticeResult(id, type) }, { it })
        DebugLogger.logDebug("TAG_DEBUG", "practiceResult : $result")
        return result
    }

    fun getNetworkCacheDir(): File {
        val cacheContext = wrapped as CacheContext
        // The folder is lottie_network_cache under the app's cache directory. A plain file left at
        // that path is deleted so the folder can be created with mkdirs.
        val file = File(cacheContext.appContext.cacheDir, "lottie_network_cache")
        if (file.isFile) {
            file.delete()
        }
        if (!file.exists()) {
            file.mkdirs()
        }
        return file
    }

    @Throws(IOException::class)
    fun writeTempCacheFile(url: String, stream: InputStream, extension: CacheFileExtension): File {
        // The .temp marker makes this name differ from the finished entry's name for the same URL
        // and extension.
        val fileName = getCacheFileName(url, extension, true)
        val file = File(getNetworkCacheDir(), fileName)
        try {
            val outputStream: OutputStream = FileOutputStream(file)
            try {
                // Copies in 1024-byte chunks until read returns -1 at the end of the stream. The
                // output is flushed and closed, and the input is closed in the outer finally even
                // when opening the output file throws; an IOException still reaches the caller.
                val buffer = ByteArray(1024)
                while (true) {
                    val read = stream.read(buffer)
                    if (read == -1) {
                        break
                    }
                    outputStream.write(buffer, 0, read)
                }
                outputStream.flush()
            } finally {
                outputStream.close()
            }
        } finally {
            stream.close()
        }
        return file
    }

    override fun onActivityResult(result: ActivityResult) {
        val activity = wrapped as ProxyBillingActivityV2
        val data = result.data
        val responseCode = zze.zzf(data, "ProxyBillingActivityV2").a
        val receiver = activity.d
        // The code and the result's extras go to the receiver only when it is set. A null data
        // Intent sends null extras.
        receiver?.send(responseCode, data?.extras)
        val resultCode = result.resultCode
        // -1 is Activity.RESULT_OK, so a log line is written when the activity result isn't OK or
        // responseCode isn't 0. The activity finishes in every case.
        if (resultCode != -1 || responseCode != 0) {
            zze.zzl(
                "ProxyBillingActivityV2",
                "External offer dialog finished with resultCode: $resultCode and billing's responseCode: $responseCode"
            )
        }
        activity.finish()
    }

    override fun encode(data: Any, file: File, options: EncodeOptions): Boolean {
        val stream = data as InputStream
        val pool = wrapped as BufferPool
        // Borrows a 65536-byte array from the pool and puts it back in the finally block, so the
        // pool gets it back after a failed copy too.
        val buffer = pool.get(ByteArray::class.java, 65536) as ByteArray
        var success = false
        var outputStream: OutputStream? = null
        try {
            outputStream = FileOutputStream(file)
            while (true) {
                val read = stream.read(buffer)
                if (read == -1) {
                    break
                }
                outputStream.write(buffer, 0, read)
            }
            outputStream.close()
            // success becomes true only after the whole stream is written and the output closed;
            // an IOException leaves it false. The input stream is not closed here.
            success = true
        } catch (e: IOException) {
            // A failed write is reported through the return value.
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close()
                } catch (e: IOException) {
                }
            }
            pool.put(buffer)
        }
        return success
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val layout = wrapped as CollapsingToolbarLayout
        // Insets are kept only when the layout fits system windows; otherwise the stored value
        // becomes null.
        val newInsets = if (layout.fitsSystemWindows) insets else null
        // Objects.equals accepts null on either side. A new layout is requested only when the
        // stored insets change.
        if (!Objects.equals(layout.W, newInsets)) {
            layout.W = newInsets
            layout.requestLayout()
        }
        return insets.a.c()
    }

    @Synchronized
    fun addPendingEvents(pending: PendingEventBatch?) {
        if (pending == null) {
            return
        }
        // A disabled or failing batch yields null keys, and the batch is then skipped.
        val keys: Set<TokenAppPair>? = if (!CrashGuard.isDisabled(pending)) {
            try {
                pending.events.keys
            } catch (e: Throwable) {
                CrashGuard.report(pending, e)
                null
            }
        } else {
            null
        }
        for (pair in keys ?: return) {
            val state = getOrCreateState(pair)
            // A pair whose state can't be created is skipped along with its events.
            if (state != null) {
                val events: List<LoggedEvent>? = if (!CrashGuard.isDisabled(pending)) {
                    try {
                        pending.events[pair]
                    } catch (e: Throwable) {
                        CrashGuard.report(pending, e)
                        null
                    }
                } else {
                    null
                }
                // checkNotNull throws IllegalStateException if a pair's events come back null.
                // This happens, for example, when the batch becomes disabled or its map throws
                // between reading the keys and reading the events.
                for (event in checkNotNull(events)) {
                    state.addEvent(event)
                }
            }
        }
    }

    @Synchronized
    fun getState(accessTokenAppIdPair: TokenAppPair): EventSessionState? {
        @Suppress("UNCHECKED_CAST")
        val states = wrapped as HashMap<TokenAppPair, EventSessionState>
        // Only looks up: unlike getOrCreateState it never creates a state, so an unknown pair
        // gives null.
        return states[accessTokenAppIdPair]
    }

    @Synchronized
    fun getEventCount(): Int {
        @Suppress("UNCHECKED_CAST")
        val states = wrapped as HashMap<TokenAppPair, EventSessionState>
        var count = 0
        for (state in states.values) {
            // Each state is locked while its size is read, and a disabled state or one whose read
            // throws counts as 0. For example, states holding 3 and 2 events plus a disabled one
            // give 5.
            val size = synchronized(state) {
                if (CrashGuard.isDisabled(state)) {
                    0
                } else {
                    try {
                        state.accumulatedEvents.size
                    } catch (e: Throwable) {
                        CrashGuard.report(state, e)
                        0
                    }
                }
            }
            count += size
        }
        return count
    }

    @Synchronized
    fun getOrCreateState(pair: TokenAppPair): EventSessionState? {
        @Suppress("UNCHECKED_CAST")
        val states = wrapped as HashMap<TokenAppPair, EventSessionState>
        var state = states[pair]
        // A state is created only for a pair that has none yet: checkInitialized runs first, then
        // attribution ids are read from the application context.
        if (state == null) {
            SdkValidation.checkInitialized()
            val context = SdkSettings.applicationContext
            val identifiers = AttributionIds.fromContext(context)
            state = if (identifiers != null) {
                EventSessionState(identifiers, AnonymousIdProvider.getAnonymousAppDeviceGUID(context))
            } else {
                null
            }
        }
        // Without attribution ids nothing is created or stored, and the caller gets null.
        if (state == null) {
            return null
        }
        states[pair] = state
        return state
    }

    override fun construct(): Any {
        val type = wrapped as Type
        // An EnumMap can only be built from its key class, so the type must be parameterized with
        // a concrete class as its first argument. For example, EnumMap<Color, String> gives a map
        // keyed by Color.class, while a raw EnumMap or a type-variable key throws JsonIOException.
        if (type !is ParameterizedType) {
            throw JsonIOException("Invalid EnumMap type: " + type.toString())
        }
        val elementType = type.actualTypeArguments[0]
        if (elementType !is Class<*>) {
            throw JsonIOException("Invalid EnumMap type: " + type.toString())
        }
        @Suppress("UNCHECKED_CAST")
        return EnumMap<Nothing, Any?>(elementType as Class<Nothing>)
    }

    @Synchronized
    fun getKeys(): Set<TokenAppPair> {
        @Suppress("UNCHECKED_CAST")
        val states = wrapped as HashMap<TokenAppPair, EventSessionState>
        // Returns the map's own key view, not a copy, so it changes as states are added.
        return states.keys
    }

    companion object {
        @JvmStatic
        fun getCacheFileName(url: String, extension: CacheFileExtension, isTemp: Boolean): String {
            val builder = StringBuilder("lottie_cache_").append(url.replace(Regex("\\W+"), ""))
            val suffix = extension.extension
            return builder.append(if (isTemp) ".temp" + suffix else suffix).toString()
        }
    }
}
