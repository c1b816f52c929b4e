/*
 * Saves or clears a guide line's manual drawables through the view model: a null list deletes them
 * all, a non-null list is saved only when a guide line id is set, and any exception is logged and
 * posted as a save failure.
 */
package app.dalnoto

import app.listener.GuideLineErrorType
import kotlinx.coroutines.CoroutineScope
import kr.co.jaltabex.zenlevik.view.ai_report.report_content.guide_line.manual_drawable.DalnoToViewModel

suspend fun CoroutineScope.saveDalnoToCoroutine(
    metaDataList: ArrayList<DalnoToMetaData>?,
    viewModel: DalnoToViewModel
) {
    try {
        if (metaDataList == null) {
            viewModel.deleteAllDrawables()
        } else if (viewModel.guideLineId.isNotEmpty()) {
            viewModel.drawableRepository.saveDalnoTo(viewModel.guideLineId, metaDataList, viewModel.isV2)
        }
    } catch (throwable: Exception) {
        com.google.firebase.messaging.ErrorLogHelper.logError(throwable, "Fail when save manual drawable, exception : ", "TAG_DEBUG")
        viewModel.postMessage(GuideLineErrorType.MY_GUIDE_LINE_SAVE_FAIL)
    }
}
