/*
 * Loads one note's detail and publishes either the note or an error signal through the note view
 * model. Loading is switched on before the repository call and switched off for success, failure
 * and error results. A success is mapped using the current locale's language and stored in
 * noteInfo before it is emitted.
 */
package kr.co.jaltabex.zenlevik.view.community.note.detail

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.domain.entity.DataResult
import kr.co.jaltabex.zenlevik.view.community.note.detail.SydeTroDetailViewModel.UiEvent
import app.locale.LocaleHelper
import app.locale.Language
import app.swing.mapper.SwingViewMapper.toResultItem

class LoadDataAction(
    private val model: SydeTroDetailViewModel,
    private val noteId: Long
) {
    suspend operator fun invoke() {
        model.setLoading(true)

        val result = model.noteRepository.getNoteDetail(noteId)

        if (result is DataResult.Success) {
            result.data.toResultItem(
                Language.fromCode(LocaleHelper.currentLanguage())
            ).also { item ->
                model.noteInfo = item
                // On success the note info event goes out before loading is switched off.
                model.infoFlow.emit(UiEvent.NoteInfoItem(item))
            }

            model.setLoading(false)

        } else if (result is DataResult.Fail) {
            val exception =
                IllegalArgumentException("code : ${result.statusCode}, " +
                        "message : ${result.message}")

            model.setLoading(false)
            // Failure and error signals are launched in viewModelScope, so they go out after
            // loading is switched off and this call does not suspend for them.
            model.viewModelScope.launch {
                model.showErrorFlow.emit(UiEvent.ShowError(Unit))
            }

        } else if (result is DataResult.Error) {
            val exception = result.exception

            model.setLoading(false)
            model.viewModelScope.launch {
                model.showErrorFlow.emit(UiEvent.ShowError(Unit))
            }
        }
    }
}
