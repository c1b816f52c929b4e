/*
 * Callbacks from a note row: reaction updates, report and selection requests, removal, and login
 * prompts for guests.
 */
package app.community.note

import app.sydetro.SydeTroListInfoItem

interface SydeTroListener {
    fun onItemSelected(id: Long)
    fun updateNoteState(oldItem: SydeTroListInfoItem, newItem: SydeTroListInfoItem)
    fun onReportRequested(item: SydeTroListInfoItem)
    fun onItemRemoved(id: Long)
    fun onLoginRequired()
}
