/*
 * Fills the note detail screen from each note-info event of the note view model. It hides the
 * error layout, shows the more button and the scroll content, then passes the info object through
 * the activity's bind helpers in turn. collect() suspends for as long as the flow emits.
 */
package kr.co.jaltabex.zenlevik.view.community.note.detail

import app.view2.makeGone
import app.view2.makeVisible
import kotlinx.coroutines.flow.FlowCollector

internal class CollectInfoDataJob(private val activity: SydeTroDetailActivity) {

    suspend fun collect() {

        activity.run {
            noteViewModel.infoLiveData.flow.collect(InfoDataCollector(activity))
        }
    }

    private class InfoDataCollector(private val activity: SydeTroDetailActivity) : FlowCollector<SydeTroDetailViewModel.UiEvent.NoteInfoItem> {
        override suspend fun emit(value: SydeTroDetailViewModel.UiEvent.NoteInfoItem) {
            activity.run {
                binding.run {
                    sydeTroDetailErrorLayout.makeGone()
                    navigationBar.setMoreButtonVisibility(true)
                    sydeTroDetailNestedScrollView.makeVisible()
                }

                value.info.run {
                    bindHeader(this)

                    binding.sydeTroDetailPopular.let {
                        // The popular badge is set on every event, so a note that stops being
                        // popular has it hidden again.
                        if (isPopular) it.makeVisible() else it.makeGone()
                    }

                    bindTranslation(this)
                    bindLikeButton(this)
                    bindEmoticonCounts(this)
                    bindEmoticons(this)
                    updateCommentSection(commentCount, isPublicItem)
                    showSavedToast(isPublicItem)
                }
            }
        }
    }
}
