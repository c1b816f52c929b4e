package common

import ads.admob.AdLoadCallback

import ads.InterstitialManager
import ads.NativeVideoManager

import android.app.Activity
import android.content.Intent
import android.content.res.TypedArray
import android.text.method.KeyListener
import android.text.method.NumberKeyListener
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.EditText

import androidx.emoji2.text.EmojiCompat

import cleanup.SwingCleanup

import com.google.android.gms.ads.LoadAdError
import com.google.gson.JsonIOException
import com.google.gson.TypeAdapter

import app.dialog.DialogButton
import app.dialog.DialogFactory

import java.lang.ref.WeakReference
import java.util.Collections
import java.util.HashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import kr.co.jaltabex.zenlevik.data.db.user.UserEntity
import kr.co.jaltabex.zenlevik.view.community.note.more_button.SydeTroMoreButtonActivity
import kr.co.jaltabex.zenlevik.view.community.note.writing.main.SydeTroWritingActivity

import listener.ActivityListener
import app.community2.SydeTroMoreSheet
import app.community2.SydeTroSheetListener
import pairing.PairResult
import practice.repo.state.PracticeLocalRepository
import app.pro.repository.ReferenceRepository
import swingfile.SwingStorage
import rallerel.RalleRelRepository
import pelralin.PracticeSyncHelper
import app.support2.UserLocalRepository
import app.firebase.UserInfoState

import okhttp3.ResponseBody

/**
 * The constructor picks the value of type, and each method below assumes the matching type and
 * contents of first and second. Types 6, 7, 9, 11 and 0 are fixed by the dedicated constructors,
 * and the rest come from the (Int, Any?, Any?) constructor.
 */
class DrmRequestFactory : AdLoadCallback, SydeTroSheetListener, tf.f_2<Any?, Any?> {

    // Selects which of the behaviours below this instance provides.
    @JvmField
    val type: Int

    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    constructor(i: Int) {
        type = i
    }

    constructor(i: Int, o: Any?, o1: Any?) {
        type = i
        first = o
        second = o1
    }

    constructor(proLocalRepository: ReferenceRepository, userLocalRepository: UserLocalRepository?) {
        type = 6
        first = proLocalRepository
        second = userLocalRepository
    }

    constructor(activity: Activity, listener: ActivityListener?) {
        type = 9
        // Weak references let the activity and listener be collected while this object is still
        // held.
        first = WeakReference(activity)
        second = WeakReference(listener)
    }

    constructor(c1: PairResult) {
        type = 7
        first = PracticeSyncHelper()
        second = c1
    }

    constructor(editText: EditText) {
        type = 11
        first = editText
        second = o0.a_2(editText)
    }

    constructor() {
        type = 0
        first = HashMap<Any?, Any?>()
    }

    override fun onBlock() {
        val activity: SydeTroMoreButtonActivity =
            first as SydeTroMoreButtonActivity
        activity.moreButtonSheet = null
        val intent = Intent()
        intent.putExtra("intent_param_community_note_id", activity.getNoteId())
        // The caller receives result code 8635 together with the note id.
        activity.setResult(8635, intent)
        activity.finish()
    }

    fun wrapKeyListener(listener: KeyListener?): KeyListener? {
        var result = listener
        // NumberKeyListener instances and listeners that are already wrapped are returned
        // unchanged, and null stays null.
        if (result !is NumberKeyListener) {
            // Plain key listeners get wrapped so that emoji input is handled
            if (result !is o0.e_2) {
                if (result == null) {
                    result = null
                } else if (result !is NumberKeyListener) {
                    result = o0.e_2(result)
                }
            }
        }
        return result
    }

    override fun convert(value: Any?): Any? {
        val body = value as ResponseBody
        var a1 = body.a
        // The reader is cached on the body, so it is created only on the first call. If there is
        // no content type or no charset, UTF-8 is used.
        if (a1 == null) {
            val source = body.source()
            val mediaType = body.contentType()
            val charset = mediaType?.charset(Charsets.UTF_8) ?: Charsets.UTF_8
            a1 = ResponseBody.BomAwareReader(source, charset)
            body.a = a1
        }

        val reader = o5.a_2(a1)
        reader.b = false

        try {
            val adapter = second as TypeAdapter<*>
            val obj = adapter.b(reader)
            // Any tokens left after the first value make the whole conversion fail instead of
            // being silently ignored.
            if (reader.Y() != o5.b_2.END_DOCUMENT) {
                throw JsonIOException("JSON document was not fully consumed.")
            }
            return obj
        } finally {
            // The body is closed on both success and failure, so it is never read twice.
            body.close()
        }
    }

    override fun onDelete() {
        val activity = first as SydeTroMoreButtonActivity
        activity.moreButtonSheet = null

        // A non-null tracker means a delete dialog is already showing, so no second one opens. The
        // loading indicator stays visible until the user cancels.
        if (activity.analyticsTracker == null) {
            activity.setLoadingVisible(true)
            activity.analyticsTracker = DialogFactory.showTwoButtonDialog(
                2132017701,
                2132018392,
                DialogButton(
                    2132017696
                ) { activity.setLoadingVisible(false) },
                DialogButton(
                    2132017353,
                    { (activity).onDeleteNote() }
                ),
                activity.supportFragmentManager, "showNoteDeleteDialog"
            )
        }
        (second as SydeTroMoreSheet).dismiss()
    }

    /**
     * Returns an unmodifiable instance of the map.
     *
     * @return an unmodifiable copy of the underlying map.
     */
    @Synchronized
    fun getUnmodifiableMap(): Map<*, *> {
        // The snapshot is built once and cached in second. Entries put into first afterwards never
        // show up in the returned map. @Synchronized keeps two threads from building separate
        // copies.
        if (second == null) {
            second =
                Collections.unmodifiableMap(HashMap(first as HashMap<Any?, Any?>))
        }
        return second as Map<*, *>
    }


    override fun hashCode(): Int {
        return when (this.type) {
            2 -> {
                // A null element hashes as 0. Swapped pairs such as (a, b) and (b, a) get the same
                // hash, which equals still tells apart.
                val firstCode = (first as String?)?.hashCode() ?: 0
                val secondCode = (second as String?)?.hashCode() ?: 0
                firstCode xor secondCode
            }

            else -> super.hashCode()
        }
    }

    override fun equals(o: Any?): kotlin.Boolean {
        return when (this.type) {
            2 -> {
                if (o !is R.b_2) return false
                val p = o
                // Compare the pair elements for equality.
                p.a == (first as String?) &&
                        p.b == (second as String?)
            }

            else -> super.equals(o)
        }
    }

    /**
     * Stores both values in the held helper and returns the held result.
     */
    fun fillPair(left: Any?, right: Any?): Any? {
        val helper = first as PracticeSyncHelper
        helper.target = left
        helper.delegate = right
        return second as PairResult
    }

    override fun onHide() {
        val activity = first as SydeTroMoreButtonActivity
        activity.moreButtonSheet = null
        val intent = Intent(activity, SydeTroWritingActivity::class.java)
        intent.putExtra("intent_param_community_note_id", activity.getNoteId())
        activity.resultLauncher.launch(intent)
    }

    fun initFromAttributes(set: AttributeSet?, defStyleAttr: Int) {
        val array: TypedArray =
            (first as EditText).context.obtainStyledAttributes(set, h.a_2.i, defStyleAttr, 0)
        val emojiEnabled: kotlin.Boolean
        try {
            // When attribute index 14 is absent, emoji support stays enabled. The array is
            // recycled even if reading it throws.
            emojiEnabled = if (array.hasValue(14)) array.getBoolean(14, true) else true
        } finally {
            array.recycle()
        }
        setEmojiEnabled(emojiEnabled)
    }


    fun createInputConnection(
        connection: InputConnection?,
        info: EditorInfo?
    ): o0.c_2? {
        var result = connection
        val emojiHelper = second as o0.a_2
        if (result == null) {
            result = null
        } else {
            val helperInternal = emojiHelper.a
            // An existing wrapper is reused so the connection is not wrapped twice.
            if (result !is o0.c_2) {
                result = o0.c_2(helperInternal.a, result, info)
            }
        }
        return result as o0.c_2?
    }

    fun setEmojiEnabled(enabled: kotlin.Boolean) {
        val emojiHelper = second as o0.a_2
        val state = emojiHelper.a.b

        if (state.c != enabled) {
            // The pending init callback is removed under EmojiCompat's write lock before the flag
            // changes. Otherwise it could still fire for a helper that has already been toggled.
            if (state.b != null) {
                // Detach the pending init callback from EmojiCompat
                val emojiCompat = EmojiCompat.get()
                val initCallback = state.b
                q2.I_2.d(initCallback, "initCallback cannot be null")
                val lock = emojiCompat.a
                lock.writeLock().lock()
                try {
                    emojiCompat.b.remove(initCallback)
                } finally {
                    lock.writeLock().unlock()
                }
            }
            state.c = enabled
            if (enabled) {
                val loadState = EmojiCompat.get().getLoadState()
                o0.g_2.a(state.a, loadState)
            }
        }
    }

    override fun toString(): String {
        return when (type) {
            2 -> "Pair{" + (first as String?) + " " + (second as String?) + "}"
            else -> super.toString()
        }
    }

    override fun onReconnect() {
        // Type 3 holds an InterstitialManager. Every other type is treated as a
        // NativeVideoManager.
        when (type) {
            3 -> {
                val interstitialManager = first as InterstitialManager
                interstitialManager.adConfig.scope.launch(Dispatchers.Main) {
                    interstitialManager.requestAd()
                }
            }

            else -> {
                val manager = first as NativeVideoManager
                manager.adConfig.scope.launch(Dispatchers.Main) {
                    manager.requestAd()
                }
            }
        }
    }

    override fun onRetry() {
        when (type) {
            3 -> {
                val interstitialManager = first as InterstitialManager
                interstitialManager.callback.onAdFailedToLoad(second as LoadAdError?)
            }

            else -> {
                val manager = first as NativeVideoManager
                manager.callback.onAdFailedToLoad(second as LoadAdError?)
            }
        }
    }

    override fun onDismiss() {
        (first as SydeTroMoreButtonActivity).apply {
            moreButtonSheet = null
            finish()
        }
    }

    suspend fun saveUser(timestamp: kotlin.Long) {
        // Default and guest users are never persisted.
        if (UserInfoState.isDefaultOrGuest()) return

        val userEntity = UserEntity(
            UserInfoState.uid,
            timestamp,
            timestamp,
            timestamp,
            timestamp
        )

        val userLocalRepository = second as UserLocalRepository
        userLocalRepository.userDao.upsertUser(userEntity)
        val proRepository = first as ReferenceRepository
        proRepository.saveLanmeZo(UserInfoState.uid, timestamp)
    }


    suspend fun filterSwingIds(callback: SwingCleanup.MediaDeleteCallback) {
        val swingResultsRepository = first as RalleRelRepository
        val networkIds = swingResultsRepository.getSwingIds()
            .filterNot { it.contains("sample_swing_id") }
            .filter { SwingStorage.isValid(it) }

        val practiceLocalRepository = second as PracticeLocalRepository
        val localIds = practiceLocalRepository.getLocalSwingIds()
            .filter { SwingStorage.isValid(it) }

        val idsToDelete = R6.s_2.K(localIds, networkIds)
        val total = idsToDelete.size

        callback.onProgress(0)

        var deletedCount = 0
        idsToDelete.forEachIndexed { index, id ->
            val isDeleted = SwingStorage.delete(id as String)
            if (isDeleted) {
                deletedCount++
            }
            // Progress counts successful deletions, not attempts. For example, with 4 ids where
            // only the first of the first two deletes succeeds, it reports 25. The total > 0 check
            // avoids dividing by zero.
            callback.onProgress(if (total > 0) (deletedCount * 100 / total) else 0)
        }

        callback.onProgress(100)
        // False only when there was something to delete and every deletion failed. An empty list
        // counts as success.
        callback.onToggled(total == 0 || deletedCount != 0)
    }



}
