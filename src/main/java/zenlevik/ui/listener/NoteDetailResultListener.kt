/*
 * Reacts to results from screens opened by the note detail activity and to window inset changes.
 * The result code picks one action: prepare the input box to edit a comment or reply, delete a
 * comment, show a thank-you snackbar, or translate a comment. Each action works through the
 * activity's binding and its comment view model. Inset changes lift the input box above the
 * keyboard and swap the refresh button with the hide area.
 */
package zenlevik.ui.listener

import kr.co.jaltabex.zenlevik.view.community.note.detail.sydeTroDetailCommentRefresh
import kr.co.jaltabex.zenlevik.view.community.note.detail.sydeTroDetailCommentInputBoxHideArea
import android.os.Build
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.content.IntentCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.view2.makeGone
import app.view2.makeVisible
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import app.community.CommunityCommentIdInfo
import kr.co.jaltabex.zenlevik.view.community.note.detail.SydeTroDetailActivity
import kr.co.jaltabex.zenlevik.view.community.note.detail.DeleteCommentAction

class NoteDetailResultListener(private val activity: SydeTroDetailActivity) :
    OnApplyWindowInsetsListener, ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // A result code not listed here, including a cancelled result, leads to no action.
        when (result.resultCode) {
            8636 -> {
                // The dialog is skipped only when the setting is the Boolean true; a missing key
                // or a value of another type shows it.
                if ((ZenleVikApp.AppHelper.getAllSettings()["community_precaution_visible"] as? Boolean) != true) {
                    activity.showPrecautionsDialog()
                }

                result.data?.let {
                    // From API 33 the typed IntentCompat lookup is used; older versions read the
                    // extra untyped, and the safe cast turns a wrong type into null.
                    val idInfo: CommunityCommentIdInfo? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        IntentCompat.getSerializableExtra(
                            it,
                            "EXTRA_ID_INFO",
                            CommunityCommentIdInfo::class.java
                        )
                    } else {
                        it.getSerializableExtra("EXTRA_ID_INFO") as? CommunityCommentIdInfo
                    }

                    idInfo?.let {
                        // Stored before the lookup, so the view model keeps the id info even when
                        // no comment matches targetId.
                        activity.commentViewModel.commentIdInfo = it
                        // If no info item has targetId, the input box stays unchanged and no
                        // keyboard is shown.
                        activity.commentViewModel.findCommentInfoItem(it.targetId)?.let { item ->
                            if (it.isReply) {
                                activity.binding.commentInputBox.setReplyModifyType(item.comment)
                            } else {
                                activity.binding.commentInputBox.setCommentModifyType(item.comment)
                            }
                            // The keyboard opens in the activity's lifecycle scope, so the wait ends
                            // when the activity is destroyed.
                            activity.lifecycleScope.launch {
                                activity.binding.commentInputBox.showKeyboardDelayed()
                            }
                        }
                    }
                }
            }

            8637 -> {
                activity.commentViewModel.viewModelScope.launch {
                    // A missing result intent or extra gives a target id of -1. The deletion runs
                    // in the view model's scope, so it is tied to the view model rather than the
                    // activity.
                    DeleteCommentAction(
                        activity.commentViewModel,
                        result.data?.getLongExtra(
                            "EXTRA_TARGET_ID",
                            -1L
                        ) ?: -1L
                    ).invoke()
                }
            }

            8638 -> {
                activity.showMessageSnackBar(R.string.txt_community_report_thank_you)
            }

            8639 -> {
                result.data?.let {
                    val idInfo: CommunityCommentIdInfo? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        IntentCompat.getSerializableExtra(
                            it,
                            "EXTRA_ID_INFO",
                            CommunityCommentIdInfo::class.java
                        )
                    } else {
                        it.getSerializableExtra("EXTRA_ID_INFO") as? CommunityCommentIdInfo
                    }

                    idInfo?.let {
                        // Translation runs in the view model's scope; missing or unreadable id
                        // info means no translation starts.
                        activity.commentViewModel.viewModelScope.launch {
                            activity.commentViewModel.translateComment(it)
                        }
                    }
                }
            }
        }
    }

    override fun onApplyWindowInsets(
        v: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        val isKeyboardVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
        val imeBottom = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
        val navBottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
        // Keyboard height is the IME inset minus the navigation bar inset: an IME bottom of 900
        // and a bar of 120 move the box up 780 pixels, and a hidden keyboard gives 0, which puts
        // the box back in place.
        val keyboardHeight= if(isKeyboardVisible) imeBottom - navBottom else 0
        activity.binding.commentInputBox.translationY = -keyboardHeight.toFloat()
        activity.binding.let {
            val btnRefresh:View = it.sydeTroDetailCommentRefresh as View
            val inputBoxHideArea = it.sydeTroDetailCommentInputBoxHideArea
            if(isKeyboardVisible) {
                inputBoxHideArea.makeVisible()
                btnRefresh.makeGone()
            } else {
                inputBoxHideArea.makeGone()
                btnRefresh.makeVisible()
            }
        }
        // The insets are returned as received, not consumed here.
        return insets
    }
}
