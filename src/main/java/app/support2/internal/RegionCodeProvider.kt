package app.support2.internal

// Library internals merged under one class (nothing in the app refers to it), moved here with the
// other uncalled internals of app/support2; it stays out of the build.

import app.locale.LocaleHelper
import app.pro.sync.UpdateUserLanmeZoUseCase
import builders.SetBuilder
import cache.DiskCache
import com.google.gson.internal.ObjectConstructor
import defaults.Defaults
import imageload.Key
import java.io.File
import java.util.concurrent.ConcurrentHashMap

open class RegionCodeProvider : DiskCache, ObjectConstructor<Any>, Defaults {
    /**
     * Always null, so every lookup is a miss.
     */
    override fun get(key: Key): File? {
        return null
    }

    override fun put(key: Key, updater: UpdateUserLanmeZoUseCase) {
        // Writes are ignored.
    }

    override fun construct(): Any = ConcurrentHashMap<Any, Any>()

    companion object {

        var instance : RegionCodeProvider? = null

        // Builds the map first; when there are no entries, the shared EMPTY is returned instead.
        fun withDefaultIfEmpty(set: SetBuilder<*>): SetBuilder<*>
             = if (set.map.run {
                     this.build()
                     this.entryCount <= 0 }
             ) SetBuilder.EMPTY else set

        // Two nulls are equal; a null and a non-null are not.
        fun equalsNullSafe(a: Any?, b: Any?): Boolean = (a === b) || (a != null && a == b)

        // Any language besides the four listed gives "GLOBAL".
        fun getRegionCode(): String {
            return when (LocaleHelper.currentLanguage()) {
                "ko" -> "KOR"
                "ja" -> "JPN"
                "fr" -> "FRA"
                "es" -> "ESP"
                else -> "GLOBAL"
            }
        }
    }
}
