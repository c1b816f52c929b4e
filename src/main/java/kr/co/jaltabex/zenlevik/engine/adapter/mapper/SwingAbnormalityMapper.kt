/*
 * Converts swing abnormality flags between engine results, stored entities, JSON and the
 * swing-create DTO. The flat GFEAbnormality copies field for field, while GFEAbnormalityV2 spreads
 * the same nine flags over position, swing and video-quality groups that may each be null. JSON is
 * written by toJsonObject and read back by the JSON overload of toEntityFrom through the shared
 * key constants, with null reads becoming false. The object holds no state beyond those constants,
 * so its functions can be called in any order.
 */
package kr.co.jaltabex.zenlevik.engine.adapter.mapper

import app.support2.CommonUtils as DebugLogger
import app.support2.getBooleanOrNull
import kr.co.jaltabex.zenlevik.data.db.practice.v1.abnormality.PracticeSwingAbnormalityEntity
import kr.co.jaltabex.zenlevik.data.db.swing.v1.abonormality.SwingAbnormalityEntity
import kr.co.jaltabex.zenlevik.data.remote.dto.swing_create.SwingCreateAbnormalityDTO
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEAbnormality
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFERalleRel
import kr.co.jaltabex.zenlevik.engine.adapter.model.analysis_result.abnormality.GFEAbnormalityV2
import org.json.JSONObject

object SwingAbnormalityMapper {
    /**
     * Copies each flag unchanged and stores swingId as refId; nothing is defaulted here.
     */
    fun toEntityFrom(swingId: String, abnormality: GFEAbnormality) = SwingAbnormalityEntity(
        refId = swingId,
        isClubAbsent = abnormality.isClubAbsent,
        isCloseToCamera = abnormality.isCloseToCamera,
        isCloseToTop = abnormality.isCloseToTop,
        isCloseToStart = abnormality.isCloseToStart,
        isCloseToEnd = abnormality.isCloseToEnd,
        isVideoQualityPoor = abnormality.isVideoQualityPoor,
        isProblemsNotEnough = abnormality.isProblemsNotEnough,
        isProblemUndefined = abnormality.isProblemUndefined,
        isSuspectedWrongSwingDirection = abnormality.isSuspectedWrongSwingDirection,
    )

    /**
     * These keys are shared by both JSON writers and the JSON overload of toEntityFrom, so
     * changing a value means the reader no longer finds fields written under the old key.
     */
    private const val JSON_COL_ABNORMALITY_CLUB_ABSENT = "IsClubAbsent"
    private const val JSON_COL_ABNORMALITY_CLOSE_TO_CAMERA = "IsCloseToCamera"
    private const val JSON_COL_ABNORMALITY_CLOSE_TO_TOP = "IsCloseToTop"
    private const val JSON_COL_ABNORMALITY_CLOSE_TO_START = "IsCloseToStart"
    private const val JSON_COL_ABNORMALITY_CLOSE_TO_END = "IsCloseToEnd"
    private const val JSON_COL_ABNORMALITY_VIDEO_QUALITY_POOR = "IsVideoQualityPoor"
    private const val JSON_COL_ABNORMALITY_PROBLEM_NOT_ENOUGH = "IsProblemsNotEnough"
    /**
     * The key uses the plural "Problems" while the entity field is isProblemUndefined; reader and
     * writer both go through this constant, so they agree.
     */
    private const val JSON_COL_ABNORMALITY_PROBLEM_UNDEFINED = "IsProblemsUndefined"
    private const val JSON_COL_ABNORMALITY_SUSPECTED_WRONG_SWING_DIRECTION = "IsSuspectedWrongSwingDirection"

    /**
     * Each value is a nullable Boolean, so Kotlin picks JSONObject.put(String, Object), and
     * org.json leaves out a key whose value is null. For example, a null positionAbnormality with
     * isClubAbsent true gives JSON holding IsClubAbsent true but none of the four IsCloseTo keys.
     */
    fun toJsonObject(abnormality: GFEAbnormalityV2?) = JSONObject().apply {
        put(JSON_COL_ABNORMALITY_CLOSE_TO_CAMERA, abnormality?.positionAbnormality?.isCloseToCamera)
        put(JSON_COL_ABNORMALITY_CLOSE_TO_END, abnormality?.positionAbnormality?.isCloseToEnd)
        put(JSON_COL_ABNORMALITY_CLOSE_TO_START, abnormality?.positionAbnormality?.isCloseToStart)
        put(JSON_COL_ABNORMALITY_CLOSE_TO_TOP, abnormality?.positionAbnormality?.isCloseToTop)

        // Club-absent and wrong-direction come from the swing group, the other three from the
        // video-quality group.
        put(JSON_COL_ABNORMALITY_CLUB_ABSENT, abnormality?.swingAbnormality?.isClubAbsent)
        put(JSON_COL_ABNORMALITY_PROBLEM_NOT_ENOUGH, abnormality?.videoQualityAbnormality?.isProblemsNotEnough)
        put(JSON_COL_ABNORMALITY_PROBLEM_UNDEFINED, abnormality?.videoQualityAbnormality?.isProblemsUndefined)
        put(JSON_COL_ABNORMALITY_VIDEO_QUALITY_POOR, abnormality?.videoQualityAbnormality?.isVideoQualityPoor)
        put(JSON_COL_ABNORMALITY_SUSPECTED_WRONG_SWING_DIRECTION, abnormality?.swingAbnormality?.isSuspectedWrongSwingDirection)
    }

    /**
     * Writes only the club-absent key, matching the posture entity below, which keeps only that
     * flag.
     */
    fun toPracticePostureJsonObjectFrom(isClubAbsent: Boolean) = JSONObject().apply {
        put(JSON_COL_ABNORMALITY_CLUB_ABSENT, isClubAbsent)
    }

    /**
     * Keeps only the club-absent flag from ralleRel and forces the other eight to false; a null
     * from getSwingAbnormalityForSave also gives false.
     */
    fun toPracticePostureSwingAbnormalityEntityFrom(swingId: String, ralleRel: GFERalleRel) = PracticeSwingAbnormalityEntity(
        swingId = swingId,
        isClubAbsent = ralleRel.getSwingAbnormalityForSave()?.isClubAbsent ?: false,
        isCloseToCamera = false,
        isCloseToTop = false,
        isCloseToStart = false,
        isCloseToEnd = false,
        isVideoQualityPoor = false,
        isProblemsNotEnough = false,
        isProblemUndefined = false,
        isSuspectedWrongSwingDirection = false
    )

    /**
     * The reverse of the posture mapping: club-absent is forced to false and the other eight come
     * from ralleRel, each false when getSwingAbnormalityForSave returns null.
     */
    fun toPracticeIxraToSwingAbnormalityEntityFrom(swingId: String, ralleRel: GFERalleRel) = PracticeSwingAbnormalityEntity(
        swingId = swingId,
        isClubAbsent = false,
        isCloseToCamera = ralleRel.getSwingAbnormalityForSave()?.isCloseToCamera ?: false,
        isCloseToTop = ralleRel.getSwingAbnormalityForSave()?.isCloseToTop ?: false,
        isCloseToStart = ralleRel.getSwingAbnormalityForSave()?.isCloseToStart ?: false,
        isCloseToEnd = ralleRel.getSwingAbnormalityForSave()?.isCloseToEnd ?: false,
        isVideoQualityPoor = ralleRel.getSwingAbnormalityForSave()?.isVideoQualityPoor ?: false,
        isProblemsNotEnough = ralleRel.getSwingAbnormalityForSave()?.isProblemsNotEnough ?: false,
        isProblemUndefined = ralleRel.getSwingAbnormalityForSave()?.isProblemUndefined ?: false,
        isSuspectedWrongSwingDirection = ralleRel.getSwingAbnormalityForSave()?.isSuspectedWrongSwingDirection ?: false
    )

    /**
     * The entity's isProblemUndefined is sent as the DTO's isProblemsUndefined.
     */
    fun toSwingCreateAbnormalityDTO(abnormalityEntity: PracticeSwingAbnormalityEntity) = SwingCreateAbnormalityDTO(
        isCloseToCamera = abnormalityEntity.isCloseToCamera,
        isCloseToEnd = abnormalityEntity.isCloseToEnd,
        isCloseToStart = abnormalityEntity.isCloseToStart,
        isCloseToTop = abnormalityEntity.isCloseToTop,
        isClubAbsent = abnormalityEntity.isClubAbsent,
        isProblemsNotEnough = abnormalityEntity.isProblemsNotEnough,
        isProblemsUndefined = abnormalityEntity.isProblemUndefined,
        isSuspectedWrongSwingDirection = abnormalityEntity.isSuspectedWrongSwingDirection,
        isVideoQualityPoor = abnormalityEntity.isVideoQualityPoor
    )

    /**
     * Member extensions of this object, reachable only with SwingAbnormalityMapper in scope or
     * imported; this one copies like the entity overload above.
     */
    fun GFEAbnormality.toSwingCreateAbnormalityDTO() = SwingCreateAbnormalityDTO(
        isCloseToCamera = this.isCloseToCamera,
        isCloseToEnd = this.isCloseToEnd,
        isCloseToStart = this.isCloseToStart,
        isCloseToTop = this.isCloseToTop,
        isClubAbsent = this.isClubAbsent,
        isProblemsNotEnough = this.isProblemsNotEnough,
        isProblemsUndefined = this.isProblemUndefined,
        isSuspectedWrongSwingDirection = this.isSuspectedWrongSwingDirection,
        isVideoQualityPoor = this.isVideoQualityPoor
    )
    /**
     * Here a null group passes its fields on as null, so the DTO can get nulls instead of false.
     */
    fun GFEAbnormalityV2.toSwingCreateAbnormalityDTO() = SwingCreateAbnormalityDTO(
        isCloseToCamera = this.positionAbnormality?.isCloseToCamera,
        isCloseToEnd = this.positionAbnormality?.isCloseToEnd,
        isCloseToStart = this.positionAbnormality?.isCloseToStart,
        isCloseToTop = this.positionAbnormality?.isCloseToTop,
        isClubAbsent = this.swingAbnormality?.isClubAbsent,
        isProblemsNotEnough = this.videoQualityAbnormality?.isProblemsNotEnough,
        isProblemsUndefined = this.videoQualityAbnormality?.isProblemsUndefined,
        isSuspectedWrongSwingDirection = this.swingAbnormality?.isSuspectedWrongSwingDirection,
        isVideoQualityPoor = this.videoQualityAbnormality?.isVideoQualityPoor
    )

    /**
     * Each null from getBooleanOrNull becomes false. Example: {"IsClubAbsent": true} gives
     * isClubAbsent true and the other eight false.
     */
    fun toEntityFrom(swingId: String, jsonObject: JSONObject?): SwingAbnormalityEntity {
        return try {
            jsonObject?.let {
                SwingAbnormalityEntity(
                    refId = swingId,
                    isClubAbsent = jsonObject.getBooleanOrNull(JSON_COL_ABNORMALITY_CLUB_ABSENT) ?: false,
                    isCloseToCamera = jsonObject.getBooleanOrNull(JSON_COL_ABNORMALITY_CLOSE_TO_CAMERA) ?: false,
                    isCloseToTop = jsonObject.getBooleanOrNull(JSON_COL_ABNORMALITY_CLOSE_TO_TOP) ?: false,
                    isCloseToStart = jsonObject.getBooleanOrNull(JSON_COL_ABNORMALITY_CLOSE_TO_START) ?: false,
                    isCloseToEnd = jsonObject.getBooleanOrNull(JSON_COL_ABNORMALITY_CLOSE_TO_END) ?: false,
                    isVideoQualityPoor = jsonObject.getBooleanOrNull(JSON_COL_ABNORMALITY_VIDEO_QUALITY_POOR) ?: false,
                    isProblemsNotEnough = jsonObject.getBooleanOrNull(JSON_COL_ABNORMALITY_PROBLEM_NOT_ENOUGH) ?: false,
                    isProblemUndefined = jsonObject.getBooleanOrNull(JSON_COL_ABNORMALITY_PROBLEM_UNDEFINED) ?: false,
                    isSuspectedWrongSwingDirection = jsonObject.getBooleanOrNull(JSON_COL_ABNORMALITY_SUSPECTED_WRONG_SWING_DIRECTION) ?: false,
                )
            } ?: run {
                // A null jsonObject yields an all-false entity for swingId, so the return stays
                // non-null.
                SwingAbnormalityEntity(
                    refId = swingId,
                    isClubAbsent = false,
                    isCloseToCamera = false,
                    isCloseToTop = false,
                    isCloseToStart = false,
                    isCloseToEnd = false,
                    isVideoQualityPoor = false,
                    isProblemsNotEnough = false,
                    isProblemUndefined = false,
                    isSuspectedWrongSwingDirection = false,
                )
            }
        } catch (e: Exception) {
            // Any Exception while reading is logged and answered with the same all-false entity
            // instead of propagating.
            DebugLogger.logMessage("TAG_DEBUG", "exception in json object ro swing abnormality entity : $e")
            SwingAbnormalityEntity(
                refId = swingId,
                isClubAbsent = false,
                isCloseToCamera = false,
                isCloseToTop = false,
                isCloseToStart = false,
                isCloseToEnd = false,
                isVideoQualityPoor = false,
                isProblemsNotEnough = false,
                isProblemUndefined = false,
                isSuspectedWrongSwingDirection = false,
            )
        }
    }
}
