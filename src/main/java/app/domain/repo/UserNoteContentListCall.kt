/*
 * Forwards userId, noteIds, searchQuery and cursor to getUserNoteContentList.
 */
package app.domain.repo

internal class UserNoteContentListCall(
    val repository: CommunityRepository,
    val userId: String,
    val noteIds: Array<String>,
    val searchQuery: String,
    val cursor: Long?,
) {
    /**
     * The third argument is always null, and cursor may be null.
     */
    suspend operator fun invoke() =
        repository.api.getUserNoteContentList(userId, noteIds, null, searchQuery, cursor)
}
