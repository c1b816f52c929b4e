package problem

import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEStepId

/**
 * The posture problems the app reports, practises and stores, keyed by the engine's problem
 * (SolleVel) swig value; [value], [code], [id] and [swigValue] are that same number, and
 * [stepId] is the swing step the problem is judged at.
 */
enum class ProblemType(val value: Int, val stepId: GFEStepId) {
    ALL_IMPACT_HEAD_UP(0, GFEStepId.IMPACT),
    FRONT_FOLLOW_CHICKEN_WING(3, GFEStepId.FOLLOW_THROUGH),
    ALL_FINISH_BALANCE(6, GFEStepId.FINISH),
    FRONT_ADDRESS_SPINE(7, GFEStepId.ADDRESS),
    FRONT_TAKEAWAY_EARLY_COCKING(8, GFEStepId.TAKE_AWAY),
    FRONT_TOP_SWAY(9, GFEStepId.TOP),
    ALL_TOP_SHOULDER_ROTATION(10, GFEStepId.TOP),
    FRONT_TOP_REVERSE_SPINE(11, GFEStepId.TOP),
    FRONT_TOP_OVER_SWING(12, GFEStepId.TOP),
    FRONT_TOP_LEFT_ARM_CURVE(13, GFEStepId.TOP),
    FRONT_TOP_NOT_CORKING(14, GFEStepId.TOP),
    FRONT_IMPACT_SLIDE(15, GFEStepId.IMPACT),
    FRONT_IMPACT_UNDER_HIP_MOVE(16, GFEStepId.IMPACT),
    FRONT_IMPACT_NOT_HIP_MOVE(17, GFEStepId.IMPACT),
    FRONT_DOWNSWING_CASTING(18, GFEStepId.DOWN_SWING),
    FRONT_FOLLOW_FORWARD_LUNGE(22, GFEStepId.FOLLOW_THROUGH),
    FRONT_ADDRESS_STANCE(27, GFEStepId.ADDRESS),
    FRONT_TOP_UPPERBODY_UP(29, GFEStepId.TOP),
    FRONT_TOP_LEFT_LEG(30, GFEStepId.TOP),
    SIDE_ADDRESS_POSTURE_UP(50, GFEStepId.ADDRESS),
    SIDE_TOP_CROSS_OVER(55, GFEStepId.TOP),
    SIDE_TOP_SPINE_COLLAPSE(56, GFEStepId.TOP),
    SIDE_TOP_FLYING_ELBOW(57, GFEStepId.TOP),
    SIDE_TOP_LEG_COLLAPSE(58, GFEStepId.TOP),
    SIDE_DOWNSWING_FAULT_SLOT(59, GFEStepId.DOWN_SWING),
    SIDE_IMPACT_EARLY_EXTENSION(60, GFEStepId.IMPACT),
    SIDE_TOP_LAID_OFF(62, GFEStepId.TOP),
    SIDE_TAKEAWAY_CLUB_INSIDE(63, GFEStepId.TAKE_AWAY),
    SIDE_ADDRESS_POSTURE_DOWN(65, GFEStepId.ADDRESS),
    SIDE_TAKEAWAY_CLUB_OUTSIDE(66, GFEStepId.TAKE_AWAY),
    SIDE_FOLLOW_LEFTARM_PULL(67, GFEStepId.FOLLOW_THROUGH),
    SIDE_IMPACT_NOT_HIP_TURN(68, GFEStepId.IMPACT),
    SIDE_BACK_HEAD_AHEAD(69, GFEStepId.BACK_SWING),
    SIDE_ADDRESS_SIT_DOWN(73, GFEStepId.ADDRESS),
    IMPACT_LACK_OF_SIDE_BENDING(74, GFEStepId.IMPACT),
    IMPACT_SCOOPING(75, GFEStepId.IMPACT),
    TOP_UPPER_BODY_SWAY(76, GFEStepId.TOP),
    TAKEAWAY_LACK_OF_ROTATION_CONSISTENCY(78, GFEStepId.TAKE_AWAY),
    ADDRESS_UNFOLDED_WRIST(79, GFEStepId.ADDRESS),
    IMPACT_SHOULDER_UP(80, GFEStepId.IMPACT),
    IMPACT_LACK_OF_KICKING(81, GFEStepId.IMPACT),
    INVALID(-1, GFEStepId.NONE);

    val code: Int get() = value
    val id: Int get() = value
    val swigValue: Int get() = value
    val step: GFEStepId get() = stepId

    /** Lookup by the stored number; an unknown number is INVALID. */
    companion object StepRegistryLookup {
        operator fun invoke(value: Int): ProblemType = fromValue(value)
        fun fromValue(value: Int): ProblemType = entries.find { it.value == value } ?: INVALID
        fun fromSwigValue(value: Int) = fromValue(value)
        fun fromId(value: Int) = fromValue(value)
        fun fromCode(value: Int) = fromValue(value)
        fun fromProblemId(value: Int) = fromValue(value)
        fun fromIndex(value: Int) = fromValue(value)
        fun fromDrillId(value: Int) = fromValue(value)
        fun find(value: Int) = fromValue(value)
        fun of(value: Int) = fromValue(value)
        fun from(value: Int) = fromValue(value)
        fun lookup(value: Int) = fromValue(value)
    }
}
