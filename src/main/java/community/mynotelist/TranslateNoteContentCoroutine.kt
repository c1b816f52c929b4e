/*
 * Toggles or fetches the translation of one note held in CommunityMyNoteListViewModel's items. It
 * finds the note by id and first writes it back with translateResultCode 2. If a translation
 * already succeeded, it flips currentStatus between shown states. Otherwise it requests the text
 * through tokenRequestHandler and stores the outcome. Every change goes through
 * updateCommunityList with a copied item.
 */
package community.mynotelist

import app.sydetro.SydeTroListInfoItem
import app.sydetro.SydeTroTranslateInfo
import kr.co.jaltabex.zenlevik.domain.entity.DataResult
import kr.co.jaltabex.zenlevik.view.community.my_note.my_list.CommunityMyNoteListViewModel
import app.support2.CommonUtils.Companion.logMessage
import community.note.SydeTroContentDescription

suspend fun CommunityMyNoteListViewModel.translateNoteContentCoroutine(targetId: Long) {
    // Returns with no change when no SydeTroListInfoItem in items has targetId.
    val item = items.find {
        it.item is SydeTroListInfoItem && (it.item as SydeTroListInfoItem).id == targetId
    }?.item ?: return

    val model = if (item is SydeTroListInfoItem) item else return

    val translateInfo = model.translateInfo

    // Set before either branch and keeps the rest of translateInfo. If the fetch returns a result
    // that none of the branches below handles, the item stays in this state.
    updateCommunityList(
        model.copy(
            translateInfo = translateInfo.copy(
                translateResultCode = 2
            )
        ), false
    )

    if (translateInfo.isTranslatedSuccessfully()) {
        // Toggle between the original and the translated text
        val newStatus = if (translateInfo.currentStatus == 0) 1 else 0

        updateCommunityList(
            model.copy(
                translateInfo = translateInfo.copy(
                    currentStatus = newStatus
                )
            ), newStatus == 1
        )
    } else {
        when (val result = tokenRequestHandler.fetchWithToken(targetId)) {
            is DataResult.Success -> {
                val obj = result.data as SydeTroContentDescription

                // A new SydeTroTranslateInfo replaces the old one, holding the fetched description
                // with code 0 and status 1.
                updateCommunityList(
                    model.copy(
                        translateInfo = SydeTroTranslateInfo(
                            isTranslated = true,
                            translatedDescription = obj.description,
                            translateResultCode = 0,
                            currentStatus = 1
                        )
                    ), true
                )
            }

            is DataResult.Fail -> {
                val error = IllegalArgumentException("code : ${result.statusCode}, message : ${result.message}")

                // Both failure branches replace translateInfo with code 1 and status 2, which
                // drops any earlier translated text, and then log. Fail carries no exception, so
                // one is built from its status code and message only for the log line.
                updateCommunityList(
                    model.copy(
                        translateInfo = SydeTroTranslateInfo(
                            translateResultCode = 1,
                            currentStatus = 2
                        )
                    ), false
                )

                logMessage("TAG_DEBUG", "translateNoteContent error : $error")
            }

            is DataResult.Error -> {
                val error = result.exception

                updateCommunityList(
                    model.copy(
                        translateInfo = SydeTroTranslateInfo(
                            translateResultCode = 1,
                            currentStatus = 2
                        )
                    ), false
                )

                logMessage("TAG_DEBUG", "translateNoteContent error : $error")
            }

            else -> {}
        }
    }
}
