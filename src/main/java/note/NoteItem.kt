package note

import emoji.CommunityTab

/**
 * A note loaded into the writing screen for editing: its text ([memo]), category, the date the
 * user picked and whether it is public. The writing screen reads them as text, category,
 * chosenTime and toggled.
 */
data class NoteItem(
    val memo: String = "",
    val communityTab: CommunityTab = CommunityTab.NONE,
    val date: String = "",
    val isPublic: Boolean = true,
) {
    val text: String get() = memo
    val category: CommunityTab get() = communityTab
    val chosenTime: String get() = date
    val toggled: Boolean get() = isPublic
}
