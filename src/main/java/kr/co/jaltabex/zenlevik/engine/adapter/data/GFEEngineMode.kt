/*
 * Maps engine modes between a Kotlin enum, the native EngineMode, a mode name and a semantic
 * version string. Unlike the other adapters, it stores no integer code, so raw and fromRaw are
 * explicit one-to-one whens. The two string lookups use different fallbacks, so the same bad input
 * can end up in different modes.
 */
package kr.co.jaltabex.zenlevik.engine.adapter.data

import kr.co.jaltabex.zenlevik.engine.EngineMode
import app.di.SemanticVersion

enum class GFEEngineMode {
    DEPRECATED,
    STABLE,
    EXPERIMENTAL;

    val raw: EngineMode
        get() =
            when (this) {
                DEPRECATED -> EngineMode.kDeprecated

                STABLE -> EngineMode.kStable

                EXPERIMENTAL -> EngineMode.kExperimental
            }

    /**
     * True only for STABLE; EXPERIMENTAL is not counted as advanced.
     */
    fun isAdvancedEngine(): Boolean = this == STABLE

    companion object {
        private const val DEPRECATED_PREFIX = 1
        private const val STABLE_PREFIX = 2

        /**
         * An unknown or differently cased name falls back to DEPRECATED, while fromVersionPrefix
         * falls back to EXPERIMENTAL.
         */
        fun fromEngineModeName(versionName: String): GFEEngineMode =
            when (versionName) {
                "STABLE" -> STABLE
                "DEPRECATED" -> DEPRECATED
                "EXPERIMENTAL" -> EXPERIMENTAL
                else -> DEPRECATED
            }

        /**
         * There is no else branch, so this when must list every EngineMode constant to stay
         * exhaustive.
         */
        fun fromRaw(engineMode: EngineMode): GFEEngineMode =
            when (engineMode) {
                EngineMode.kDeprecated -> DEPRECATED
                EngineMode.kStable -> STABLE
                EngineMode.kExperimental -> EXPERIMENTAL
            }

        /**
         * Only the major number counts. For example, "2.4.1" has major 2 and gives STABLE, "1.0.0"
         * gives DEPRECATED, and "3.0.0" gives EXPERIMENTAL.
         */
        fun fromVersionPrefix(versionString: String): GFEEngineMode {
            val prefix = SemanticVersion.parse(versionString).major
            return when (prefix) {
                DEPRECATED_PREFIX -> DEPRECATED
                STABLE_PREFIX -> STABLE
                else -> {
                    // Return EXPERIMENTAL for unknown versions - this is a fallback
                    EXPERIMENTAL
                }
            }
        }
    }
}
