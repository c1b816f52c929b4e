package app.callbacks5

import ads.BannerManager
import ads.admob.AdLoadCallback
import app.community2.SydeTroSheetListener
import app.community2.SydeTroMoreSheet
import android.content.Intent
import app.callback2.ActivityActionTask
import com.google.android.gms.ads.LoadAdError
import app.dialog.DialogButton
import app.dialog.DialogFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.view.community.note.more_button.comment.CommunityCommentMoreButtonActivity
import view.community.comment.CommentMoreButtonAction

/**
 * owner and delegate are untyped, and each method casts them to the pair it needs. An instance
 * works only through the interface whose pair it was built with. Any other method fails on the
 * cast. The use-case body merged in beside them (a bulk swing flag update, which nothing calls)
 * stands in internal/MoreButtonSheetListenerInternals.kt.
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

    /** Deletes one swing: its result and its list row, in the tables of the engine that analysed it. */
    suspend fun enqueueWorkNames(workSpecId: String, b: Boolean) {
        (owner as app.domain.repo.RalleRelRepository).setSwingFlag(workSpecId, b)
        (delegate as app.domain.repo.QuasaVexRepository).deleteSwings(listOf(workSpecId), b)
    }

    /**
     * The media folder of the pro swing that a swing is compared with, for the swing's pose and club: the
     * user's chosen pro, or the default pro for a guest or when not [isPlaying].
     */
    suspend fun jalviRaConfig(uid: String, ip: String, isPlaying: Boolean): String? {
        val swingConfig =
            ((owner as app.domain.repo.RalleRelRepository).getSwingConfig(ip))?.let {
                pro.ProSwingDefaultInfo(
                    kr.co.jaltabex.zenlevik.engine.adapter.data.GFEPoseDirection.Companion.fromSwigValue(it.dirType),
                    kr.co.jaltabex.zenlevik.engine.adapter.data.GFEClubType.Companion.fromSwigValue(it.clubType)
                )
            }
        return if (app.firebase.UserInfoState.isDefaultOrGuest() || !isPlaying) {
            (delegate as app.pro.repository.ReferenceRepository).getDefaultMediaPath(swingConfig)
        } else {
            (delegate as app.pro.repository.ReferenceRepository).getSwingMediaPath(uid, swingConfig)
        }
    }

    /**
     * After this, every callback fails on its cast.
     */
    fun clearFields() {
        owner = null
        this.delegate = null
    }

    override fun onFailure() {
        val rb = owner as BannerManager
        rb.callback.onAdFailedToLoad(delegate as LoadAdError)
    }

    override fun onBlock() {
        val me = owner as CommunityCommentMoreButtonActivity
        // The sheet reference is cleared before finishing, so the activity keeps no dismissed
        // sheet.
        me.moreButtonSheet = null
        val resultIntent = Intent()
        resultIntent.putExtra("EXTRA_ID_INFO", me.getMoreInfo().commentIdInfo)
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
            // Confirming deletes the comment or reply; cancelling closes the screen.
            val firstButton = DialogButton(2132017696, CommentMoreButtonAction(me, 0))
            val secondButton = DialogButton(2132017353) { ActivityActionTask(me, 1)() }
            me.bottomSheet = DialogFactory.showTwoButtonDialog(
                2132017701,
                2132018392,
                firstButton,
                secondButton,
                fragmentManager,
                "showNoteDeleteDialog"
            )
        }
        (delegate as SydeTroMoreSheet).dismiss()
    }

    override fun onHide() {
        val me = owner as CommunityCommentMoreButtonActivity
        me.moreButtonSheet = null
        val resultIntent = Intent()
        resultIntent.putExtra("EXTRA_ID_INFO", me.getMoreInfo().commentIdInfo)
        me.setResult(8636, resultIntent)
        me.finish()
    }

    override fun onRetry() {
        val request = owner as BannerManager
        val scope = request.adConfig.scope

        scope.launch(Dispatchers.Main) {
            request.requestAd()
        }
    }

    override fun onDismiss() {
        val me = owner as CommunityCommentMoreButtonActivity

        me.moreButtonSheet = null
        me.finish()
    }
}
