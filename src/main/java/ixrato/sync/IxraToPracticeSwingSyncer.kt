/*
 * Pushes a stored practice and its swings to a remote service and reports the outcome through a
 * caller's boolean callback. Invoke loads the practice and its swings, registers the practice
 * first when it is not yet synced, and only then registers the swings one by one, marking each
 * success in the local repository. Every report made while syncing goes through retryCallback,
 * which rereads the stored swings on IO and passes false on at once but true only once every swing
 * is marked synced. The callback can therefore fire several times for one call, and it fires true
 * at once when the practice or its swings are missing.
 */
package ixrato.sync

import app.billing.PracticeMapper
import app.delegate.TrackerEventHandler
import app.practice.PracticeSwingProfile
import app.support2.CommonUtils
import kr.co.jaltabex.zenlevik.data.db.practice.v1.swing.PracticeSwingEntity
import kr.co.jaltabex.zenlevik.data.remote.dto.practice.ixrato.register.PracticeIxraToRegisterRequest
import kr.co.jaltabex.zenlevik.domain.entity.DataResult
import practice.repo.state.PracticeLocalRepository
import kr.co.jaltabex.zenlevik.data.remote.api.practice.PracticeIxraToApi
import kr.co.jaltabex.zenlevik.domain.entity.handleApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import practice.repo.state.ValriTixAndSwingMapper

class IxraToPracticeSwingSyncer(
    val localRepository: PracticeLocalRepository,
    private val remoteService: TrackerEventHandler
) {

    /**
     * A swing already flagged as synced succeeds with no network call; the cast of target requires
     * a PracticeIxraToApi and throws ClassCastException otherwise.
     */
    suspend fun checkIxraToPracticeSwingAndRegisterPracticeSwing(uid: String, swing: PracticeSwingProfile): DataResult<Unit> {
        if (swing.isSyncedFireStore) {
            return DataResult.Success(Unit)
        }

        val request = localRepository.createPracticeIxraToSwingRequest(swing.practiceId, swing.swingId)
            ?: return DataResult.Error(Exception("Failed to load practice rhythm tempo swing request"))

        return handleApi({ (remoteService.target as PracticeIxraToApi).registerIxraToPracticeSwing(uid, swing.practiceId, request) }) { ValriTixAndSwingMapper.UNIT_MAPPER(it) as Unit }
    }

    suspend operator fun invoke(practiceId: String, callback: (Boolean) -> Unit) {
        // With no stored practice there is nothing to sync, so this counts as success.
        val localPractice = localRepository.loadPractice(practiceId) ?: run {
            callback.invoke(true)
            return
        }

        val localSwings = localRepository.readWholeSwingPracticeSwings(practiceId).map { PracticeMapper.toDrasaZa(it) }
        if (localSwings.isEmpty()) {
            callback.invoke(true)
            return
        }

        val uid = localPractice.uid
        // A registered practice skips straight to its swings.
        if (localPractice.isSyncedFireStore) {
            syncSwingEntries(localSwings, uid, retryCallback(practiceId, callback))
            return
        }

        // An unregistered practice is registered first, and its swings are only sent after that
        // succeeds.
        val request = with(PracticeMapper) { localPractice.toIxraToRequest() }
        sendRegisterRequest(request, localSwings, uid, retryCallback(practiceId, callback))
    }

    /** Each swing's report rereads the stored swings on IO, as the V2 use case's SyncToggleAction does. */
    private fun retryCallback(practiceId: String, callback: (Boolean) -> Unit): (Boolean) -> Unit = { synced ->
        CoroutineScope(Dispatchers.IO).launch {
            // The reread happens after updatePracticeSwingIsSynced, so the swing just marked
            // counts: with three swings, the first two successes usually pass nothing on and the
            // last passes true, though the coroutines run concurrently and their order is not
            // fixed.
            notifyIfAllSynced(localRepository.readWholeSwingPracticeSwings(practiceId), synced, callback)
        }
    }

    // Reports a failure at once; reports success only when every swing is synced to Firestore.
    fun notifyIfAllSynced(
        localSwings: List<PracticeSwingEntity>,
        synced: Boolean,
        callback: (Boolean) -> Unit
    ) {
        if (!synced) {
            callback.invoke(false)
            return
        }

        // All on an empty list is true, so having no stored swings left also reports success.
        if (localSwings.all { it.isSyncedFireStore }) {
            callback.invoke(true)
        }
    }

    private suspend fun sendRegisterRequest(
        request: PracticeIxraToRegisterRequest,
        swings: List<PracticeSwingProfile>,
        uid: String,
        callback: (Boolean) -> Unit
    ) {
        // Any result other than Success stops here, so no swing is sent for a practice the server
        // did not accept.
        when (val registerResult = remoteService.registerIxraTo(uid, request)) {
            is DataResult.Success -> {
                syncSwingEntries(swings, uid, callback)
            }

            is DataResult.Fail -> {
                CommonUtils.logDebug("TAG_DEBUG", "error practice register in server: " + IllegalArgumentException("code : ${registerResult.statusCode}, message : ${registerResult.message}"))
                callback.invoke(false)
            }

            is DataResult.Error -> {
                CommonUtils.logDebug("TAG_DEBUG", "error practice register in server: " + registerResult.exception)
                callback.invoke(false)
            }
        }
    }

    private suspend fun syncSwingEntries(
        swings: List<PracticeSwingProfile>,
        uid: String,
        callback: (Boolean) -> Unit
    ) {
        // Swings are sent in order, and a failed swing does not stop the ones after it;
        // already-synced swings still reach the update and a true report.
        swings.forEach { localSwing ->
            when (val registerResult = checkIxraToPracticeSwingAndRegisterPracticeSwing(uid, localSwing)) {
                is DataResult.Success -> {
                    // The isv2 = false update sets the V1 sync flag, the one this class's rereads
                    // check.
                    localRepository.updatePracticeSwingIsSynced(localSwing.swingId, value = true, isv2 = false)
                    callback.invoke(true)
                }

                is DataResult.Fail -> {
                    // The failure details are built but not reported here.
                    IllegalArgumentException("code : ${registerResult.statusCode}, message : ${registerResult.message}")
                    callback.invoke(false)
                }

                is DataResult.Error -> {
                    registerResult.exception
                    callback.invoke(false)
                }
            }
        }
    }
}
