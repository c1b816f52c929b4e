/*
 * Turns each InitDone result from the view model into one of three screen states on the activity's
 * binding: a camera-interrupted error page, an analysis-failure area, or the chart with the
 * counts. As the FlowCollector used by collectIsInitDone, emit receives each InitDone; isDone
 * false picks the error page, and otherwise the activity's swingMetadata.practiceAnalysisResult
 * chooses between the failure area and the chart. Every branch starts an animator, and both
 * failure branches hide the loading indicator, the chart and detail pages, and the count views.
 */
package kr.co.jaltabex.zenlevik.view.practice.ixrato.feedback

import kr.co.jaltabex.zenlevik.R
import app.practice.model.PracticeAnalysisResult
import app.support2.CommonUtils
import app.text.TextFormats
import app.view2.makeGone
import app.view2.makeVisible
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEPoseDirection
import kotlinx.coroutines.flow.FlowCollector

internal class FeedbackStateCollector(
    private val activity: PracticeIxraToFeedbackActivity,
) : FlowCollector<PracticeIxraToFeedbackViewModel.InitEvent.InitDone> {

    override suspend fun emit(value: PracticeIxraToFeedbackViewModel.InitEvent.InitDone) {
        // InitDone(false) comes from initIxraTo when the metadata list or the swing id is empty;
        // the early return keeps the analysis-result branches below from running on that path.
        if (!value.isDone) {
            activity.binding.run {
                CommonUtils.logMessage(
                    "TAG_DEBUG",
                    "showErrorPage, practiceSwingMetadata.practiceAnalysisResult : ${activity.swingMetadata.practiceAnalysisResult}"
                )
                activity.showLoading(false)

                errorTemplate.makeVisible()
                errorTemplate.resetViews()
                errorTemplate.setErrorTitle(activity.getString(R.string.error_camera_interrupted))
                errorTemplate.setErrorDescription(activity.getString(R.string.error_camera_interrupted_guide))
                practiceRhythmChartPage.makeGone()
                practiceRhythmTextDetailPage.makeGone()
                practiceIxraToFeedbackDetailViewProgress.makeGone()

                // Both failure paths give the chart animator the same fixed duration and a
                // FinishAnimationListener before starting it, while the success path attaches the
                // start and replay listeners instead.
                activity.chartAnimator.duration = 5000
                activity.chartAnimator.addListener(me.FinishAnimationListener(activity))
                activity.chartAnimator.start()

                practiceIxraToFeedbackCount.makeGone()
                practiceIxraToFeedbackTotalCount.makeGone()
            }

            return
        }

        // A completed init can still show the failure area when the analysis itself ended in FAIL
        // or FAIL_DIRECTION.
        val practiceAnalysisResult = activity.swingMetadata.practiceAnalysisResult
        if (
            practiceAnalysisResult == PracticeAnalysisResult.FAIL ||
            practiceAnalysisResult == PracticeAnalysisResult.FAIL_DIRECTION
        ) {
            activity.binding.run {
                activity.showLoading(false)

                practiceRhythmFeedbackFailArea.makeVisible()
                practiceRhythmChartPage.makeGone()
                practiceRhythmTextDetailPage.makeGone()
                practiceIxraToFeedbackDetailViewProgress.makeGone()

                // Only FAIL_DIRECTION rewrites the title and subtitle; a plain FAIL keeps whatever
                // text those views already hold.
                if (activity.swingMetadata.practiceAnalysisResult == PracticeAnalysisResult.FAIL_DIRECTION) {
                    // The prompt names the opposite stance from the one set: a poseDirectionIndex
                    // equal to GFEPoseDirection.SIDE.swigValue gives the front prompt, and any
                    // other index, or a null dorriRa, gives the side prompt.
                    val swingType = activity.metadata.dorriRa?.let { settingItem ->
                        when(settingItem.poseDirectionIndex) {
                            GFEPoseDirection.SIDE.swigValue -> {
                                activity.getString(R.string.swing_ready_stand_prompt_front_vector)
                            }
                            else -> {
                                activity.getString(R.string.swing_ready_stand_prompt_side_vector)
                            }
                        }
                    } ?: activity.getString(R.string.swing_ready_stand_prompt_side_vector)

                    subtitleView.text = TextFormats.getStringWithToken(R.string.fail_ai_result_desc_str, swingType)
                    titleView.text = TextFormats.getStringWithToken(R.string.fail_ai_result_token_str, swingType)
                }

                activity.chartAnimator.duration = 5000
                activity.chartAnimator.addListener(me.FinishAnimationListener(activity))
                activity.chartAnimator.start()

                practiceIxraToFeedbackCount.makeGone()
                practiceIxraToFeedbackTotalCount.makeGone()
            }
        } else {
            // The detail animator runs alone only when chart animation is off and detail animation
            // is on; for example, hasChartAnimation true or both flags false both take the chart
            // path.
            if (!activity.hasChartAnimation && activity.hasDetailAnimation) {
                activity.detailAnimator.start()
            } else {
                activity.chartAnimator.addListener(me.AnimationStartListener(activity))
                activity.chartAnimator.addListener(me.ReplayAnimationListener(activity))
                activity.chartAnimator.start()
            }

            activity.binding.run {
                // Only this success path shows the count views, which both failure paths hide.
                tempoView.setText(TextFormats.formatHundredScaleOneDecimal(
                    activity.metadata.dorriRa.goalRhythm
                ))
                practiceIxraToFeedbackCount.makeVisible()
                practiceIxraToFeedbackTotalCount.makeVisible()
            }
        }
    }
}
