package preference

import app.coachmark.CoachMarkSection

/** Whether the report's coach mark tour is over, from the per-section flags the tour records. */
object CoachMarkPreferences {

    /** True once every section of the tour has been finished or skipped. */
    fun isCompleted(): Boolean = CoachMarkSection.entries.all { it.isShown() }
}
