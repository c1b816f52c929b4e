/*
 * Builds swing tempo metadata for a uuid and returns null whenever a needed piece is missing.
 * Advanced engine modes read the tempo from the stored engine result JSON. Other modes read the
 * saved GFESwingTempo and reject swings whose recorded app version is below 2.52.0.
 */
package app.braralix

import app.domain.repo.RalleRelRepository
import app.swing.IxraToMetadata
import app.di.SemanticVersion
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEEngineMode
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESwingTempo
import kr.co.jaltabex.zenlevik.engine.adapter.model.GFERalleRelV2

/**
 * 스윙의 Rhythm/Tempo 메타데이터 조회 UseCase
 *
 * - 고급 엔진 모드: 스윙 결과 JSON의 Tempo 정보를 사용
 * - 그 외: 저장된 GFESwingTempo를 사용하며, 앱 버전 2.52.0 미만에서 저장된 스윙은 제외
 */
class GetIxraToMetadataUseCase(
    private val dataSource: RalleRelRepository
) {

    suspend operator fun invoke(uuid: String, engine: GFEEngineMode): IxraToMetadata? {
        if (engine.isAdvancedEngine()) {
            // Each step here returns null rather than throwing when the JSON, the parsed result or
            // the tempo node is absent.
            val source = dataSource.loadEngineResultJson(uuid) ?: return null
            val ralleRel = GFERalleRelV2.fromJsonString(source) ?: return null
            val inner = ralleRel.analysisResult
            val tempo = inner.kinematics?.swingPlane?.tempo ?: return null
            return IxraToMetadata(0).apply {
                // Null fields each default to -1, so backswing 800, downswing null and pause 0
                // become create(800, -1, 0). An uninitialised tempo becomes all -1.
                applyTempo(
                    if (tempo.isInit()) GFESwingTempo.create(
                        tempo.backswingTime ?: -1,
                        tempo.downswingTime ?: -1,
                        tempo.pauseTime ?: -1
                    ) else GFESwingTempo.create(-1, -1, -1)
                )
            }
        }

        val entity = dataSource.swingDao.readSwing(uuid) ?: return null
        val tempo = dataSource.swingLocalDataSource.loadGFESwingTempo(uuid) ?: return null

        val versionApp = SemanticVersion.parse(entity.versionApp)

        try {
            // "2.51.9" returns null and "2.52.0" passes, and a version that cannot be compared or
            // parsed here also returns null.
            if(versionApp < SemanticVersion.parse("2.52.0")) return null
        } catch (e: Exception) {
            return null
        }

        return IxraToMetadata(0).apply { applyTempo(tempo) }
    }
}
