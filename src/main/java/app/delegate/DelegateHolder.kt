package app.delegate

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

/**
 * Each method casts the wrapped value to the type it needs, so a method may only be called on a
 * holder built around that type; any other call throws ClassCastException.
 */
class DelegateHolder(
    var wrapped: Any?
) : DalnoToListener,
    IndexCallback,
    ActivityResultCallback<ActivityResult>,
    FileEncoder,
    ObjectConstructor<Any>,
    SydeTroListener,
    OnApplyWindowInsetsListener,
    ActionCallback {

    /**
     * Asks the backend whether [nickname] is free. The holder wraps the NicknameCheckApi, directly or inside the
     * TrackerEventHandler that ViewModelComponent.createSignUpDelegate builds.
     */
    suspend fun checkNicknameAvailable(nickname: String): kr.co.jaltabex.zenlevik.domain.entity.DataResult<Boolean> =
        try {
            val api = (wrapped as? TrackerEventHandler)?.target ?: wrapped
            val response = (api as kr.co.jaltabex.zenlevik.data.remote.api.NicknameCheckApi).checkNicknameAvailable(
                kr.co.jaltabex.zenlevik.domain.entity.nickname.NicknameCheckRequest(nickname)
            )
            val body = response.body()
            if (response.isSuccessful && body != null) kr.co.jaltabex.zenlevik.domain.entity.DataResult.Success(body.available == true)
            else kr.co.jaltabex.zenlevik.domain.entity.DataResult.Fail(response.code(), response.message())
        } catch (e: Exception) {
            kr.co.jaltabex.zenlevik.domain.entity.DataResult.Error(e)
        }

    // The type code selects the container that backs this holder.
    constructor(type: Int) : this(null) {
        // Codes 10, 13, 19 and 23 pick a container; any other code gives a 14-slot Boolean array
        // with every slot true.
        wrapped = when (type) {
            10 -> SparseArray<Any?>()
            13 -> LinkedHashMap<Any?, Any?>()
            19 -> ArrayList<Any?>()
            23 -> HashMap<Any?, Any?>()
            else -> Array(14) { true }
        }
    }

    constructor(paymentApi: PaymentApi) : this(paymentApi as Any)

    constructor() : this(null)

    fun getNetworkCacheDir(): File {
        val cacheContext = wrapped as CacheContext
        val file = File(cacheContext.appContext.cacheDir, "lottie_network_cache")
        // A plain file with the cache directory's name would block mkdirs, so it is deleted first.
        if (file.isFile) {
            file.delete()
        }
        if (!file.exists()) {
            file.mkdirs()
        }
        return file
    }

    /** The guide-line item flags (type codes other than 10, 13, 19 and 23), by PoseAngleType.value. */
    @Suppress("UNCHECKED_CAST")
    val itemFlags: Array<Boolean> get() = wrapped as Array<Boolean>

    fun clearFlags() {
        // Replaces the state array rather than clearing it, with all 14 slots false; setItemFlag
        // then writes into this array.
        wrapped = Array(14) { false }
    }

    fun setItemFlag(poseAngleType: PoseAngleType, enabled: Boolean) {
        @Suppress("UNCHECKED_CAST")
        val states = wrapped as Array<Boolean>
        // The type's value must be below 14, the array size, or this throws.
        states[poseAngleType.value] = enabled
    }

    @Throws(IOException::class)
    fun writeTempCacheFile(url: String, stream: InputStream, extension: CacheFileExtension): File {
        // The name carries the temp suffix, so the written file is distinct from the final cache
        // file name.
        val fileName = getCacheFileName(url, extension, true)
        val file = File(getNetworkCacheDir(), fileName)
        // The input stream is closed even when opening or writing the output fails.
        try {
            val outputStream: OutputStream = FileOutputStream(file)
            try {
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

    override fun onReset() {
        val activity = wrapped as GuideLineActivity
        activity.clearGuideLines()

        activity.videoPlayer?.let { player ->
            when (player.playState == PlaybackState.PAUSE) {
                true -> player.playFrom(0)
                false -> player.pausePlayback()
            }
        }

        activity.setDrawingMode(false)
    }

    override fun onActivityResult(result: ActivityResult) {
        val activity = wrapped as ProxyBillingActivityV2
        val data = result.data
        val responseCode = zze.zzf(data, "ProxyBillingActivityV2").a
        val receiver = activity.d
        receiver?.send(responseCode, data?.extras)
        val resultCode = result.resultCode
        // Logs only when the result is not RESULT_OK (-1) or the billing response code is not 0;
        // the receiver was already sent the code either way.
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
        // The 64 KiB buffer comes from the pool and is returned in finally on every path.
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
            // Closed here so a close failure counts as a failed write; the second close in finally
            // covers the paths that did not get here.
            outputStream.close()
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
        // Insets are kept only when the layout fits system windows; a layout pass is requested
        // only when the stored value changes.
        val newInsets = if (layout.fitsSystemWindows) insets else null
        if (!Objects.equals(layout.W, newInsets)) {
            layout.W = newInsets
            layout.requestLayout()
        }
        return insets.a.c()
    }

    override fun updateNoteState(originItem: SydeTroListInfoItem, item: SydeTroListInfoItem?) {
        (wrapped as CommunityMyNoteListFragment).noteAdapter.updateItem(originItem, item)
    }

    override fun setEditMode(isEditMode: Boolean) {
        (wrapped as GuideLineActivity).binding.scrollView.setScrollEnable(isEditMode)
    }

    override fun setColor(color: Int) {
        val activity = wrapped as GuideLineActivity
        when (color) {
            1 -> activity.addGuideLine()
        }
        activity.binding.guideLineView.invalidate()
    }

    override fun onChanged() {
        val activity = wrapped as GuideLineActivity
        if (activity.binding.guideLineView.getIsVisibility()) {
            activity.refreshGuideLineList()
        }
    }

    override fun onItemRemoved(id: Long) {
        val viewModel = (wrapped as CommunityMyNoteListFragment).viewModel
        viewModel.viewModelScope.launch {
            viewModel.deleteNote(id)
        }
    }

    override fun onResult(resultCode: Int) {
        val activity: Activity = wrapped as CoachSampleReportActivity
        activity.setResult(resultCode)
        // Only result code 8624 closes the activity; other codes just set the result.
        if (resultCode == 8624) {
            activity.finish()
        }
    }

    // Reuses the cached buffer for the key while it is large enough.
    fun getShortBuffer(size: Int, key: String): ShortBuffer {
        @Suppress("UNCHECKED_CAST")
        val buffers = wrapped as LinkedHashMap<String, ShortBuffer>
        val cached = buffers[key]
        // A new direct buffer is made only when none is cached or the cached one is smaller; 2
        // bytes per short, so size 100 allocates 200 bytes.
        val buffer = if (cached == null || cached.capacity() < size) {
            ByteBuffer.allocateDirect(size * 2).order(ByteOrder.nativeOrder()).asShortBuffer()
        } else {
            cached
        }
        (buffer as Buffer).clear()
        (buffer as Buffer).limit(size)
        buffers[key] = buffer
        return buffer
    }

    @Synchronized
    fun addPendingEvents(pending: PendingEventBatch?) {
        if (pending == null) {
            return
        }
        // A disabled or failing batch yields null keys, and the !! below then throws.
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
        for (pair in keys!!) {
            val state = getOrCreateState(pair)
            // Pairs for which no state can be created are skipped.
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
                // checkNotNull throws when reading this pair's events failed or the batch is
                // disabled.
                for (event in checkNotNull(events)) {
                    state.addEvent(event)
                }
            }
        }
    }

    override fun onLoginRequired() {
    }

    override fun onReportRequested(info: SydeTroListInfoItem) {
        val fragment = wrapped as CommunityMyNoteListFragment
        val intent = Intent(fragment.requireContext(), SydeTroMoreButtonActivity::class.java)
        intent.putExtra("intent_param_community_note_id", info.noteId)
        intent.putExtra("EXTRA_IS_MY_NOTE", info.isMyNote)
        intent.putExtra("EXTRA_IS_NEED_TRANSLATE", info.isNeedTranslate)
        // Translation state 1 is passed on as the translated flag.
        intent.putExtra("EXTRA_IS_TRANSLATED", info.translation.state == 1)
        fragment.noteResultLauncher.launch(intent)
    }

    @Synchronized
    fun getState(accessTokenAppIdPair: TokenAppPair): EventSessionState? {
        @Suppress("UNCHECKED_CAST")
        val states = wrapped as HashMap<TokenAppPair, EventSessionState>
        return states[accessTokenAppIdPair]
    }

    @Synchronized
    fun getEventCount(): Int {
        @Suppress("UNCHECKED_CAST")
        val states = wrapped as HashMap<TokenAppPair, EventSessionState>
        var count = 0
        for (state in states.values) {
            // Each state is locked while its size is read; a disabled or failing state counts as
            // 0.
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
        // A new state needs the SDK initialised and attribution ids for the context; without ids
        // nothing is stored and null is returned.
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
        if (state == null) {
            return null
        }
        states[pair] = state
        return state
    }

    override fun onNoteClicked(noteId: Long) {
        val fragment = wrapped as CommunityMyNoteListFragment
        val intent = Intent(fragment.requireContext(), SydeTroDetailActivity::class.java)
        intent.putExtra("intent_param_community_note_id", noteId)
        fragment.noteResultLauncher.launch(intent)
    }

    suspend fun loadFilteredList(query: String, listFilter: ListFilter, refresh: Boolean): FilteredList {
        val list = (wrapped as RemoteDataSource).getList(query, refresh)
        return FilteredList(list, listFilter)
    }

    suspend fun requestInfo(key: String): Any? {
        val api = wrapped as RemoteApi
        return handleApi({ api.getInfo(key) }, { it })
    }

    override fun construct(): Any {
        val type = wrapped as Type
        // EnumMap needs its key class, so the type must be parameterized with a plain Class as the
        // first argument.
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

    suspend fun requestPracticeResult(id: String, type: String): Any? {
        val api = wrapped as RemoteApi
        val result = handleApi({ api.getPracticeResult(id, type) }, { it })
        DebugLogger.logDebug("TAG_DEBUG", "practiceResult : $result")
        return result
    }

    @Synchronized
    fun getKeys(): Set<TokenAppPair> {
        @Suppress("UNCHECKED_CAST")
        val states = wrapped as HashMap<TokenAppPair, EventSessionState>
        // Returns the map's live key view, so later changes to the map show through it.
        return states.keys
    }

    suspend fun isSubscribed(userId: String): Boolean? {
        val entity = (wrapped as UserSubscribeLocalDataSource).loadUserSubscriptionInfo(userId)
        return entity?.isSubscribe
    }

    companion object {
        @JvmStatic
        fun getCacheFileName(url: String, extension: CacheFileExtension, isTemp: Boolean): String {
            // Every non-word character is stripped from the URL, so "a/b-c" becomes "abc";
            // different URLs can share a name.
            val builder = StringBuilder("lottie_cache_").append(url.replace(Regex("\\W+"), ""))
            val suffix = extension.extension
            // Temp names add ".temp" before the extension's own suffix.
            return builder.append(if (isTemp) ".temp" + suffix else suffix).toString()
        }
    }
}
