package coachmark

import app.coachmark.CoachMarkSection

/**
 * Exposes a coach mark's config together with the CoachMarkSection that presents it.
 */
interface CoachMarkHost {
    fun getConfig(): ReportCoachMarkConfig
    fun getPresenter(): CoachMarkSection
}

/** The config under the name the screens that show a coach mark set its listeners through. */
val CoachMarkHost.config: ReportCoachMarkConfig
    get() = getConfig()
