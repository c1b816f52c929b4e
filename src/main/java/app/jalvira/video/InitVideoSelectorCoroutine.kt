/*
 * Reads the stored handed id from the report repository and publishes it to handedState; run
 * suspends until the repository call returns.
 */
package app.jalvira.video

import kr.co.jaltabex.zenlevik.view.zalvenex.jalvira.loadswingvideoanalysis.JalviRaVideoAnalysisViewModel

class InitVideoSelectorCoroutine(private val model: JalviRaVideoAnalysisViewModel) {
    suspend fun run() {
        val handedId = model.reportRepository.getHandedId()
        model.handedState.value = handedId
    }
}
