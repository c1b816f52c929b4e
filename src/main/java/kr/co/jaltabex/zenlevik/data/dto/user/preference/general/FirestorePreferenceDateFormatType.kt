/*
 * Picks a date pattern for a language. Korean and Japanese get year-month-day, and every other
 * language gets month-day-year. The day-first pattern is never returned by these helpers. The
 * current-locale variant first passes the locale code through Language.fromCode.
 */
package kr.co.jaltabex.zenlevik.data.dto.user.preference.general

import app.locale.Language
import app.locale.LocaleHelper

enum class FirestorePreferenceDateFormatType(val value: String) {
    yyyyMMdd("yyyy-MM-dd"),
    MMddyyyy("MM-dd-yyyy"),
    ddMMyyyy("dd-MM-yyyy"),;


    companion object {

        fun getDateFormatTypeByLocaleType(localeType: Language): FirestorePreferenceDateFormatType {
            val languagesApplyingKorFormat = listOf(Language.KOREAN, Language.JAPANESE)

            return if (languagesApplyingKorFormat.contains(localeType)) {
                yyyyMMdd
            } else {
                MMddyyyy
            }
        }

        fun getDateFormatTypeByCurrentLocale() : FirestorePreferenceDateFormatType {
            return getDateFormatTypeByLocaleType(
                Language.fromCode(LocaleHelper.currentLanguage())
            )
        }
    }

}
