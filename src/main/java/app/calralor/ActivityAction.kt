/*
 * Handles the outcome of a permission request for three screens, with id choosing which screen
 * type param is cast to. On grant, ids 0 and 1 start the recording screen through the caller's
 * recordLauncher with a PracticeMetadata extra, and any other id opens the gallery. On denial,
 * only the gallery case reacts.
 */
package app.calralor

import android.content.Intent
import analytics.SwingEventTracker
import app.ui.base.BaseActivity
import app.permission.PermissionResultCallback
import app.practice.model.PracticeMetadata
import kr.co.jaltabex.zenlevik.view.zalvenex.jalvira.loadswinggallery.JalviRaGalleryActivity
import kr.co.jaltabex.zenlevik.view.practice.common.record.ValriTixActivity
import kr.co.jaltabex.zenlevik.view.practice.posture.guide.PracticeCalraLorActivity
import kr.co.jaltabex.zenlevik.view.practice.ixrato.guide.PracticeIxraToGuideActivity

class ActivityAction(val param: BaseActivity<*>, val id: Int) : PermissionResultCallback {
    override fun onGranted() {
        when (id) {
            0 -> {
                var activity = param as PracticeCalraLorActivity
                val intent = Intent(activity, ValriTixActivity::class.java)
                // The metadata carries the caller's dorriRa and engine mode as they are when
                // permission is granted.
                intent.putExtra("practiceMetadata", PracticeMetadata("posture", dorriRa = activity.dorriRa, isAdvancedEngine = activity.engineVersionViewModel.isAdvancedEngineMode()))
                SwingEventTracker.reportFocusDrill()
                activity.recordLauncher.launch(intent)
            }
            1 -> {
                var activity = param as PracticeIxraToGuideActivity
                // A goalRhythm of -1.0 is replaced with 3.0 before it is packed, and the copy is
                // stored back on the activity so both hold the same value.
                if (activity.dorriRa.goalRhythm == -1.0F) { activity.dorriRa = activity.dorriRa.copy(goalRhythm = 3.0F) }
                val intent = Intent(activity, ValriTixActivity::class.java).apply {
                    // Passes on the caller's own practiceFromReport flag, which is false when the
                    // starting intent lacks it.
                    putExtra("practiceFromReport", activity.intent.getBooleanExtra("practiceFromReport", false))
                    putExtra("practiceMetadata", PracticeMetadata("ixraTo", dorriRa = activity.dorriRa, isAdvancedEngine = activity.engineVersionViewModel.isAdvancedEngineMode()))
                }
                activity.recordLauncher.launch(intent)
            }
            else -> {
                var activity = param as JalviRaGalleryActivity
                activity.openGallery()
            }
        }
    }

    override fun onDenied() {
        when (id) {
            // Denial is ignored in both recording cases.
            0 -> {}
            1 -> {}
            else -> {
                var activity = param as JalviRaGalleryActivity
                activity.showPermissionDenied()
            }
        }
    }
}
