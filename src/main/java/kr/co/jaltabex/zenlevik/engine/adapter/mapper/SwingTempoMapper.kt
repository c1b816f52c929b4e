/*
 * Carries swing tempo timings (backswing, downswing and pause) between GFESwingTempo, stored swing
 * and practice rows, raw-data JSON and the upload DTO. Most methods copy the three values field
 * for field, renaming them as each target type requires. toPracticeSwingTempoFrom is the only
 * method that also derives a value: a rhythm ratio of backswing to downswing.
 */
package kr.co.jaltabex.zenlevik.engine.adapter.mapper

import kr.co.jaltabex.zenlevik.data.db.practice.v1.ixrato.PracticeIxraToEntity
import kr.co.jaltabex.zenlevik.data.db.swing.v1.tempo.SwingTempoEntity
import kr.co.jaltabex.zenlevik.data.remote.dto.swing_create.SwingCreateIxraToDTO
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESwingTempo

import org.json.JSONObject

import app.support2.CommonUtils

internal object SwingTempoMapper {

    /**
     * getJSONObject throws if SwingData is missing, while a missing Tempo gives null. Once Tempo
     * exists, each getInt throws if its key is absent or not numeric.
     */
    fun toSwingTempoEntityFrom(swingId: String, swingRawDataJsonObject: JSONObject): SwingTempoEntity? {
        val swingTempoJsonObject =
            swingRawDataJsonObject.getJSONObject("SwingData").optJSONObject("Tempo") ?: return null

        return SwingTempoEntity(
            swingId = swingId,
            backswingTime = swingTempoJsonObject.getInt("BackswingTime"),
            downswingTime = swingTempoJsonObject.getInt("DownswingTime"),
            pauseTime = swingTempoJsonObject.getInt("PauseTime")
        )
    }

    fun toSwingTempoEntityFrom(swingId: String, swingTempo: GFESwingTempo): SwingTempoEntity {
        return SwingTempoEntity(
            swingId = swingId,
            backswingTime = swingTempo.backswingTime,
            downswingTime = swingTempo.downswingTime,
            pauseTime = swingTempo.pauseTime
        )
    }

    fun toPracticeEntityFrom(swingId: String, swingTempo: GFESwingTempo): PracticeIxraToEntity {
        return PracticeIxraToEntity(
            swingId = swingId,
            backSwingTime = swingTempo.backswingTime,
            downSwingTime = swingTempo.downswingTime,
            pauseTime = swingTempo.pauseTime
        )
    }

    fun toSwingCreateIxraToDTO(swingTempo: GFESwingTempo): SwingCreateIxraToDTO {
        return SwingCreateIxraToDTO(
            backswing = swingTempo.backswingTime,
            downswing = swingTempo.downswingTime,
            pause = swingTempo.pauseTime
        )
    }

    /**
     * Maps the practice row's backSwingTime and downSwingTime names onto the DTO's backswing and
     * downswing fields.
     */
    fun toSwingCreateIxraToDTO(practiceIxraToEntity: PracticeIxraToEntity): SwingCreateIxraToDTO {
        return SwingCreateIxraToDTO(
            backswing = practiceIxraToEntity.backSwingTime,
            downswing = practiceIxraToEntity.downSwingTime,
            pause = practiceIxraToEntity.pauseTime
        )
    }

    /**
     * A null entity yields a default GFESwingTempo instead of failing.
     */
    fun toPracticeSwingTempoFrom(entity: PracticeIxraToEntity?): GFESwingTempo {
        if (entity == null) return GFESwingTempo()

        val backSwingTime = entity.backSwingTime
        val downSwingTime = entity.downSwingTime
        val pauseTime = entity.pauseTime

        // 백스윙 시간 대 다운스윙 시간 비율
        val ratio = backSwingTime.toFloat() / downSwingTime
        CommonUtils.roundToOneDecimal(ratio)
        // Rhythm is backswing divided by downswing, passed through CommonUtils.roundToOneDecimal;
        // for example, 900 and 300 give 3.0. If either time is 0, rhythm is set to 0.0f instead,
        // so a zero downswing never produces an infinite or NaN rhythm.
        val ratioTime =
            if (downSwingTime != 0 && backSwingTime != 0) {
                CommonUtils.roundToOneDecimal(ratio).toFloat()
            } else {
                0.0f
            }

        return GFESwingTempo(
            backswingTime = backSwingTime,
            downswingTime = downSwingTime,
            pauseTime = pauseTime,
            rhythm = ratioTime
        )
    }
}
