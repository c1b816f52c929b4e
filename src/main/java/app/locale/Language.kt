package app.locale

/**
 * The languages the app can be shown in, each with its ISO 639-1 code (the value LocaleHelper
 * stores as "current_language").
 */
enum class Language(val code: String) {
    KOREAN("ko"),
    ENGLISH("en"),
    JAPANESE("ja"),
    FRENCH("fr"),
    SPANISH("es"),
    VIETNAMESE("vi"),
    CHINESE("zh");

    /** The locales that have their own push topic. */
    enum class LocaleStrings(val code: String) {
        KOREAN("ko"),
        ENGLISH("en"),
        FRENCH("fr"),
        JAPANESE("ja"),
        SPANISH("es"),
    }

    companion object {
        /** The language a text without one is taken to be in (English, as for an unknown code). */
        @JvmStatic
        val DEFAULT: Language get() = ENGLISH

        /** A code such as "ko" or "ko-KR"; an unknown or missing code is English. */
        @JvmStatic
        fun fromCode(code: String?): Language {
            val language = code?.substringBefore('-')?.substringBefore('_')?.lowercase()
            return entries.firstOrNull { it.code == language } ?: ENGLISH
        }

        /** Null for a locale without its own push topic. */
        @JvmStatic
        fun getLocaleString(code: String?): LocaleStrings? {
            val language = code?.substringBefore('-')?.substringBefore('_')?.lowercase()
            return LocaleStrings.entries.firstOrNull { it.code == language }
        }
    }
}
