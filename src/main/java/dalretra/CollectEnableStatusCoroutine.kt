/*
 * Suspends collecting the view model's progress flow, passing each emitted value to one
 * EnableStatusCollector.
 */
package dalretra

import kr.co.jaltabex.zenlevik.view.community.note.writing.main.SydeTroWritingActivity

suspend fun collectEnableStatus(activity: SydeTroWritingActivity) {
    val viewModel = activity.systemFeatureInfoViewModel
    viewModel.progress.flow.collect(EnableStatusCollector(activity))
}
