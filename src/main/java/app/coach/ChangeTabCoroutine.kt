/*
 * Sends a ChangeTab event to both the tab flow and the stat-tab flow, but only for DAILY or
 * MONTHLY; other types send nothing.
 */
package app.coach

import coachstat.CoachStatType

suspend fun CoachEventViewModel.changeTab(tab: CoachStatType) {
    if (tab == CoachStatType.DAILY || tab == CoachStatType.MONTHLY) {
        this@changeTab._tabEvent.emit(CoachEventViewModel.CoachEvent.ChangeTab(tab))
        _statTabEvent.emit(CoachEventViewModel.CoachEvent.ChangeTab(tab))
    }
}
