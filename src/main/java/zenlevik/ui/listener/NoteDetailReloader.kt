package zenlevik.ui.listener

import kr.co.jaltabex.zenlevik.view.community.note.detail.SydeTroDetailActivity

class NoteDetailReloader(val activity: SydeTroDetailActivity) {

    /**
     * Delegates entirely to the activity's note detail reload.
     */
    fun reload() {
        activity.reloadNoteDetail()
    }
}
