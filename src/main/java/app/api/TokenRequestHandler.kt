package app.api

import app.domain.repo.CommunityRepository
import app.domain.repo.NoteFetchBlock
import app.domain.repo.NoteFetchErrorHandler
import app.locale.Language
import app.locale.AppLanguage
import app.locale.LanguageManager
import kr.co.jaltabex.zenlevik.domain.entity.handleApi

class TokenRequestHandler(
    val repository: CommunityRepository,
) {
    /**
     * Resolves the current app language first, so each fetch sends the language active at call
     * time, then delegates to the shared API wrapper with its note-fetch error handler.
     */
    suspend fun fetchWithToken(noteId: Long): Any {
        val language = Language.fromCode(AppLanguage.fromCode(LanguageManager.getLanguageCode()))
        return handleApi(
            NoteFetchBlock(
                repository,
                noteId,
                language,
                null,
            ),
            NoteFetchErrorHandler,
        )
    }
}
