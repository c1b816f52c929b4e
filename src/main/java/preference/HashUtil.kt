package preference

import kr.co.jaltabex.zenlevik.util.ZenleVikApp

/** Saves one app setting (the "setting" preferences that ZenleVikApp.AppHelper reads back); each form the callers use. */
object HashUtil {
    fun put(key: String, value: Comparable<*>?) = ZenleVikApp.AppHelper.saveSettings(mapOf(key to value))
    fun putBoolean(key: String, value: Boolean) = put(key, value)
    fun store(key: String, value: Comparable<*>?) = put(key, value)
    fun putSetting(key: String, value: Comparable<*>?) = put(key, value)
    fun setValue(key: String, value: Comparable<*>?) = put(key, value)
}
