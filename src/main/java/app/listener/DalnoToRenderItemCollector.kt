/*
 * Copies each render state from the view model's uiState into the drawing view and rebuilds its
 * drawings. collect() suspends the caller for as long as uiState is being collected.
 */
package app.listener

import app.render3.DalnoToRenderItem
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.view.ai_report.report_content.guide_line.GuideLineActivity

class DalnoToRenderItemCollector(
    private val activity: GuideLineActivity
) {
    suspend fun collect() {
        val vm = activity.dalnoToViewModel
        vm.uiState.collect(RenderItemEmitter(activity))
    }

    class RenderItemEmitter(
        private val activity: GuideLineActivity
    ): FlowCollector<DalnoToRenderItem> {
        override suspend fun emit(value: DalnoToRenderItem) {
            val binding = activity.binding
            val metadatList = value.dalnoToMetadataList
            val customView = binding.drawableCustomView
            customView.drawableItems = metadatList
            customView.roiState = value.roiMetadata
            // This runs only after both the items and the ROI state are assigned, so the rebuild
            // works from the new pair together.
            customView.rebuildDrawings()
        }
    }
}
