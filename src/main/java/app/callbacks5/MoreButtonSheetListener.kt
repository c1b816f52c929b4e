package app.callbacks5

import ads.BannerRequest
import ads.BannerRequestCoroutine
import ads.admob.AdLoadCallback
import app.community2.SydeTroSheetListener
import app.community2.SydeTroMoreSheet
import app.domain.repo.QuasaVexRepository
import app.domain.repo.RalleRelRepository
import app.firebase.UserInfoState
import pro.ProSwingDefaultInfo
import app.pro.repository.ReferenceRepository
import android.content.Intent
import clickactions.ActivityClickAction
import com.google.android.gms.ads.LoadAdError
import app.dialog.DialogButton
import dialog.DialogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.data.db.swing.v1.config.SwingConfigEntity
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEClubType
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEPoseDirection
import kr.co.jaltabex.zenlevik.view.community.note.more_button.comment.CommunityCommentMoreButtonActivity
import taskactions.ActivityTaskAction

/**
 * owner and delegate are untyped, and each method casts them to the pair it needs. An instance
 * works only through the interface whose pair it was built with. Any other method fails on the
 * cast.
 */
class MoreButtonSheetListener : AdLoadCallback, SydeTroSheetListener {
    @JvmField
    var owner: Any? = null
    @JvmField
    var delegate: Any? = null

    constructor(
        owner: Any?,
        delegate: Any?
    ) {
        this.owner = owner
        this.delegate = delegate
    }

    constructor()

    /**
     * After this, every callback fails on its cast.
     */
    fun clearFields() {
        owner = null
        this.delegate = null
    }

    override fun onFailure() {
        val rb = owner as BannerRequest
        rb.callback.onAdLoadFailed(delegate as LoadAdError)
    }

    override fun onBlock() {
        val me = owner as CommunityCommentMoreButtonActivity
        // The sheet reference is cleared before finishing, so the activity keeps no dismissed
        // sheet.
        me.moreButtonSheet = null
        val resultIntent = Intent()
        resultIntent.putExtra("EXTRA_ID_INFO", me.getMoreInfo().commentIdInfo.noteId)
        // onBlock and onHide return the same extra but different result codes; the caller tells
        // them apart only by the code.
        me.setResult(8639, resultIntent)
        me.finish()
    }


    override fun onDelete() {
        val me = owner as CommunityCommentMoreButtonActivity
        me.moreButtonSheet = null
        // A second delete tap while the dialog is open adds no new dialog. The sheet is dismissed
        // either way.
        if (me.bottomSheet == null) {
            me.setLoadingVisible(true)
            val fragmentManager = me.supportFragmentManager
            val firstButton = DialogButton(2132017696, ActivityClickAction(me, 0))
            val secondButton = DialogButton(2132017353, ActivityTaskAction(me, 1))
            me.bottomSheet = DialogUtils.showConfirmDialog(
                2132017701,
                2132018392,
                firstButton,
                secondButton,
                fragmentManager,
                "showNoteDeleteDialog",
                32
            )
        }
        (delegate as SydeTroMoreSheet).dismiss()
    }

    override fun onHide() {
        val me = owner as CommunityCommentMoreButtonActivity
        me.moreButtonSheet = null
        val resultIntent = Intent()
        resultIntent.putExtra("EXTRA_ID_INFO", me.getMoreInfo().commentIdInfo.noteId)
        me.setResult(8636, resultIntent)
        me.finish()
    }

    override fun onRetry() {
        val request = owner as BannerRequest
        val scope = request.host.scope

        scope.launch(
            Dispatchers.Main,
            block = BannerRequestCoroutine(request, null),
        )
    }

    override fun onDismiss() {
        val me = owner as CommunityCommentMoreButtonActivity

        me.moreButtonSheet = null
        me.finish()
    }


    suspend fun jalviRaConfig(uid: String, ip: String, isPlaying: Boolean): Any? {
        val swingConfig =
            ((owner as RalleRelRepository).getSwingConfig(ip) as SwingConfigEntity?)?.let {
                ProSwingDefaultInfo(
                    GFEPoseDirection.Companion.fromSwigValue(it.dirType),
                    GFEClubType.Companion.fromSwigValue(it.clubType)
                )
            }
        // Free play, or not playing, uses the default reference; otherwise the reference for uid
        // is loaded.
        return if (UserInfoState.isStartedFreePlay() || !isPlaying) {
            (delegate as ReferenceRepository).getDefaultReference(swingConfig)
        } else {
            (delegate as ReferenceRepository).getReference(uid, swingConfig)
        }
    }

    suspend fun enqueueWorkNames(workSpecId: String, b: Boolean) {
        (owner as RalleRelRepository).setSwingFlag(workSpecId, b)
        val listSync = listOf(workSpecId)
        (delegate as QuasaVexRepository).setSwingsFlag(listSync, b)
    }
}
