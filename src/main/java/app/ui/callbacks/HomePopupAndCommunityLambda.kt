/*
 * Runs one of several screen actions picked by caseId: an interval value from a slider, a home
 * popup banner click, emoji reactions on notes and on comments, a selection toggle and a note
 * report. Each branch casts the captured target and extra, and the argument p, to the types it
 * needs, so mismatched values fail with a ClassCastException. invoke returns Unit for every case,
 * and a caseId outside the listed cases does nothing.
 */
package app.ui.callbacks

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.viewModelScope
import analytics.MixpanelEvent
import app.community.comment.SydeTroCommentInfoItem
import app.community.note.SydeTroViewHolder
import app.sydetro.SydeTroListInfoItem
import app.community2.ReportReasonDialog
import app.home.popup.MainPopUpDialogFragment
import app.home.popup.MainPopUpSchemeLambda
import app.support2.MathUtils
import sydetro.comment.CommentViewHolder
import emoji.EmojiType
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import report.ReportReason
import scheme.SchemeHandler
import swing.SwingItem
import quasavex.QuasaVexAdapter
import kr.co.jaltabex.zenlevik.data.firebase.analytics.FirebaseAnalyticsAccessor
import kr.co.jaltabex.zenlevik.domain.entity.HomePopUpItem
import kr.co.jaltabex.zenlevik.view.common.scheme.SchemeActivity
import kr.co.jaltabex.zenlevik.view.community.note.more_button.SydeTroMoreButtonActivity
import kr.co.jaltabex.zenlevik.view.community.note.more_button.reportNote
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.timer.TimerSettingActivity

/**
 * Callback shared by several screens; [caseId] selects the action,
 * [target] and [extra] are the values it captured.
 */
class HomePopupAndCommunityLambda(
    val caseId: Int,
    val target: Any?,
    val extra: Any?,
) : (Any?) -> Unit {
    override fun invoke(p: Any?) { when (caseId) {
        0 -> {
            // The float p is rounded to a whole duration, stored in the shared IntRef for later
            // reads, and shown through the activity's interval text.
            val duration = MathUtils.roundToInt((p as Number).toFloat())
            (target as Ref.IntRef).element = duration
            (extra as TimerSettingActivity).showIntervalDurationText(duration)
        }
        1 -> {
            // p is the clicked banner's position in the captured list of HomePopUpItem. A banner
            // with an empty link makes the click do nothing, and no analytics are sent for it.
            val pos = (p as Number).toInt()
            val info = target as ArrayList<*>
            val item = info[pos] as HomePopUpItem
            val deepLink = item.linkUrl
            if (deepLink.isNotEmpty()) {
                // The click is recorded in Firebase and in a Mixpanel event carrying the banner's
                // name before any navigation starts.
                FirebaseAnalyticsAccessor.reportEventHomeMainPopBannerClicked(item.analyticsId)
                val event = MixpanelEvent("home_popup_click")
                event.addProperty(item.name, "banner name")
                event.send()
                val popup = extra as MainPopUpDialogFragment
                val host = popup.getString(2132017694)
                val uri = Uri.parse(deepLink)
                // The popup's cancel callback, if one is set, runs before either kind of
                // navigation.
                popup.cancelCallback?.invoke()
                // A link containing the resource string is handled in place by SchemeHandler, and
                // the check is case-sensitive. Any other link is opened through SchemeActivity
                // with the popup's result launcher.
                if (deepLink.contains(host, false)) {
                    SchemeHandler.handle(uri, MainPopUpSchemeLambda(popup))
                } else {
                    val i = Intent(popup.context, SchemeActivity::class.java)
                    i.data = uri
                    popup.resultLauncher.launch(i)
                }
            }
            Unit
        }
        2 -> {
            val emoticon = p as EmojiType
            val holder = target as SydeTroViewHolder
            holder.applyEmoticonReaction(
                extra as SydeTroListInfoItem,
                emoticon,
            )
        }
        3 -> {
            // p is the new enabled state. The item's id and that state go to the adapter's
            // listener, and nothing happens when no listener is set.
            val isEnabled = p as Boolean
            (target as QuasaVexAdapter).itemListener?.updateSelectedState((extra as SwingItem).id, isEnabled)
            Unit
        }
        4 -> {
            val emoticon = p as EmojiType
            val holder = target as CommentViewHolder
            holder.toggleReaction(
                extra as SydeTroCommentInfoItem,
                emoticon,
            )
        }
        5 -> {
            // The reason is stored on the activity, and the report runs in the view model's scope,
            // so it is tied to the view model rather than to the dialog. The sheet reference is
            // cleared and the dialog dismissed at once, without waiting for the report.
            val reason = p as ReportReason
            val activity = target as SydeTroMoreButtonActivity
            activity.reportReason = reason
            val viewModel = activity.viewModel
            val noteId = activity.noteId
            viewModel.viewModelScope.launch {
                reportNote(viewModel, noteId, reason)
            }
            activity.reportSheet = null
            (extra as ReportReasonDialog).dismiss()
        }
    } }
}
