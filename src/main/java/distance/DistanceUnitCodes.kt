package distance

import androidx.annotation.StringRes
import kr.co.jaltabex.zenlevik.R

/** The units a user's golf distances are kept in, by the code stored with them ("yard", "meter"). */
object DistanceUnitCodes {
    enum class DistanceUnit(val code: String, @StringRes val labelResId: Int) {
        YARD("yard", R.string.distance_unit_yard),
        METER("meter", R.string.distance_unit_meter);

        companion object {
            /** An empty or unknown code is metres, the unit a profile without one is given. */
            fun fromCode(code: String?): DistanceUnit = values().firstOrNull { it.code == code } ?: METER
        }
    }

    fun getDistanceUnit(code: String?): DistanceUnit = DistanceUnit.fromCode(code)
}
