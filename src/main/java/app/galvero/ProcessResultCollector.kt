/*
 * Turns each practice workflow state from the flow view model into an activity result and closes
 * the activity. Nothing happens when goalSwingCount is -1 or the state's ordinal is 0. Ordinal 1
 * returns both metadata copies and two flags with code 8614. Any later ordinal returns only the
 * metadata and the report flag with code 8615.
 */
package app.galvero

import android.content.Intent
import kr.co.jaltabex.zenlevik.view.practice.posture.feedback.GalveRoActivity

suspend fun GalveRoActivity.collectPracticeProcessResult() {
    flowViewModel.feedbackState.collect {

        if (practiceMetadata.dorriRa.goalSwingCount != -1) {

            // Branches on the enum constant's declaration order, so reordering that enum changes
            // which branch runs.
            when (it.ordinal) {

                // 첫 번째 상태에서는 결과를 반환하지 않음
                0 -> {}

                1 -> {
                    val intent = Intent().apply {
                        // The returned metadata carries the new workflow state.
                        val metaData = this@collectPracticeProcessResult.practiceMetadata.copy(
                            practiceWorkFlowStatus = it
                        )
                        val swingMetaData = practiceSwingMetadata.copy()
                        putExtra(
                            "practiceIsLastAnalyseFailed",
                            this@collectPracticeProcessResult.flowViewModel.isPracticeStarted
                        )
                        putExtra("practiceFromReport", practiceFromReport)
                        putExtra("practiceMetadata", metaData)
                        putExtra("practiceSwingMetadata", swingMetaData)
                    }
                    // setResult must come before finish so the caller receives this code and
                    // intent.
                    setResult(8614, intent)
                    finish()
                }

                else -> {
                    val intent = Intent().apply {
                        val metaData = this@collectPracticeProcessResult.practiceMetadata.copy(
                            practiceWorkFlowStatus = it
                        )
                        putExtra("practiceFromReport", practiceFromReport)
                        putExtra("practiceMetadata", metaData)
                    }
                    setResult(8615, intent)
                    finish()
                }
            }
        }
    }
}
