/*
 * Converts between level codes, localized level names and AvgStrokeLevel values. levelName maps
 * the codes lv1 to lv7 onto the localized names, and parseLevel maps a name back to an enum
 * constant by its position. Both rebuild the seven-string list through levelNames on every call.
 */
package app.level

import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.util.ZenleVikApp

object LevelLabels {

    /**
     * For example, "lv3" gives the text_level_3 string. Any other code, including "LV3" or "lv8",
     * gives an empty string.
     */
    fun levelName(s: String): String {
        val levels = levelNames()
        return when (s) {
            "lv1" -> levels.get(0)
            "lv2" -> levels.get(1)
            "lv3" -> levels.get(2)
            "lv4" -> levels.get(3)
            "lv5" -> levels.get(4)
            "lv6" -> levels.get(5)
            "lv7" -> levels.get(6)
            else -> ""
        };
    }

    fun parseLevel(level: String?): AvgStrokeLevel? {
        val ind = levelNames().indexOf(level)
        // Unknown, null or empty input yields null. Otherwise the list position picks the
        // constant, so AvgStrokeLevel's declaration order must match levelNames; for example, the
        // text_level_2 string maps to values()[1].
        val nullCheck = ind == -1 || level == null || level.length == 0
        return if (nullCheck) null else AvgStrokeLevel.values()[ind]
    }

    fun levelNames() : List<String> {
        return listOf(
            ZenleVikApp.AppHelper.getLocalizedString(R.string.text_level_1, null),
            ZenleVikApp.AppHelper.getLocalizedString(R.string.text_level_2, null),
            ZenleVikApp.AppHelper.getLocalizedString(R.string.text_level_3, null),
            ZenleVikApp.AppHelper.getLocalizedString(R.string.text_level_4, null),
            ZenleVikApp.AppHelper.getLocalizedString(R.string.text_level_5, null),
            ZenleVikApp.AppHelper.getLocalizedString(R.string.text_level_6, null),
            ZenleVikApp.AppHelper.getLocalizedString(R.string.text_level_7, null)
        )
    }
}
