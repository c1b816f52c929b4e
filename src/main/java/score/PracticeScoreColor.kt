package score

import kr.co.jaltabex.zenlevik.R

/**
 * The text colour of a practice score (0 to 100): good from 80, fair from 60, poor below; grey when there is no
 * score yet.
 */
fun mapPracticeScoreToColor(score: Float?): Int = when {
    score == null -> R.color.color_gray
    score >= 80f -> R.color.positive
    score >= 60f -> R.color.caution
    else -> R.color.negative
}
