/*
 * Turns each swing metadata value into sound and view updates on DrasaZaFeedbackFragment. A value
 * is dropped when its score is -1 or feedback is off; otherwise a sound plays and the score,
 * title, background colour, rhythm and swing count are filled in. The emitter shares the
 * fragment's mediaPlayer, releasing the old one itself while the fragment releases the last in
 * onStop. It reads fragment.binding on every value, so it must only be collected while the view
 * exists.
 */
package drasaza.feedback

import android.media.MediaPlayer
import app.zalvenex.SoundEffect
import app.support2.CommonUtils.Companion.roundToOneDecimal
import app.text.formatHundredScaleOneDecimal
import app.text.HandedDirectionText.getHandedDirectionLabel
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.R
import nortevex.ProblemSeverity
import nortevex.NorteVexMetadata

/**
 * The outer class only groups FeedbackEmitter.
 */
class CollectFeedbackSwingMetadata {
    class FeedbackEmitter(
        private val fragment: DrasaZaFeedbackFragment
    ) : FlowCollector<NorteVexMetadata> {
        override suspend fun emit(value: NorteVexMetadata) {
            // A score of -1 means there is nothing to show
            if (value.swingScore == -1f) return
            val mainModel = fragment.viewModel
            // When feedback is off nothing changes, so the views keep the previous swing's values.
            if (mainModel.isFeedbackEnabled.not()) return
            // Exact float match: 9.99 plays SUCCESS_FEEDBACK, only 10.0 plays SUCCESS_GOOD.
            val soundFile = if (value.swingScore == 10f) {
                SoundEffect.SUCCESS_GOOD
            } else {
                SoundEffect.SUCCESS_FEEDBACK
            }

            // Each emission releases the previous player before creating a new one; the newest
            // one is released in onStop.
            fragment.mediaPlayer?.release()
            MediaPlayer.create(fragment.requireContext(), soundFile.soundResId).run {
                start()
                fragment.mediaPlayer = this
            }

            val binding = fragment.binding
            binding.rightText.text = roundToOneDecimal(value.swingScore).toString()

            val isFakePerfect = value.isFakePerfect
            val severity = value.problemSeverity

            // isFakePerfect wins over severity; any severity other than WRONG or NOT_BAD gets the
            // perfect colour.
            val severityColor = when {
                isFakePerfect -> R.color.feedback_goat
                severity == ProblemSeverity.WRONG -> R.color.feedback_wrong
                severity == ProblemSeverity.NOT_BAD -> R.color.feedback_not_bad
                else -> R.color.feedback_perfect
            }

            // Score 10 is checked before isFakePerfect, so a score of 10 with severity WRONG shows
            // the goat title on the wrong colour.
            binding.titleText.text = when {
                value.swingScore == 10f -> fragment.getString(R.string.purchase_goat_feedback)
                isFakePerfect -> fragment.getString(R.string.many_wrong_feedback)
                else -> getHandedDirectionLabel(
                    fragment.getString(value.problemTitleResId),
                    value.handedId
                )
            }

            binding.rootLayout.setBackgroundResource(severityColor)

            val rhythm = value.swingRhythm

            // A rhythm of -1 shows the empty-rhythm string instead of a number.
            binding.leftText.text = when (rhythm) {
                -1f -> fragment.getString(R.string.swing_rhythm_empty_feedback)
                else -> {
                    formatHundredScaleOneDecimal(rhythm)
                }
            }

            // For example, current 3 and goal 10 shows "3/10".
            binding.subtitleText.text =
                "${value.currentSwingCount}/${value.goalSwingCount}"
        }
    }
}
