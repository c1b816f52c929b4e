/*
 * Shows the posture part of a report by picking one of three paths from activity-shared metadata:
 * a posture score of exactly 10 adds a perfect-posture child fragment, a fake-perfect or fail
 * status adds an analysis-fail child fragment, and anything else sets up the upgrade banner and
 * starts collectors under repeatOnStarted. Child fragments are kept in nullable fields, so each
 * one is added at most once per fragment instance. All view models come from the activity, so
 * their state and flows are shared with other fragments of the same activity.
 */
package app.report.posture

import app.posture.CurrentProblemItemCollector
import app.posture.PostureAnalysisPositionCollector
import app.posture.PostureCoachMarkViewModel
import app.posture.PostureDataStatusCollector
import app.ui.base.BaseFragment as BindingFragment

import ai_report.posture_problem.description.PostureDescriptionFragment
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import app.aireport.PostureProblemTitleFragment
import app.coachmark.CoachMarkViewModel
import app.databinding.FrameLayoutBinding2
import app.di.fragment.PosturePerfectFragment as AiReportPosturePerfectFragment
import app.report.flow.ReportViewModel
import app.report.posture.AiReportPostureAnalysisFailFragment
import app.report.posture2.PostureVideoFragment as AiReportPostureProblemVideoFragment
import progress.ProgressStep
import analytics.AnalyticsStatus
import app.text.repeatOnStarted
import app.view2.makeGone
import app.view2.makeVisible
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.ai_report.main.ReportMetadataViewModel
import kr.co.jaltabex.zenlevik.view.ai_report.main.ReportProblemViewModel
import kr.co.jaltabex.zenlevik.view.common.youtube.YoutubeVideoViewModel
import youtube.YoutubeVideoFragment

class AiReportPostureFragment : BindingFragment<FrameLayoutBinding2>() {

  override val layoutId: Int = R.layout.frame_layout2
  /**
   * Set by showVideoFragment before its transaction commits, so once it is non-null no second
   * video fragment is added.
   */
  internal var videoFragment: AiReportPostureProblemVideoFragment? = null
  internal var coachMarkFragment: PostureDescriptionFragment? = null
  internal var dialogFragment: YoutubeVideoFragment? = null
  private var perfectFragment: AiReportPosturePerfectFragment? = null
  private var analysisFailFragment: AiReportPostureAnalysisFailFragment? = null

  /**
   * activityViewModels returns the activity's instance, so these values are the ones other report
   * fragments read and write.
   */
  internal val metadataViewModel by activityViewModels<ReportMetadataViewModel>()
  internal val problemViewModel by activityViewModels<ReportProblemViewModel>()

  /**
   * 유튜브 플레이어
   */
  private val youtubeViewModel by activityViewModels<YoutubeVideoViewModel>()

  internal var postureAdapter: PostureProblemTitleFragment? = null

  val analysisViewModel by activityViewModels<ReportViewModel>()

  internal val coachMarkViewModel by activityViewModels<CoachMarkViewModel>()

  /**
   * 코치마크
   */
  internal val bodyViewModel by activityViewModels<PostureCoachMarkViewModel>()

  /**
   * 동영상 플레이어 fragment를 아직 없을 때 한 번만 추가한다.
   */
  internal fun showVideoFragment(fragment: AiReportPostureFragment) {
    // Guards against a duplicate add when a problem item is emitted more than once; the field is
    // assigned before commit, so a repeat call while the transaction is still pending is also
    // skipped.
    if (fragment.videoFragment == null) {
      val fragmentManager = fragment.childFragmentManager
      val transaction = fragmentManager.beginTransaction()
      val videoFragment = AiReportPostureProblemVideoFragment()
      fragment.videoFragment = videoFragment
      transaction.add(fragment.binding.aiReportPostureVideoContainer.id, videoFragment, "AiReportPostureProblemVideoFragment")
      transaction.show(videoFragment)
      // commitAllowingStateLoss lets the add go through even after the state has been saved,
      // accepting that it may not be restored.
      transaction.commitAllowingStateLoss()
    }
  }


  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Missing data falls back to 0F, which takes the non-perfect branch; only an exact 10F counts
    // as perfect, so 9.9F does not.
    val postureScore = metadataViewModel.swingMetadata.ralleRel?.getSwingScore() ?: 0F
    if(postureScore == 10F){
      // On the first view creation the field is null and the child is added. If the view is
      // created again on the same instance, progress is only marked done.
      if(perfectFragment != null){
        showPerfectPosture()
      } else {
        val fragmentManager = childFragmentManager
        val transaction = fragmentManager.beginTransaction()
        val perfectFragment = AiReportPosturePerfectFragment()
        this.perfectFragment = perfectFragment
        transaction.add(binding.aiReportPosturePerfectContainer.id, perfectFragment, "AiReportPosturePerfectFragment")
        transaction.show(perfectFragment)
        transaction.commitAllowingStateLoss()
      }
    } else {
      val status =  metadataViewModel.analyticsStatus
      // Both statuses show the fail screen and start no collectors, so the YouTube area and coach
      // mark positions are never wired up on this path.
      if(status == AnalyticsStatus.ANALYTICS_STATUS_FAKE_PERFECT || status == AnalyticsStatus.ANALYTICS_STATUS_FAIL){
        showAnalysisFail()
      } else {
        setTopClickEvent()
        repeatOnStarted { PostureDataStatusCollector(this@AiReportPostureFragment).collect() }
        repeatOnStarted { CurrentProblemItemCollector(this@AiReportPostureFragment).collect() }
        collectYoutubeVideoList()
        repeatOnStarted { PostureAnalysisPositionCollector(this@AiReportPostureFragment).collect() }
      }
    }
  }


  /**
   * 준비 상태이면 유튜브 영역 대신 빈 여백 뷰를 보여준다.
   */
  internal fun updateEmptyProblemTableIfNoProblems() {
    // When the metadata is ready, the padding view takes the place of the YouTube area; otherwise
    // the padding view is hidden.
    val show = metadataViewModel.isReady
    if(show){
      binding.run {
        aiReportPostureYoutubeLayoutGonePaddingView.makeVisible()
      }
    } else {
      binding.run {
        aiReportPostureYoutubeLayoutGonePaddingView.makeGone()
      }
    }
  }


  fun showAnalysisFail() {
    // Once the fail child exists, a later call only marks progress done. The first call adds the
    // child and does not set any progress step.
    if(analysisFailFragment != null) {
      showPerfectPosture()
    } else {
      val fragmentManager = childFragmentManager
      val transaction = fragmentManager.beginTransaction()

      val analysisFailFragment = AiReportPostureAnalysisFailFragment()
      this.analysisFailFragment = analysisFailFragment

      transaction.add(binding.aiReportPostureAnalysisFailContainer.id, analysisFailFragment, "AiReportPostureAnalysisFailFragment")
      transaction.show(analysisFailFragment)
      transaction.commitAllowingStateLoss()
    }
  }

  fun showPerfectPosture() {
    /**
     * 레이아웃이 끝난 뒤에 진행 단계를 CONTENT_DONE으로 바꾼다.
     */
    val perfect = this.binding.aiReportPostureLayout

    // A view that is laid out with no layout pending already has its final size, so the step can
    // be set at once; otherwise it waits for the next layout pass.
    if (perfect.isLaidOut && perfect.isLayoutRequested.not()) {
      analysisViewModel.setProgressStep(ProgressStep.CONTENT_DONE)
    } else {
      perfect.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
        override fun onLayoutChange(
          v: View,
          left: Int,
          top: Int,
          right: Int,
          bottom: Int,
          oldLeft: Int,
          oldTop: Int,
          oldRight: Int,
          oldBottom: Int,
        ) {
          // Removing the listener first means CONTENT_DONE is sent once, not on every later
          // resize.
          v.removeOnLayoutChangeListener(this)
          analysisViewModel.setProgressStep(ProgressStep.CONTENT_DONE)
        }
      })
    }
  }



  private fun setTopClickEvent() {
    // Ready metadata hides the upgrade banner; otherwise the banner is shown and its button opens
    // ShortFormActivity.
    if(metadataViewModel.isReady) {
      binding.run {
        aiReportPostureAdvancedPlanLayoutWrapper.makeGone()
      }
    } else {
      binding.run {
        aiReportPostureAdvancedPlanLayoutWrapper.makeVisible()
        aiReportPostureAdvancedPlanButton.setOnClickListener {
          showGptFragment()
        }
      }
    }
  }

  private suspend fun postureDataStatusCollector() {
    // Only PostureDataLoadStatus events mark the content as done; other dialog events are ignored.
    analysisViewModel.dialogFlow.collect {
      if (it is ReportViewModel.ReportEvent.PostureDataLoadStatus) showPerfectPosture()
    }
  }

  private suspend fun currentProblemItemCollector() {
    // Every emitted item calls showVideoFragment, but its null check means only the first emission
    // adds the player.
    problemViewModel.problemItemFlow.collect {
      showVideoFragment(this@AiReportPostureFragment)
    }
  }

  /**
   * 유튜브 영상 목록이 있으면 유튜브 영역을 보여주고, 없으면 여백 뷰 상태만 갱신한다.
   */
  private fun collectYoutubeVideoList() {
    repeatOnStarted {
      youtubeViewModel.uiState.collect { list ->
        bodyViewModel.noProblems = list.isEmpty()
        // An empty list does not hide the YouTube containers here, so they keep whatever
        // visibility they had before. Only the padding view is updated, based on isReady.
        if (list.isEmpty()) {
          updateEmptyProblemTableIfNoProblems()
        } else {
          binding.run {
            aiReportPostureYoutubeContainer.makeVisible()
            aiReportPostureYoutubeLayout.makeVisible()
            aiReportPostureYoutubeLayoutGonePaddingView.makeGone()
          }
        }
      }
    }
  }

  private suspend fun postureAnalysisPositionCollector() {
    // Each position is passed on unchanged, copying it from the posture coach mark flow into the
    // shared coach mark view model.
    bodyViewModel.analysisPosition.collect { action ->
      coachMarkViewModel.setPostureAnalysisPosition(action.type, action.topPosition)
    }
  }

  private fun showGptFragment() {
    // A null context means the fragment is not attached, so the click does nothing. The current
    // activity is finished after the new one starts, so going back does not return to this report.
    val context = context ?: return
    if(isAdded && isDetached.not()) {
      startActivity(ShortFormActivity.getStartIntent(context))
      requireActivity().finish()
    }
  }


  /**
   * Registered during construction, because the Activity Result API requires registration before
   * the fragment reaches the created state.
   */
  private val resultLauncher: ActivityResultLauncher<Intent> =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult(), this::onActivityResult)

  private fun onActivityResult(registry: ActivityResult) {
  }

}
