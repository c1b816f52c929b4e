/*
 * Toggles or fetches the translation of one note in the view model's noteItems, and writes each
 * new state back through addBookmarkNoteItem. It first marks the note with result code 2. An
 * already translated note then has its currentStatus flipped between 0 and 1. Any other note gets
 * a fresh SydeTroTranslateInfo built from the fetchWithToken result. Fail and Error both store
 * code 1 with status 2 and log the problem.
 */
package app.coach.helpfulnote

import app.sydetro.SydeTroListInfoItem
import app.sydetro.SydeTroTranslateInfo
import app.support2.CommonUtils
import kr.co.jaltabex.zenlevik.domain.entity.DataResult
import kr.co.jaltabex.zenlevik.view.coach.my_note.list.helpful.CoachHelpfulNoteListViewModel

/* 노트 번역하기 */
class TranslateNoteContentAction(
    private val viewModel: CoachHelpfulNoteListViewModel,
    private val noteId: Long
) {

    suspend operator fun invoke() {

        // 1. 해당 노트의 상태를 로딩중으로 변경
        val noteList = viewModel.noteItems

        // Only SydeTroListInfoItem entries can match, so other row types in noteItems are
        // skipped.
        val noteState = noteList.mapNotNull { it.item as? SydeTroListInfoItem }
            .firstOrNull { it.id == noteId } ?: return

        // The original translateInfo is captured before the code-2 update, so the later branches
        // copy from the earlier values and not from the loading state.
        val currentTranslateInfo = noteState.translateInfo

        // 일단 번역중 상태로 바꾸기
        viewModel.addBookmarkNoteItem(
            noteState.copy(
                translateInfo = currentTranslateInfo.copy(
                    translateResultCode = 2
                )
            ),
            needScroll = false
        )

        // 2. 해당 노트의 번역 상태가 성공 상태인경우
        if (currentTranslateInfo.isTranslatedSuccessfully()) {
            // isOrigin is true only at status 0, which then becomes 1 with needScroll true. Any
            // other status, for example 1, becomes 0 with needScroll false.
            val isOrigin = currentTranslateInfo.currentStatus == 0
            // 여기서 번역된 원문으로 다시 돌아갈 수 있다.
            viewModel.addBookmarkNoteItem(
                noteState.copy(
                    translateInfo = currentTranslateInfo.copy(
                        currentStatus = if (isOrigin) 1 else 0
                    )
                ),
                needScroll = isOrigin
            )
            // Returning here means no network request is made for a note that is already
            // translated.
            return
        } else {

            // 3. 번역 요청
            val result = viewModel.bookmarkRepository.fetchWithToken(noteId)

            // Fail and Error write the same translateInfo. They differ only in how the exception
            // for the log line is obtained.
            when (result) {
                is DataResult.Success -> {
                    // 3.1 번역 성공시

                    val data = result.data

                    // A fresh SydeTroTranslateInfo replaces the old one, keeping the
                    // translated text with code 0 and status 1.
                    viewModel.addBookmarkNoteItem(
                        noteState.copy(
                            translateInfo = SydeTroTranslateInfo(
                                isTranslated = true,
                                translatedDescription = data.description,
                                translateResultCode = 0,
                                currentStatus = 1
                            )
                        ),
                        needScroll = true
                    )
                }

                is DataResult.Fail -> {
                    // Fail carries a status code and a message rather than an exception, so one is
                    // built from them only for the log line below.
                    val errorMessage = "code : ${result.statusCode}, message : ${result.message}"
                    val exception = IllegalArgumentException(errorMessage)

                    // The new SydeTroTranslateInfo sets only the code and the status, so every
                    // other field takes its constructor default instead of the note's earlier
                    // values.
                    viewModel.addBookmarkNoteItem(
                        noteState.copy(
                            translateInfo = SydeTroTranslateInfo(
                                translateResultCode = 1,
                                currentStatus = 2
                            )
                        ),
                        needScroll = false
                    )
                    CommonUtils.logMessage("TAG_DEBUG", "translateNoteContent error : $exception")
                }

                is DataResult.Error -> {
                    val exception = result.exception

                    viewModel.addBookmarkNoteItem(
                        noteState.copy(
                            translateInfo = SydeTroTranslateInfo(
                                translateResultCode = 1,
                                currentStatus = 2
                            )
                        ),
                        needScroll = false
                    )
                    CommonUtils.logMessage("TAG_DEBUG", "translateNoteContent error : $exception")
                }
            }
        }
    }

}
