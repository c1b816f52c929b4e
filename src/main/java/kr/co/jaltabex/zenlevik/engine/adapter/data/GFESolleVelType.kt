/*
 * Lists the problem types the app recognizes, each tied to the library's numeric code, and
 * converts between those codes, the library's SolleVelType and this enum. Lookups that find no
 * entry fall back to INVALID rather than throwing.
 */
package kr.co.jaltabex.zenlevik.engine.adapter.data

import kr.co.jaltabex.zenlevik.engine.SolleVelType

/**
 * Engine Library에서 제공하는 문항을 참고하여, 전역적으로 사용할 문항 정보들을 가집니다.
 */
enum class GFESolleVelType(
    val swigValue: Int,
) {

    /**
     * The numbers must equal the library's SolleVelType swig values. They are sparse, and
     * unlisted values map to INVALID.
     */
    ALL_IMPACT_HEAD_UP(0),
    FRONT_FOLLOW_CHICKEN_WING(3),
    ALL_FINISH_BALANCE(6),
    FRONT_ADDRESS_SPINE(7),
    FRONT_TAKEAWAY_EARLY_COCKING(8),
    FRONT_TOP_SWAY(9),
    ALL_TOP_SHOULDER_ROTATION(10),
    FRONT_TOP_REVERSE_SPINE(11),
    ALL_TOP_OVER_SWING(12),
    FRONT_TOP_LEFT_ARM_CURVE(13),
    ALL_TOP_NOT_COCKING(14),
    FRONT_IMPACT_SLIDE(15),
    FRONT_IMPACT_UNDER_HIP_MOVE(16),
    FRONT_IMPACT_NOT_HIP_MOVE(17),
    FRONT_DOWNSWING_CASTING(18),
    FRONT_FOLLOW_FORWARD_LUNGE(22),
    FRONT_ADDRESS_STANCE(27),
    FRONT_TOP_UPPER_BODY_UP(29),
    FRONT_TOP_LEFT_LEG(30),
    SIDE_ADDRESS_POSTURE_UP(50),
    SIDE_TOP_CROSS_OVER(55),
    SIDE_TOP_SPINE_COLLAPSE(56),
    SIDE_TOP_FLYING_ELBOW(57),
    SIDE_TOP_LEG_COLLAPSE(58),
    SIDE_DOWNSWING_FAULT_SLOT(59),
    SIDE_IMPACT_EARLY_EXTENSION(60),
    SIDE_TOP_LAID_OFF(62),
    SIDE_TAKEAWAY_CLUB_INSIDE(63),
    SIDE_ADDRESS_POSTURE_DOWN(65),
    SIDE_TAKEAWAY_CLUB_OUTSIDE(66),
    SIDE_FOLLOW_LEFT_ARM_PULL(67),
    SIDE_IMPACT_NOT_HIP_TURN(68),
    SIDE_BACKSWING_HEAD_AHEAD(69),
    SIDE_ADDRESS_POSTURE_SIT_DOWN(73),
    IMPACT_LACK_OF_SIDE_BENDING(74),
    IMPACT_SCOOPING(75),
    TOP_UPPER_BODY_SWAY(76),
    TAKEAWAY_LACK_OF_ROTATION_CONSISTENCY(78),
    ADDRESS_UNFOLDED_WRIST(79),
    IMPACT_SHOULDER_UP(80),
    IMPACT_LACK_OF_KICKING(81),
    /**
     * Sentinel returned for unknown codes; -1 lies outside all the listed codes, so it never
     * collides with a real type.
     */
    INVALID(-1);

    val raw: SolleVelType
        get() = SolleVelType.swigToEnum(swigValue)

    companion object {
        // Goes through the numeric code, so a library type with no entry here comes back as
        // INVALID.
        fun fromRaw(raw: SolleVelType): GFESolleVelType {
            return fromSwigValue(raw.swigValue())
        }

        // Linear scan of entries on each call; for example, 55 gives SIDE_TOP_CROSS_OVER, while 1
        // or 2, which have no entry, give INVALID.
        fun fromSwigValue(swigValue: Int): GFESolleVelType {
            return entries.find {
                it.swigValue == swigValue
            } ?: INVALID
        }
    }

}
