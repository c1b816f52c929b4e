/*
 * Opens note writing preprocessing on each note write event through the practice result launcher.
 * The public toggle is set off, and a source tag names the main tab that is currently selected.
 */
package kr.co.jaltabex.zenlevik.view.main

import android.content.Intent
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.view.community.note.writing.pre_processing.GalraTecPreProcessingActivity

class ToNoteWriteCollector(
    private val activity: MainActivity
) :  FlowCollector<MainViewModel.Event.ToNoteFromCoachWrite> {

    override suspend fun emit(value: MainViewModel.Event.ToNoteFromCoachWrite) {
        val nextPage = Intent(activity, GalraTecPreProcessingActivity::class.java)
        nextPage.putExtra("intent_param_community_write_is_public_toggle_on", false)
        nextPage.putExtra("intent_param_community_note_writing_source",
            when(activity.mainViewModel.currentPage.value) {
                PageType.PAGE_HOME -> "tab_home"
                PageType.PAGE_GENERATE_SWING -> "tab_swing"
                PageType.PAGE_LIST -> "tab_list"
                PageType.PAGE_PRACTICE -> "tab_practice"
                PageType.PAGE_COACH_NOTE -> "tab_coach"
            }
        )
        activity.practiceResultLauncher.launch(nextPage)
    }
}
