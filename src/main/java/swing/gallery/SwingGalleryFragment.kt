/*
 * Runs a walkthrough over pages 0 to 3 that share one layout, redrawn by showPage for the page
 * held in selectedIndex. Next and previous buttons step selectedIndex by one and redraw; the last
 * page swaps next for close and shows a two-segment selector that jumps to page 1 or 2. Closing
 * pops the activity's back stack, resets the index and runs onCloseAction.
 */
package swing.gallery

import android.os.Bundle
import android.view.View
import app.ui.base.BaseFragment
import app.databinding.SegmentBindingBase
import app.databinding.SegmentedTabBinding
import app.firebase.UserInfoState
import app.ui.helpers.safeImageLoad
import app.tab2.GFTabComponent as TabComponent
import app.view2.makeGone
import app.view2.makeVisible
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEHandedId
import quickmenu.ButtonClickListener

/**
 * 스윙 갤러리 불러오기 온보딩 프래그먼트
 */
class SwingGalleryFragment : BaseFragment<SegmentBindingBase>() {
    override val layoutId = R.layout.segment_base
    /**
     * Current page, written by the buttons and segments; showPage itself never changes it.
     */
    var selectedIndex = 0
    var onCloseAction = {}
    /**
     * Read once when the fragment is created; only LEFT_HANDED picks the left-hand image on the
     * last page.
     */
    var handedId: GFEHandedId = UserInfoState.handedId

    fun showPage(page: Int) {
        val isEmphasis = page == 3
        // Clamps the lookup into 0..3, so for example page -1 reads entry 0 and page 5 reads entry
        // 3.
        val index = page.coerceIn(0..3)
        binding.apply {
            GalleryPage.values()[index].also { pageInfo ->
                foot.setText(pageInfo.titleRes)
                tit.setText(pageInfo.descriptionRes)
                // Only the last page replaces the page image with a handedness image and shows the
                // segment selector.
                if (isEmphasis) {
                    // 마지막 페이지는 사용자의 손잡이 방향에 맞는 이미지 표시
                    val res = if (handedId == GFEHandedId.LEFT_HANDED) R.drawable.lefthand_ui else R.drawable.righthand_ui
                    jalviRaGalleryOnBoardingImage.safeImageLoad(res)
                    jalviRaGalleryOnBoardingSelector.makeVisible()
                } else {
                    jalviRaGalleryOnBoardingImage.safeImageLoad(pageInfo.imageRes)
                    jalviRaGalleryOnBoardingSelector.makeGone()
                }
            }
            subtitle.also { btn ->
                when (page) {
                    // The first page hides prev, so selectedIndex cannot be stepped below zero
                    // from it.
                    0 -> {
                        jalviRaGalleryOnBoardingPrev.makeGone()
                        btn.setText(R.string.out_action_next)
                        // Pre-increment stores the new page before drawing it, e.g. index 1
                        // becomes 2 and page 2 is shown.
                        btn.setOnClickListener { showPage(++selectedIndex) }
                        btn.setBackgroundResource(R.drawable.rounded_primary_button_6)
                    }
                    3 -> {
                        jalviRaGalleryOnBoardingPrev.makeVisible()
                        btn.setText(R.string.report_read_close)
                        btn.setOnClickListener { closeGallery() }
                        btn.setBackgroundResource(R.drawable.rounded_neutral_button_6)
                    }
                    else -> {
                        jalviRaGalleryOnBoardingPrev.makeVisible()
                        btn.setText(R.string.out_action_next)
                        btn.setOnClickListener { showPage(++selectedIndex) }
                        btn.setBackgroundResource(R.drawable.rounded_primary_button_6)
                    }
                }
            }
        }
    }

    fun closeGallery() {
        requireActivity().supportFragmentManager.popBackStack()
        // Resetting after popping means a reused instance starts again from page 0.
        selectedIndex = 0
        onCloseAction()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            inner.setOnClickListener(ButtonClickListener(3))
            top.setXMarkBlackIconClick { closeGallery() }

            jalviRaGalleryOnBoardingSelector.setSegmentButtons(
                TabComponent(getString(R.string.report_quest_before_after_tempo)) {
                    // Segment taps show pages 1 and 2 and move selectedIndex to match, so the
                    // prev and next buttons continue from the shown page.
                    selectedIndex = 1
                    showPage(selectedIndex)
                },
                TabComponent(getString(R.string.menu_customer_coupon)) {
                    selectedIndex = 2
                    showPage(selectedIndex)
                },
            )
            // 처음에는 선택된 항목 없음
            (jalviRaGalleryOnBoardingSelector.binding as SegmentedTabBinding).segmentGroup.defaultIndex = -1
            // Pre-decrement mirrors next: index 2 becomes 1 and page 1 is drawn.
            jalviRaGalleryOnBoardingPrev.setOnClickListener { showPage(--selectedIndex) }
            // Draws the page for the current index, page 0 on a fresh instance.
            showPage(selectedIndex)
        }
    }
}
