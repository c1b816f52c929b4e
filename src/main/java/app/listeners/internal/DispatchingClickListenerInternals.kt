/*
 * Routes a click by caseId, and any other id does nothing. Case 5 stores the problem content on
 * the posture description fragment. Premium content then requires a premium user, or it opens
 * billing, and the latest engine, or it shows a single engine-change dialog. All other content
 * goes straight to a camera permission request that starts the practice. Case 18 passes the
 * setting view and binding to applySettingSelection.
 */
package app.listeners.internal

import android.content.Intent
import android.view.View
import app.databinding.AbstractDetailBinding
import app.dialog.DialogButton
import app.dialog.DialogFactory
import app.permission.PermissionHelper
import ai_report.posture_problem.description.PostureDescriptionFragment
import billing.BillingEntryPoint
import kr.co.jaltabex.zenlevik.view.billing.client.BillingClientActivity
import kr.co.jaltabex.zenlevik.view.practice.ixrato.record.PracticeIxraToRecordSettingSelectView
import problemcontent.ProblemContent
import purchase.PurchaseTracker

// Cases 5 and 18 of app.listeners.DispatchingClickListener: app branches that nothing creates, for
// members that no file of the tree holds (a `ProblemContent` practice start with its billing and
// engine-change dialog on the posture description, the rhythm setting view's
// `applySettingSelection`). They stand here unchanged, outside the build.
class DispatchingClickListenerInternals(
    @JvmField val caseId: Int,
    @JvmField val callback: Any,
    @JvmField val view_binding_base: Any,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (caseId) {
            5 -> {
                val t_3 = callback
                val user_6 = view_binding_base
                val fragment_2 = t_3 as PostureDescriptionFragment
                val problemContent = user_6 as ProblemContent
                // Stored before any check, so it is set even when the click ends in billing or the
                // dialog.
                fragment_2.problemContent = problemContent
                // Content that is not premium skips both checks.
                if (problemContent.isPremium) {
                    if (!fragment_2.userViewModel.isPremiumUser) {
                        // The entry point is set before the billing screen is launched, and the
                        // return keeps the practice from starting.
                        PurchaseTracker.entryPoint = BillingEntryPoint.AI_REPORT_ISSUE_DETAIL
                        val intent = Intent(fragment_2.activity, BillingClientActivity::class.java)
                        fragment_2.billingLauncher.launch(intent)
                        return
                    }
                    if (!fragment_2.engineVersionViewModel.isLatestEngine()) {
                        // While a dialog is already showing, a repeated click does nothing.
                        if (fragment_2.engineChangeDialog != null) {
                            return
                        }
                        val confirmButton = DialogButton(2132017216) { fragment_2.changeEngineMode() }
                        // Clearing the field on dismiss lets the next click show the dialog again.
                        val onDismiss = { fragment_2.engineChangeDialog = null }
                        val childFragmentManager = fragment_2.childFragmentManager
                        fragment_2.engineChangeDialog = DialogFactory.showDialog(
                            2132018447,
                            confirmButton,
                            onDismiss,
                            childFragmentManager,
                            "showEngineChangeDialog",
                        )
                        return
                    }
                }
                // The practice starts only from the permission callback, not directly from the
                // click.
                PermissionHelper.requestPermission({ fragment_2.startPractice(problemContent) }, "android.permission.CAMERA")
                return
            }
            18 -> {
                val user_19 = view_binding_base
                val binding_8 = callback as PracticeIxraToRecordSettingSelectView
                val activity_6: AbstractDetailBinding = user_19 as AbstractDetailBinding
                // The view's own method does the work, and this case only supplies its two
                // arguments.
                PracticeIxraToRecordSettingSelectView.applySettingSelection(binding_8, activity_6)
                return
            }
        }
    }
}
