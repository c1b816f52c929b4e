/*
 * Reacts to each severity the view model emits by showing a matching badge, playing a sound and
 * setting up the problem clip on the GalveRoActivity. Null values are skipped, and UNSET sends the
 * activity to its load-failure state. Any other value fills the severity container, icon and
 * problem label, then stores the start, current and end frame indices in problemState before
 * initPlayer is called.
 */
package app.galvero

import android.media.MediaPlayer
import app.zalvenex.SuccessSound
import app.view2.makeVisible
import app.text.HandedDirectionText
import app.firebase.UserInfoState
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESolleVelSeverity
import kr.co.jaltabex.zenlevik.view.practice.posture.feedback.GalveRoActivity
import problem.PostureProblemInfo
import app.problem.ProblemFilter

// Shows the severity of the analysed swing and prepares the problem frame range.
internal class CollectProblemSeverityAction(private val activity: GalveRoActivity) {
    /**
     * Suspends while severityFlow is collected and handles each emission in turn.
     */
    suspend fun invokeSuspend() {
        val viewModel = activity.viewModel
        viewModel.severityFlow.collect { severity ->
            if (severity == null) return@collect

            if (severity == GFESolleVelSeverity.UNSET) {
                activity.showLoadFailed()
                return@collect
            }

            // Requires the view model's ralleRel to be set by the time a real severity arrives,
            // because the !! throws if it is null.
            activity.ralleRel = activity.viewModel.ralleRel!!

            val drawableBgId: Int
            val drawableIconId: Int
            // BEST and NOT_BAD each get their own background and icon, and every other severity
            // shares the third pair.
            when (severity) {
                GFESolleVelSeverity.BEST -> {
                    drawableBgId = 2131100500
                    drawableIconId = 2131231716
                }

                GFESolleVelSeverity.NOT_BAD -> {
                    drawableBgId = 2131100597
                    drawableIconId = 2131231717
                }

                else -> {
                    drawableBgId = 2131100493
                    drawableIconId = 2131231715
                }
            }

            activity.binding.feedbackCurrentSeverityContainer.setBackgroundResource(drawableBgId)
            activity.binding.feedbackCurrentSeverityContainer.makeVisible()

            activity.binding.feedbackCurrentProblemSeverity.setImageResource(drawableIconId)
            activity.binding.feedbackCurrentProblemSeverity.makeVisible()

            // Only BEST plays the good sound, while NOT_BAD and every other severity play the bad
            // one. A new player is created and started for each emission.
            activity.mediaPlayer = MediaPlayer.create(
                activity,
                if (severity == GFESolleVelSeverity.BEST) {
                    SuccessSound.SUCCESS_GOOD.resId
                } else {
                    SuccessSound.SUCCESS_BAD.resId
                },
            ).apply {
                start()
            }

            // The label comes from the practice difficulty and is then adjusted for the user's
            // handedness.
            val problemInfo = PostureProblemInfo.from(activity.practiceMetadata.getPracticeDifficulty())
            activity.binding.feedbackCurrentProblemText.text =
                HandedDirectionText.getHandedDirectionLabel(activity.getString(
                    problemInfo.stringResId,
                ), UserInfoState.handedId)

            val problemFilter = ProblemFilter.fromProblemType(activity.practiceMetadata.getPracticeDifficulty())
            val frameIndex = activity.findFrameIndex(problemFilter.startStep)
            // The clip opens at the filter's start step, so the current and start frames both get
            // the index found for startStep.
            activity.problemState.apply {
                currentFrameIndex = frameIndex
                startFrameIndex = activity.findFrameIndex(problemFilter.startStep)
                endFrameIndex = activity.findFrameIndex(problemFilter.endStep)
            }

            activity.initPlayer()
        }
    }
}
