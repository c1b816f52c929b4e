/*
 * Carries a user's general preferences under fixed serialized names; if no date format is given,
 * construction fills in the pattern string for the current locale.
 */
package kr.co.jaltabex.zenlevik.data.dto.user.preference.general

import com.google.gson.annotations.SerializedName

data class UserDatabasePreferenceGeneralDTO(
    @field:SerializedName(FIELD_DATE_FORMAT)
    val dateFormat: String = FirestorePreferenceDateFormatType.getDateFormatTypeByCurrentLocale().value,

    @field:SerializedName(FIELD_PRO_GOLFER)
    val proGolfer: Int? = null
) {
    companion object {
        private const val FIELD_DATE_FORMAT = "dateFormat"
        const val FIELD_PRO_GOLFER = "proGolfer"
    }
}
