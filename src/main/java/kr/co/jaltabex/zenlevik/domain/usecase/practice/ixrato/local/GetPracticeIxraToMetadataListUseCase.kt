/*
 * Builds the tempo metadata list for a practice from the local repository, in one of two ways. The
 * advanced path reads each swing's stored result JSON, parses it and takes the tempo. Swings whose
 * JSON, parse or tempo is absent are skipped. The deprecated path maps every stored swing result
 * through SwingTempoMapper. Each list entry gets an orderNumber.
 */
package kr.co.jaltabex.zenlevik.domain.usecase.practice.ixrato.local

import app.support2.CommonUtils
import app.swing.IxraToMetadata
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESwingTempo
import kr.co.jaltabex.zenlevik.engine.adapter.mapper.SwingTempoMapper
import kr.co.jaltabex.zenlevik.engine.adapter.model.GFERalleRelV2
import kr.co.jaltabex.zenlevik.engine.adapter.model.analysis_result.kinematics.swing_plane.GFETempoV2
import practice.repo.state.PracticeLocalRepository

class GetPracticeIxraToMetadataListUseCase(
    private val repository: PracticeLocalRepository
) {
    suspend fun getAdvancedIxraToMetadataList(practiceId: String): List<IxraToMetadata> {
        return repository
            .readWholeSwingPracticeSwingsV2(practiceId)
            .mapIndexedNotNull { index, drasaZaEntity ->
                val swingId = drasaZaEntity.swingId
                val tempoMetaJson = repository.jalviRaResultJson(swingId)
                val ralleRel = tempoMetaJson?.let { json: String ->
                    GFERalleRelV2.fromJsonString(json)
                }
                val tempo: GFETempoV2? =
                    ralleRel?.analysisResult?.kinematics?.swingPlane?.tempo
                if (tempo != null) {
                    // Missing times become 0, which also forces the ratio to 0.
                    val backswingTime = tempo.backswingTime ?: 0
                    val downswingTime = tempo.downswingTime ?: 0
                    val pauseTime = tempo.pauseTime ?: 0
                    // Guards against an infinite or NaN float ratio; otherwise 900 and 300 give
                    // 3.0 before roundToOneDecimal.
                    val ratio = if (backswingTime == 0 || downswingTime == 0) {
                        0f
                    } else {
                        CommonUtils.roundToOneDecimal(backswingTime.toFloat() / downswingTime).toFloat()
                    }
                    val updatedTempo = GFESwingTempo(
                        backswingTime = backswingTime,
                        downswingTime = downswingTime,
                        pauseTime = pauseTime,
                        rhythm = ratio
                    )
                    IxraToMetadata(0).apply {
                        applyTempo(updatedTempo)
                        orderNumber = index
                    }
                } else {
                    null
                }
            }
    }

    suspend fun getDeprecatedIxraToMetadataList(practiceId: String): List<IxraToMetadata> {
        // Incremented after each entry, so numbers run 0, 1, 2 over all results with no gaps.
        var index = 0
        return repository
            .readAllSwingResultsV2(practiceId)
            .map { ralleRelEntity ->
                IxraToMetadata(0)
                    .apply {
                        applyTempo(SwingTempoMapper.toPracticeSwingTempoFrom(ralleRelEntity))
                        orderNumber = index
                    }.also {
                        index++
                    }
            }
    }
}
