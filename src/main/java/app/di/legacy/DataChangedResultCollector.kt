/*
 * Turns each save result into an activity result code and then closes the activity with a
 * left-to-right slide. Every emitted value finishes the activity, whatever its kind, so one
 * emission ends the screen.
 */
package app.di.legacy

import android.app.Activity
import android.os.Build
import result.SaveResult
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.video_recording_duration.VideoRecordingDurationSettingActivity

internal class DataChangedResultCollector(
    private val activity: VideoRecordingDurationSettingActivity
) : FlowCollector<SaveResult> {
    override suspend fun emit(value: SaveResult) {
        when (value) {
            // Canceled leaves userPreferences alone. OK and FAIL dismiss it and then drop the
            // reference.
            SaveResult.CANCELED -> {
                activity.setResult(Activity.RESULT_CANCELED)
            }

            SaveResult.OK -> {
                activity.setResult(Activity.RESULT_OK)
                activity.userPreferences?.dismiss()
                activity.userPreferences = null
            }

            SaveResult.FAIL -> {
                // Result code 2 reports a failed save to the caller
                activity.setResult(2)
                activity.userPreferences?.dismiss()
                activity.userPreferences = null
            }
        }
        activity.finish()
        // Android 14 and later use overrideActivityTransition with the close type. Older versions
        // fall back to the deprecated overridePendingTransition with the same two animations.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overrideActivityTransition(
                Activity.OVERRIDE_TRANSITION_CLOSE,
                R.anim.slide_in_from_left,
                R.anim.slide_out_to_right
            )
        } else
            activity.overridePendingTransition(
                R.anim.slide_in_from_left,
                R.anim.slide_out_to_right
            )
    }
}
