/*
 * Toggles or fetches the translation of one note in the realization list. The note is looked up by
 * id in the view model's items and first written back with result code 2. If it was already
 * translated, it only switches between the original and translated text. Otherwise it fetches
 * through vm.deleteUseCase.fetchWithToken. Every path after a successful lookup ends by writing a
 * new copy of the note through appendNoteItem.
 */
package coach.realization.notelist

import app.sydetro.SydeTroListInfoItem
import app.sydetro.SydeTroTranslateInfo
import app.support.ResultDispatcher
import app.support2.CommonUtils
import community.note.SydeTroContentDescription
import kr.co.jaltabex.zenlevik.domain.entity.DataResult
import kr.co.jaltabex.zenlevik.view.coach.my_note.list.realization.CoachRealizationNoteListViewModel

suspend fun translateNoteContent(vm: CoachRealizationNoteListViewModel, noteId: Long) {
    // Returns without any change when no item with this id is a SydeTroListInfoItem.
    val item = vm.noteItems.find { (it.item as? SydeTroListInfoItem)?.id == noteId }?.item as? SydeTroListInfoItem ?: return
    val translateInfo = item.translateInfo
    vm.appendNoteItem(
        item.copy(
            translateInfo = translateInfo.copy(
                translateResultCode = 2
            )
        ), false)
    // Already translated: only switch between the original and the translated text
    if (translateInfo.isTranslatedSuccessfully()) {
        // Flips 0 to 1 and any other value to 0; for example, a currentStatus of 1 becomes 0.
        val status = if (translateInfo.currentStatus == 0) 1 else 0
        vm.appendNoteItem(
            item.copy(
                translateInfo = translateInfo.copy(
                    currentStatus = status
                )
            ), status == 1)
        return
    }
    // The copies below are built from item as read before the code-2 update, so each one replaces
    // that marker.
    when (val result = vm.deleteUseCase.fetchWithToken(noteId)) {
        is DataResult.Success<SydeTroContentDescription> -> {
            vm.appendNoteItem(
                item.copy(
                    translateInfo = SydeTroTranslateInfo(
                        isTranslated = true,
                        translatedDescription = result.data.description,
                        translateResultCode = 0,
                        currentStatus = 1
                    )
                ), true
            )
        }
        is DataResult.Fail -> {
            // Fail and Error both record result code 1 with status 2 and leave the other translate
            // fields at SydeTroTranslateInfo's defaults. The error itself is only logged.
            val error = IllegalArgumentException(
                ResultDispatcher.buildMessage(result.statusCode, "code : ", ", message : ", result.message)
            )
            vm.appendNoteItem(
                item.copy(
                    translateInfo = SydeTroTranslateInfo(
                        translateResultCode = 1,
                        currentStatus = 2
                    )
                ), false)
            CommonUtils.logMessage("TAG_DEBUG", "translateNoteContent error : $error")
        }
        is DataResult.Error -> {
            val error = result.exception
            vm.appendNoteItem(
                item.copy(
                    translateInfo = SydeTroTranslateInfo(
                        translateResultCode = 1,
                        currentStatus = 2
                    )
                ), false)
            CommonUtils.logMessage("TAG_DEBUG", "translateNoteContent error : $error")
        }
    }
}
