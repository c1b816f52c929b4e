package app.model

/**
 * The user's sex as the profile keeps it: [value] is the choice on the profile screen, [code] the
 * text the server and the local user row store ("" when not given).
 */
enum class Gender(val value: Int, val code: String) {
    NONE(0, ""),
    MALE(1, "male"),
    FEMALE(2, "female");

    val label: String get() = code

    companion object {
        fun fromString(code: String?): Gender = entries.firstOrNull { it.code == code } ?: NONE

        fun fromCode(code: String?): Gender = fromString(code)
    }
}
