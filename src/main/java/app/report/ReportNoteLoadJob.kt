/*
 * Loads the note matching a search query into ReportNoteViewModel. It stores the query first, then
 * asks the view model's apiRequests for notes using the current uid. The first result is mapped to
 * a ReportNoteItem in noteState, and an empty default item is written when there is no result or
 * the call fails.
 */
package app.report

import app.firebase.UserInfoState
import app.time.DateFormatter
import community.note.CategoryType
import kr.co.jaltabex.zenlevik.domain.entity.DataResult
import kr.co.jaltabex.zenlevik.view.ai_report.main.note.ReportNoteViewModel

class ReportNoteLoadJob(
    private val query: String,
    private val viewModel: ReportNoteViewModel,
) {
    suspend fun load() {
        viewModel.noteQuery = query
        // An empty query, or one containing sample_swing_id, returns before any request and leaves
        // noteState unchanged, although noteQuery is already updated.
        if (query.isEmpty() || query.contains("sample_swing_id")) return

        val uid = UserInfoState.uid
        val response = viewModel.apiRequests.callApi(
            uid,
            null,
            searchQuery = query
        )

        if (response is DataResult.Success) {
            viewModel.noteState.value = run {
                // An empty content list yields a default item with noteId -1 instead of keeping
                // the previous note.
                val data = response.data.contentList.firstOrNull()
                    ?: return@run ReportNoteItem()
                ReportNoteItem(
                    data.noteId,
                    when (data.categoryType) {
                        // The when is exhaustive over CategoryType, so adding a category breaks
                        // compilation here until it is mapped to a tab.
                        CategoryType.REALIZATION -> emoji.CommunityTab.REALIZATION
                        CategoryType.CHAT -> emoji.CommunityTab.CHAT
                    },
                    data.description.orEmpty(),
                    DateFormatter.formatIsoLocalPattern(data.userPickedDate)
                )
            }
        }

        // Both Fail and Error reset noteState to a default item, so a failed load clears the note
        // shown before.
        if (response is DataResult.Fail) {
            val error = "code : ${response.statusCode}, message : ${response.message}"
            IllegalArgumentException(error)

            viewModel.noteState.value = ReportNoteItem()
        } else if (response is DataResult.Error) {
            val error = response.exception

            viewModel.noteState.value = ReportNoteItem()
        }
    }
}
