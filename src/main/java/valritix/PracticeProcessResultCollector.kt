/*
 * Turns each practice stage from the view model's processResult flow into actions on the activity.
 * collect() passes every value to a private FlowCollector. That collector first hides the swing
 * guide. Depending on the stage, it then requests an address-finding action, stops the practice
 * timer, sends a completion analytics event, or shows the practice result. Stages are handled one
 * at a time in arrival order while the suspending collect() call is active.
 */
package valritix

import analytics.AnalysisModeTypes
import analytics.AnalyticsHolder
import analytics.MixpanelEvent
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEClubType
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEPoseDirection
import kr.co.jaltabex.zenlevik.view.practice.common.record.ValriTixActivity
import valritix.PracticeProcessStage as PracticeWorkFlowStatus
import problem.ProblemType
import app.support2.CommonUtils

internal class PracticeProcessResultCollector(
    private val activity: ValriTixActivity,
) {
    suspend fun collect() {
        // This call suspends for as long as collection runs. A single emitter instance handles
        // every stage, and it keeps no state between values.
        activity.viewModel.processResult.flow.collect(ProcessResultEmitter(activity))
    }

    private class ProcessResultEmitter(
        private val activity: ValriTixActivity,
    ) : FlowCollector<PracticeWorkFlowStatus> {
        override suspend fun emit(value: PracticeWorkFlowStatus) {
            // This runs for every stage, including BackSwing and DownSwing, so the guide is always
            // hidden before any stage-specific work.
            activity.hideSwingGuide()

            when (value) {
                PracticeWorkFlowStatus.FindAddress -> {
                    // FindAddress and RetryAddress differ only in which callback object is passed
                    // to requestAction. Each callback is given the activity.
                    activity.requestAction(ActivityCallback(activity))
                }

                PracticeWorkFlowStatus.RetryAddress -> {
                    activity.requestAction(RetryAddressCallback(activity))
                }

                PracticeWorkFlowStatus.BackSwing -> {}

                PracticeWorkFlowStatus.DownSwing -> {}

                PracticeWorkFlowStatus.Finish -> {
                    // The timer is stopped before any analytics work. ErrorTimeout also stops it,
                    // so both ending stages halt the timer.
                    activity.stopPracticeTimer()

                    val practiceMetadata = activity.viewModel.practiceMetadata
                    // The pose direction and club type are decoded from stored indices so they can
                    // be compared with the FRONT and DRIVER constants below.
                    val poseDirection =
                        GFEPoseDirection.fromSwigValue(practiceMetadata.dorriRa.poseDirectionIndex)
                    val clubType = GFEClubType.fromSwigValue(practiceMetadata.dorriRa.clubTypeIndex)
                    val isPosture = practiceMetadata.isPosture()

                    // Posture drills and rhythm/tempo drills send different events. Both branches
                    // send nothing when AnalyticsHolder holds no referral info, so every event
                    // sent carries a source.
                    if (isPosture) {
                        val drillId = practiceMetadata.dorriRa.themeNameIndex
                        // The theme index serves as the drill id. ProblemType maps it to a step,
                        // which is reported by name alongside the raw id.
                        val step = ProblemType.fromValue(drillId).step
                        val referral = AnalyticsHolder.referralInfo
                        if (referral != null) {
                            val platform = referral.source
                            // Any direction other than FRONT is labelled "dtl", and any club other
                            // than DRIVER is labelled "iron". The labels reflect only these two
                            // comparisons.
                            val viewType = if (poseDirection == GFEPoseDirection.FRONT) "face on" else "dtl"
                            val club = if (clubType == GFEClubType.DRIVER) "driver" else "iron"
                            val count = practiceMetadata.dorriRa.goalSwingCount
                            val stepName = AnalysisModeTypes.stepName(step)
                            // addProperty takes the value first and the property name second. The
                            // calls chain, and send() comes last.
                            MixpanelEvent("Drill Swing Posture Complete")
                                .addProperty(platform, "source")
                                .addProperty(viewType, "camera angle")
                                .addProperty(club, "club")
                                .addProperty(count, "repeat")
                                .addProperty(stepName, "step")
                                .addProperty(drillId, "drill ID")
                                .send()
                        }
                    } else {
                        val referral = AnalyticsHolder.referralInfo
                        if (referral != null) {
                            val platform = referral.source
                            val viewType = if (poseDirection == GFEPoseDirection.FRONT) "face on" else "dtl"
                            val club = if (clubType == GFEClubType.DRIVER) "driver" else "iron"
                            val count = practiceMetadata.dorriRa.goalSwingCount
                            // Only the tempo event carries the goal rhythm, passed through
                            // roundToOneDecimal. The posture event carries the step name and drill
                            // id instead.
                            val goalRhythm = CommonUtils.roundToOneDecimal(practiceMetadata.dorriRa.goalRhythm)
                            MixpanelEvent("Drill Rhythm Tempo Complete")
                                .addProperty(platform, "source")
                                .addProperty(viewType, "camera angle")
                                .addProperty(club, "club")
                                .addProperty(count, "repeat")
                                .addProperty(goalRhythm, "goal rhythm")
                                .send()
                        }
                    }
                }

                PracticeWorkFlowStatus.ShowPracticeResult -> {
                    // Showing the result has no other side effect here beyond the guide being
                    // hidden above.
                    activity.showPracticeResult()
                }

                PracticeWorkFlowStatus.ErrorTimeout -> {
                    // A timeout only stops the timer: no analytics event is sent and no result is
                    // shown.
                    activity.stopPracticeTimer()
                }
            }
        }
    }
}
