/*
 * Renders each note-list event from the helpful-note view model. It clears the requesting flag,
 * gives the adapter the list, and switches between the empty layout and the list. When rows exist
 * and a scroll position is given, the list scrolls so that row's top comes into view.
 */
package kr.co.jaltabex.zenlevik.view.coach.my_note.list.helpful

import app.coach.helpfulnote.HelpfulNoteFragment
import android.content.Intent
import kr.co.jaltabex.zenlevik.view.community.CommunityActivity
import app.view2.makeGone
import app.view2.makeVisible
import kotlin.math.abs

suspend fun HelpfulNoteFragment.collectMyNoteList() {
    helpfulViewModel.eventStream.flow.collect {
        val event = (it as CoachHelpfulNoteListViewModel.Event.NoteItemList)
        helpfulViewModel.isRequesting = false
        // toMutableList passes a new list, so later changes to the view model's list do not alter
        // the list the adapter received.
        helpfulAdapter.submitList(event.list.toMutableList())
        binding.run {
            if (event.list.isEmpty()) {
                with(coachHelpfulNoteListLoadingLottieView) {
                    makeGone()
                    pauseAnimation()
                }
                coachHelpfulNoteListRecyclerView.makeGone() // 리스트 숨김

                coachHelpfulNoteListEmptyLayout.makeVisible() // 비어있을 때를 위한 레이아웃 표시

                // With no helpful note yet, the button opens the community to find some.
                titleText.setOnClickListener {
                    startActivity(Intent(requireContext(), CommunityActivity::class.java))
                }
            } else {
                showLoading(false) // 로딩 중 화면 숨김

                // 리사이클러뷰 표시, 빈 화면 레이아웃 숨김
                coachHelpfulNoteListRecyclerView.makeVisible()
                coachHelpfulNoteListEmptyLayout.makeGone()

                // 스크롤 위치 조정 (필요한 경우)
                val position = if (event.scrollPosition == -1) {
                    null
                } else {
                    event.scrollPosition
                }
                if (position != null) {
                    val holder = coachHelpfulNoteListRecyclerView.findViewHolderForAdapterPosition(position)

                    val itemView = holder?.itemView
                        ?: return@run

                    // There is no scroll when the row's top is on screen or at most 20% of its
                    // height is hidden. For example, a 100px row at top -15 stays put, while at
                    // -30 the list scrolls by -30.
                    if (itemView.top >= 0
                        || abs(itemView.top) <= itemView.height * 0.2
                    ) {
                        return@run
                    }

                    coachHelpfulNoteListRecyclerView.smoothScrollBy(
                        0,
                        itemView.top
                    )
                }
            }
        }
    }

}
