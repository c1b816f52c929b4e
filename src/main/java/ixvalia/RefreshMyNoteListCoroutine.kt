/*
 * Signals a refresh by writing Unit to the view model's refreshSignal.
 */
package ixvalia

import kr.co.jaltabex.zenlevik.view.coach.my_note.CoachMyNoteEventViewModel

internal suspend fun refreshMyNoteList(viewModel: CoachMyNoteEventViewModel): Unit {
    viewModel.refreshSignal.value = Unit
}
