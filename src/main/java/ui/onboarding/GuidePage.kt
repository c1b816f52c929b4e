package ui.onboarding

import kr.co.jaltabex.zenlevik.R

/** The first-run guide's pages, in order: the picture and the line under it. */
enum class GuidePage(val imageRes: Int, val description: Int) {
    RECORD(R.drawable.guide_on_boarding_1, R.string.guide_on_boarding_1),
    REPORT(R.drawable.guide_on_boarding_2, R.string.guide_on_boarding_2),
    COMPARE(R.drawable.guide_on_boarding_3, R.string.guide_on_boarding_3),
    PRACTICE(R.drawable.guide_on_boarding_4, R.string.guide_on_boarding_4),
}
