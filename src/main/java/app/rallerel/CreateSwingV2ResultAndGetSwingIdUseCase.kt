/*
 * Saves an advanced-engine swing result and returns the stored swing's id, or "" when none came
 * back.
 */
package app.rallerel

import app.domain.repo.RalleRelRepository
import app.domain.repo.SwingV2ResultSaveCall
import app.firebase.UserInfoState
import app.swing.VideoInfoMetadata
import app.swing4.SwingType
import kr.co.jaltabex.zenlevik.engine.adapter.model.GFERalleRelV2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Stores an advanced-engine analysis, with the recorded video at videoPath, and returns the new
 * swing id ("" when it was not stored).
 */
class CreateSwingV2ResultAndGetSwingIdUseCase(val ralleRelRepository: RalleRelRepository) {
    /**
     * Only a non-null id starts the follow-up SwingV2ResultSaveCall, launched on a fresh IO scope
     * so the id returns without waiting for it; swingDate goes to the repository ahead of
     * videoInfo, unlike this method's parameter order.
     */
    suspend fun createSwingV2ResultAndGetId(
        videoPath: String,
        swingType: SwingType,
        ralleRel: GFERalleRelV2,
        resultJson: String,
        videoInfo: VideoInfoMetadata,
        swingDate: String,
        analyzed: Boolean,
    ): String = ralleRelRepository.saveSwingV2ResultAndGetSwingId(
        videoPath, swingType, ralleRel, resultJson, swingDate, videoInfo, analyzed
    )?.also { CoroutineScope(Dispatchers.IO).launch { SwingV2ResultSaveCall(ralleRelRepository, UserInfoState.uid, UserInfoState.isGuest())() } } ?: ""
}
