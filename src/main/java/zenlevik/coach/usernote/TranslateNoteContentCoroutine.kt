/*
 * Toggles or fetches the translation of one note and writes each stage back through updateItem.
 * The note is found by id among items, and if it is missing nothing happens. Its result code is
 * first set to 2. An already translated note then just flips currentStatus, while other notes are
 * fetched through swingPreference. Success stores the translated description with code 0 and
 * status 1. Both Fail and Error store code 1 and status 2 and log the cause.
 */
package zenlevik.coach.usernote

import app.sydetro.SydeTroListInfoItem
import app.sydetro.SydeTroTranslateInfo
import kr.co.jaltabex.zenlevik.domain.entity.DataResult
import kr.co.jaltabex.zenlevik.view.coach.my_note.list.user_write.CoachUserWriteNoteListViewModel
import app.support2.CommonUtils

/**
 * 지정된 노트콘텐츠를 번역한다.
 */
internal suspend fun CoachUserWriteNoteListViewModel.translateNoteContent(noteId: Long) {
    val item = items.find { item ->
        (item.item as? SydeTroListInfoItem)?.id == noteId
    }
    val infoItem = (item?.item as? SydeTroListInfoItem) ?: return

    val translateInfo = infoItem.translateInfo
    updateItem(
        infoItem.copy(
            translateInfo = translateInfo.copy(
                translateResultCode = 2
            )
        ),
        isScroll = false
    )

    // 이미 번역된 경우 원문/번역문 표시만 전환한다.
    if (translateInfo.isTranslatedSuccessfully()) {
        val current = if (translateInfo.currentStatus == 0) 1
        else 0

        // Built from the original translateInfo, so the result code set to 2 above is replaced by
        // the earlier one. Status 0 becomes 1 with scrolling; 1, or any other value, becomes 0
        // without scrolling.
        updateItem(
            infoItem.copy(
                translateInfo = translateInfo.copy(
                    currentStatus = current
                )
            ),
            isScroll = current == 1
        )
        return
    }

    when (val result = swingPreference.fetchWithToken(noteId = noteId)) {
        is DataResult.Success -> {
            // A new SydeTroTranslateInfo replaces the old one, so fields not passed take the
            // constructor's defaults.
            updateItem(
                infoItem.copy(
                    translateInfo = SydeTroTranslateInfo(
                        isTranslated = true,
                        translatedDescription = result.data.description,
                        translateResultCode = 0,
                        currentStatus = 1
                    )
                ),
                isScroll = true
            )
        }

        is DataResult.Fail -> {
            // The exception is only built to format the log message and is never thrown.
            val e = IllegalArgumentException("code : ${result.statusCode}, message : ${result.message}")
            updateItem(
                infoItem.copy(
                    translateInfo = SydeTroTranslateInfo(
                        translateResultCode = 1,
                        currentStatus = 2
                    )
                ),
                isScroll = false
            )
            CommonUtils.logDebug("TAG_DEBUG", "translateNoteContent error : $e")
        }

        is DataResult.Error -> {
            val e = result.exception
            updateItem(
                infoItem.copy(
                    translateInfo = SydeTroTranslateInfo(
                        translateResultCode = 1,
                        currentStatus = 2
                    )
                ),
                isScroll = false
            )
            CommonUtils.logDebug("TAG_DEBUG", "translateNoteContent error : $e")
        }
    }
}
