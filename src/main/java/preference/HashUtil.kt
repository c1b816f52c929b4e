package preference

import kr.co.jaltabex.zenlevik.util.ZenleVikApp

/** Saves one app setting (the "setting" preferences that ZenleVikApp.AppHelper reads back). */
object HashUtil {
    fun put(key: String, value: Comparable<*>?) = ZenleVikApp.AppHelper.saveSettings(mapOf(key to value))
}
