/*
 * Shows, hides or fetches the translation of one note in CommunityPopularListViewModel's notes. It
 * first stores the note with result code 2. If a translation already succeeded, it flips
 * currentStatus between 0 and 1. Otherwise it calls useCase.fetchWithToken and stores either the
 * translated description or a failed state. Every step writes through insertNote, with the flag
 * true only when the note ends up showing its translation.
 */
package community.popular.list

import app.sydetro.SydeTroListInfoItem
import app.sydetro.SydeTroTranslateInfo
import app.support2.CommonUtils
import kr.co.jaltabex.zenlevik.domain.entity.DataResult
import kr.co.jaltabex.zenlevik.view.community.popular.CommunityPopularListViewModel

suspend fun CommunityPopularListViewModel.translateNoteContent(
	noteId: Long,
) {
	val item = notes.firstOrNull {
		(it.item as? SydeTroListInfoItem)?.id == noteId
	}
	val currentItem = item?.item as? SydeTroListInfoItem
	// If the note is missing or is not an info item, the function ends without any change.
	val translateInfo = currentItem?.translateInfo ?: return

	insertNote(
		currentItem.copy(
		translateInfo = translateInfo.copy(
			translateResultCode = 2
		)
	), false)

	if(translateInfo.isTranslatedSuccessfully()) {
		// For example, status 1 becomes 0 and is passed with false, so the original is shown. Any
		// value other than 0 becomes 0.
		val currentStatus = if(translateInfo.currentStatus == 0) 1 else 0
		insertNote(currentItem.copy(
			translateInfo = translateInfo.copy(
				currentStatus = currentStatus
			)
		), currentStatus == 1
		)
		return
	}

	when(val result = useCase.fetchWithToken(noteId)) {
		is DataResult.Success -> {
			val data = result.data
			insertNote(currentItem.copy(
				translateInfo = SydeTroTranslateInfo(
					isTranslated = true,
					translatedDescription = data.description,
					translateResultCode = 0,
					currentStatus = 1
				)
			), true
			)
		}
		is DataResult.Fail -> {
			// Fail and Error both store result code 1 and status 2, and only log the cause.
			val exception = IllegalArgumentException("code : ${result.statusCode}, message : ${result.message}")
			insertNote(currentItem.copy(
				translateInfo = SydeTroTranslateInfo(
					isTranslated = false,
					translatedDescription = "",
					translateResultCode = 1,
					currentStatus = 2
				)
			), false
			)
			CommonUtils.logDebug("TAG_DEBUG", "translateNoteContent error : $exception")
		}
		is DataResult.Error -> {
			val exception = result.exception
			insertNote(currentItem.copy(
				translateInfo = SydeTroTranslateInfo(
					isTranslated = false,
					translatedDescription = "",
					translateResultCode = 1,
					currentStatus = 2
				)
			), false
			)
			CommonUtils.logDebug("TAG_DEBUG", "translateNoteContent error : $exception")
		}
	}

}
