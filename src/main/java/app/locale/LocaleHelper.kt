package app.locale

import android.app.Activity
import android.content.Context
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import java.util.Locale

/**
 * Handles locale/language switching.
 * If you call [applyLocale] on a Context, resources will be loaded according to the set locale.
 */
object LocaleHelper {

    /**
     * Apply locale to a given Context.
     * - Load language code from app settings
     * - Recreate Context with the loaded locale
     */
    @JvmStatic
    fun applyLocale(context: Context): Context {
        // Setting the locale changes the Configuration object taken from the given context's
        // resources.
        val lang = currentLanguage()
        val config = context.resources.configuration.apply {
            setLocale(Locale(lang))
        }
        // Callers must use the returned context. The context passed in keeps loading resources
        // from its own configuration.
        return context.createConfigurationContext(config)
    }

    /**
     * Retrieve current language code from settings, or fall back to system default.
     */
    @JvmStatic
    fun currentLanguage(): String {
        // The first call with no saved value stores the system language. Later calls return that
        // stored value even if the system language changes.
        val saved = ZenleVikApp.AppHelper.getAllSettings()["current_language"]?.toString()
        return saved ?: Locale.getDefault().language.also { defaultLang ->
            ZenleVikApp.AppHelper.saveSettings(mapOf("current_language" to defaultLang))
        }
    }

    /**
     * Returns a Language enum corresponding to the current code.
     */
    @JvmStatic
    fun currentLanguageEnum(): Language =
        when (currentLanguage()) {
            "ko" -> Language.KOREAN
            "ja" -> Language.JAPANESE
            "fr" -> Language.FRENCH
            "es" -> Language.SPANISH
            else -> Language.ENGLISH
        }

    /**
     * Convenience checks for the current language.
     */
    @JvmStatic
    fun isKorean(): Boolean = currentLanguage() == "ko"
    @JvmStatic
    fun isJapanese(): Boolean = currentLanguage() == "ja"

    /**
     * Saves the chosen language and recreates the screen, whose attachBaseContext then applies it.
     */
    @JvmStatic
    fun setLocale(activity: Activity, language: Language) {
        ZenleVikApp.AppHelper.saveSettings(mapOf("current_language" to language.code))
        activity.recreate()
    }
}
