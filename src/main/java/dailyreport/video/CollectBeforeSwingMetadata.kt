/*
 * Collects the daily-report view model's videoState flow, copies the first metadata with a result
 * into the fragment as its before swing, and sets that swing up. A null emission shows the
 * before-load failure instead.
 */
package dailyreport.video

import app.swing.SwingMetadata
import kotlinx.coroutines.flow.FlowCollector

class CollectBeforeSwingMetadata(private val fragment: DailyReportVideoFragment) {

    suspend operator fun invoke() {
        fragment.dailyReportViewModel.value.videoState.collect(BeforeSwingMetadataCollector(fragment))
    }

    class BeforeSwingMetadataCollector(private val fragment: DailyReportVideoFragment) :
        FlowCollector<SwingMetadata?> {
        override suspend fun emit(value: SwingMetadata?) {
            when (value) {
                null -> {
                    fragment.showBeforeLoadFailure()
                }

                else -> {
                    if (!value.hasResult()) return
                    // Once the fragment holds a before swing with a result, later emissions are
                    // ignored, so setup runs at most once.
                    if (fragment.beforeSwingData.hasResult()) return
                    fragment.beforeSwingData = value.clone()
                    fragment.setupBeforeSwing()
                }
            }


        }

    }
}
