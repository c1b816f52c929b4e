/*
 * Moves swing problem data between engine objects, database rows, JSON and upload DTOs.
 * First-generation problems are lists of GFESolleVelItem wrapped in a GFESolleVel tagged
 * DEPRECATED. They are stored as one row per problem, in SolleVelEntity or PracticeProblemEntity,
 * with scores rounded to four decimals, and they can be read back from a JSON array. V2 problems
 * (GFEProblemV2) are instead stored whole, as a single JSON string per swing.
 */
package kr.co.jaltabex.zenlevik.engine.adapter.mapper

import java.math.BigDecimal
import java.math.RoundingMode

import kr.co.jaltabex.zenlevik.data.db.practice.v1.problem.PracticeProblemEntity
import kr.co.jaltabex.zenlevik.data.db.practice.v2.problem.PracticeProblemV2Entity
import kr.co.jaltabex.zenlevik.data.db.swing.v1.problem.SolleVelEntity
import kr.co.jaltabex.zenlevik.data.db.swing.v2.problem.SwingV2ProblemEntity
import kr.co.jaltabex.zenlevik.data.remote.dto.swing_create.SwingCreateProblemItemDTO
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEEngineMode
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESolleVel
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESolleVelItem
import kr.co.jaltabex.zenlevik.engine.adapter.model.analysis_result.problem.GFEProblemV2

import org.json.JSONArray

internal object SolleVelMapper {

    private const val DEFAULT_SCORE = 0.0f

    /**
     * Builds a DEPRECATED-mode problem set; any entity for which GFESolleVelItem.create yields
     * null is dropped, so the result can hold fewer items than the input and an empty list gives
     * an empty set.
     */
    fun List<SolleVelEntity>.toGFESolleVelFromSwingEntity(): GFESolleVel {
        return GFESolleVel(
            engineMode = GFEEngineMode.DEPRECATED,
            items = mapNotNull { solleVelEntity ->
                GFESolleVelItem.create(solleVelEntity)
            }
        )
    }

    /**
     * Gives practice rows the same DEPRECATED wrapping as swing rows; any entity that
     * GFESolleVelItem.create rejects is dropped, so the item count can shrink.
     */
    fun List<PracticeProblemEntity>.toGFESolleVelFromPracticeProblemEntity(): GFESolleVel {
        return GFESolleVel(
            engineMode = GFEEngineMode.DEPRECATED,
            items = mapNotNull { practiceProblemEntity ->
                GFESolleVelItem.create(practiceProblemEntity)
            }
        )
    }

    /**
     * Iterates allProblems and hands isPractice to each item's own conversion, so the DTO list
     * keeps one entry per problem, in the same order.
     */
    fun GFESolleVel.toSwingCreateProblemItemDTOList(isPractice: Boolean): List<SwingCreateProblemItemDTO> {
        return allProblems.map { problemItem ->
            problemItem.convertToSwingCreateProblemItemDTO(isPractice)
        }
    }

    /**
     * Builds a fresh array with one object per problem; this@toJsonArray is needed because inside
     * apply the receiver is the new JSONArray, not the GFESolleVel.
     */
    fun GFESolleVel.toJsonArray(includeImageName: Boolean): JSONArray {
        return JSONArray().apply {
            this@toJsonArray.allProblems.forEach {
                put(it.toJsonObject(includeImageName))
            }
        }
    }

    /**
     * Every row gets id 0L. Each score goes through BigDecimal at scale 4 with HALF_UP rounding
     * before it is converted back to Float, so for example 0.123456f is stored as 0.1235.
     */
    fun List<GFESolleVelItem>.toPracticeEntitiesFrom(swingId: String): List<PracticeProblemEntity> {
        return map { problem ->
            PracticeProblemEntity(
                id = 0L,
                swingId = swingId,
                problemTypeId = problem.type.swigValue,
                problemScore = BigDecimal(problem.score.toDouble()).setScale(4, RoundingMode.HALF_UP).toFloat(),
                severity = problem.severity.swigValue,
                normalizedScore = problem.normalizedScore
            )
        }
    }

    /**
     * Uses the same four-decimal HALF_UP rounding as toPracticeEntitiesFrom, but the swing id goes
     * into refId.
     */
    fun List<GFESolleVelItem>.toSolleVelEntityList(swingId: String): List<SolleVelEntity> {
        return map { problem ->
            SolleVelEntity(
                id = 0L,
                refId = swingId,
                problemTypeId = problem.type.swigValue,
                problemScore = BigDecimal(problem.score.toDouble()).setScale(4, RoundingMode.HALF_UP).toFloat(),
                severity = problem.severity.swigValue,
                normalizedScore = problem.normalizedScore
            )
        }
    }

    /**
     * getJSONObject throws if an element is not an object. optInt gives 0 when ProblemId or
     * Severity is absent, and isNull is true for both a missing key and a JSON null, so either
     * case yields DEFAULT_SCORE. Unlike the list converters above, these scores are stored without
     * rounding.
     */
    fun toEntitiesFrom(swingId: String, jsonArray: JSONArray): List<SolleVelEntity> {
        val entities = mutableListOf<SolleVelEntity>()
        for (i in 0 until jsonArray.length()) {
            val problemJsonObject = jsonArray.getJSONObject(i)

            val problemId = problemJsonObject.optInt("ProblemId")
            val severity = problemJsonObject.optInt("Severity")

            val score = if (problemJsonObject.isNull("Score")) {
                DEFAULT_SCORE
            } else {
                problemJsonObject.getDouble("Score").toFloat()
            }
            val normalizedScore = if (problemJsonObject.isNull("NormalizedScore")) {
                DEFAULT_SCORE
            } else {
                problemJsonObject.getDouble("NormalizedScore").toFloat()
            }

            val entity = SolleVelEntity(
                id = 0L,
                refId = swingId,
                problemTypeId = problemId,
                problemScore = score,
                severity = severity,
                normalizedScore = normalizedScore
            )
            entities.add(entity)
        }

        return entities
    }

    /**
     * Serializes the whole V2 result into one JSON string keyed by swingId, so a swing has one row
     * here rather than one row per problem.
     */
    fun GFEProblemV2.toSwingV2ProblemEntity(swingId: String): SwingV2ProblemEntity {
        val problemJsonString = toJsonString()

        return SwingV2ProblemEntity(swingId = swingId, resultJson = problemJsonString)
    }

    fun GFEProblemV2.toSwingCreateProblemItemDTOList(): List<SwingCreateProblemItemDTO> {
        return problems.map {
            it.convertToSwingCreateProblemItemDTO()
        }
    }

    /**
     * Uses the same whole-result JSON storage as toSwingV2ProblemEntity, but writes it to the
     * practice V2 table.
     */
    fun GFEProblemV2.toPracticeV2ProblemEntity(swingId: String): PracticeProblemV2Entity {
        val problemJsonString = toJsonString()

        return PracticeProblemV2Entity(swingId = swingId, resultJson = problemJsonString)
    }
}
