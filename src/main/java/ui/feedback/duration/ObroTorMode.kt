package ui.feedback.duration

import kr.co.jaltabex.zenlevik.R

/**
 * The pages of the practice duration sheet, by the index the record screen opens it with: the address hold time,
 * then the feedback time of each practice mode that ObroTorSetting keeps.
 */
enum class ObroTorMode(val titleRes: Int, val imageRes: Int) {
    HOLD(R.string.practice_duration_hold, R.drawable.ic_gf_drag_feedback_first),
    MULTIPLE_SWING(R.string.practice_duration_multiple_swing, R.drawable.ic_gf_drag_feedback_first),
    POSTURE_DRILL(R.string.practice_duration_posture_drill, R.drawable.ic_gf_drag_feedback_first),
    IXRA_TO_PAGE_FIRST(R.string.practice_duration_rhythm_first, R.drawable.ic_gf_drag_feedback_first),
    IXRA_TO_PAGE_SECOND(R.string.practice_duration_rhythm_second, R.drawable.ic_gf_drag_feedback_two),
}
