/*
 * Toggles one note in the helpful list between its original and translated text. The note is first
 * marked as in progress (result code 2). If it already holds a successful translation, only
 * currentStatus is flipped and nothing is fetched. Otherwise the translation is fetched, and the
 * row is stored as translated (code 0, status 1) or failed (code 1, status 0).
 */
package community.helpful.list

import app.sydetro.SydeTroListInfoItem
import app.sydetro.SydeTroTranslateInfo
import app.support2.CommonUtils
import kr.co.jaltabex.zenlevik.domain.entity.DataResult
import kr.co.jaltabex.zenlevik.view.community.my_note.helpful.CommunityHelpfulListViewModel

suspend fun CommunityHelpfulListViewModel.translateNoteCoroutine(id: Long) {
    // Only SydeTroListInfoItem rows can match the id. If no row matches, the function does
    // nothing.
    val findItem = items.find { noteItem ->
        val item = noteItem.item
        item is SydeTroListInfoItem && item.id == id
    }

    (findItem?.item as? SydeTroListInfoItem)?.let { orgItem ->
        // Note : 처리중 상태로 변경함
        val translateInfo = orgItem.translateInfo

        // The in-progress mark is inserted with isUpdate false before any branch runs, so the row
        // shows code 2 until the next insert replaces it.
        insertItem(orgItem.copy(
            translateInfo = translateInfo.copy(
                translateResultCode = 2,
            )
        ), false)

        // An existing translation is toggled without a network call. For example, currentStatus 0
        // gives viewOriginalInfo true, the status becomes 1, and isUpdate is true. From status 1
        // it returns to 0 with isUpdate false.
        if (translateInfo.isTranslatedSuccessfully()) {
            // Note : 번역 상태 데이터를 반전시킨다
            val viewOriginalInfo =
                translateInfo.currentStatus == 0

            insertItem(
                newItem = orgItem.copy(
                    translateInfo = translateInfo.copy(
                        currentStatus = if (viewOriginalInfo) {
                            1
                        } else {
                            0
                        },
                    )
                ),
                isUpdate = viewOriginalInfo,
            )
        } else {
            // Success stores result.data.description as the translated text and shows it
            // (currentStatus 1).
            when (val result = memberRepository.fetchWithToken(id)) {
                is DataResult.Success -> {
                    // Note : 번역된 데이터로 변경함
                    insertItem(
                        orgItem.copy(
                            translateInfo = SydeTroTranslateInfo(
                                isTranslated = true,
                                translatedDescription = result.data.description,
                                translateResultCode = 0,
                                currentStatus = 1,
                            )
                        ),
                        isUpdate = true,
                    )
                }

                is DataResult.Fail -> {
                    // Fail and Error both store a fresh SydeTroTranslateInfo with code 1 and
                    // status 0, so the original text is shown. The error is only logged.
                    IllegalArgumentException("code : ${result.statusCode}, message : ${result.message}").let { e ->
                        insertItem(
                            orgItem.copy(
                                translateInfo = SydeTroTranslateInfo(
                                    translateResultCode = 1,
                                    currentStatus = 0,
                                )
                            ),
                            isUpdate = false,
                        )

                        CommonUtils.logMessage("TAG_DEBUG", "translateNoteContent error : ${e}")
                    }
                }

                is DataResult.Error -> {
                    result.exception.let { e ->
                        insertItem(
                            orgItem.copy(
                                translateInfo = SydeTroTranslateInfo(
                                    translateResultCode = 1,
                                    currentStatus = 0,
                                )
                            ),
                            isUpdate = false,
                        )

                        // Any other result leaves the row with the in-progress code 2 that was set
                        // above.
                        CommonUtils.logMessage("TAG_DEBUG", "translateNoteContent error : ${e}")
                    }
                }

                else -> {
                    // nop
                }
            }
        }
    }
}
