/*
 * Snackbar callback whose effect depends on kind, which decides the screen that target is cast to:
 * 0 is the record screen, 1 image download, 2 practice report, and any other value the comment
 * menu. Inside each case, flag picks the branch. The secondary constructor fixes kind at 2.
 */
package drasaza.coroutines

import analytics.AnalyticsHolder
import android.app.Activity
import app.ui.base.BaseActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.ai_report.report_content.swing_image_download.SwingImageDownloadActivity
import kr.co.jaltabex.zenlevik.view.community.note.more_button.comment.CommunityCommentMoreButtonActivity
import kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main.DrasaZaActivity
import kr.co.jaltabex.zenlevik.view.practice.posture.report.PracticeReportActivity
import tracking.AdPlacement

class SnackBarAction(
        private val flag:Boolean,
        private val target: BaseActivity<*>,
        private val kind: Int
    ):()->Unit{

        constructor(activity: PracticeReportActivity,flag: Boolean):this(flag,activity,2)

        override fun invoke() {
            val c=target
            val b1=flag
            // If kind does not match the real type of target, the cast throws a
            // ClassCastException.
            when(kind){

                // DrasaZaActivity
                0 -> if (b1) {
                    AnalyticsHolder.trackerSettings = AdPlacement.RECORD_OPTION
                    DrasaZaActivity.launchBilling(c as DrasaZaActivity)
                }
                // SwingImageDownloadActivity
                1->{
                    val activity=c as SwingImageDownloadActivity
                    // A true flag shows the network message on the download screen's snackbar
                    // instead of starting the share.
                    if (b1) {
                        activity.binding.snackBarView.run{
                            setText(R.string.sp_drill_please_network)
                            show()
                        }
                    } else {
                        // Sharing starts as the screen's share button starts it, with the loading event.
                        activity.viewModel.emitLoading(true)
                    }
                }
                // PracticeReportActivity
                2 -> {
                    val activity=c as PracticeReportActivity
                    with (activity) {
                        val model = viewModel
                        // The cleanup runs in its own IO scope, which the activity does not own,
                        // so finish() below does not cancel it.
                        CoroutineScope(Dispatchers.IO).launch {
                            model.deleteUnusedMediaFiles()
                        }

                        // flag picks the result code sent back to the caller: 8607 when true,
                        // RESULT_OK otherwise.
                        if (b1) {
                            setResult(8607)
                        } else {
                            setResult(Activity.RESULT_OK)
                        }
                        finish()
                    }
                }
                // CommunityCommentMoreButtonActivity
                else->{
                    if (b1) (c as CommunityCommentMoreButtonActivity).finish()

                }
            }
        }
    }
