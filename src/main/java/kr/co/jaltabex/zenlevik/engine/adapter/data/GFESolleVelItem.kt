/*
 * Holds one detected problem (type, severity, raw score, normalized score) and converts it between
 * the engine library's SolleVelItem, the newer detail object, two database entity kinds, a JSON
 * string, and outgoing JSON or DTO forms. Every inbound path maps integer codes to the app's enums
 * through fromSwigValue or fromRaw, so unknown codes become INVALID or UNSET rather than failing.
 * Outbound paths write the enums' swigValue back out.
 */
package kr.co.jaltabex.zenlevik.engine.adapter.data

import app.support2.CommonUtils
import java.math.BigDecimal
import java.math.RoundingMode
import kr.co.jaltabex.zenlevik.data.db.practice.v1.problem.PracticeProblemEntity
import kr.co.jaltabex.zenlevik.data.db.swing.v1.problem.SolleVelEntity
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseCrashlyticsAccessor
import kr.co.jaltabex.zenlevik.data.remote.dto.swing_create.SwingCreateProblemItemDTO
import kr.co.jaltabex.zenlevik.engine.SolleVelItem
import kr.co.jaltabex.zenlevik.engine.adapter.model.analysis_result.problem.GFEProblemDetailV2
import org.json.JSONObject

/**
 * Defaults describe an empty result: INVALID type, UNSET severity and zero scores, which is what
 * the no-argument constructor yields.
 */
data class GFESolleVelItem(
    val type: GFESolleVelType = GFESolleVelType.INVALID,
    val severity: GFESolleVelSeverity = GFESolleVelSeverity.UNSET,
    val score: Float = 0.0f,
    val normalizedScore: Float = 0.0f,
) {
    /**
     * Builds a new library object on each access from the enums' raw counterparts; nothing is
     * cached.
     */
    val raw: SolleVelItem
        get() = SolleVelItem(type.raw, severity.raw, score, normalizedScore)

    override fun toString(): String {
        return "GFESolleVelItem(type=${type}, severity=${severity}, score=${score}, normalizedScore=${normalizedScore})"
    }

    /**
     * ProblemItem 객체를 JSONObject 형태로 반환합니다.
     */
    fun toJsonObject(containsNormalizedValue: Boolean): JSONObject =
        JSONObject().apply {
            put("ProblemId", type.swigValue)
            put("Severity", severity.swigValue)
            // BigDecimal(double) keeps the exact binary value and then rounds half-up to four
            // places, so 1.23456f becomes 1.2346; the normalized score below is written unrounded.
            put("Score",
                BigDecimal(score.toDouble()).setScale(4, RoundingMode.HALF_UP).toDouble())

            if (containsNormalizedValue) {
                put("NormalizedScore", normalizedScore)
            }
        }

    /**
     * SolleVelItem 객체로서 아닌, DTO(data transfer object) 타입으로 변환하고자 할 경우
     * 해당 함수를 통해 변환 작업을 수행합니다.
     */
    fun convertToSwingCreateProblemItemDTO(
        containsNormalizedValue: Boolean
    ): SwingCreateProblemItemDTO = SwingCreateProblemItemDTO(
        type.swigValue,
        severity.swigValue,
        CommonUtils.roundTo7Digits(score.toDouble()),
        if (containsNormalizedValue) CommonUtils.roundTo7Digits(normalizedScore.toDouble()) else null,
    )

    companion object {
        fun create(raw : SolleVelItem): GFESolleVelItem {
            return GFESolleVelItem(
                GFESolleVelType.fromRaw(raw.type()),
                GFESolleVelSeverity.fromRaw(raw.severity()),
                raw.score(),
                raw.normalized_score()
            )
        }

        /**
         * 라이브러리의 최신 분석 결과를 저장하는 GFEProblemDetailV2 객체로부터
         * GFESolleVelItem을 생성해 반환하는 함수입니다.
         */
        fun create(raw: GFEProblemDetailV2): GFESolleVelItem {
            // A missing normalized score becomes 0 here, whereas the JSON string path below uses
            // -1.
            return GFESolleVelItem(
                type = GFESolleVelType.fromSwigValue(raw.id),
                severity = GFESolleVelSeverity.fromSwigValue(raw.severity),
                score = raw.score,
                normalizedScore = raw.normalizedScore?.toFloat() ?: 0f,
            )
        }

        /**
         * Entity 객체를 활용하여 GFESolleVelItem 객체를 생성합니다.
         * 해당 객체에는 정규화된 score가 포함되어 있습니다.
         */
        fun create(entity: SolleVelEntity): GFESolleVelItem? {
            // Any IllegalArgumentException raised while building the item turns into null instead
            // of propagating, so callers must handle a missing item.
            return try {
                GFESolleVelItem(
                    type = GFESolleVelType.fromSwigValue(entity.problemTypeId),
                    severity = GFESolleVelSeverity.fromSwigValue(entity.severity),
                    score = entity.problemScore,
                    normalizedScore = entity.normalizedScore
                )
            } catch (_: IllegalArgumentException) {
                null
            }
        }

        // Applies the same mapping and the same null-on-IllegalArgumentException rule as the
        // SolleVelEntity overload, but to practice records.
        fun create(entity: PracticeProblemEntity): GFESolleVelItem? {
            return try {
                GFESolleVelItem(
                    type = GFESolleVelType.fromSwigValue(entity.problemTypeId),
                    severity = GFESolleVelSeverity.fromSwigValue(entity.severity),
                    score = entity.problemScore,
                    normalizedScore = entity.normalizedScore
                )
            } catch (_: IllegalArgumentException) {
                null
            }
        }

        /**
         * JSON 형태의 문자열로부터 GFESolleVelItem 객체를 생성하는 함수입니다.
         *
         * 정규화된 스코어가 없으면 -1을 사용합니다.
         */
        fun create(resultJson: String): GFESolleVelItem? = try {
            // Malformed JSON is reported to Crashlytics together with the offending string and
            // then replaced by an empty object so parsing continues; fromJsonObject decides what
            // that empty object yields.
            val rawObject = try {
                JSONObject(resultJson)
            } catch (exception: Exception) {
                FirebaseCrashlyticsAccessor.reportWithException(
                    exception,
                    mapOf("json_string" to resultJson)
                )

                JSONObject()
            }

            // An absent normalized score becomes -1 so it can be told apart from a real zero; an
            // IllegalArgumentException from this step returns null.
            GFEProblemDetailV2.fromJsonObject(rawObject).run {
                GFESolleVelItem(
                    type = GFESolleVelType.fromSwigValue(id),
                    severity = GFESolleVelSeverity.fromSwigValue(severity),
                    score = score,
                    normalizedScore = normalizedScore?.toFloat() ?: -1.0f,
                )
            }
        } catch (_: IllegalArgumentException) {
            null
        }
    }
}
