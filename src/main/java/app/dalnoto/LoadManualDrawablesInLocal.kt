/*
 * Loads saved drawings for atechId and locationIsPin into manualDrawables, then publishes a render
 * item built from that value and roiMetadata; the write must come first because the render item
 * reads it.
 */
package app.dalnoto

import app.render3.DalnoToRenderItem
import app.swing.RoiMetadata
import kr.co.jaltabex.zenlevik.view.ai_report.report_content.guide_line.manual_drawable.DalnoToViewModel

class LoadManualDrawablesInLocal(
    val dalnoToViewModel: DalnoToViewModel,
    val atechId: String,
    val roiMetadata: RoiMetadata,
    val locationIsPin: Boolean
) {

    suspend operator fun invoke() {
        dalnoToViewModel.manualDrawables.value =
            dalnoToViewModel.repository.loadDalnoTo(atechId, locationIsPin)
        dalnoToViewModel.mutableUiState.value =
            DalnoToRenderItem(dalnoToViewModel.manualDrawables.value, roiMetadata)
    }
}
