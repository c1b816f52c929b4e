/*
 * Holds a started-activity count and its lock, kept current by a StartedActivityCounter registered
 * at construction.
 */
package app.di

import kr.co.jaltabex.zenlevik.util.ZenleVikApp

class ActivityCounterState(
    application: ZenleVikApp,
) {
    val lock = Any()
    var startedCount = 0

    init {
        application.registerActivityLifecycleCallbacks(StartedActivityCounter(this))
    }
}
