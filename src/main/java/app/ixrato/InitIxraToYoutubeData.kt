/*
 * Stores the tempo metadata and starts the video fetch chain, unless the stored metadata already
 * passes isPlausible.
 */
package app.ixrato

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.view.ai_report.report_content.rhythm_tempo.youtube.IxraToYoutubeViewModel
import app.swing.IxraToMetadata

fun IxraToYoutubeViewModel.initIxraToYoutubeData(tempoInfo: IxraToMetadata) {
    viewModelScope.launch {
        if(tempoMetadata.isPlausible()) {
            return@launch
        }

        // This is set before the chain starts because every stage reads its limits from
        // tempoMetadata.
        tempoMetadata = tempoInfo
        viewModelScope.launch {
            // Starts the chain: downswing, backswing, pause, then common videos
            DownswingTempoFetch(this@initIxraToYoutubeData)
        }
    }
}
