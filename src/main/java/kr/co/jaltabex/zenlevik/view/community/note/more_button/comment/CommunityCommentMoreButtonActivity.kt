/*
 * Shows a bottom-sheet menu for a community comment and returns the outcome to the caller through
 * the activity result. The comment details come from the intent extra read by getMoreInfo. The
 * user's own comment gets the more sheet, and anyone else's gets the report sheet, whose report
 * step opens a reason dialog and launches the report against the view model. Three collectors
 * started in onCreate react to the view model's loading, report and delete events. Loading swaps
 * the bottom area for an animation, a successful report or delete sets a result code and finishes,
 * and a failure shows a network-error snack bar.
 */
package kr.co.jaltabex.zenlevik.view.community.note.more_button.comment

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.IntentCompat
import app.ui.base.BaseActivity
import app.databinding.AbstractLottieSnackBinding
import app.dialog.AlertDialogFragment
import app.text.repeatOnStarted
import kr.co.jaltabex.zenlevik.R
import app.callbacks5.MoreButtonSheetListener
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.model.community.CommunityCommentMoreInfo
import report.ReportReason
import app.community2.SydeTroMoreSheet
import app.community2.SydeTroReportSheet
import app.community2.ReportReasonDialog
import drasaza.coroutines.SnackBarAction
import app.view2.makeGone
import app.view2.makeVisible

class CommunityCommentMoreButtonActivity : BaseActivity<AbstractLottieSnackBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    val viewModel: CommunityCommentMoreButtonViewModel by viewModels()
    var reportSheet: SydeTroReportSheet? = null
    var moreButtonSheet: SydeTroMoreSheet? = null
    var bottomSheet: AlertDialogFragment? = null
    /**
     * deleteSheet holds the reason dialog opened from the report sheet, not a deletion sheet.
     */
    var deleteSheet: ReportReasonDialog? = null

    /**
     * Last chosen reason, starting as SPAM; it preselects the reason dialog each time that opens.
     * As a plain field it is not kept when the activity is recreated.
     */
    var reportReason: ReportReason = ReportReason.SPAM

    /**
     * Uses the typed IntentCompat lookup on API 33 and later and a safe cast of the untyped lookup
     * below that. A missing or differently typed extra yields a default CommunityCommentMoreInfo,
     * so callers never get null. Each call reads the intent again.
     */
    fun getMoreInfo() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        IntentCompat.getSerializableExtra(
            intent,
            "EXTRA_MORE_INFO",
            CommunityCommentMoreInfo::class.java
        )
    } else {
        intent.getSerializableExtra("EXTRA_MORE_INFO") as? CommunityCommentMoreInfo
    } ?: CommunityCommentMoreInfo()

    override val layoutId: Int get() = R.layout.abstract_lottie_snack_bar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The translation flags are read once here and copied onto whichever sheet is shown.
        val moreInfo = getMoreInfo()
        val isNeedTranslate = moreInfo.isNeedTranslate
        val isTranslated = moreInfo.isTranslated

        if (getMoreInfo().isMyComment) {
            // Each sheet is set up only while its field is still null; a sheet restored by the
            // fragment manager is reused and given its callbacks again instead of shown twice.
            if (moreButtonSheet == null) {
                moreButtonSheet = (supportFragmentManager.findFragmentByTag("SydeTroMoreButtonBottomSheet") as? SydeTroMoreSheet ?: SydeTroMoreSheet()).apply {
                    this.isNeedTranslate = isNeedTranslate // bottom sheet의 번역 Text 세팅
                    this.isTranslated = isTranslated
                    moreButtonSheetListener = MoreButtonSheetListener(this@CommunityCommentMoreButtonActivity, this)
                    if (!isAdded) show(supportFragmentManager, "SydeTroMoreButtonBottomSheet")
                }
            }
        } else {
            if (reportSheet == null) {
                reportSheet = (supportFragmentManager.findFragmentByTag("SydeTroReportBottomSheet") as? SydeTroReportSheet ?: SydeTroReportSheet()).apply {
                    this.isNeedTranslate = isNeedTranslate // bottom sheet의 번역 Text 세팅
                    this.isTranslated = isTranslated

                    // Report finished inside the sheet: returns result code 8638, the same code a
                    // successful report event sets, and closes.
                    onReportDone = {
                        setResult(8638)
                        finish()
                    }
                    // The reason is picked in the reason dialog and kept on the activity so it
                    // outlives the sheet callback; confirming sends the report.
                    onReportStart = {
                        val dialog = ReportReasonDialog()
                        dialog.reason = reportReason
                        dialog.onCancelCallback = { reason ->
                            this@CommunityCommentMoreButtonActivity.reportReason = reason
                            dialog.dismiss()
                            lifecycleScope.launch { ReportNoteCoroutine(viewModel, getMoreInfo().commentIdInfo, reason)() }
                        }
                        dialog.onConfirm = { finish() }
                        deleteSheet = dialog
                        dialog.show(supportFragmentManager, "CommunityReportListDialog")
                    }
                    // Dismissing the report sheet closes the activity without setting a result.
                    onCancelCallback = {
                        finish()
                    }
                    if (!isAdded) show(supportFragmentManager, "SydeTroReportBottomSheet")
                }
            }
        }

        // While loading, rlBottom is hidden and the background and animation view are shown and
        // started. When loading ends, the steps are reversed: the views are hidden, the animation
        // is cancelled and rlBottom is shown again.
        repeatOnStarted {
            viewModel.loadingEvent.flow.collect {
                if (it.isLoading) {
                    with(binding) {
                        setLoadingVisible(false)
                        communityCommentMoreButtonLoadingBackground.makeVisible()
                        communityCommentMoreButtonLoadingView.makeVisible()
                        communityCommentMoreButtonLoadingView.playAnimation()
                    }
                } else {
                    with(binding) {
                        communityCommentMoreButtonLoadingBackground.makeGone()
                        communityCommentMoreButtonLoadingView.makeGone()
                        communityCommentMoreButtonLoadingView.cancelAnimation()
                        setLoadingVisible(true)
                    }
                }
            }
        }

        repeatOnStarted {
            // A successful report returns result 8638 and closes. A failure keeps the activity
            // open and shows the network-error text in the snack bar.
            viewModel.reportEvent.flow.collect {
                if (it.isSuccess) {
                    setResult(8638)
                    finish()
                } else {
                    binding.snackBar.setText(R.string.network_error_1)
                    binding.snackBar.show(
                        action = SnackBarAction(true, this@CommunityCommentMoreButtonActivity, 3)
                    )
                }
            }
        }

        repeatOnStarted {
            viewModel.deleteEvent.flow.collect {
                if (it.isSuccess) {
                    // A successful delete returns result 8637 with the target id from the event
                    // under EXTRA_TARGET_ID for the caller to read. A failure shows the same snack
                    // bar as a failed report.
                    val intent = Intent().apply {
                        putExtra("EXTRA_TARGET_ID", it.targetId)
                    }
                    setResult(8637, intent)
                    finish()
                } else {
                    val snackBar = binding.snackBar
                    snackBar.setText(R.string.network_error_1)
                    snackBar.show(
                        action = SnackBarAction(true, this@CommunityCommentMoreButtonActivity, 3)
                    )
                }
            }
        }
    }

    /**
     * Despite its name this toggles rlBottom, not the loading views: the loading collector passes
     * false when loading starts and true when it ends.
     */
    fun setLoadingVisible(isVisible: Boolean) {
        val view = binding.rlBottom
        if (isVisible) {
            view.makeVisible()
        } else {
            view.makeGone()
        }
    }
}
