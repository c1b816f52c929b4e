package kr.co.jaltabex.zenlevik.data.dto.user.preference.general

import k5.b_2

/**
 * Omitted dateFormat defaults from the device locale at construction time, so the same missing
 * field can yield different values on different devices.
 */
data class UserDatabasePreferenceGeneralDTO(
    @field:b_2(FIELD_DATE_FORMAT)
    val dateFormat: String = FirestorePreferenceDateFormatType.getDateFormatTypeByCurrentLocale().value,

    @field:b_2(FIELD_PRO_GOLFER)
    val proGolfer: Int? = null
) {
    companion object {
        private const val FIELD_DATE_FORMAT = "dateFormat"
        const val FIELD_PRO_GOLFER = "proGolfer"
    }
}
