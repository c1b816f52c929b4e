/*
 * Handles clicks on the AllaRen control. With testcase 0 it opens the AI report for the after
 * swing when that swing's video exists on storage, and otherwise refreshes the view model. With
 * any other testcase it starts an AllaRenEventCollector for the before and after swings once both
 * have results.
 */
package dailyreport.video

import android.view.View
import androidx.lifecycle.viewModelScope
import app.dailyreport.collect.AllaRenEventCollector
import app.image.StorageHelper
import app.time.DateFormatter
import kotlinx.coroutines.launch

class AllaRenClickListener(
    private val fragment: DailyReportVideoFragment,
    private val testcase: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (testcase) {

            0 -> {
                // Paths containing sample_daily_report never open a report, so the file check is
                // skipped for them.
                if (fragment.afterSwingData.videoFilePath.contains("sample_daily_report")) {
                    fragment.refreshViewModel()
                } else {
                    val videoPath: String = fragment.afterSwingData.videoFilePath
                    val fileExists: Boolean = StorageHelper.fileExists(videoPath)
                    if (!fileExists) {
                        fragment.refreshViewModel()
                    } else {
                        val folder = fragment.afterSwingData.videoFolder
                        // openAiReport receives the after swing's video name and its folder
                        // converted by DateFormatter.toCompactDate.
                        fragment.openAiReport(
                            fragment.afterSwingData.videoName,
                            DateFormatter.toCompactDate(folder)
                        )
                    }
                }
            }


            else -> {
                if (fragment.beforeSwingData.hasResult() && fragment.afterSwingData.hasResult()) {
                    val topSwingId = fragment.beforeSwingData.videoName
                    val bottomSwingId = fragment.afterSwingData.videoName
                    val vm = fragment.activityViewModel.value
                    // The launch uses the activity view model's viewModelScope, so the work is
                    // cancelled when that view model is cleared, not when the fragment goes away.
                    vm.viewModelScope.launch {
                        AllaRenEventCollector(vm, topSwingId, bottomSwingId)
                    }
                } else {
                    fragment.refreshViewModel()
                }
            }
        }
    }
}
