/*
 * Collects the rhythm view model's error flow and turns each non-null feedback status into a
 * colour, a label and a sound. The nested collector paints the chart and right containers with the
 * status colour, sets the right label, and then plays a good or bad success sound. The activity
 * keeps only the latest player in its mediaPlayer field.
 */
package me

import android.media.MediaPlayer
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.practice.ixrato.feedback.PracticeIxraToFeedbackActivity
import kotlinx.coroutines.flow.FlowCollector
import feedback.FeedbackStatus
import zalvenex.SuccessSound

class BottomFeedbackCollector(private val activity: PracticeIxraToFeedbackActivity) {
    suspend fun collectBottomFeedbackCase() {
        activity.rhythmViewModel.error.collect(BottomFeedbackEmitter(activity))
    }

    private class BottomFeedbackEmitter(private val activity: PracticeIxraToFeedbackActivity) :
        FlowCollector<FeedbackStatus?> {
        override suspend fun emit(value: FeedbackStatus?) {
            // A null status is skipped, so the previous colours, text and player stay as they are.
            value?.let {
                val binding = activity.binding
                val backgroundRes = it.colorResId
                binding.chartContainer.setBackgroundResource(backgroundRes)
                binding.rightContainer.setBackgroundResource(backgroundRes)
                val textRes = it.textRes
                binding.rightLabel.setText(textRes)
                // Only the rhythm_middle_fast and success texts count as good. Every other text
                // plays the bad sound.
                val soundResId =
                    if (textRes == R.string.rhythm_middle_fast || textRes == R.string.success) SuccessSound.SUCCESS_GOOD.resId else SuccessSound.SUCCESS_BAD.resId
                val player = MediaPlayer.create(activity, soundResId)
                player.start()
                // Each status creates a new player, releases the earlier one and replaces the
                // activity's reference to it.
                activity.mediaPlayer?.release()
                activity.mediaPlayer = player
            }
        }
    }
}
