package community.note

import app.locale.Language

/** The language a community list is asked in; [value] is the API's `lang` query value. */
class SydeTroLanguage(val value: String) {
    companion object {
        fun from(language: Language) = SydeTroLanguage(language.code)
    }
}
