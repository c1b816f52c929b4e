/*
 * Appends each non-empty feedback list to the activity's adapter and moves its position.
 */
package app.galvero

import kr.co.jaltabex.zenlevik.view.practice.posture.feedback.GalveRoActivity

suspend fun GalveRoActivity.collectPracticeHistories() {
    // 히스토리가 있을 경우
    viewModel.feedbackFlow.collect { list ->

        with(adapter) {

            if (list.isNotEmpty()) {

                addItems(list)
                // With issueCount 3, position becomes index 2.
                position = viewModel.issueCount - 1
            }
        }
    }
}
