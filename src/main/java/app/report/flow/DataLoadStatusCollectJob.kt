package app.report.flow

import androidx.fragment.app.commit
import app.aireport.footer.AiReportFooterFragment
import app.databinding.MainBindingBase
import app.dialog.AlertDialogFragment
import app.dialog.DialogButton
import android.widget.Toast
import app.usersetting2.ReportMainTab
import app.firebase.UserInfoState
import app.view2.makeVisible
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.ai_report.main.ReportActivity
import kotlinx.coroutines.flow.FlowCollector
import progress.ProgressStep
import report.UserTab

/**
 * Drives the report screen from each loading step.
 */
private class DataLoadStatusCollector(private val activity: ReportActivity)
    : FlowCollector<ProgressStep> {
    override suspend fun emit(value: ProgressStep) {
        when (value) {
            // The sections report what they finished (header, content, footer done, or an error),
            // and each of those is the step the screen reacts to: the header readies the tab
            // content, the content the footer, and the footer, last, completes the report.
            ProgressStep.ALL_DONE, ProgressStep.FOOTER_DONE -> {
                // The count shown is one less than the extra, so 0 when the extra is missing
                // (default 1).
                val currentSwingCount = activity.intent.getIntExtra("repeat_swing_count", 1) - 1

                if (activity.repeatSwingCount) {
                    val dialogContent = activity.getString(R.string.show_sheduled_swing_analysis)
                        .replaceFirst("\$1", currentSwingCount.toString())
                    val supportFragmentManager = activity.supportFragmentManager
                    // The one button closes the report, back to the swings still waiting for analysis.
                    val button = DialogButton(R.string.go_to_SWINGZIP_STORY) { activity.finish() }
                    val dialog = AlertDialogFragment()
                    dialog.iconResId = R.drawable.ic_shceduled_community_enter
                    dialog.iconColorResId = 2131099721
                    dialog.setConfirmButton(button)
                    dialog.setSingleButton()
                    dialog.setTitleRes(2132018319)
                    dialog.message = dialogContent
                    dialog.show(supportFragmentManager, "showHaveAnotherSwings")
                    // The key listener is set after show(); the dialog reads it on later events,
                    // not during show.
                    dialog.keyListener = activity.dialogKeyListener
                }

                if (activity.intent.getBooleanExtra("isShowLanmeZoSavedToast", false)){
                    // Clears the flag in the intent, so the toast shows once even if ALL_DONE
                    // comes again.
                    activity.intent.putExtra("isShowLanmeZoSavedToast", false)
                    Toast.makeText(activity, R.string.pro_setting_saved, Toast.LENGTH_SHORT).show() // pro 설정 저장해 주었음
                }

                val scrollView = (activity.binding as MainBindingBase).reportMainScrollView
                // Posted so the coach marks are measured against the laid-out scroll view.
                scrollView.post {
                    activity.initCoachMarkStatus()
                }
                val toolbar = (activity.binding as MainBindingBase).reportHeaderToolbar
                toolbar.makeVisible()
                // Sets ALL_DONE on the shared view model, so anything collecting this flow may get
                // ALL_DONE again.
                activity.sharedViewModel.setProgressStep(ProgressStep.ALL_DONE)
            }

            ProgressStep.SWING_REPORT_ERROR, ProgressStep.ERROR -> {
                activity.showReportError()
            }

            ProgressStep.REPORT_FOOTER_READY, ProgressStep.CONTENT_DONE -> {
                // Every tab's content reports done when it is first shown; the footer is added once.
                if (activity.supportFragmentManager.findFragmentByTag("AiReportFooterFragment") != null) return
                // allowStateLoss lets the commit go through even after state is saved, at the cost
                // of losing it on restore.
                activity.supportFragmentManager.commit(allowStateLoss = true) {
                    val footerFragment = AiReportFooterFragment()
                    add(
                        (activity.binding as MainBindingBase).reportFooterFrameLayout.id,
                        footerFragment, "AiReportFooterFragment"
                    )
                    show(footerFragment)
                }
            }

            ProgressStep.REPORT_VIEWPAGER_READY, ProgressStep.HEADER_DONE -> {
                // The saved tab order is only used for signed-in users with a session and their
                // own training.
                val tabTrainInTrends = activity.settingViewModel.reportSetting.reportMainTab

                // Any other case opens the posture analysis tab without smooth scrolling.
                if (!activity.metadataViewModel.isAnalyticsFailed()) {
                    if (UserInfoState.isDefaultOrGuest()) {
                        activity.selectTab(UserTab.POSTURE_ANALYSIS, false)
                    } else {
                        if (!activity.metadataViewModel.hasSampleSwingId()) {
                            val targetTab = when (tabTrainInTrends) {
                                ReportMainTab.POSTURE_ANALYSIS -> UserTab.POSTURE_ANALYSIS
                                ReportMainTab.FULL_SWING -> UserTab.FULL_SWING
                                ReportMainTab.RHYTHM_TEMPO -> UserTab.RHYTHM_TEMPO
                            }
                            activity.selectTab(targetTab, false)
                        } else {
                            activity.selectTab(UserTab.POSTURE_ANALYSIS, false)
                        }
                    }
                } else {
                    activity.selectTab(UserTab.POSTURE_ANALYSIS, false)
                }
            }

            // No action is taken for this step.
            ProgressStep.REPORT_FOOTER_ATTACHED -> {
            }

            // The sections' own steps need nothing from the screen.
            else -> {}
        }
    }
}

internal suspend fun ReportActivity.collectDataLoadStatus() {
    sharedViewModel.progressStepFlow.collect(DataLoadStatusCollector(this))
}
