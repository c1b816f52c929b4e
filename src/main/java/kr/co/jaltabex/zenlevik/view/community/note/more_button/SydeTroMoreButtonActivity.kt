/*
 * Hosts the note's more-button actions as a bottom sheet. An intent flag picks the sheet: someone
 * else's note gets a report sheet wired with close, start and cancel callbacks, and one's own note
 * gets a more sheet with a DrmRequestFactory listener. Both sheets read their translation flags
 * from the intent. While the activity is started, it collects loading, report-outcome and delete
 * events from its view model, and the collectors for those events toggle the content or finish the
 * activity.
 */
package kr.co.jaltabex.zenlevik.view.community.note.more_button

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import app.callback2.ActivityActionTask
import app.callback2.ActivityResultHandler
import app.ui.base.BaseActivity
import app.callback2.NoteMoreButtonCloseTask
import app.callback2.NoteMoreButtonDismissTask
import app.databinding.SnackBarBaseBinding
import app.dialog.AlertDialogFragment
import kr.co.jaltabex.zenlevik.R
import common.DrmRequestFactory
import report.ReportReason
import app.text.repeatOnStarted
import app.community2.SydeTroMoreSheet
import app.community2.SydeTroReportSheet
import app.community2.ReportReasonDialog
import app.view2.makeGone
import app.view2.makeVisible

class SydeTroMoreButtonActivity :
    BaseActivity<SnackBarBaseBinding>() {
    override val layoutId: Int = R.layout.community_note_more_button_activity

    internal val viewModel by viewModels<SydeTroMoreButtonViewModel>()

    /**
     * Read from the intent on each access; -1 when the extra is absent.
     */
    val noteId: Long
        get() = intent.getLongExtra("intent_param_community_note_id", -1L)

    /**
     * Holds SPAM until something assigns another reason.
     */
    var reportReason: ReportReason = ReportReason.SPAM

    /**
     * Registered as a field initializer, so it is in place before the activity reaches STARTED,
     * which the Activity Result API requires.
     */
    val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ActivityResultHandler(this, 0)
        )

    var moreButtonSheet: SydeTroMoreSheet? = null
    var analyticsTracker: AlertDialogFragment? = null


    var reportSheet: SydeTroReportSheet? = null
    var errorSheet: ReportReasonDialog? = null


    /**
     * true shows the content view, and false hides it with makeGone.
     */
    fun setLoadingVisible(isLoading: Boolean) {
        val view = binding.sydeTroMoreButtonContent
        if (isLoading) {
            view.makeVisible()
        } else {
            view.makeGone()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra counts as someone else's note, so the report sheet is shown.
        val isMine = intent.getBooleanExtra("EXTRA_IS_MY_NOTE", false)

        if (!isMine) {
            // The null checks keep onCreate from showing a second sheet on this instance; after
            // recreation the sheet the fragment manager restored is reused and given its callbacks
            // again.
            if (reportSheet == null) {
                // Reuses a sheet that the fragment manager already holds under this tag, creating
                // one only if none exists.
                reportSheet = (supportFragmentManager.findFragmentByTag("SydeTroReportBottomSheet") as? SydeTroReportSheet
                    ?: SydeTroReportSheet()).apply {
                    this.translateEnabled = getIntent().getBooleanExtra(
                        "EXTRA_IS_NEED_TRANSLATE",
                        false
                    )
                    this.translated =
                        getIntent().getBooleanExtra("EXTRA_IS_TRANSLATED", false)
                    this.onReportDone = NoteMoreButtonCloseTask(this@SydeTroMoreButtonActivity, 0)
                    this.onReportStart = { ActivityActionTask(this@SydeTroMoreButtonActivity, 0)() }
                    this.onCancelCallback = NoteMoreButtonDismissTask(this@SydeTroMoreButtonActivity, 1)
                }.also {
                    // A restored sheet is already added, so show is called only for a newly
                    // created one.
                    if (!it.isAdded) it.show(supportFragmentManager, "SydeTroReportBottomSheet")
                }
            }
        } else {
            if (moreButtonSheet == null) {
                moreButtonSheet = (supportFragmentManager.findFragmentByTag("SydeTroMoreButtonBottomSheet") as? SydeTroMoreSheet
                    ?: SydeTroMoreSheet()).apply {
                    this.translateEnabled = getIntent().getBooleanExtra(
                        "EXTRA_IS_NEED_TRANSLATE",
                        false
                    )
                    this.translated =
                        getIntent().getBooleanExtra("EXTRA_IS_TRANSLATED", false)
                    // The listener gets both the activity and this sheet.
                    this.listener = DrmRequestFactory(
                        10,
                        this@SydeTroMoreButtonActivity,
                        this
                    )
                }.also {
                    if (!it.isAdded) it.show(supportFragmentManager, "SydeTroMoreButtonBottomSheet")
                }
            }
        }
        // Each collector runs in its own block because collecting a shared flow never completes,
        // so a later collect in the same block would never start.
        repeatOnStarted { CollectLoadingEventCoroutine(this@SydeTroMoreButtonActivity) }
        repeatOnStarted { collectReportIsSuccessEvent(this@SydeTroMoreButtonActivity) }
        repeatOnStarted { CollectDeleteEventCoroutine(this@SydeTroMoreButtonActivity) }
    }
    companion object {
        const val DEFAULT_VALUE = 0
    }
}
