/*
 * Drives a paged posture-practice walkthrough inside one layout. updatePage swaps the step label,
 * icon and text from a PostureStep entry and rewires the left button for the page, and the
 * previous button steps backwards. currentPage is the shared cursor: the button handlers
 * pre-increment or pre-decrement it before rendering. onDismissCallback runs before the fragment
 * pops itself off the back stack.
 */
package app.practice.posture2

import android.os.Bundle
import android.view.View
import app.ui.base.BaseFragment
import app.databinding.GolfHeaderBindingBase
import app.view2.makeGone
import app.view2.makeVisible
import kr.co.jaltabex.zenlevik.R

class PosturePracticeFragment: BaseFragment<GolfHeaderBindingBase>() {

    override val layoutId = R.layout.golf_header

    var currentPage = 0
    /**
     * Runs just before dismiss from the first-page and last-page buttons; the X icon in the
     * navigation bar dismisses without calling it.
     */
    var onDismissCallback: () -> Unit = {}

    /** Leaves the onboarding: it was added to the back stack over the posture list. */
    fun dismiss() {
        requireActivity().supportFragmentManager.popBackStack()
    }

    fun showPage(page: Int) = updatePage(page)

    /** 해당 페이지 step에 매핑된 리소스와 이전/다음 버튼 상태를 세팅 */
    fun updatePage(page: Int) {
        // The step entry comes from the page kept within 0..3, so page 5 renders entry 3 and page
        // -1 renders entry 0.
        val clamped = page.coerceIn(0, 3)
        val step = PostureStep.entries[clamped]

        binding.stepLabel.setText(step.labelRes)
        binding.iconView.setImageResource(step.iconRes)
        binding.practicePostureOnBoardingContent.setText(step.title)

        val centerLabel = binding.practicePostureOnBoardingPrev
        val leftLabel = binding.leftLabel

        // Page 0 offers cancel, the last entry index offers the result action, and any other page
        // advances; each call replaces the earlier click listener.
        when (page) {
            0 -> {
                centerLabel.makeGone()
                leftLabel.setText(R.string.dialog_button_cancel)
                leftLabel.setOnClickListener {
                    onDismissCallback.invoke()
                    this.dismiss()
                }
                leftLabel.setBackgroundResource(R.drawable.bg_default_button)
            }
            PostureStep.entries.lastIndex -> {
                centerLabel.makeVisible()
                leftLabel.setText(R.string.practice_result)
                leftLabel.setOnClickListener {
                    onDismissCallback.invoke()
                    dismiss()
                }
                leftLabel.setBackgroundResource(R.drawable.bg_primary_cta_button)
            }
            else -> {
                centerLabel.makeVisible()
                leftLabel.setText(R.string.dialog_button_cancel)
                // Pre-increment stores the new page before rendering, so from page 1 currentPage
                // becomes 2 and page 2 is drawn.
                leftLabel.setOnClickListener { updatePage(++currentPage) }
                leftLabel.setBackgroundResource(R.drawable.bg_default_button)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.navigationBar.setXMarkBlackIconClick { dismiss() }

        binding.practicePostureOnBoardingContent.makeVisible()
        binding.leftLabel.setBackgroundResource(R.drawable.bg_default_button)
        binding.leftLabel.setText(R.string.dialog_button_cancel)
        // currentPage is not set here; it starts at 0, so the first render and the cursor agree.
        updatePage(0)

        binding.practicePostureOnBoardingPrev.setOnClickListener {
            updatePage(--currentPage)
        }

    }

}
