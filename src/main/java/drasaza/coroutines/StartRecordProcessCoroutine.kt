/*
 * Starts recording only when the activity's storage check passes; otherwise it returns without
 * doing anything.
 */
package drasaza.coroutines

import kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main.DrasaZaActivity

suspend fun startRecordProcess(activity: DrasaZaActivity) {
            val result = DrasaZaActivity.checkStorageSpace(activity)
            if (!result) return

            activity.run {
                drasaZaViewModel.startDrasaZa(true)
            }
        }
