/*
 * Converts between the keys lv1 to lv6, localized level labels and ExpYearsLevel entries through
 * one ordered label list. Both lookups count from the end of that list.
 */
package ui.level

import android.content.Context
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.util.ZenleVikApp

object LevelHelper {

    /**
     * 영문 key를 받아 해당하는 텍스트를 반환합니다.
     */
    fun getLevelText(englishLevel: String): String {
        return with(getLevelLabels()) {
            // For example, lv2 gives lastIndex - 1, which is index 4 and holds level_3; any key
            // outside lv1 to lv6 returns an empty string.
            when (englishLevel) {
                "lv1" -> get(lastIndex)
                "lv2" -> get(lastIndex - 1)
                "lv3" -> get(lastIndex - 2)
                "lv4" -> get(lastIndex - 3)
                "lv5" -> get(lastIndex - 4)
                "lv6" -> get(lastIndex - 5)
                else -> ""
            }
        }
    }

    /**
     * 현재 언어에 맞는 레벨 텍스트를 받아 해당하는 레벨(ExpYearsLevel)을 반환합니다.
     */
    fun findLevelByLabel(label: String): ExpYearsLevel? {
        val labels = getLevelLabels()
        // indexOf returns the first match, so if two translations are equal, the earlier one
        // decides the level.
        val index = labels.indexOf(label)

        return if (index != -1 && labels.isNotEmpty()) {
            // A label at index 5 maps to values()[0] and index 0 maps to values()[5], so the enum
            // needs at least six entries or this throws.
            ExpYearsLevel.values()[(labels.lastIndex - index)]
        } else {
            null
        }
    }

    fun getLevelLabels(): List<String> {
        val context: Context = ZenleVikApp.context
        return listOf(
            ZenleVikApp.AppHelper.getLocalizedString(R.string.level_0, null),
            ZenleVikApp.AppHelper.getLocalizedString(R.string.level_2, null),
            ZenleVikApp.AppHelper.getLocalizedString(R.string.level_4, null),
            ZenleVikApp.AppHelper.getLocalizedString(R.string.level_5, null),
            ZenleVikApp.AppHelper.getLocalizedString(R.string.level_3, null),
            ZenleVikApp.AppHelper.getLocalizedString(R.string.level_1, null),
        )
    }
}
