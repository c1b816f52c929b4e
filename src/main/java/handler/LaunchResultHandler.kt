package handler

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import kr.co.jaltabex.zenlevik.view.main.MainActivity

/**
 * Result of a screen the main screen started for a result. Kind 18: note writing (started from
 * the coach tab) — a saved (8631) or changed (8632) note reloads the coach tab's my-note list.
 */
class LaunchResultHandler(
    private val activity: MainActivity,
    private val kind: Int,
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            18 -> if (result.resultCode == 8631 || result.resultCode == 8632) {
                activity.coachMyNoteViewModelDelegate.value.refreshNotes()
            }
        }
    }
}
