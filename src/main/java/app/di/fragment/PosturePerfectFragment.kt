/*
 * Shows a perfect-posture report card for a swing: it loads a panorama thumbnail and the
 * finish-step image from the swing's media folder, sets the content height and banner visibility
 * from the report metadata's readiness flag, and attaches click listeners. Report data comes from
 * view models shared with the host activity, and per-card state comes from a view model scoped to
 * this fragment. An optional animator stops while the fragment is hidden or paused and restarts
 * when it is shown again.
 */
package app.di.fragment

import app.ui.base.BaseFragment

import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.action.ActionClickListener2
import app.databinding.ScoreCardBaseBinding
import app.listeners.MultiActionClickListener
import app.media.MediaRepo
import app.report.flow.ReportViewModel
import app.support2.UiHelper
import app.text.repeatOnStarted
import app.view2.makeGone
import app.view2.makeVisible
import app.usersetting.DispatchListener as UserSettingResultCallback
import app.view.util.ViewUtils
import app.ui.clicks.ClickDispatcher
import app.ui.helpers.safeImageLoad
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.data.firebase.analytics.FirebaseAnalyticsAccessor
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEStepId
import kr.co.jaltabex.zenlevik.view.ai_report.main.ReportMetadataViewModel
import kr.co.jaltabex.zenlevik.view.ai_report.report_content.posture_problem.perfect.AiReportPosturePerfectViewModel

class PosturePerfectFragment : BaseFragment<ScoreCardBaseBinding>() {

    /**
     * Scoped to the host activity, so other fragments in the same activity see the same instance
     * and its swing metadata.
     */
    val reportViewModel by activityViewModels<ReportMetadataViewModel>()
    val secondaryViewModel by activityViewModels<ReportViewModel>()
    /**
     * Scoped to this fragment, so its state is discarded together with the fragment.
     */
    val perfectViewModel by viewModels<AiReportPosturePerfectViewModel>()
    override val layoutId: Int = R.layout.score_card_base

    /**
     * Registered in a field initializer so it exists before the fragment reaches the created
     * state, which the Activity Result API requires.
     */
    val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            UserSettingResultCallback(this, 10)
        )

    var animator: ValueAnimator? = null

    /**
     * Pauses the animation while the fragment is hidden behind another one in the same container.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        if (hidden)
            animator?.cancel()
        else
            animator?.start()
    }

    override fun onPause() {
        super.onPause()
        animator?.cancel()
    }

    /**
     * onHiddenChanged does not fire on resume, so it is called here to restart the animator, but
     * only when the fragment is visible.
     */
    override fun onResume() {
        super.onResume()
        if (!isHidden)
            onHiddenChanged(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.title.setOnClickListener(
            ActionClickListener2(this, 10)
        )
        binding.getFullVersionMaterial.setOnClickListener(
            MultiActionClickListener(
                this,
                12
            )
        )

        // The thumbnail is an optional hidden file; decodeFile returns null when it is missing or
        // cannot be decoded, and in that case the view keeps its default content.
        val panoramaImagePath = reportViewModel.swingMetadata.swingMediaPath + "/.panorama_thumbnail.jpg"
        val panoramaImage = BitmapFactory.decodeFile(panoramaImagePath)
        if (panoramaImage != null)
            ViewUtils.loadBitmap(binding.aiReportPosturePerfectPanoramaImage, panoramaImage)

        val finishImagePath = MediaRepo.stepImagePath(
            reportViewModel.swingMetadata.swingMediaPath,
            GFEStepId.FINISH
        )
        val finishImage = binding.aiReportPosturePerfectFinishImage
        // Rounds the corners by 16 dp, converted to pixels for the current screen density.
        val requestOptions = RequestOptions().transform(RoundedCorners(UiHelper.intDpToPx(16, requireContext())))
        finishImage.safeImageLoad(finishImagePath, requestOptions)
        // A global layout listener can run on every layout pass, not only the first one.
        finishImage.viewTreeObserver.addOnGlobalLayoutListener(
            FinishImageLayoutListener(finishImage, this)
        )

        val isShared = reportViewModel.isReady
        // A report that is not ready gets a 136 dp content area plus the banner below. A ready
        // report gets 228 dp with the banner hidden.
        val height = if (isShared.not()) 136 else 228
        binding.contentContainer.layoutParams.height = UiHelper.intDpToPx(height, requireContext())
        // Changing layoutParams in place does not trigger a layout pass, so one is requested
        // explicitly.
        binding.contentContainer.requestLayout()

        binding.aiReportPosturePerfectAdvancedPlanBanner.apply {
            if (isShared) {
                makeGone()
            } else {
                makeVisible()
                // Guests reload the report; others go to the subscription screen.
                setOnClickListener(ClickDispatcher(this@PosturePerfectFragment, 15))
            }
        }

        // Runs each time the view is created, so the event is logged again whenever the view is
        // rebuilt.
        FirebaseAnalyticsAccessor.reportEventAiReportPerfectPhotoEnter()

        perfectViewModel.initPerfectIncidence()

        repeatOnStarted(CoachViewModel(this, null))
    }
}
