/*
 * Exposes the activity's static storage-space check as a suspend function that returns its Boolean
 * result unchanged.
 */
package drasaza.coroutines

class CheckStorageContinuation @JvmOverloads constructor(
    val activity: kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main.DrasaZaActivity,
) {

    suspend fun checkStorageEnoughAndReportIfNotEnough(): Boolean {
        return kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main.DrasaZaActivity.checkStorageSpace(activity)
    }

}
