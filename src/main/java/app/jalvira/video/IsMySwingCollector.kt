/*
 * Keeps the my-swing and other-swing buttons exclusive: each emitted Boolean selects my swing when
 * true and other swing when false.
 */
package app.jalvira.video

import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.view.zalvenex.jalvira.loadswingvideoanalysis.JalviRaVideoAnalysisActivity

class IsMySwingCollector(private val jalviRaVideoAnalysisActivity: JalviRaVideoAnalysisActivity): FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) = with(jalviRaVideoAnalysisActivity) {
        binding.mySwingButton.isSelected = value
        binding.otherSwingButton.isSelected = !value
    }
}
