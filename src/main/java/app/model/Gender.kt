package app.model

/** The user's gender: [value] as the settings screen passes it, [code] as the server and the local record keep it. */
enum class Gender(val value: Int, val code: String) {
    NONE(-1, ""),
    MALE(0, "male"),
    FEMALE(1, "female");

    val label: String get() = code

    companion object {
        fun fromCode(code: String?): Gender = entries.firstOrNull { it.code == code } ?: NONE
        fun fromString(text: String?): Gender = entries.firstOrNull { it.code.equals(text, ignoreCase = true) } ?: NONE
    }
}
