/*
 * Holds five optional swing-abnormality flags and converts them to and from a JSONObject, with the
 * private key constants shared by the field annotations, toJsonObject and fromJsonObject.
 * toJsonObject writes each flag under its key, and fromJsonObject reads the same keys back,
 * returning null when none of them yields a value. An instance whose flags are all null therefore
 * serializes to an empty object and reads back as null.
 */
package kr.co.jaltabex.zenlevik.engine.adapter.model.analysis_result.abnormality

import app.support2.getBooleanOrNull
import serialization.JsonFieldName
import kr.co.jaltabex.zenlevik.engine.adapter.model.GFERalleRelJsonConverter
import org.json.JSONObject

/**
 * A null flag is kept apart from false: it means the key gave no value, not that the abnormality
 * was ruled out.
 */
data class GFESwingAbnormalityV2(
    @JsonFieldName(JSON_COL_IS_EIGHT_STEP_AMBIGUOUS) val is8StepAmbiguous: Boolean? = null,
    @JsonFieldName(JSON_COL_IS_CLUB_ABSENT) val isClubAbsent: Boolean? = null,
    @JsonFieldName(JSON_COL_IS_SUSPECTED_WRONG_SWING_DIRECTION) val isSuspectedWrongSwingDirection: Boolean? = null,
    @JsonFieldName(JSON_COL_IS_ADDRESS_INCORRECT) val isAddressIncorrect: Boolean? = null,
    @JsonFieldName(JSON_COL_IS_ASYNCHRONOUS) val isAsynchronous: Boolean? = null,
) : GFERalleRelJsonConverter() {

    /**
     * org.json's put removes the key when the value is null, so null flags are left out of the
     * output; for example, only isClubAbsent = true gives {"IsClubAbsent":true}.
     */
    override fun toJsonObject(): JSONObject = JSONObject().apply {
        put(JSON_COL_IS_EIGHT_STEP_AMBIGUOUS, is8StepAmbiguous)
        put(JSON_COL_IS_CLUB_ABSENT, isClubAbsent)
        put(JSON_COL_IS_SUSPECTED_WRONG_SWING_DIRECTION, isSuspectedWrongSwingDirection)
        put(JSON_COL_IS_ADDRESS_INCORRECT, isAddressIncorrect)
        put(JSON_COL_IS_ASYNCHRONOUS, isAsynchronous)
    }

    companion object {

        fun fromJsonObject(jsonObject: JSONObject): GFESwingAbnormalityV2? {
            // Each key is read on its own through getBooleanOrNull, so one missing key does not
            // stop the others from being read.
            val is8StepAmbiguous = jsonObject.getBooleanOrNull(JSON_COL_IS_EIGHT_STEP_AMBIGUOUS)
            val isClubAbsent = jsonObject.getBooleanOrNull(JSON_COL_IS_CLUB_ABSENT)
            val isSuspectedWrongSwingDirection = jsonObject.getBooleanOrNull(JSON_COL_IS_SUSPECTED_WRONG_SWING_DIRECTION)
            val isAddressIncorrect = jsonObject.getBooleanOrNull(JSON_COL_IS_ADDRESS_INCORRECT)
            val isAsynchronous = jsonObject.getBooleanOrNull(JSON_COL_IS_ASYNCHRONOUS)
            // A single non-null flag is enough to build an instance, and the other flags stay
            // null.
            if (is8StepAmbiguous == null && isClubAbsent == null && isSuspectedWrongSwingDirection == null && isAddressIncorrect == null && isAsynchronous == null) return null
            return GFESwingAbnormalityV2(
                is8StepAmbiguous,
                isClubAbsent,
                isSuspectedWrongSwingDirection,
                isAddressIncorrect,
                isAsynchronous
            )
        }

        /**
         * Renaming any of these keys changes both the written and the accepted JSON.
         */
        private const val JSON_COL_IS_EIGHT_STEP_AMBIGUOUS = "Is8StepAmbiguous"
        private const val JSON_COL_IS_CLUB_ABSENT = "IsClubAbsent"
        private const val JSON_COL_IS_SUSPECTED_WRONG_SWING_DIRECTION = "IsSuspectedWrongSwingDirection"
        private const val JSON_COL_IS_ADDRESS_INCORRECT = "IsAddressIncorrect"
        private const val JSON_COL_IS_ASYNCHRONOUS = "IsAsynchronous"

    }
}
