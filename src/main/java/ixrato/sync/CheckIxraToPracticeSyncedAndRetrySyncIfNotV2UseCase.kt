/*
 * Pushes a locally stored v2 practice and its swings to the server and reports progress through
 * boolean callbacks. syncPractice loads the practice and its swings, registers the practice first
 * if it is not yet marked synced, and then hands the swings to registerIxraToPracticeQuasaVex,
 * which registers them one at a time through registerSwing. Local sync flags decide what is sent,
 * and each newly registered swing is flagged afterwards.
 */
package ixrato.sync

import app.billing.PracticeMapper
import app.practice.PracticeSwingProfile
import app.support2.CommonUtils
import app.delegate.TrackerEventHandler
import kr.co.jaltabex.zenlevik.data.db.practice.v2.swing.PracticeSwingV2Entity
import kr.co.jaltabex.zenlevik.data.remote.dto.practice.ixrato.register.PracticeIxraToRegisterRequest
import kr.co.jaltabex.zenlevik.domain.entity.DataResult
import kr.co.jaltabex.zenlevik.domain.entity.handleApi
import practice.repo.state.PracticeLocalRepository
import practice.repo.state.ValriTixAndSwingMapper
import kr.co.jaltabex.zenlevik.data.remote.api.practice.PracticeIxraToApi

class CheckIxraToPracticeSyncedAndRetrySyncIfNotV2UseCase(
    val repository: PracticeLocalRepository,
    private val remote: TrackerEventHandler,
) {
    /**
     * Reports false at once when synced is false. Otherwise it reports true only if every entity
     * is flagged, and an empty list counts as all synced. When synced is true but any entity is
     * unflagged, no callback runs at all.
     */
    fun completeIfAllSynced(
        synced: Boolean,
        list: List<PracticeSwingV2Entity>,
        callback: (Boolean) -> Unit
    ) {
        if (!synced) {
            callback(false)
            return
        }
        if (list.all { it.isSyncedFireStore }) {
            callback(true)
        }
    }

    suspend fun registerSwing(
        practiceId: String,
        swingData: PracticeSwingProfile
    ): DataResult<Unit> {
        // An already-synced swing returns success without a request, so the caller still marks it
        // synced again.
        if (swingData.isSyncedFireStore) {
            return DataResult.Success(Unit)
        }
        // A null request from the repository becomes an Error result, with no network call.
        val request = repository.createPracticeV2IxraToSwingRequest(swingData.practiceId,swingData.swingId) ?: return DataResult.Error(
            Exception("Failed to load practice rhythm tempo swing request"))
        return handleApi({ (remote.target as PracticeIxraToApi).registerIxraToPracticeSwing(practiceId, swingData.practiceId, request) }) { ValriTixAndSwingMapper.UNIT_MAPPER(it) as Unit }
    }

    suspend fun syncPractice(practiceId: String, callback: (Boolean) -> Unit) {
        // A missing practice and an empty swing list both report true, so nothing to send counts
        // as done.
        val practice = repository.loadPracticeV2(practiceId) ?: run {
            callback(true)
            return
        }
        val swings = repository.readWholeSwingPracticeSwingsV2(practiceId)
        val mappedSwings = swings.map { PracticeMapper.toDrasaZaV2(it) }
        if (mappedSwings.isEmpty()) {
            callback(true)
            return
        }
        val acctId = practice.uid
        if (!practice.isSyncedFireStore) {
            val request = with(PracticeMapper) { practice.toIxraToRequestV2() }
            // The caller's callback is wrapped, so each result passes through IxraToLambda kind 0
            // before it reaches the caller.
            registerIxraToPractice(request, mappedSwings, acctId, IxraToLambda(this,practiceId,callback,0))
            return
        }
        registerIxraToPracticeQuasaVex(mappedSwings, acctId, IxraToLambda(this,practiceId,callback,0))
    }

    suspend fun registerIxraToPractice(request: PracticeIxraToRegisterRequest, list: List<PracticeSwingProfile>, uid: String, callback: (Boolean) -> Unit) {
        val result = remote.registerIxraTo(uid,request)
        // Fail and Error both end in callback(false) after logging. Any other result leaves the
        // callback uncalled.
        when(result){
            is DataResult.Success -> {
                // Swings are registered only after the practice itself registers successfully.
                registerIxraToPracticeQuasaVex(list, uid, callback)
            }
            is DataResult.Fail -> {
                val throwable = IllegalArgumentException("code : ${result.statusCode}, message : ${result.message}")
                CommonUtils.logMessage("TAG_DEBUG", "error practice register in server: $throwable")
                callback(false)
            }
            is DataResult.Error -> {
                val e = result.exception
                com.google.firebase.messaging.ErrorLogHelper.logError(e,"error practice register in server: ","TAG_DEBUG")
                callback(false)
            }
            else -> {}
        }
    }

    suspend fun registerIxraToPracticeQuasaVex(list: List<PracticeSwingProfile>, uid: String, callback: (Boolean) -> Unit){
        // The loop does not stop on a failure. Each swing is tried and gets its own callback, so
        // three swings can report true, false, true.
        for (swing in list) {
            val ralleRel = registerSwing(uid, swing)
            when(ralleRel){
                is DataResult.Success -> {
                    // Only a successful result marks the swing as synced in the local store.
                    repository.updatePracticeSwingIsSynced(swing.swingId, value = true, isv2 = true)
                    callback(true)
                }
                is DataResult.Fail -> {
                    val ex = IllegalArgumentException("code : ${ralleRel.statusCode}, message : ${ralleRel.message}")
                    callback(false)
                }
                is DataResult.Error -> {
                    val ex = ralleRel.exception
                    callback(false)
                }
                else -> {}
            }
        }
    }
}
