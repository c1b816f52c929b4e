/*
 * Shows or fetches a translation for one note in the view model's item list, pushing each state
 * change through updateItem. It first marks the item as in progress with translateResultCode 2. If
 * a translation already exists, it flips currentStatus between original and translated. Otherwise
 * it requests one through analytics.fetchWithToken and writes a success or failure state. The
 * second argument to updateItem is true only when translated text is being shown.
 */
package community.whole

import community.note.SydeTroContentDescription
import app.sydetro.SydeTroListInfoItem
import app.sydetro.SydeTroTranslateInfo
import kr.co.jaltabex.zenlevik.domain.entity.DataResult
import kr.co.jaltabex.zenlevik.view.community.whole.CommunityWholeListViewModel
import app.support2.CommonUtils

/**
 * 글 전체 내용을 번역한다.
 */
suspend fun CommunityWholeListViewModel.translateNoteContent(noteId: Long) {
    // Returns silently when no list entry holds a SydeTroListInfoItem with this id, so a
    // stale id changes nothing.
    val targetItem =
        this.itemList.find { basicItem -> (basicItem.item as? SydeTroListInfoItem)?.id == noteId }?.item as? SydeTroListInfoItem
            ?: return

    // Captured before the in-progress update, so the later copies start from the pre-request
    // translateInfo and not from code 2.
    val translateInfo = targetItem.translateInfo

    // 번역 중 상태를 표시한다.
    this.updateItem(
        targetItem.copy(
            translateInfo = translateInfo.copy(
                translateResultCode = 2
            )
        ), false
    )

    // 번역이 이미 존재하면 번역된 텍스트와 오리지널 사이를 전환한다.
    if (translateInfo.isTranslatedSuccessfully()) {
        // 0: 원본, 1: 번역
        val currentStatus = when (translateInfo.currentStatus) {
            0 -> {
                1
            }
            else -> {
                0
            }
        }
        // Toggle example: a currentStatus of 0 becomes 1 and passes true, while 1 or any other
        // value becomes 0 and passes false.
        this.updateItem(
            targetItem.copy(
                translateInfo = translateInfo.copy(
                    currentStatus = currentStatus
                )
            ), currentStatus == 1
        )
        return
    }

    // 번역 요청
    val result = this.analytics.fetchWithToken(noteId)
    if (result is DataResult.Success<*>) {
        // The cast assumes Success carries a SydeTroContentDescription; any other payload throws
        // ClassCastException.
        val entity = result.data as SydeTroContentDescription
        this.updateItem(
            targetItem.copy(
                translateInfo = SydeTroTranslateInfo(
                    isTranslated = true,
                    translatedDescription = entity.description,
                    currentStatus = 1,
                    translateResultCode = 0
                )
            ), true
        )
    }

    // Fail and Error are handled identically. A result that is neither of these nor Success leaves
    // the item at code 2.
    if (result is DataResult.Fail) {
        val e = IllegalArgumentException(
            "code : ${result.statusCode}, message : ${result.message}"
        )
        // Replaces the whole translateInfo, so any translated text held earlier is not carried
        // over.
        this.updateItem(
            targetItem.copy(
                translateInfo = SydeTroTranslateInfo(
                    translateResultCode = 1,
                    currentStatus = 2
                )
            ), false
        )
        CommonUtils.logMessage("TAG_DEBUG", "translateNoteContent error : $e")

    } else if (result is DataResult.Error) {
        val e = result.exception
        this.updateItem(
            targetItem.copy(
                translateInfo = SydeTroTranslateInfo(
                    translateResultCode = 1,
                    currentStatus = 2
                )
            ), false
        )
        CommonUtils.logMessage("TAG_DEBUG", "translateNoteContent error : $e")
    }
}
