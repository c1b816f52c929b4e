package app.domain.repo

import app.locale.LocaleHelper

/**
 * The API call that fetches one note in the app's current language, in the form handleApi takes
 * (the note writing screen loads the note it edits through it).
 */
fun GetSydeTroContentContinuation(holder: CommunityApiHolder, noteId: Long) =
    suspend { holder.communityApi.getSydeTroContent(noteId, null, LocaleHelper.currentLanguage()) }
