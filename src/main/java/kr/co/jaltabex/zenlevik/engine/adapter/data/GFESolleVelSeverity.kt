/*
 * Maps the engine library's severity levels to the app's three levels plus UNSET, and picks badge,
 * category and text color resources for each.
 */
package kr.co.jaltabex.zenlevik.engine.adapter.data

import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.engine.SolleVelSeverity

enum class GFESolleVelSeverity(val swigValue: Int) {
    UNSET(-1),
    BEST(0),
    NOT_BAD(1),
    WRONG(3);

    val raw : SolleVelSeverity
        get() = SolleVelSeverity.swigToEnum(swigValue)

    /**
     * 심각도에 따른 배지 배경색입니다.
     */
    val badgeBackgroundColor: Int
        get() = when(this) {
            // BEST has no colors of its own: it falls into the else branch with UNSET, here and in
            // the two getters below.
            NOT_BAD -> R.color.problemItemBadgeNotBad
            WRONG -> R.color.problemItemBadgeWrong
            else -> R.color.problemItemBadgeUnset
        }

    val color: Int
        get() = when(this) {
            NOT_BAD -> R.color.problemCategoryTypeNotBad
            WRONG -> R.color.problemCategoryTypeWrong
            else -> R.color.problemCategoryTypeUnset
        }

    val textColor: Int
        get() = when(this) {
            NOT_BAD -> R.color.problemCategoryItemTypeNotBad
            WRONG -> R.color.problemCategoryItemTypeWrong
            else -> R.color.problemCategoryItemTypeUnset
        }

    companion object {
        /**
         * Library values other than kBest, kNotBad and kWrong collapse to UNSET.
         */
        fun fromRaw(severity: SolleVelSeverity): GFESolleVelSeverity {
            return when(severity) {
                SolleVelSeverity.kBest -> BEST
                SolleVelSeverity.kNotBad -> NOT_BAD
                SolleVelSeverity.kWrong -> WRONG
                else -> UNSET
            }
        }

        /**
         * Matches against the library's own swig numbers rather than this enum's swigValue, so any
         * integer that matches none of the three library values gives UNSET.
         */
        fun fromSwigValue(level: Int): GFESolleVelSeverity {
            return when(level) {
                SolleVelSeverity.kBest.swigValue() -> BEST
                SolleVelSeverity.kNotBad.swigValue() -> NOT_BAD
                SolleVelSeverity.kWrong.swigValue() -> WRONG
                else -> UNSET
            }
        }
    }
}
