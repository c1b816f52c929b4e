/*
 * Rereads the practice's V2 swings and hands them, with one reported sync result, to the use
 * case's completeIfAllSynced.
 */
package ixrato.sync

class RetrySyncCallbackCoroutine(
    private val useCase: CheckIxraToPracticeSyncedAndRetrySyncIfNotV2UseCase,
    private val practiceId: String,
    private val synced: Boolean,
    private val callback: (Boolean) -> Unit
) {
    suspend operator fun invoke() {
        val localSwings = useCase.repository.readWholeSwingPracticeSwingsV2(practiceId)
        useCase.completeIfAllSynced(synced, localSwings, callback)
    }
}
