/*
 * Implements ad-load and more-button sheet callbacks in one class, with the `type` code and the
 * untyped `first`/`second` slots deciding what each callback acts on. Every method casts those
 * slots to the objects it expects, so the constructor used must have stored matching objects; a
 * mismatch fails with a ClassCastException. Sheet callbacks act on a SydeTroMoreButtonActivity,
 * and the ad callbacks act on an interstitial or native video manager. The remaining methods back
 * a cached map view, a user save and a cleanup of swing media files.
 */
package common

import ads.admob.AdLoadCallback

import ads.InterstitialManager
import ads.NativeVideoManager

import android.content.Intent



import com.google.android.gms.ads.LoadAdError

import app.dialog.DialogButton
import app.dialog.DialogFactory

import java.util.Collections
import java.util.HashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import kr.co.jaltabex.zenlevik.data.db.user.UserEntity
import kr.co.jaltabex.zenlevik.view.community.note.more_button.SydeTroMoreButtonActivity
import kr.co.jaltabex.zenlevik.view.community.note.writing.main.SydeTroWritingActivity

import app.community2.SydeTroMoreSheet
import app.community2.SydeTroSheetListener
import practice.repo.state.PracticeLocalRepository
import app.pro.repository.ReferenceRepository
import swingfile.SwingStorage
import app.domain.repo.RalleRelRepository
import app.image.PlaybackListener
import ads.requestAd
import androidx.lifecycle.lifecycleScope
import kr.co.jaltabex.zenlevik.view.community.note.more_button.deleteNote
import app.support2.UserLocalRepository
import app.firebase.UserInfoState


/**
 * Serves as both an AdLoadCallback and a SydeTroSheetListener.
 */
open class DrmRequestFactory : AdLoadCallback, SydeTroSheetListener {

    // Selects which of the behaviours below this instance provides.
    @JvmField
    val type: Int

    /**
     * Primary target object; its expected class depends on which method is called.
     */
    @JvmField
    var first: Any? = null

    /**
     * Secondary object: the sheet, the load error, a repository, or the cached map.
     */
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

    /**
     * Sets type 6 and stores the two repositories that saveUser reads.
     */
    constructor(proLocalRepository: ReferenceRepository, userLocalRepository: UserLocalRepository?) {
        type = 6
        first = proLocalRepository
        second = userLocalRepository
    }

    /**
     * Type 0 starts with an empty mutable map, which getUnmodifiableMap copies on first use.
     */
    constructor() {
        type = 0
        first = HashMap<Any?, Any?>()
    }

    /**
     * Clears the sheet reference, returns the note id with result code 8635, then closes the
     * screen.
     */
    override fun onBlock() {
        val activity: SydeTroMoreButtonActivity =
            first as SydeTroMoreButtonActivity
        activity.moreButtonSheet = null
        val intent = Intent()
        intent.putExtra("intent_param_community_note_id", activity.noteId)
        activity.setResult(8635, intent)
        activity.finish()
    }

    override fun onDelete() {
        val activity = first as SydeTroMoreButtonActivity
        activity.moreButtonSheet = null

        // Shows the dialog only if none is already stored, so repeated taps do not stack dialogs.
        if (activity.analyticsTracker == null) {
            activity.setLoadingVisible(true)
            activity.analyticsTracker = DialogFactory.showTwoButtonDialog(
                2132017701,
                2132018392,
                // Confirming deletes the note; Cancel closes the screen, back on the note (back or an outside touch only closes the dialog).
                DialogButton(
                    2132017696,
                    { activity.lifecycleScope.launch { deleteNote(activity.viewModel, activity.noteId) } }
                ),
                DialogButton(
                    2132017353
                ) { activity.setLoadingVisible(false); activity.finish() },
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
        // The copy is taken once, so later changes to `first` are not reflected. A non-null
        // `second` from the constructor is returned as is.
        if (second == null) {
            second =
                Collections.unmodifiableMap(HashMap(first as HashMap<Any?, Any?>))
        }
        return second as Map<*, *>
    }


    /**
     * Opens the writing screen for the same note but leaves this activity open.
     */
    override fun onHide() {
        val activity = first as SydeTroMoreButtonActivity
        activity.moreButtonSheet = null
        val intent = Intent(activity, SydeTroWritingActivity::class.java)
        intent.putExtra("intent_param_community_note_id", activity.noteId)
        activity.resultLauncher.launch(intent)
    }

    override fun onRetry() {
        // Type 3 retries an interstitial; every other type treats `first` as a native video
        // manager.
        when (type) {
            3 -> {
                val interstitialManager = first as InterstitialManager
                // Requests the ad on the main dispatcher within the manager's own scope.
                interstitialManager.adConfig.scope.launch(Dispatchers.Main) {
                    requestAd(interstitialManager)
                }
            }

            else -> {
                val manager = first as NativeVideoManager
                manager.adConfig.scope.launch(Dispatchers.Main) {
                    requestAd(manager)
                }
            }
        }
    }

    override fun onFailure() {
        when (type) {
            3 -> {
                val interstitialManager = first as InterstitialManager
                // `second` must hold the LoadAdError that is passed on.
                interstitialManager.callback.onAdFailedToLoad(second as LoadAdError)
            }

            else -> {
                val manager = first as NativeVideoManager
                manager.callback.onAdFailedToLoad(second as LoadAdError)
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
        // Default or guest users are never stored.
        if (UserInfoState.isDefaultOrGuest()) return

        // The same timestamp fills all four time fields.
        val userEntity = UserEntity(
            UserInfoState.uid,
            timestamp,
            timestamp,
            timestamp,
            timestamp
        )

        // Writes the local user row first, then records the timestamp in the reference repository.
        val userLocalRepository = second as UserLocalRepository
        userLocalRepository.localDataSource.upsertUser(userEntity)
        val proRepository = first as ReferenceRepository
        proRepository.saveLanmeZo(UserInfoState.uid, timestamp)
    }


    suspend fun deleteUnusedFiles(callback: PlaybackListener) {
        val swingResultsRepository = first as RalleRelRepository
        // Sample entries and invalid paths are dropped before comparison.
        val networkIds = swingResultsRepository.getSwingMediaPaths()
            .filterNot { it.contains("sample_swing_id") }
            .filter { SwingStorage.isValid(it) }

        val practiceLocalRepository = second as PracticeLocalRepository
        val localIds = practiceLocalRepository.loadSyncedSwingMediaPaths()
            .filter { SwingStorage.isValid(it) }

        // This keeps local paths absent from the network list. Example: local [a, b, c] minus
        // network [b] gives [a, c], so total is 2.
        val idsToDelete = localIds - networkIds.toSet()
        val total = idsToDelete.size

        callback.onProgress(0)

        var deletedCount = 0
        idsToDelete.forEachIndexed { index, id ->
            val isDeleted = SwingStorage.delete(id as String)
            if (isDeleted) {
                deletedCount++
            }
            // Progress counts only successful deletes. If a is deleted and c fails, it reports 50,
            // then 50, then 100 after the loop.
            callback.onProgress(if (total > 0) (deletedCount * 100 / total) else 0)
        }

        callback.onProgress(100)
        // Reports true when there was nothing to delete or at least one delete succeeded. Three
        // paths with no successes report false.
        callback.onToggled(total == 0 || deletedCount != 0)
    }



}
