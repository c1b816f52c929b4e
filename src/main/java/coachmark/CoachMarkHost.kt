package coachmark

import app.coachmark.CoachMarkSection

/**
 * Exposes a coach mark's config together with the CoachMarkSection that presents it.
 */
interface CoachMarkHost {
    fun getConfig(): ReportCoachMarkConfig
    fun getPresenter(): CoachMarkSection
}
