/*
 * Routes calls from three listener interfaces, plus a few helper methods, to one untyped object
 * kept in wrapped, which each method casts to the type it needs. That object can be a nickname API
 * (possibly behind a TrackerEventHandler), a guide-line activity, a my-notes fragment, a
 * sample-report activity, a subscription data source, or a container that the type-code
 * constructor creates. A method works only when wrapped holds its expected type; otherwise the
 * cast throws, except in checkNicknameAvailable, which returns the failure as Error. The flag
 * methods and the buffer cache both treat wrapped as mutable state, and clearFlags replaces it
 * outright.
 */
package app.delegate

import pose.PoseAngleType
import android.app.Activity
import android.content.Intent
import android.util.SparseArray
import android.view.View
import androidx.lifecycle.viewModelScope
import app.community.note.SydeTroListener
import app.sydetro.SydeTroListInfoItem
import app.dalnoto.DalnoToListener
import app.swing.video.PlaybackState
import community.mynotelist.CommunityMyNoteListFragment
import app.bridge.IndexCallback
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.data.local.UserSubscribeLocalDataSource
import kr.co.jaltabex.zenlevik.data.remote.api.PaymentApi
import kr.co.jaltabex.zenlevik.domain.entity.handleApi
import kr.co.jaltabex.zenlevik.view.ai_report.report_content.guide_line.GuideLineActivity
import kr.co.jaltabex.zenlevik.view.coach.report.sample_report.CoachSampleReportActivity
import kr.co.jaltabex.zenlevik.view.community.note.detail.SydeTroDetailActivity
import kr.co.jaltabex.zenlevik.view.community.note.more_button.SydeTroMoreButtonActivity
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.ShortBuffer
import community.mynotelist.translateNoteContentCoroutine

class DelegateHolder(
    var wrapped: Any?
) : DalnoToListener,
    IndexCallback,
    SydeTroListener {

    /**
     * Asks the backend whether [nickname] is free. The holder wraps the NicknameCheckApi, directly or inside the
     * TrackerEventHandler that ViewModelComponent.createSignUpDelegate builds.
     */
    suspend fun checkNicknameAvailable(nickname: String): kr.co.jaltabex.zenlevik.domain.entity.DataResult<Boolean> =
        try {
            // When wrapped is a TrackerEventHandler, its target is used; any other value,
            // including a plain API object, is used as it is.
            val api = (wrapped as? TrackerEventHandler)?.target ?: wrapped
            val response = (api as kr.co.jaltabex.zenlevik.data.remote.api.NicknameCheckApi).checkNicknameAvailable(
                kr.co.jaltabex.zenlevik.domain.entity.nickname.NicknameCheckRequest(nickname)
            )
            val body = response.body()
            // Success needs both a 2xx response and a non-null body; an available value of null
            // maps to false, so such a body gives Success(false).
            if (response.isSuccessful && body != null) kr.co.jaltabex.zenlevik.domain.entity.DataResult.Success(body.available == true)
            else kr.co.jaltabex.zenlevik.domain.entity.DataResult.Fail(response.code(), response.message())
        } catch (e: Exception) {
            // A failed cast, network error or any other exception comes back as Error rather than
            // being thrown to the caller.
            kr.co.jaltabex.zenlevik.domain.entity.DataResult.Error(e)
        }

    // The type code selects the container that backs this holder.
    constructor(type: Int) : this(null) {
        // Code 13 gives the LinkedHashMap that getShortBuffer expects; any unlisted code, for
        // example 5, gives 14 Boolean flags that are all true, which itemFlags and setItemFlag
        // read.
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

    /** The guide-line item flags (type codes other than 10, 13, 19 and 23), by PoseAngleType.value. */
    @Suppress("UNCHECKED_CAST")
    val itemFlags: Array<Boolean> get() = wrapped as Array<Boolean>

    fun clearFlags() {
        // Replaces the state array rather than clearing it, with all 14 slots false; setItemFlag
        // then writes into this array.
        wrapped = Array(14) { false }
    }

    /**
     * Works only while wrapped holds a Boolean array, from the default constructor branch or
     * clearFlags.
     */
    fun setItemFlag(poseAngleType: PoseAngleType, enabled: Boolean) {
        @Suppress("UNCHECKED_CAST")
        val states = wrapped as Array<Boolean>
        // The type's value must be below 14, the array size, or this throws.
        states[poseAngleType.value] = enabled
    }

    /**
     * Clears the guide lines, toggles playback, then always leaves drawing mode off; it does
     * nothing to the player when player is null.
     */
    override fun onReset() {
        val activity = wrapped as GuideLineActivity
        activity.clearGuideLines()

        activity.player?.let { player ->
            when (player.playState == PlaybackState.PAUSE) {
                true -> player.playFrom(0)
                false -> player.pausePlayback()
            }
        }

        activity.setDrawingMode(false)
    }

    /**
     * Only the new item reaches the view model; originItem is ignored.
     */
    override fun updateNoteState(originItem: SydeTroListInfoItem, item: SydeTroListInfoItem) {
        (wrapped as CommunityMyNoteListFragment).noteViewModel.updateNote(item)
    }

    /**
     * Scrolling of the guide-line screen is on exactly while edit mode is on.
     */
    override fun setEditMode(isEditMode: Boolean) {
        (wrapped as GuideLineActivity).binding.scrollView.scrollEnable = isEditMode
    }

    override fun setColor(color: Int) {
        val activity = wrapped as GuideLineActivity
        // Only value 1 adds a guide line; every other value just redraws the view.
        when (color) {
            1 -> activity.addGuideLine()
        }
        activity.binding.guideLineView.invalidate()
    }

    override fun onChanged() {
        val activity = wrapped as GuideLineActivity
        // The list is refreshed only while the guide-line view reports itself visible, so hidden
        // changes are not picked up here.
        if (activity.binding.guideLineView.getIsVisibility()) {
            activity.refreshGuideLineList()
        }
    }

    /** The footer's translate button switches the note between its translation and the original. */
    override fun onItemSelected(id: Long) {
        val viewModel = (wrapped as CommunityMyNoteListFragment).noteViewModel
        // Launched in viewModelScope, so the translation is cancelled if the view model is
        // cleared.
        viewModel.viewModelScope.launch { viewModel.translateNoteContentCoroutine(id) }
    }

    override fun accept(resultCode: Int) {
        val activity: Activity = wrapped as CoachSampleReportActivity
        activity.setResult(resultCode)
        // The result code is set for every value, but only 8624 also closes the activity.
        if (resultCode == 8624) {
            activity.finish()
        }
    }

    // Reuses the cached buffer for the key while it is large enough.
    fun getShortBuffer(size: Int, key: String): ShortBuffer {
        @Suppress("UNCHECKED_CAST")
        val buffers = wrapped as LinkedHashMap<String, ShortBuffer>
        val cached = buffers[key]
        // A new buffer is made when none is cached or the cached one is too small; for example,
        // cached capacity 2048 with size 1024 reuses it, while size 4096 allocates anew.
        val buffer = if (cached == null || cached.capacity() < size) {
            // Two bytes per short: size 1024 allocates a 2048-byte direct buffer in the device's
            // native byte order.
            ByteBuffer.allocateDirect(size * 2).order(ByteOrder.nativeOrder()).asShortBuffer()
        } else {
            cached
        }
        (buffer as Buffer).clear()
        (buffer as Buffer).limit(size)
        // The entry is written back even when reused, so a larger new buffer replaces the smaller
        // one for that key.
        buffers[key] = buffer
        return buffer
    }

    /**
     * Does nothing for this holder.
     */
    override fun onLoginRequired() {
    }

    override fun onReportRequested(info: SydeTroListInfoItem) {
        val fragment = wrapped as CommunityMyNoteListFragment
        val intent = Intent(fragment.requireContext(), SydeTroMoreButtonActivity::class.java)
        intent.putExtra("intent_param_community_note_id", info.id)
        intent.putExtra("EXTRA_IS_MY_NOTE", info.isMyNoteItem)
        intent.putExtra("EXTRA_IS_NEED_TRANSLATE", info.isNeedTranslate)
        // Marked as translated only when the translation status is 1; any other status sends
        // false.
        intent.putExtra("EXTRA_IS_TRANSLATED", info.translateInfo.currentStatus == 1)
        // Launched through the fragment's launcher, so any result comes back to that fragment.
        fragment.intentLauncher.launch(intent)
    }

    /** A tap on a my-notes row opens the note, as the coach's note rows do. */
    override fun onItemRemoved(noteId: Long) {
        val fragment = wrapped as CommunityMyNoteListFragment
        val intent = Intent(fragment.requireContext(), SydeTroDetailActivity::class.java)
        // Only the note id is passed, unlike the more-button intent, which also carries the
        // ownership and translation flags.
        intent.putExtra("intent_param_community_note_id", noteId)
        fragment.intentLauncher.launch(intent)
    }

    /**
     * Null means either no stored subscription entity for the user or an entity whose flag is
     * null.
     */
    suspend fun isSubscribed(userId: String): Boolean? {
        val entity = (wrapped as UserSubscribeLocalDataSource).loadUserSubscriptionInfo(userId)
        return entity?.isSubscribe
    }

}
