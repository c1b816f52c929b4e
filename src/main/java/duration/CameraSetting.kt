package duration

/**
 * How long a swing recording runs: the standard length or the short one. Stored and sent as its
 * value ("standard", "lengthShort"); an unknown value reads as STANDARD.
 */
enum class CameraSetting(val value: String) {
    STANDARD("standard"),
    LENGTH_SHORT("lengthShort");

    companion object VideoLengthHelper {
        fun fromValue(value: String?): CameraSetting =
            entries.firstOrNull { it.value == value } ?: STANDARD
    }
}
