/*
 * Maps each posture problem type to the four string resources the drill guide shows for it. Each
 * constant carries its ProblemType with the ids, and of() scans the constants in declaration
 * order, returning the first whose problem matches or INVALID when none does. ProblemCauseEntry
 * builds its cause lists from entries in the same order, and the tipId and descriptionId
 * extensions on PostureProblemInfo read through of(). Every property is a val, so lookups need no
 * order of calls.
 */
package practiceproblem

import kr.co.jaltabex.zenlevik.R
import problem.PostureProblemInfo
import problem.ProblemType

/**
 * The posture drill guide's texts of each problem: what it is, a tip (empty hides the tip box), its
 * cause and its fix. INVALID, for an unknown problem, has empty texts.
 */
enum class ProblemGuideText(
    val problem: ProblemType,
    val descriptionId: Int,
    val tipId: Int,
    val causeId: Int,
    val solutionId: Int,
) {
    /**
     * As the first constant, ALL_IMPACT_HEAD_UP has ordinal 0 and heads entries, so
     * ProblemCauseEntry.entries also starts with it, as a one-item list holding this causeId.
     */
    ALL_IMPACT_HEAD_UP(ProblemType.ALL_IMPACT_HEAD_UP, R.string.practice_guide_all_impact_head_up_description, R.string.practice_guide_all_impact_head_up_tip, R.string.practice_guide_all_impact_head_up_cause, R.string.practice_guide_all_impact_head_up_solution),
    /**
     * The four ids are positional and all Int, so the compiler cannot catch a swapped pair:
     * passing the cause id second would put the cause text in the tip box.
     */
    FRONT_FOLLOW_CHICKEN_WING(ProblemType.FRONT_FOLLOW_CHICKEN_WING, R.string.practice_guide_front_follow_chicken_wing_description, R.string.practice_guide_front_follow_chicken_wing_tip, R.string.practice_guide_front_follow_chicken_wing_cause, R.string.practice_guide_front_follow_chicken_wing_solution),
    /**
     * of() compares the problem field, not the constant's name, so renaming a constant leaves
     * lookups unchanged, while changing its ProblemType argument changes which problem it answers.
     */
    ALL_FINISH_BALANCE(ProblemType.ALL_FINISH_BALANCE, R.string.practice_guide_all_finish_balance_description, R.string.practice_guide_all_finish_balance_tip, R.string.practice_guide_all_finish_balance_cause, R.string.practice_guide_all_finish_balance_solution),
    FRONT_ADDRESS_SPINE(ProblemType.FRONT_ADDRESS_SPINE, R.string.practice_guide_front_address_spine_description, R.string.practice_guide_front_address_spine_tip, R.string.practice_guide_front_address_spine_cause, R.string.practice_guide_front_address_spine_solution),
    FRONT_TAKEAWAY_EARLY_COCKING(ProblemType.FRONT_TAKEAWAY_EARLY_COCKING, R.string.practice_guide_front_takeaway_early_cocking_description, R.string.practice_guide_front_takeaway_early_cocking_tip, R.string.practice_guide_front_takeaway_early_cocking_cause, R.string.practice_guide_front_takeaway_early_cocking_solution),
    /**
     * Worked lookup: of(ProblemType.FRONT_TOP_SWAY) tests ALL_IMPACT_HEAD_UP,
     * FRONT_FOLLOW_CHICKEN_WING, ALL_FINISH_BALANCE, FRONT_ADDRESS_SPINE and
     * FRONT_TAKEAWAY_EARLY_COCKING, then matches this sixth constant and returns it with its four
     * ids.
     */
    FRONT_TOP_SWAY(ProblemType.FRONT_TOP_SWAY, R.string.practice_guide_front_top_sway_description, R.string.practice_guide_front_top_sway_tip, R.string.practice_guide_front_top_sway_cause, R.string.practice_guide_front_top_sway_solution),
    ALL_TOP_SHOULDER_ROTATION(ProblemType.ALL_TOP_SHOULDER_ROTATION, R.string.practice_guide_all_top_shoulder_rotation_description, R.string.practice_guide_all_top_shoulder_rotation_tip, R.string.practice_guide_all_top_shoulder_rotation_cause, R.string.practice_guide_all_top_shoulder_rotation_solution),
    FRONT_TOP_REVERSE_SPINE(ProblemType.FRONT_TOP_REVERSE_SPINE, R.string.practice_guide_front_top_reverse_spine_description, R.string.practice_guide_front_top_reverse_spine_tip, R.string.practice_guide_front_top_reverse_spine_cause, R.string.practice_guide_front_top_reverse_spine_solution),
    /**
     * Each id is an R.string field, so a string resource that is renamed or removed stops this
     * line from compiling rather than failing at run time.
     */
    FRONT_TOP_OVER_SWING(ProblemType.FRONT_TOP_OVER_SWING, R.string.practice_guide_front_top_over_swing_description, R.string.practice_guide_front_top_over_swing_tip, R.string.practice_guide_front_top_over_swing_cause, R.string.practice_guide_front_top_over_swing_solution),
    FRONT_TOP_LEFT_ARM_CURVE(ProblemType.FRONT_TOP_LEFT_ARM_CURVE, R.string.practice_guide_front_top_left_arm_curve_description, R.string.practice_guide_front_top_left_arm_curve_tip, R.string.practice_guide_front_top_left_arm_curve_cause, R.string.practice_guide_front_top_left_arm_curve_solution),
    FRONT_TOP_NOT_CORKING(ProblemType.FRONT_TOP_NOT_CORKING, R.string.practice_guide_front_top_not_corking_description, R.string.practice_guide_front_top_not_corking_tip, R.string.practice_guide_front_top_not_corking_cause, R.string.practice_guide_front_top_not_corking_solution),
    /**
     * Each ProblemType should appear in one constant only: of() returns the first match, so a
     * later duplicate would never be returned, yet ProblemCauseEntry.entries would still list it.
     */
    FRONT_IMPACT_SLIDE(ProblemType.FRONT_IMPACT_SLIDE, R.string.practice_guide_front_impact_slide_description, R.string.practice_guide_front_impact_slide_tip, R.string.practice_guide_front_impact_slide_cause, R.string.practice_guide_front_impact_slide_solution),
    FRONT_IMPACT_UNDER_HIP_MOVE(ProblemType.FRONT_IMPACT_UNDER_HIP_MOVE, R.string.practice_guide_front_impact_under_hip_move_description, R.string.practice_guide_front_impact_under_hip_move_tip, R.string.practice_guide_front_impact_under_hip_move_cause, R.string.practice_guide_front_impact_under_hip_move_solution),
    /**
     * FRONT_IMPACT_NOT_HIP_MOVE and FRONT_IMPACT_UNDER_HIP_MOVE above are separate problems that
     * of() tells apart only by ProblemType, so each keeps its own four ids.
     */
    FRONT_IMPACT_NOT_HIP_MOVE(ProblemType.FRONT_IMPACT_NOT_HIP_MOVE, R.string.practice_guide_front_impact_not_hip_move_description, R.string.practice_guide_front_impact_not_hip_move_tip, R.string.practice_guide_front_impact_not_hip_move_cause, R.string.practice_guide_front_impact_not_hip_move_solution),
    FRONT_DOWNSWING_CASTING(ProblemType.FRONT_DOWNSWING_CASTING, R.string.practice_guide_front_downswing_casting_description, R.string.practice_guide_front_downswing_casting_tip, R.string.practice_guide_front_downswing_casting_cause, R.string.practice_guide_front_downswing_casting_solution),
    FRONT_FOLLOW_FORWARD_LUNGE(ProblemType.FRONT_FOLLOW_FORWARD_LUNGE, R.string.practice_guide_front_follow_forward_lunge_description, R.string.practice_guide_front_follow_forward_lunge_tip, R.string.practice_guide_front_follow_forward_lunge_cause, R.string.practice_guide_front_follow_forward_lunge_solution),
    /**
     * Declaration order sets ordinals and the order of entries, and so of
     * ProblemCauseEntry.entries; with each problem listed once, it does not change what of()
     * returns.
     */
    FRONT_ADDRESS_STANCE(ProblemType.FRONT_ADDRESS_STANCE, R.string.practice_guide_front_address_stance_description, R.string.practice_guide_front_address_stance_tip, R.string.practice_guide_front_address_stance_cause, R.string.practice_guide_front_address_stance_solution),
    FRONT_TOP_UPPERBODY_UP(ProblemType.FRONT_TOP_UPPERBODY_UP, R.string.practice_guide_front_top_upperbody_up_description, R.string.practice_guide_front_top_upperbody_up_tip, R.string.practice_guide_front_top_upperbody_up_cause, R.string.practice_guide_front_top_upperbody_up_solution),
    FRONT_TOP_LEFT_LEG(ProblemType.FRONT_TOP_LEFT_LEG, R.string.practice_guide_front_top_left_leg_description, R.string.practice_guide_front_top_left_leg_tip, R.string.practice_guide_front_top_left_leg_cause, R.string.practice_guide_front_top_left_leg_solution),
    /**
     * SIDE_ADDRESS_POSTURE_UP and SIDE_ADDRESS_POSTURE_DOWN below name different ProblemTypes, so
     * each resolves to its own four texts.
     */
    SIDE_ADDRESS_POSTURE_UP(ProblemType.SIDE_ADDRESS_POSTURE_UP, R.string.practice_guide_side_address_posture_up_description, R.string.practice_guide_side_address_posture_up_tip, R.string.practice_guide_side_address_posture_up_cause, R.string.practice_guide_side_address_posture_up_solution),
    SIDE_TOP_CROSS_OVER(ProblemType.SIDE_TOP_CROSS_OVER, R.string.practice_guide_side_top_cross_over_description, R.string.practice_guide_side_top_cross_over_tip, R.string.practice_guide_side_top_cross_over_cause, R.string.practice_guide_side_top_cross_over_solution),
    SIDE_TOP_SPINE_COLLAPSE(ProblemType.SIDE_TOP_SPINE_COLLAPSE, R.string.practice_guide_side_top_spine_collapse_description, R.string.practice_guide_side_top_spine_collapse_tip, R.string.practice_guide_side_top_spine_collapse_cause, R.string.practice_guide_side_top_spine_collapse_solution),
    /**
     * Adding a problem takes one constant with its ProblemType and four ids;
     * ProblemCauseEntry.entries and both extensions pick it up with no other change here.
     */
    SIDE_TOP_FLYING_ELBOW(ProblemType.SIDE_TOP_FLYING_ELBOW, R.string.practice_guide_side_top_flying_elbow_description, R.string.practice_guide_side_top_flying_elbow_tip, R.string.practice_guide_side_top_flying_elbow_cause, R.string.practice_guide_side_top_flying_elbow_solution),
    SIDE_TOP_LEG_COLLAPSE(ProblemType.SIDE_TOP_LEG_COLLAPSE, R.string.practice_guide_side_top_leg_collapse_description, R.string.practice_guide_side_top_leg_collapse_tip, R.string.practice_guide_side_top_leg_collapse_cause, R.string.practice_guide_side_top_leg_collapse_solution),
    SIDE_DOWNSWING_FAULT_SLOT(ProblemType.SIDE_DOWNSWING_FAULT_SLOT, R.string.practice_guide_side_downswing_fault_slot_description, R.string.practice_guide_side_downswing_fault_slot_tip, R.string.practice_guide_side_downswing_fault_slot_cause, R.string.practice_guide_side_downswing_fault_slot_solution),
    SIDE_IMPACT_EARLY_EXTENSION(ProblemType.SIDE_IMPACT_EARLY_EXTENSION, R.string.practice_guide_side_impact_early_extension_description, R.string.practice_guide_side_impact_early_extension_tip, R.string.practice_guide_side_impact_early_extension_cause, R.string.practice_guide_side_impact_early_extension_solution),
    /**
     * A problem that lacks a constant here still gets a guide: of() falls back to INVALID, whose
     * four ids all point at practice_guide_none.
     */
    SIDE_TOP_LAID_OFF(ProblemType.SIDE_TOP_LAID_OFF, R.string.practice_guide_side_top_laid_off_description, R.string.practice_guide_side_top_laid_off_tip, R.string.practice_guide_side_top_laid_off_cause, R.string.practice_guide_side_top_laid_off_solution),
    SIDE_TAKEAWAY_CLUB_INSIDE(ProblemType.SIDE_TAKEAWAY_CLUB_INSIDE, R.string.practice_guide_side_takeaway_club_inside_description, R.string.practice_guide_side_takeaway_club_inside_tip, R.string.practice_guide_side_takeaway_club_inside_cause, R.string.practice_guide_side_takeaway_club_inside_solution),
    SIDE_ADDRESS_POSTURE_DOWN(ProblemType.SIDE_ADDRESS_POSTURE_DOWN, R.string.practice_guide_side_address_posture_down_description, R.string.practice_guide_side_address_posture_down_tip, R.string.practice_guide_side_address_posture_down_cause, R.string.practice_guide_side_address_posture_down_solution),
    SIDE_TAKEAWAY_CLUB_OUTSIDE(ProblemType.SIDE_TAKEAWAY_CLUB_OUTSIDE, R.string.practice_guide_side_takeaway_club_outside_description, R.string.practice_guide_side_takeaway_club_outside_tip, R.string.practice_guide_side_takeaway_club_outside_cause, R.string.practice_guide_side_takeaway_club_outside_solution),
    SIDE_FOLLOW_LEFTARM_PULL(ProblemType.SIDE_FOLLOW_LEFTARM_PULL, R.string.practice_guide_side_follow_leftarm_pull_description, R.string.practice_guide_side_follow_leftarm_pull_tip, R.string.practice_guide_side_follow_leftarm_pull_cause, R.string.practice_guide_side_follow_leftarm_pull_solution),
    SIDE_IMPACT_NOT_HIP_TURN(ProblemType.SIDE_IMPACT_NOT_HIP_TURN, R.string.practice_guide_side_impact_not_hip_turn_description, R.string.practice_guide_side_impact_not_hip_turn_tip, R.string.practice_guide_side_impact_not_hip_turn_cause, R.string.practice_guide_side_impact_not_hip_turn_solution),
    SIDE_BACK_HEAD_AHEAD(ProblemType.SIDE_BACK_HEAD_AHEAD, R.string.practice_guide_side_back_head_ahead_description, R.string.practice_guide_side_back_head_ahead_tip, R.string.practice_guide_side_back_head_ahead_cause, R.string.practice_guide_side_back_head_ahead_solution),
    SIDE_ADDRESS_SIT_DOWN(ProblemType.SIDE_ADDRESS_SIT_DOWN, R.string.practice_guide_side_address_sit_down_description, R.string.practice_guide_side_address_sit_down_tip, R.string.practice_guide_side_address_sit_down_cause, R.string.practice_guide_side_address_sit_down_solution),
    /**
     * From here the constant names carry no FRONT_, SIDE_ or ALL_ part; lookup treats them like
     * the others, since only the problem field is compared.
     */
    IMPACT_LACK_OF_SIDE_BENDING(ProblemType.IMPACT_LACK_OF_SIDE_BENDING, R.string.practice_guide_impact_lack_of_side_bending_description, R.string.practice_guide_impact_lack_of_side_bending_tip, R.string.practice_guide_impact_lack_of_side_bending_cause, R.string.practice_guide_impact_lack_of_side_bending_solution),
    IMPACT_SCOOPING(ProblemType.IMPACT_SCOOPING, R.string.practice_guide_impact_scooping_description, R.string.practice_guide_impact_scooping_tip, R.string.practice_guide_impact_scooping_cause, R.string.practice_guide_impact_scooping_solution),
    TOP_UPPER_BODY_SWAY(ProblemType.TOP_UPPER_BODY_SWAY, R.string.practice_guide_top_upper_body_sway_description, R.string.practice_guide_top_upper_body_sway_tip, R.string.practice_guide_top_upper_body_sway_cause, R.string.practice_guide_top_upper_body_sway_solution),
    /**
     * With INVALID included, entries has 42 items, and ProblemCauseEntry.entries gets the same 42,
     * one cause id each.
     */
    TAKEAWAY_LACK_OF_ROTATION_CONSISTENCY(ProblemType.TAKEAWAY_LACK_OF_ROTATION_CONSISTENCY, R.string.practice_guide_takeaway_lack_of_rotation_consistency_description, R.string.practice_guide_takeaway_lack_of_rotation_consistency_tip, R.string.practice_guide_takeaway_lack_of_rotation_consistency_cause, R.string.practice_guide_takeaway_lack_of_rotation_consistency_solution),
    ADDRESS_UNFOLDED_WRIST(ProblemType.ADDRESS_UNFOLDED_WRIST, R.string.practice_guide_address_unfolded_wrist_description, R.string.practice_guide_address_unfolded_wrist_tip, R.string.practice_guide_address_unfolded_wrist_cause, R.string.practice_guide_address_unfolded_wrist_solution),
    IMPACT_SHOULDER_UP(ProblemType.IMPACT_SHOULDER_UP, R.string.practice_guide_impact_shoulder_up_description, R.string.practice_guide_impact_shoulder_up_tip, R.string.practice_guide_impact_shoulder_up_cause, R.string.practice_guide_impact_shoulder_up_solution),
    /**
     * The last real problem: of() reaches this constant only after 40 failed comparisons, the
     * longest search that still finds a match.
     */
    IMPACT_LACK_OF_KICKING(ProblemType.IMPACT_LACK_OF_KICKING, R.string.practice_guide_impact_lack_of_kicking_description, R.string.practice_guide_impact_lack_of_kicking_tip, R.string.practice_guide_impact_lack_of_kicking_cause, R.string.practice_guide_impact_lack_of_kicking_solution),
    /**
     * INVALID must stay: ProblemCauseEntry.INVALID picks it with first, which throws
     * NoSuchElementException when no constant has ProblemType.INVALID. Its four ids are the same
     * resource, so every field of an unknown problem reads the same text. The semicolon ends the
     * constant list so the companion can follow.
     */
    INVALID(ProblemType.INVALID, R.string.practice_guide_none, R.string.practice_guide_none, R.string.practice_guide_none, R.string.practice_guide_none);

    /**
     * Holds the lookup, so callers write ProblemGuideText.of(problem) without an instance.
     */
    companion object {
        /**
         * A linear scan of the 42 constants that never returns null, since no match yields
         * INVALID. The tipId and descriptionId extensions below each call it, so reading both
         * scans twice; for ProblemType.INVALID the scan runs to the last constant and returns
         * INVALID by match rather than by fallback.
         */
        fun of(problem: ProblemType): ProblemGuideText = entries.firstOrNull { it.problem == problem } ?: INVALID
    }
}

/** The guide's tip text of this problem. */
val PostureProblemInfo.tipId: Int get() = ProblemGuideText.of(problemType).tipId

/** The guide's description text of this problem. */
val PostureProblemInfo.descriptionId: Int get() = ProblemGuideText.of(problemType).descriptionId
