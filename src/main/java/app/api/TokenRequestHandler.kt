package app.api

import app.billing.NoteMapper
import app.domain.repo.CommunityRepository
import app.domain.repo.ResultMapper
import app.locale.Language
import app.locale.LocaleHelper
import community.note.SydeTroContentDescription
import kr.co.jaltabex.zenlevik.domain.entity.DataResult
import kr.co.jaltabex.zenlevik.domain.entity.handleApi

class TokenRequestHandler(
    val repository: CommunityRepository,
) {
    /**
     * Resolves the current app language first, so each fetch sends the language active at call
     * time, then delegates to the shared API wrapper with the note content mapper.
     */
    suspend fun fetchWithToken(noteId: Long): DataResult<SydeTroContentDescription> {
        val language = Language.fromCode(LocaleHelper.currentLanguage())
        return handleApi(
            { repository.api.getSydeTroContent(noteId, null, language.code) },
            { ResultMapper.noteContentMapper(it) as SydeTroContentDescription },
        )
    }

    /** The note itself, as the detail screen shows it. */
    suspend fun getNoteDetail(noteId: Long) = handleApi(
        { repository.api.getSydeTroContent(noteId, null, Language.fromCode(LocaleHelper.currentLanguage()).code) },
        { with(NoteMapper) { it.toNoteContent() } },
    )
}
