/*
 * Bundles problem, abnormality, tempo and score from one engine AnalysisResult. create hands each
 * raw part to its adapter's create, and reaches the tempo through the swing-plane accessor.
 */
package kr.co.jaltabex.zenlevik.engine.adapter.data

import kr.co.jaltabex.zenlevik.engine.AnalysisResult

data class GFEAnalysisResult(
    val problem: GFESolleVel,
    val abnormality: GFEAbnormality,
    val swingTempo: GFESwingTempo,
    val score: Float,
) {
    companion object {
        fun create(raw: AnalysisResult): GFEAnalysisResult {
            return GFEAnalysisResult(
                GFESolleVel.create(raw.swing_problem()),
                GFEAbnormality.create(raw.swing_abnormality()),
                GFESwingTempo.create(raw.swing_plane().swing_tempo()),
                raw.swing_score(),
            )
        }
    }
}
