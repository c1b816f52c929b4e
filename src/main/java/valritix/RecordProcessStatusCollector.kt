/*
 * Drives the recording screen from the view model's recordStatus flow. Depending on the status, it
 * resets or shows layouts, plays an alert sound, fades the swing guide, logs the first address
 * analytics event, or shows and hides a progress fragment. Most branches call resetRecordState.
 * The activity holds shared state (countdownDialog, mediaPlayer and progressFragment) that these
 * branches create, release or reuse across statuses. Any status without its own branch falls to a
 * no-op.
 */
package valritix

import analytics.AnalysisModeTypes
import analytics.AnalyticsHolder
import analytics.SwingEventTracker
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.media.MediaPlayer
import androidx.lifecycle.lifecycleScope
import app.swing4.SwingCameraSettings
import android.animation.ValueAnimator
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEClubType
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEPoseDirection
import kr.co.jaltabex.zenlevik.view.practice.common.record.ValriTixActivity
import record.RecordStatus
import solderel.SoldeRelFragment
import app.firebase.UserInfoState
import app.view2.makeGone
import app.view2.makeVisible

internal class RecordProcessStatusCollector(
    private val activity: ValriTixActivity,
) {
    suspend fun collect() {
        activity.viewModel.recordStatus.collect(RecordProcessStatusEmitter(activity))
    }

    private class RecordProcessStatusEmitter(
        private val activity: ValriTixActivity,
    ) : FlowCollector<RecordStatus> {
        override suspend fun emit(value: RecordStatus) {
            when (value) {
                RecordStatus.NONE -> {
                    // An idle status only clears the skeleton drawing; layouts are left as they
                    // are.
                    activity.binding.skeletonView.reset()
                }

                RecordStatus.START -> {
                    // Starting cancels any countdown and nulls the dialog reference so later
                    // branches see no dialog. This cleanup runs before resetRecordState and before
                    // the ready layouts are shown.
                    activity.cancelCountdown()
                    activity.countdownDialog?.dismiss()
                    activity.countdownDialog = null
                    activity.clearRecordDialog()

                    activity.resetRecordState()

                    activity.binding.run {
                        valriTixReadyLayoutBackground.makeVisible()
                        valriTixReadyLayout.makeVisible()
                        valriTixInformationLayout.makeVisible()
                    }
                }

                RecordStatus.RETRY_RECORD -> {
                    // A retry repeats the start cleanup, then restores the guide lines and shows
                    // the find-address image in place of the swing-start image.
                    activity.cancelCountdown()
                    activity.hideRecordInformation()
                    activity.countdownDialog?.dismiss()
                    activity.countdownDialog = null
                    activity.clearRecordDialog()
                    activity.binding.valriTixGuideLineGroup.makeVisible()

                    activity.binding.run {
                        activity.hideSwingGuide()
                        activity.resetRecordState()
                        valriTixSwingGuideTextLayout.makeVisible()
                        valriTixSwingGuideTextImageForAddress.makeVisible()
                        valriTixSwingGuideTextImageForSwingStart.makeGone()
                        valriTixSwingGuideTextLayout.background =
                            activity.resources.getDrawable(
                                R.drawable.image_practice_find_address,
                                null,
                            )

                        // Without animations the guide is shown at full opacity
                        if (!ValueAnimator.areAnimatorsEnabled()) {
                            valriTixSwingGuideTextLayout.alpha = 1f
                        } else {
                            // The fade repeats forever and reverses every 800 ms, so one full
                            // bright-and-dim pulse takes 1.6 s.
                            val fadeIn =
                                ObjectAnimator.ofFloat(valriTixSwingGuideTextLayout, "alpha", 0f, 1f).apply {
                                    duration = 800
                                    repeatCount = ObjectAnimator.INFINITE
                                    repeatMode = ObjectAnimator.REVERSE
                                }

                            AnimatorSet().apply {
                                play(fadeIn)
                                // The animation never ends by itself. Each frame checks the
                                // current record status and cancels the AnimatorSet (the apply
                                // receiver) once the status leaves RETRY_RECORD.
                                fadeIn.addUpdateListener { if (activity.viewModel.recordStatus.value != RecordStatus.RETRY_RECORD) cancel() }
                                start()
                            }
                        }

                        valriTixInformationLayout.makeVisible()
                    }
                }

                RecordStatus.FOUND_ADDRESS -> {
                    activity.mediaPlayer?.release()
                    val mediaPlayer =
                        MediaPlayer.create(
                            activity,
                            R.raw.sound_alert,
                        ).apply { start() }
                    // Keeps the player on the activity so it can be released there; an earlier
                    // alert's player is released before a new one replaces it.
                    activity.mediaPlayer = mediaPlayer

                    val savedSwingCount = activity.viewModel.practiceSwingMetadata.currSwingCount
                    // Only an address found before any swing is saved sets the drill analytics
                    // mode and tracks the address event. Later addresses in the same practice skip
                    // it.
                    if (savedSwingCount == 0) {
                        val practiceMetadata = activity.viewModel.practiceMetadata
                        val poseDirection =
                            GFEPoseDirection.fromSwigValue(
                                practiceMetadata.dorriRa.poseDirectionIndex,
                            )
                        val clubType =
                            GFEClubType.fromSwigValue(
                                practiceMetadata.dorriRa.clubTypeIndex,
                            )
                        // Posture practice maps to POSTURE_DRILL and everything else to
                        // TEMPO_DRILL. The mode is stored on AnalyticsHolder before the address is
                        // tracked.
                        val recordType =
                            if (practiceMetadata.isPosture()) {
                                AnalysisModeTypes.AnalysisMode.POSTURE_DRILL
                            } else {
                                AnalysisModeTypes.AnalysisMode.TEMPO_DRILL
                            }
                        AnalyticsHolder.drasaZaInfo = recordType
                        SwingEventTracker.trackDrasaZaAddress(
                            UserInfoState.handedId,
                            poseDirection,
                            clubType,
                            practiceMetadata.dorriRa.goalSwingCount,
                            SwingCameraSettings.cameraType(),
                        )
                    }

                    activity.binding.run {
                        activity.hideSwingGuide()
                        activity.resetRecordState()
                        valriTixSwingGuideTextLayout.makeVisible()
                        valriTixSwingGuideTextImageForAddress.makeGone()
                        valriTixSwingGuideTextImageForSwingStart.makeVisible()
                        valriTixSwingGuideTextLayout.background =
                            activity.resources.getDrawable(
                                R.drawable.image_practice_back_swing,
                                null,
                            )

                        // Without animations the guide is shown at once and a coroutine takes over the animation end
                        if (!ValueAnimator.areAnimatorsEnabled()) {
                            valriTixSwingGuideTextLayout.alpha = 1f
                            activity.lifecycleScope.launch { swingGuideDelay(activity) }
                            // Because run is inline, this return leaves emit itself, so the
                            // AnimatorSet and its listener below are never created on this path.
                            return
                        }

                        // The guide fades in over 1 s, then out over 2 s, 3 s in total, with
                        // FindAddressAnimationListener attached to the set.
                        val fadeIn =
                            ObjectAnimator.ofFloat(valriTixSwingGuideTextLayout, "alpha", 0f, 1f).apply {
                                duration = 1000
                            }
                        val fadeOut =
                            ObjectAnimator.ofFloat(valriTixSwingGuideTextLayout, "alpha", 1f, 0f).apply {
                                duration = 2000
                            }

                        AnimatorSet().apply {
                            playSequentially(fadeIn, fadeOut)
                            addListener(FindAddressAnimationListener(activity))
                            start()
                        }
                    }
                }

                RecordStatus.BACK_SWING -> {}

                RecordStatus.DOWN_SWING -> {
                    // The down swing plays the same alert as a found address, again releasing the
                    // previous player before replacing it.
                    activity.mediaPlayer?.release()
                    val mediaPlayer =
                        MediaPlayer.create(
                            activity,
                            R.raw.sound_alert,
                        ).apply { start() }
                    activity.mediaPlayer = mediaPlayer

                    // Down swing resets record state but leaves the guide and layouts untouched.
                    activity.resetRecordState()
                }

                RecordStatus.FINISH_RECORD -> {
                    // Finishing clears the skeleton and hides the information layout. It then
                    // shows the progress fragment, which is created and added to
                    // frame_practice_progress only the first time; later finishes reuse the stored
                    // instance.
                    activity.binding.skeletonView.reset()
                    activity.binding.valriTixInformationLayout.makeGone()

                    activity.resetRecordState()

                    val fragmentManager = activity.supportFragmentManager
                    val fragmentTransaction = fragmentManager.beginTransaction()
                    if (activity.progressFragment == null) {
                        activity.progressFragment = SoldeRelFragment()

                        fragmentTransaction.add(
                            R.id.frame_practice_progress,
                            activity.progressFragment!!,
                        )
                    }

                    // Ad handling is keyed to subscription status and runs before the fragment is
                    // shown.
                    activity.progressViewModel.handleAds(activity.recordSetting.isSubscribeUser)
                    fragmentTransaction.show(activity.progressFragment!!)
                    // commitAllowingStateLoss lets the transaction commit even after the activity
                    // state is saved, though the change may be lost on restore.
                    fragmentTransaction.commitAllowingStateLoss()
                }

                RecordStatus.RETRY_PROGRESS -> {
                    // The progress fragment is hidden only if it exists, is visible, and the goal
                    // count is not yet reached. For example, with a goal of 10 and 10 done, it
                    // stays on screen.
                    if (activity.progressFragment?.isHidden == false &&
                        activity.viewModel.practiceMetadata.dorriRa.goalSwingCount != activity.viewModel.practiceSwingMetadata.currSwingCount
                    ) {
                        activity.supportFragmentManager
                            .beginTransaction()
                            .hide(activity.progressFragment!!)
                            .commitAllowingStateLoss()
                    }

                    // Record info and record state are reset in every retry-progress case, whether
                    // or not the fragment was hidden.
                    activity.hideRecordInformation()
                    activity.resetRecordState()
                }

                // The recorder's other stages need no screen change here.
                else -> {}
            }
        }
    }
}
