/*
 * When enabled, it keeps each reported object in a weak set that isWatched checks. If reporting is
 * also on in settings, it analyzes the throwable and saves a CrashShield crash report.
 */
package app.watch

import crash.CrashReport
import crash.ExceptionAnalyzer

import java.util.Collections
import java.util.WeakHashMap

import settings.ReportSettings

object ObjectRetentionGuard {

    var enabled: Boolean = false

    fun report(value: Any, throwable: Throwable?) {
        // While disabled, reports are dropped entirely and nothing is added to the watched set.
        if (!enabled) return
        watchedObjects.add(value)
        if (ReportSettings.isReportingEnabled()) {
            ExceptionAnalyzer.analyze(throwable)
            CrashReport.Builder.build(throwable, CrashReport.Type.CrashShield).save()
        }
    }

    // Weakly held, so reported objects can still be garbage collected.
    private val watchedObjects = Collections.newSetFromMap(WeakHashMap<Any, Boolean>())

    fun isWatched(value: Any): Boolean = value in watchedObjects
}
