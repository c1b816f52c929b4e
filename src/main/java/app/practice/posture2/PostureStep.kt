package app.practice.posture2

import kr.co.jaltabex.zenlevik.R

/** The pages of the posture practice onboarding, in order: the step label, its picture and its text. */
enum class PostureStep(val labelRes: Int, val iconRes: Int, val title: Int) {
    CHOOSE_PROBLEM(R.string.practice_posture_onboarding_step_1, R.drawable.guide_on_boarding_2, R.string.practice_posture_onboarding_1),
    WATCH_GUIDE(R.string.practice_posture_onboarding_step_2, R.drawable.guide_on_boarding_3, R.string.practice_posture_onboarding_2),
    PRACTICE(R.string.practice_posture_onboarding_step_3, R.drawable.guide_on_boarding_1, R.string.practice_posture_onboarding_3),
    RESULT(R.string.practice_posture_onboarding_step_4, R.drawable.guide_on_boarding_4, R.string.practice_posture_onboarding_4),
}
