/*
 * Turns each boolean sync report into a new IO coroutine running RetrySyncCallbackCoroutine, so
 * invoke returns before the reread and the final check finish.
 */
package ixrato.sync

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SyncToggleAction(
    private val useCase: CheckIxraToPracticeSyncedAndRetrySyncIfNotV2UseCase,
    private val practiceId: String,
    private val callback: (Boolean) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(synced: Boolean) {
        CoroutineScope(Dispatchers.IO).launch {
            RetrySyncCallbackCoroutine(useCase, practiceId, synced, callback)()
        }
    }
}
