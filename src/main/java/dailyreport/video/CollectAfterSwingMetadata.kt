/*
 * Collects the daily-report view model's swingState flow, copies the first metadata with a result
 * into the fragment as its after swing, and sets that swing up. A null emission shows the
 * after-load failure instead.
 */
package dailyreport.video

import app.swing.SwingMetadata
import kotlinx.coroutines.flow.FlowCollector

class CollectAfterSwingMetadata(private val fragment: DailyReportVideoFragment) {

    suspend operator fun invoke() {
        fragment.dailyReportViewModel.value.swingState.collect(AfterSwingMetadataCollector(fragment))
    }


    class AfterSwingMetadataCollector(private val fragment: DailyReportVideoFragment) :
        FlowCollector<SwingMetadata?> {
        override suspend fun emit(value: SwingMetadata?) {

            when (value) {
                null -> {
                    fragment.showAfterLoadFailure()
                }

                else -> {
                    if (!value.hasResult()) return
                    // Once the fragment holds an after swing with a result, later emissions are
                    // ignored, so setup runs at most once.
                    if (fragment.afterSwingData.hasResult()) return
                    fragment.afterSwingData = value.clone()
                    fragment.setupAfterSwing()
                }
            }
        }
    }
}
