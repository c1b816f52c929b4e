/*
 * Report note state; the all-default instance is used whenever loading yields nothing.
 */
package app.report

data class ReportNoteItem(
    val noteId: Long = -1L,
    val categoryType: emoji.CommunityTab = emoji.CommunityTab.CHAT,
    val description: String = "",
    val writeDate: String = ""
)
