/*
 * Routes several activity-result and permission-result callbacks through one class, where `kind`
 * picks the branch and fixes what `target` and `result` must be. Report and practice-report
 * screens get a reload or a state change from the result code. The gallery screen restarts itself
 * on code 8624. A permission result either opens the gallery or shows a two-button dialog.
 */
package app.report.flow

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.dialog.DialogButton
import app.dialog.DialogFactory
import app.zalvenex.ZalveNexFragment
import app.zalvenex.ReviewDialogActionFunction
import app.permission.PermissionHelper
import app.permission.StoragePermissionLevel
import kr.co.jaltabex.zenlevik.view.ai_report.main.ReportActivity
import kr.co.jaltabex.zenlevik.view.zalvenex.jalvira.loadswinggallery.JalviRaGalleryActivity
import kr.co.jaltabex.zenlevik.view.practice.ixrato.report.main.PracticeIxraToReportActivity

/**
 * Each kind expects a matching pair: 0 needs a ReportActivity and an ActivityResult, 1 a
 * ZalveNexFragment and a Map, 2 a JalviRaGalleryActivity and an ActivityResult, and any other
 * value a PracticeIxraToReportActivity and an ActivityResult; a mismatched pair throws
 * ClassCastException at the cast.
 */
internal class ActivityResultDispatcher<O>(
    private val target: Any,
    private val kind: Int
) : ActivityResultCallback<O> {

    override fun onActivityResult(result: O) {
        when (kind) {
            KIND_REPORT_COMPARE -> {
                val result = result as ActivityResult
                val activity = target as ReportActivity
                when (result.resultCode) {
                    8624 -> activity.reloadReport()
                    else -> Unit
                }
            }
            KIND_GALLERY_PERMISSION -> {
                // The cast only lets the map be queried; containsValue(true) is true when at least
                // one entry in this result is true.
                result as Map<*, Any>
                val fragment = target as ZalveNexFragment
                when (result.containsValue(true)) {
                    true -> fragment.openJalviRaGallery()
                    false -> {
                        val requiredActivity = fragment.requireActivity()
                        val storagePermission = PermissionHelper.getStoragePermissionLevel(requiredActivity)
                        // Even with no true entry in this result, a storage permission level of
                        // ALL or PART still opens the gallery.
                        if (storagePermission in listOf(StoragePermissionLevel.ALL, StoragePermissionLevel.PART)) {
                            fragment.openJalviRaGallery()
                        } else {
                            val fragmentManager = fragment.childFragmentManager
                            // The button pairs a label resource with
                            // ReviewDialogActionFunction(fragment, 1) and is handed to the dialog
                            // as its confirmComponent.
                            val negativeButton: DialogButton = DialogButton(
                                2132017508,
                                ReviewDialogActionFunction(fragment, 1)
                            )
                            // The only branch is else, so every remaining storage level shows the
                            // same dialog.
                            when (storagePermission) {
                                else -> {
                                    DialogFactory.showTwoButtonDialog(
                                        titleRes = 2132018534,
                                        messageRes = 2132018537,
                                        confirmComponent = negativeButton,
                                        fragmentManager = fragmentManager,
                                        tag = "showPermissionCheckerDialog"
                                    )
                                }
                            }
                        }
                    }
                }
            }
            KIND_LOAD_SWING_GALLERY -> {
                val result = result as ActivityResult
                val activity = target as JalviRaGalleryActivity
                // 8624 comes back once the user has just subscribed; the gallery is restarted
                when (result.resultCode) {
                    8624 -> {
                        // The running gallery is finished and a new instance is started with
                        // just_subscribed set to true.
                        val intent = Intent(activity, JalviRaGalleryActivity::class.java)
                        intent.putExtra("just_subscribed", true)
                        activity.finish()
                        activity.startActivity(intent)
                    }
                    else -> Unit
                }
            }
            else -> {
                // Any kind other than 0, 1 or 2 lands here; 8624 shows the not-advanced state, and
                // every other code, including a cancelled result, shows the retry state.
                val result = result as ActivityResult
                val activity = target as PracticeIxraToReportActivity
                when (result.resultCode) {
                    8624 -> activity.showNotAdvancedState()
                    else -> activity.showRetryState()
                }
            }
        }
    }

    companion object {
        const val KIND_REPORT_COMPARE = 0
        const val KIND_GALLERY_PERMISSION = 1
        const val KIND_LOAD_SWING_GALLERY = 2
    }
}
