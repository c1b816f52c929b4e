/*
 * Binds each posture problem, seen from one camera side, to a practice drill with its title string
 * and whether a club is held. Drills are looked up by the problem's numeric value. fromIndex takes
 * only that value and returns the first entry in declaration order, while ProblemDataFactory also
 * matches the side and falls back to fromIndex. A value that no entry carries ends at INVALID,
 * which PracticeCategory.fromIndex reads as BAD. Premium status comes from the problem's value and
 * is not stored per drill.
 */
package app.practice.problem

import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEPoseDirection
import problem.ProblemType

/**
 * The posture drills: one per posture problem and camera side (a problem judged from both sides,
 * ALL_*, has a front and a side drill). The name is the theme name a practice record stores;
 * drills of the advanced engine's problems are for subscribers only.
 */
enum class PracticeTheme(
    val problem: ProblemType,
    val direction: GFEPoseDirection,
    /** The drill is swung with a club in hand. */
    val isRequiredClub: Boolean,
    val titleRes: Int,
) {
    /**
     * Two-sided problems appear as a FRONT entry followed by a SIDE entry with the same problem,
     * so they share one code. Lookups by code alone take the first match, so fromIndex of
     * ALL_IMPACT_HEAD_UP's value yields this FRONT entry; swapping the pair would make it return
     * the SIDE one.
     */
    FRONT_IMPACT_HEAD_UP(ProblemType.ALL_IMPACT_HEAD_UP, GFEPoseDirection.FRONT, false, R.string.practice_theme_front_impact_head_up),
    SIDE_IMPACT_HEAD_UP(ProblemType.ALL_IMPACT_HEAD_UP, GFEPoseDirection.SIDE, false, R.string.practice_theme_side_impact_head_up),
    FRONT_FOLLOW_CHICKEN_WING(ProblemType.FRONT_FOLLOW_CHICKEN_WING, GFEPoseDirection.FRONT, false, R.string.practice_theme_front_follow_chicken_wing),
    /**
     * Same pairing as the head-up drills: create with SIDE reaches SIDE_FINISH_BALANCE, while
     * fromIndex alone stops here.
     */
    FRONT_FINISH_BALANCE(ProblemType.ALL_FINISH_BALANCE, GFEPoseDirection.FRONT, false, R.string.practice_theme_front_finish_balance),
    SIDE_FINISH_BALANCE(ProblemType.ALL_FINISH_BALANCE, GFEPoseDirection.SIDE, false, R.string.practice_theme_side_finish_balance),
    FRONT_ADDRESS_SPINE(ProblemType.FRONT_ADDRESS_SPINE, GFEPoseDirection.FRONT, false, R.string.practice_theme_front_address_spine),
    /**
     * The true flag marks a drill swung with a club, yet every drill still reports IRON as its
     * clubInfo.
     */
    FRONT_TAKEAWAY_EARLY_COCKING(ProblemType.FRONT_TAKEAWAY_EARLY_COCKING, GFEPoseDirection.FRONT, true, R.string.practice_theme_front_takeaway_early_cocking),
    FRONT_TOP_SWAY(ProblemType.FRONT_TOP_SWAY, GFEPoseDirection.FRONT, false, R.string.practice_theme_front_top_sway),
    FRONT_TOP_SHOULDER_ROTATION(ProblemType.ALL_TOP_SHOULDER_ROTATION, GFEPoseDirection.FRONT, false, R.string.practice_theme_front_top_shoulder_rotation),
    SIDE_TOP_SHOULDER_ROTATION(ProblemType.ALL_TOP_SHOULDER_ROTATION, GFEPoseDirection.SIDE, false, R.string.practice_theme_side_top_shoulder_rotation),
    FRONT_TOP_REVERSE_SPINE(ProblemType.FRONT_TOP_REVERSE_SPINE, GFEPoseDirection.FRONT, false, R.string.practice_theme_front_top_reverse_spine),
    FRONT_TOP_OVER_SWING(ProblemType.FRONT_TOP_OVER_SWING, GFEPoseDirection.FRONT, false, R.string.practice_theme_front_top_over_swing),
    FRONT_TOP_LEFT_ARM_CURVE(ProblemType.FRONT_TOP_LEFT_ARM_CURVE, GFEPoseDirection.FRONT, false, R.string.practice_theme_front_top_left_arm_curve),
    FRONT_TOP_NOT_CORKING(ProblemType.FRONT_TOP_NOT_CORKING, GFEPoseDirection.FRONT, true, R.string.practice_theme_front_top_not_corking),
    FRONT_IMPACT_SLIDE(ProblemType.FRONT_IMPACT_SLIDE, GFEPoseDirection.FRONT, false, R.string.practice_theme_front_impact_slide),
    FRONT_IMPACT_UNDER_HIP_MOVE(ProblemType.FRONT_IMPACT_UNDER_HIP_MOVE, GFEPoseDirection.FRONT, false, R.string.practice_theme_front_impact_under_hip_move),
    FRONT_IMPACT_NOT_HIP_MOVE(ProblemType.FRONT_IMPACT_NOT_HIP_MOVE, GFEPoseDirection.FRONT, false, R.string.practice_theme_front_impact_not_hip_move),
    FRONT_DOWNSWING_CASTING(ProblemType.FRONT_DOWNSWING_CASTING, GFEPoseDirection.FRONT, true, R.string.practice_theme_front_downswing_casting),
    FRONT_FOLLOW_FORWARD_LUNGE(ProblemType.FRONT_FOLLOW_FORWARD_LUNGE, GFEPoseDirection.FRONT, false, R.string.practice_theme_front_follow_forward_lunge),
    FRONT_ADDRESS_STANCE(ProblemType.FRONT_ADDRESS_STANCE, GFEPoseDirection.FRONT, false, R.string.practice_theme_front_address_stance),
    FRONT_TOP_UPPERBODY_UP(ProblemType.FRONT_TOP_UPPERBODY_UP, GFEPoseDirection.FRONT, false, R.string.practice_theme_front_top_upperbody_up),
    FRONT_TOP_LEFT_LEG(ProblemType.FRONT_TOP_LEFT_LEG, GFEPoseDirection.FRONT, false, R.string.practice_theme_front_top_left_leg),
    SIDE_ADDRESS_POSTURE_UP(ProblemType.SIDE_ADDRESS_POSTURE_UP, GFEPoseDirection.SIDE, false, R.string.practice_theme_side_address_posture_up),
    SIDE_TOP_CROSS_OVER(ProblemType.SIDE_TOP_CROSS_OVER, GFEPoseDirection.SIDE, true, R.string.practice_theme_side_top_cross_over),
    SIDE_TOP_SPINE_COLLAPSE(ProblemType.SIDE_TOP_SPINE_COLLAPSE, GFEPoseDirection.SIDE, false, R.string.practice_theme_side_top_spine_collapse),
    SIDE_TOP_FLYING_ELBOW(ProblemType.SIDE_TOP_FLYING_ELBOW, GFEPoseDirection.SIDE, false, R.string.practice_theme_side_top_flying_elbow),
    SIDE_TOP_LEG_COLLAPSE(ProblemType.SIDE_TOP_LEG_COLLAPSE, GFEPoseDirection.SIDE, false, R.string.practice_theme_side_top_leg_collapse),
    SIDE_DOWNSWING_FAULT_SLOT(ProblemType.SIDE_DOWNSWING_FAULT_SLOT, GFEPoseDirection.SIDE, true, R.string.practice_theme_side_downswing_fault_slot),
    SIDE_IMPACT_EARLY_EXTENSION(ProblemType.SIDE_IMPACT_EARLY_EXTENSION, GFEPoseDirection.SIDE, false, R.string.practice_theme_side_impact_early_extension),
    SIDE_TOP_LAID_OFF(ProblemType.SIDE_TOP_LAID_OFF, GFEPoseDirection.SIDE, true, R.string.practice_theme_side_top_laid_off),
    SIDE_TAKEAWAY_CLUB_INSIDE(ProblemType.SIDE_TAKEAWAY_CLUB_INSIDE, GFEPoseDirection.SIDE, true, R.string.practice_theme_side_takeaway_club_inside),
    SIDE_ADDRESS_POSTURE_DOWN(ProblemType.SIDE_ADDRESS_POSTURE_DOWN, GFEPoseDirection.SIDE, false, R.string.practice_theme_side_address_posture_down),
    SIDE_TAKEAWAY_CLUB_OUTSIDE(ProblemType.SIDE_TAKEAWAY_CLUB_OUTSIDE, GFEPoseDirection.SIDE, true, R.string.practice_theme_side_takeaway_club_outside),
    SIDE_FOLLOW_LEFTARM_PULL(ProblemType.SIDE_FOLLOW_LEFTARM_PULL, GFEPoseDirection.SIDE, false, R.string.practice_theme_side_follow_leftarm_pull),
    SIDE_IMPACT_NOT_HIP_TURN(ProblemType.SIDE_IMPACT_NOT_HIP_TURN, GFEPoseDirection.SIDE, false, R.string.practice_theme_side_impact_not_hip_turn),
    SIDE_BACK_HEAD_AHEAD(ProblemType.SIDE_BACK_HEAD_AHEAD, GFEPoseDirection.SIDE, false, R.string.practice_theme_side_back_head_ahead),
    SIDE_ADDRESS_SIT_DOWN(ProblemType.SIDE_ADDRESS_SIT_DOWN, GFEPoseDirection.SIDE, false, R.string.practice_theme_side_address_sit_down),
    /**
     * From here on the names drop the FRONT/SIDE prefix, so the side comes only from the direction
     * argument.
     */
    IMPACT_LACK_OF_SIDE_BENDING(ProblemType.IMPACT_LACK_OF_SIDE_BENDING, GFEPoseDirection.FRONT, false, R.string.practice_theme_impact_lack_of_side_bending),
    /**
     * With a single entry per problem, a wrong side still lands here:
     * create(IMPACT_SCOOPING.value, SIDE) finds no SIDE match and fromIndex returns
     * IMPACT_SCOOPING.
     */
    IMPACT_SCOOPING(ProblemType.IMPACT_SCOOPING, GFEPoseDirection.FRONT, true, R.string.practice_theme_impact_scooping),
    TOP_UPPER_BODY_SWAY(ProblemType.TOP_UPPER_BODY_SWAY, GFEPoseDirection.FRONT, false, R.string.practice_theme_top_upper_body_sway),
    TAKEAWAY_LACK_OF_ROTATION_CONSISTENCY(ProblemType.TAKEAWAY_LACK_OF_ROTATION_CONSISTENCY, GFEPoseDirection.SIDE, false, R.string.practice_theme_takeaway_lack_of_rotation_consistency),
    ADDRESS_UNFOLDED_WRIST(ProblemType.ADDRESS_UNFOLDED_WRIST, GFEPoseDirection.SIDE, true, R.string.practice_theme_address_unfolded_wrist),
    IMPACT_SHOULDER_UP(ProblemType.IMPACT_SHOULDER_UP, GFEPoseDirection.FRONT, false, R.string.practice_theme_impact_shoulder_up),
    IMPACT_LACK_OF_KICKING(ProblemType.IMPACT_LACK_OF_KICKING, GFEPoseDirection.SIDE, false, R.string.practice_theme_impact_lack_of_kicking),
    /**
     * The catch-all for unknown codes, which both fromIndex and create return when no entry's
     * problem value equals the index. It must stay an entry because PracticeCategory.fromIndex
     * compares against it.
     */
    INVALID(ProblemType.INVALID, GFEPoseDirection.NONE, false, R.string.practice_theme_invalid);

    /**
     * The number stored as a practice record's theme index. Paired FRONT and SIDE drills return
     * the same code, so a code alone does not identify a drill.
     */
    val code: Int get() = problem.value

    /** Problems that only the advanced engine detects. */
    val isAdvanced: Boolean get() = problem.value >= ProblemType.IMPACT_LACK_OF_SIDE_BENDING.value

    /**
     * Reads isAdvanced, so premium status follows ProblemType's numbering: a drill is premium
     * exactly when its problem's value is at least IMPACT_LACK_OF_SIDE_BENDING's, wherever it sits
     * in this enum.
     */
    val isPremium: Boolean get() = isAdvanced

    /** The club the drill is recorded with. */
    val clubInfo: ClubInfo get() = ClubInfo.IRON

    /**
     * Holds a single constant, and clubInfo returns it for every drill, including those whose
     * isRequiredClub is false.
     */
    enum class ClubInfo(val nameResId: Int) {
        IRON(R.string.iron),
    }

    /**
     * Lookups here and in ProblemDataFactory scan entries in declaration order, so that order
     * decides between drills sharing a code.
     */
    companion object {
        /** The drill of a stored theme index (the problem's code); unknown codes are INVALID. */
        fun fromIndex(index: Int): PracticeTheme = entries.firstOrNull { it.code == index } ?: INVALID
    }

    /** The drill of a problem seen from one side, falling back to the problem's first drill. */
    object ProblemDataFactory {
        /**
         * For example, create(ALL_TOP_SHOULDER_ROTATION.value, SIDE) matches
         * SIDE_TOP_SHOULDER_ROTATION directly. create(FRONT_TOP_SWAY.value, SIDE) has no SIDE
         * match and falls back to FRONT_TOP_SWAY. An unknown problemId falls through both lookups
         * to INVALID.
         */
        fun create(problemId: Int, direction: GFEPoseDirection): PracticeTheme =
            PracticeTheme.entries.firstOrNull { it.code == problemId && it.direction == direction } ?: PracticeTheme.fromIndex(problemId)

        /**
         * Gives the same result as create.
         */
        fun getTheme(problemId: Int, direction: GFEPoseDirection): PracticeTheme = create(problemId, direction)
    }
}
