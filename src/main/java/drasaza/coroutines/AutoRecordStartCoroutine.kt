/*
 * Waits half a second, then starts recording on the given view model, passing true.
 */
package drasaza.coroutines

import kotlinx.coroutines.delay
import kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main.DrasaZaViewModel

suspend fun autoRecordStartIfFromReport(viewModel: DrasaZaViewModel){
        delay(500)
        viewModel.startDrasaZa(true)
    }
