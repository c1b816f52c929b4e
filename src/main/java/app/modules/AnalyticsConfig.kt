package app.modules

import android.content.Context
import app.di.ZenleVikComponent

/**
 * The application context the root graph (ZenleVikComponent) is built with; also made from a
 * built graph, as the start of an activity-retained graph, carrying the same context.
 */
class AnalyticsConfig(val context: Context) {
    constructor(component: ZenleVikComponent) : this(component.analyticsConfig.context)
}
