/*
 * Reports the practice start to Firebase Analytics, sends a Mixpanel event describing the
 * practice, then starts recording if storage allows. Posture practices send "Drill Swing Posture
 * Start" with a step and a drill ID. Other practices send "Drill Rhythm Tempo Start" with the goal
 * rhythm. Each event is sent only when its holder info, referralInfo or aliasInfo, is non-null.
 */
package valritix

import analytics.AnalysisModeTypes
import analytics.AnalyticsHolder
import analytics.MixpanelEvent
import problem.ProblemType
import kr.co.jaltabex.zenlevik.data.firebase.analytics.FirebaseAnalyticsAccessor
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEClubType
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEPoseDirection
import kr.co.jaltabex.zenlevik.view.practice.common.record.ValriTixActivity
import app.support2.CommonUtils.Companion.roundToOneDecimal

suspend fun startRecordProcess(activity: ValriTixActivity) {
    FirebaseAnalyticsAccessor.reportEventPracticeStart(activity.viewModel.getPracticeType())
    activity.viewModel.practiceMetadata.let {
        // Both indexes come from the practice metadata. Any direction other than FRONT is labelled
        // dtl, and any club other than DRIVER is labelled iron.
        val angle = GFEPoseDirection.fromSwigValue(it.dorriRa.poseDirectionIndex)
        val clubType = GFEClubType.fromSwigValue(it.dorriRa.clubTypeIndex)
        val posture = activity.viewModel.practiceMetadata.isPosture()
        val repeat = it.dorriRa.goalSwingCount
        if (posture) {
            val problemIndex = it.dorriRa.themeNameIndex
            // The drill's step id is looked up from themeNameIndex, and the event sends it as a
            // step name.
            val stepIndex = ProblemType.fromValue(problemIndex).stepId
            AnalyticsHolder.referralInfo?.let { info ->
                val event = MixpanelEvent("Drill Swing Posture Start")
                event.addProperty(info.source, "source")
                event.addProperty(if (angle == GFEPoseDirection.FRONT) "face on" else "dtl", "camera angle")
                event.addProperty(if (clubType == GFEClubType.DRIVER) "driver" else "iron", "club")
                event.addProperty(repeat, "repeat")
                event.addProperty(AnalysisModeTypes.stepName(stepIndex), "step")
                event.addProperty(problemIndex, "drill ID")
                event.send()
            }
        } else {
            AnalyticsHolder.aliasInfo?.let { info ->
                val event = MixpanelEvent("Drill Rhythm Tempo Start")
                event.addProperty(info.source, "source")
                event.addProperty(if (angle == GFEPoseDirection.FRONT) "face on" else "dtl", "camera angle")
                event.addProperty(if (clubType == GFEClubType.DRIVER) "driver" else "iron", "club")
                event.addProperty(repeat, "repeat")
                // The goal rhythm goes through roundToOneDecimal and is then sent as a Float.
                event.addProperty(roundToOneDecimal(it.dorriRa.goalRhythm).toFloat(), "goal rhythm")
                event.send()
            }
        }
    }

    // Analytics are sent even when there turns out to be no room to record.
    if (!activity.checkAvailableStorage()) {
        return
    }

    // This is reached only when checkAvailableStorage returns true.
    activity.viewModel.startRecord(true)
}
