/*
 * Maps each posture problem to the string resource that names it, and wraps the pair in a
 * PostureProblemInfo. Both lookups end in from(type), which asks nameOf for the resource;
 * from(value) first turns the stored number into a ProblemType. The companion object is itself the
 * ProblemInfoFactory, so PostureProblemInfo.from(...) and factory.from(...) reach the same methods
 * on the same object.
 */
package problem

import kr.co.jaltabex.zenlevik.R

/**
 * A posture problem with the string that names it, as reports, lists, drills and coach messages show
 * it. The callers look the problem up with [from] (or [factory].from).
 */
class PostureProblemInfo(val problemType: ProblemType, val stringResId: Int) {
    /** The lookups by problem or by its stored number; INVALID (or an unknown number) names "none". */
    open class ProblemInfoFactory {
        /**
         * Builds a new PostureProblemInfo on each call. The class overrides no equals, so two
         * results for the same type are not == to each other. Example:
         * from(ProblemType.FRONT_TOP_SWAY) gives problemType FRONT_TOP_SWAY with
         * R.string.posture_problem_front_top_sway.
         */
        fun from(type: ProblemType) = PostureProblemInfo(type, nameOf(type))
        /**
         * Goes through ProblemType.fromValue and then the type lookup, so the number path and the
         * type path always agree on the name.
         */
        fun from(value: Int) = from(ProblemType.fromValue(value))
    }

    /**
     * Inheriting the factory puts from(...) straight on the class name, with no separate factory
     * instance to create.
     */
    companion object : ProblemInfoFactory() {
        /**
         * Returns the companion itself, not a copy, for callers that want the lookups as a
         * ProblemInfoFactory value.
         */
        val factory: ProblemInfoFactory get() = this

        /**
         * The when is an expression with no else branch, so it has to cover every ProblemType.
         * Adding a constant without a branch here stops the build; there is no default name to
         * fall back on. Each problem has its own posture_problem_ string.
         */
        fun nameOf(type: ProblemType): Int = when (type) {
            ProblemType.ALL_IMPACT_HEAD_UP -> R.string.posture_problem_all_impact_head_up
            ProblemType.FRONT_FOLLOW_CHICKEN_WING -> R.string.posture_problem_front_follow_chicken_wing
            ProblemType.ALL_FINISH_BALANCE -> R.string.posture_problem_all_finish_balance
            ProblemType.FRONT_ADDRESS_SPINE -> R.string.posture_problem_front_address_spine
            ProblemType.FRONT_TAKEAWAY_EARLY_COCKING -> R.string.posture_problem_front_takeaway_early_cocking
            ProblemType.FRONT_TOP_SWAY -> R.string.posture_problem_front_top_sway
            ProblemType.ALL_TOP_SHOULDER_ROTATION -> R.string.posture_problem_all_top_shoulder_rotation
            ProblemType.FRONT_TOP_REVERSE_SPINE -> R.string.posture_problem_front_top_reverse_spine
            ProblemType.FRONT_TOP_OVER_SWING -> R.string.posture_problem_front_top_over_swing
            ProblemType.FRONT_TOP_LEFT_ARM_CURVE -> R.string.posture_problem_front_top_left_arm_curve
            ProblemType.FRONT_TOP_NOT_CORKING -> R.string.posture_problem_front_top_not_corking
            ProblemType.FRONT_IMPACT_SLIDE -> R.string.posture_problem_front_impact_slide
            ProblemType.FRONT_IMPACT_UNDER_HIP_MOVE -> R.string.posture_problem_front_impact_under_hip_move
            ProblemType.FRONT_IMPACT_NOT_HIP_MOVE -> R.string.posture_problem_front_impact_not_hip_move
            ProblemType.FRONT_DOWNSWING_CASTING -> R.string.posture_problem_front_downswing_casting
            ProblemType.FRONT_FOLLOW_FORWARD_LUNGE -> R.string.posture_problem_front_follow_forward_lunge
            ProblemType.FRONT_ADDRESS_STANCE -> R.string.posture_problem_front_address_stance
            ProblemType.FRONT_TOP_UPPERBODY_UP -> R.string.posture_problem_front_top_upperbody_up
            ProblemType.FRONT_TOP_LEFT_LEG -> R.string.posture_problem_front_top_left_leg
            ProblemType.SIDE_ADDRESS_POSTURE_UP -> R.string.posture_problem_side_address_posture_up
            ProblemType.SIDE_TOP_CROSS_OVER -> R.string.posture_problem_side_top_cross_over
            ProblemType.SIDE_TOP_SPINE_COLLAPSE -> R.string.posture_problem_side_top_spine_collapse
            ProblemType.SIDE_TOP_FLYING_ELBOW -> R.string.posture_problem_side_top_flying_elbow
            ProblemType.SIDE_TOP_LEG_COLLAPSE -> R.string.posture_problem_side_top_leg_collapse
            ProblemType.SIDE_DOWNSWING_FAULT_SLOT -> R.string.posture_problem_side_downswing_fault_slot
            ProblemType.SIDE_IMPACT_EARLY_EXTENSION -> R.string.posture_problem_side_impact_early_extension
            ProblemType.SIDE_TOP_LAID_OFF -> R.string.posture_problem_side_top_laid_off
            ProblemType.SIDE_TAKEAWAY_CLUB_INSIDE -> R.string.posture_problem_side_takeaway_club_inside
            ProblemType.SIDE_ADDRESS_POSTURE_DOWN -> R.string.posture_problem_side_address_posture_down
            ProblemType.SIDE_TAKEAWAY_CLUB_OUTSIDE -> R.string.posture_problem_side_takeaway_club_outside
            ProblemType.SIDE_FOLLOW_LEFTARM_PULL -> R.string.posture_problem_side_follow_leftarm_pull
            ProblemType.SIDE_IMPACT_NOT_HIP_TURN -> R.string.posture_problem_side_impact_not_hip_turn
            ProblemType.SIDE_BACK_HEAD_AHEAD -> R.string.posture_problem_side_back_head_ahead
            ProblemType.SIDE_ADDRESS_SIT_DOWN -> R.string.posture_problem_side_address_sit_down
            ProblemType.IMPACT_LACK_OF_SIDE_BENDING -> R.string.posture_problem_impact_lack_of_side_bending
            ProblemType.IMPACT_SCOOPING -> R.string.posture_problem_impact_scooping
            ProblemType.TOP_UPPER_BODY_SWAY -> R.string.posture_problem_top_upper_body_sway
            ProblemType.TAKEAWAY_LACK_OF_ROTATION_CONSISTENCY -> R.string.posture_problem_takeaway_lack_of_rotation_consistency
            ProblemType.ADDRESS_UNFOLDED_WRIST -> R.string.posture_problem_address_unfolded_wrist
            ProblemType.IMPACT_SHOULDER_UP -> R.string.posture_problem_impact_shoulder_up
            ProblemType.IMPACT_LACK_OF_KICKING -> R.string.posture_problem_impact_lack_of_kicking
            // This is the only branch whose string is not a posture_problem_ resource: INVALID
            // uses the AI report's debug text for no problem.
            ProblemType.INVALID -> R.string.ai_report_debug_swing_problem_none
        }
    }
}
