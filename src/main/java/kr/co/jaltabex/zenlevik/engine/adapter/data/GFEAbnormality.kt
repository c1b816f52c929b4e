/*
 * Holds nine swing, position and video-quality warning flags and converts them between the native
 * engine object, the stored database entity and the nested V2 model. The accuracy and
 * user-position judgements are not computed in Kotlin: each call rebuilds an engine Abnormality
 * from the current flags and asks it. Because the fields are var, changing one changes later
 * answers. The three create overloads are the entry points, and the V2 one treats missing groups
 * and null flags as false.
 */
package kr.co.jaltabex.zenlevik.engine.adapter.data

import kr.co.jaltabex.zenlevik.data.db.swing.v1.abonormality.SwingAbnormalityEntity
import kr.co.jaltabex.zenlevik.engine.Abnormality
import kr.co.jaltabex.zenlevik.engine.adapter.model.analysis_result.abnormality.GFEAbnormalityV2
import kr.co.jaltabex.zenlevik.engine.adapter.model.analysis_result.abnormality.GFEPositionAbnormalityV2
import kr.co.jaltabex.zenlevik.engine.adapter.model.analysis_result.abnormality.GFESwingAbnormalityV2
import kr.co.jaltabex.zenlevik.engine.adapter.model.analysis_result.abnormality.GFEVideoQualityAbnormalityV2

data class GFEAbnormality(
    var isClubAbsent: Boolean = false, /* 클럽 미감지 */
    var isCloseToCamera: Boolean = false, /* 너무 카메라 근처에서 촬영 */
    var isCloseToTop: Boolean = false, /* 너무 (카메라 시점영역의) 상단에에서 촬영 */
    var isCloseToStart: Boolean = false, /* 너무 첫 프레임에서 촬영 */
    var isCloseToEnd: Boolean = false, /* 너무 마지막 프레임에서 촬영 */
    var isVideoQualityPoor: Boolean = false, /* 비디오 품질이 너무 나쁨 */
    var isProblemsNotEnough: Boolean = false, /* 스윙 모양 등으로 문제를 충분히 판별하지 못함 */
    var isProblemUndefined: Boolean = false, /* 문제가 없음 */
    var isSuspectedWrongSwingDirection: Boolean = false /* 방향이 틀린것으로 추측됨 */
) {

    /**
     * Builds a fresh engine object on every call; no result is cached.
     */
    fun isAccuracyWrong() = getRaw().IsAccuracyWrong()

    fun isUserPositionWrong() = getRaw().IsUserPositionWrong()

    /**
     * Combines the two engine checks with the local wrong-direction flag. All three must be clear
     * for the result to be true.
     */
    fun isPossibleToShowInAppReview() =
        !isAccuracyWrong() && !isUserPositionWrong() && !isSuspectedWrongSwingDirection

    /**
     * Copies every field into a new engine object through its setters. Each setter must stay
     * paired with its matching field, because a mismatch would silently move a flag into the wrong
     * slot.
     */
    private fun getRaw(): Abnormality {
        return Abnormality().also {
            it.set_is_club_absent(isClubAbsent)
            it.set_is_close_to_camera(isCloseToCamera)
            it.set_is_close_to_top(isCloseToTop)
            it.set_is_close_to_start(isCloseToStart)
            it.set_is_close_to_end(isCloseToEnd)
            it.set_is_video_quality_poor(isVideoQualityPoor)
            it.set_is_problems_not_enough(isProblemsNotEnough)
            it.set_is_problems_undefined(isProblemUndefined)
            it.set_is_suspected_wrong_swing_direction(isSuspectedWrongSwingDirection)
        }
    }

    companion object {
        /**
         * Reads each flag from the matching engine getter, which makes this the field-for-field
         * inverse of getRaw.
         */
        fun create(raw: Abnormality): GFEAbnormality {
            return GFEAbnormality(
                isClubAbsent = raw.get_is_club_absent(),
                isCloseToCamera = raw.get_is_close_to_camera(),
                isCloseToTop = raw.get_is_close_to_top(),
                isCloseToStart = raw.get_is_close_to_start(),
                isCloseToEnd = raw.get_is_close_to_end(),
                isVideoQualityPoor = raw.get_is_video_quality_poor(),
                isProblemsNotEnough = raw.get_is_problems_not_enough(),
                isProblemUndefined = raw.get_is_problems_undefined(),
                isSuspectedWrongSwingDirection = raw.get_is_suspected_wrong_swing_direction(),
            )
        }

        /**
         * Maps the persisted entity flags one to one by matching names.
         */
        fun create(entity: SwingAbnormalityEntity): GFEAbnormality {
            return GFEAbnormality(
                isClubAbsent = entity.isClubAbsent,
                isCloseToCamera = entity.isCloseToCamera,
                isCloseToTop = entity.isCloseToTop,
                isCloseToStart = entity.isCloseToStart,
                isCloseToEnd = entity.isCloseToEnd,
                isVideoQualityPoor = entity.isVideoQualityPoor,
                isProblemsNotEnough = entity.isProblemsNotEnough,
                isProblemUndefined = entity.isProblemUndefined,
                isSuspectedWrongSwingDirection = entity.isSuspectedWrongSwingDirection,
            )
        }

        fun create(raw: GFEAbnormalityV2): GFEAbnormality {
            // A missing group is replaced by an all-false instance, and each nullable flag inside
            // falls back to false. A V2 value with no groups therefore yields all nine flags
            // false.
            val excitingSwingAbnormality =
                raw.swingAbnormality
                    ?: GFESwingAbnormalityV2(false, false, false, false, false)
            val excitingVideoQualityAbnormality =
                raw.videoQualityAbnormality
                    ?: GFEVideoQualityAbnormalityV2(false, false, false, false)
            val excitingPositionAbnormality =
                raw.positionAbnormality
                    ?: GFEPositionAbnormalityV2(false, false, false, false)
            // These arguments are positional, so their order must match the constructor.
            // Club-absent and wrong-direction come from the swing group, while problems-not-enough
            // and problems-undefined come from the video-quality group.
            return GFEAbnormality(
                excitingSwingAbnormality.isClubAbsent ?: false,
                excitingPositionAbnormality.isCloseToCamera ?: false,
                excitingPositionAbnormality.isCloseToTop ?: false,
                excitingPositionAbnormality.isCloseToStart ?: false,
                excitingPositionAbnormality.isCloseToEnd ?: false,
                excitingVideoQualityAbnormality.isVideoQualityPoor ?: false,
                excitingVideoQualityAbnormality.isProblemsNotEnough ?: false,
                excitingVideoQualityAbnormality.isProblemsUndefined ?: false,
                excitingSwingAbnormality.isSuspectedWrongSwingDirection ?: false,
            )
        }
    }
}
