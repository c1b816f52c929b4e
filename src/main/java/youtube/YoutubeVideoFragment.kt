/*
 * Shows a titled list of YouTube videos for the current posture problem and, when asked, the last
 * posture coach mark step over that list. The video list flow drives the section's visibility, its
 * title and the adapter's contents, while a second flow starts the coach mark only for the YOUTUBE
 * section. Tapping a card opens its URL in a web view activity and sends analytics events. The
 * coach mark step's listeners point at this fragment while it lives and are reset to no-ops in
 * onDestroy.
 */
package youtube

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import analytics.MixpanelEvent
import app.ui.base.BaseFragment
import coachmark.CoachMarkStep
import coachmark.config
import app.coachmark.CoachMarkSection
import app.coachmark.CoachMarkViewModel
import app.databinding.ListContentBase
import app.di.SpacingItemDecoration2
import app.firebase.UserInfoState
import app.posture.PostureCoachMarkViewModel
import app.report.posture.AiReportPostureFragment as PostureProblemFragment
import problem.PostureProblemInfo
import app.analysis.AnalysisPosition as PostureSection
import app.support2.CommonUtils
import app.text.HandedDirectionText
import app.text.TextFormats
import app.text.repeatOnStarted
import app.tooltip.CoachMark
import app.ui.coachmark.CoachMarkBalloonFactory
import app.view2.makeGone
import app.view2.makeVisible
import kotlinx.coroutines.delay
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.data.firebase.analytics.FirebaseAnalyticsAccessor
import kr.co.jaltabex.zenlevik.view.common.web_view.DefaultWebViewActivity
import kr.co.jaltabex.zenlevik.view.common.youtube.YoutubeVideoViewModel

class YoutubeVideoFragment : BaseFragment<ListContentBase>() {

    override val layoutId: Int = R.layout.list_content

    /**
     * These three view models are scoped to the activity, so their state is shared with other
     * fragments of the same activity.
     */
    private val youtubeViewModel: YoutubeVideoViewModel by activityViewModels()
    private val postureViewModel: PostureCoachMarkViewModel by activityViewModels()
    val mainViewModel: CoachMarkViewModel by activityViewModels()
    /**
     * Assigned only in showLastPostureCoachMark; clickPrev and clickSkipStep read it, so they must
     * not run before a coach mark has been shown.
     */
    lateinit var coachMark: CoachMark
    private val videoAdapter = YoutubeVideoAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.itemList.adapter = videoAdapter
        binding.itemList.addItemDecoration(SpacingItemDecoration2())
        repeatOnStarted {
            youtubeViewModel.uiState.collect {
                // An empty list, which the loader also sets after a failed load, hides the whole
                // section.
                if (it.isEmpty()) {
                    binding.youtubeVideoMainLayout.makeGone()
                } else {
                    binding.youtubeVideoMainLayout.makeVisible()
                    with(youtubeViewModel.status) {
                        val problemTitle = getString(PostureProblemInfo.from(this).stringResId)
                        val titleFormat = getString(R.string.template_you_tube_video_list)
                        val title = TextFormats.replaceTokens(titleFormat, problemTitle)
                        // The title takes the posture problem from the view model's status,
                        // inserts it into a template, then adjusts the result for the user's
                        // handedness.
                        val formatted = HandedDirectionText.getHandedDirectionLabel(title, UserInfoState.handedId)
                        binding.titleView.text = formatted
                    }
                    videoAdapter.submitList(it)
                    videoAdapter.onVideoSelected = ::videoCardSelected
                }
            }
        }
        repeatOnStarted {
            postureViewModel.coachMarkDescription.collect {
                // Descriptions for other sections are ignored.
                if (it.coachMark.section != PostureSection.YOUTUBE) return@collect
                showLastPostureCoachMark()
            }
        }
    }

    private suspend fun showLastPostureCoachMark() {
        val headerView = binding.youtubeVideoMainContainer
        // Passes the section and the container's top offset to the posture view model, then waits
        // 700 ms before building the balloon.
        postureViewModel.setPostureAnalysisPosition(PostureSection.YOUTUBE, headerView.top)
        delay(700L)
        CoachMarkStep.LAST.config.apply {
            prevClickListener = ::clickPrev
            skipClickListener = ::clickSkipStep
            onDismissListener = ::dismissLastPostureCoachMark
        }
        coachMark = CoachMarkBalloonFactory.createCoachMark(
            requireContext(),
            viewLifecycleOwner,
            CoachMarkStep.LAST,
            16f
        )
        coachMark.showAlignBottom(binding.youtubeVideoMainContainerMaskingView)
    }

    override fun onDestroy() {
        // Replaces the listeners with no-ops so the step's config stops holding method references
        // to this fragment.
        CoachMarkStep.LAST.config.apply {
            prevClickListener = {}
            skipClickListener = {}
            onDismissListener = {}
        }
        super.onDestroy()
    }

    private fun clickPrev() {
        coachMark.dismiss()
        postureViewModel.moveToPreviousCoachMark()
    }

    private fun clickSkipStep() {
        coachMark.dismiss()
    }

    private fun dismissLastPostureCoachMark() {
        mainViewModel.showCoachMarkSection(CoachMarkSection.POSTURE)
    }

    private fun videoCardSelected(url: String) {
        try {
            requireActivity().run {
                startActivity(DefaultWebViewActivity.IntentFactory.createIntent(this, 12, url))
            }
            FirebaseAnalyticsAccessor.reportEventClickYoutubeVideoCard()
            val from = parentFragment?.javaClass?.simpleName ?: ""
            // The Mixpanel event is sent only when the posture report fragment's simple class name
            // contains the parent's name.
            if (PostureProblemFragment::class.java.simpleName.contains(from)) {
                MixpanelEvent("Report youtube").apply {
                    addProperty("posturedrill", "source")
                }.send()
            }
        } catch (e: Exception) {
            CommonUtils.logMessage("TAG_DEBUG", "Youtube is not installed")
        }
    }
}
