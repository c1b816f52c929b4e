/*
 * Runs the footer of a swing report screen: the share, favorite, retake and "more" buttons, plus
 * the actions offered by the more-menu bottom sheet. All state lives in activity-scoped view
 * models shared with the report screen. Guests are sent to a report reload and sample swings get a
 * message or are ignored, before any real action runs. Sharing starts in requestShare, which hands
 * off to the CalnoRo view model; collectors started in onViewCreated react to its events with the
 * share sheet, the golf-ball animation or an error message. Many button actions wait for an
 * interstitial ad first.
 */
package app.aireport.footer

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import event.Event
import app.ui.base.BaseFragment as BaseBindingFragment

import android.app.Activity
import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import app.coachmark.CoachMarkViewModel
import app.databinding.PhotoGridBindingBase
import app.dialog.DialogButton
import app.dialog.DialogFactory
import app.dialog.showNetworkErrorDialog
import app.dialog.showSwingDeleteConfirmDialog
import app.dialog.showSwingDeleteDialog
import app.firebase.UserInfoState
import app.image.LowStorageReporter
import app.kakao.KakaoShareHelper
import app.media.MediaRepo
import app.permission.PermissionHelper
import app.playstore.PlayStoreUtil
import app.report.flow.ReportViewModel
import app.report.flow.GolfBallAnimationVisibleJob
import progress.ProgressStep
import app.aireport.footer.AltaTiaItemListener
import app.altatia.AiAltaTiaFunctionCoachMark
import app.altatia.AltaTiaBottomSheetDialog
import coachmark.NoteCoachMarkStep
import app.support2.UiHelper
import app.text.digitsOnly
import app.text.repeatOnStarted
import app.ui.coachmark.CoachMarkBalloonFactory
import app.view2.tintIcon
import app.share.ShareResultWrapper
import calnoro.ReportCalnoRoBottomSheet
import sharing.SharingPlatforms
import app.support2.CommonUtils
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.filterIsInstance
import kotlin.coroutines.CoroutineContext
import kr.co.jaltabex.zenlevik.view.ai_report.main.ReportActivity
import app.action.ActionClickListener2
import kr.co.jaltabex.zenlevik.view.ai_report.report_footer.collectFavoriteChangeSuspendLambda
import kotlinx.coroutines.delay
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEStepId
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.view.ai_report.config.calnoro.CalnoRoViewModel
import kr.co.jaltabex.zenlevik.view.ai_report.main.ReportMetadataViewModel
import kr.co.jaltabex.zenlevik.view.ai_report.main.note.ReportNoteViewModel
import kr.co.jaltabex.zenlevik.view.ai_report.report_footer.AiReportFooterViewModel
import kr.co.jaltabex.zenlevik.view.common.in_app_review.UserPromotionViewModel

/**
 * Binds the footer layout through the base fragment; every handler set up in onViewCreated reads
 * the shared view models rather than fragment fields, except the share and save flags below.
 */
class AiReportFooterFragment : BaseBindingFragment<PhotoGridBindingBase>() {

    override val layoutId: Int = R.layout.fragment_ai_report_footer

    /**
     * Set once by showTooltip and only read there as a guard, so the coach-mark balloon is built
     * at most once per fragment instance.
     */
    private var tooltip: com.skydoves.balloon.Balloon? = null
    var calnoRoHandler: ReportCalnoRoBottomSheet? = null

    /**
     * Copied from requestShare's argument after a share request is sent; when a SharePressed event
     * later arrives while it is true, the golf-ball animation is shown.
     */
    var isSharingPending = false
    /**
     * Blocks a second uploadVideo while one save runs; cleared when that save's coroutine
     * finishes.
     */
    private var isVideoSaving = false

    // 화면 생성 시점의 네트워크 상태
    private val isFeatureLocked: Boolean = ZenleVikApp.AppHelper.isNetworkAvailable().not()

    /**
     * activityViewModels gives the same instances that the activity and sibling fragments use, so
     * state written here, such as swingMetadata.ready, is seen by them too.
     */
    val metadataViewModel by activityViewModels<ReportMetadataViewModel>()
    val footerViewModel by activityViewModels<ReportViewModel>()
    val aiReportFooterViewModel by activityViewModels<AiReportFooterViewModel>()
    val userPromotionViewModel by activityViewModels<UserPromotionViewModel>()

    val calnoRoViewModel by activityViewModels<CalnoRoViewModel>()
    val moreFunctionViewModel by activityViewModels<CoachMarkViewModel>()
    private val reportNoteViewModel by activityViewModels<ReportNoteViewModel>()

    /**
     * Handed to the more-menu bottom sheet as its reportCallback; every action except
     * onMissionClose turns guests into a report reload before doing anything else.
     */
    private val altaTiaItemClickListener = object : AltaTiaItemListener {
        override fun onMissionClose() {
            // 미션 중단
            footerViewModel.onMissionClose()
        }

        override fun onSaveVideo() {
            if (UserInfoState.isGuest()) {
                footerViewModel.onReloadReport()
                return
            }

            // Sample swings cannot be saved; the user gets a message instead of a permission
            // prompt.
            if (metadataViewModel.hasSampleSwingId()) {
                footerViewModel.onShareMessage(getString(R.string.ai_report_sample_block_video_save))
                return
            }

            // Save starts only after write permission is granted; on refusal the request is made
            // again, this time with a callback object bound to this fragment.
            PermissionHelper.requestWritePermission { isSuccess ->
                if (isSuccess) {
                    uploadVideo()
                } else {
                    PermissionHelper.requestWritePermission(
                        StoragePermissionCallback(this@AiReportFooterFragment)
                    )
                }
            }
        }

        override fun onSwingAgain() {
            if (UserInfoState.isGuest()) {
                footerViewModel.onReloadReport()
                return
            }

            // Sample swings silently ignore this action, unlike onSaveVideo, which shows a
            // message.
            if (metadataViewModel.hasSampleSwingId()) return

            // 다시 한번 스윙을 합니다.
            footerViewModel.onSwingAgain()
        }

        override fun onExcludeAnalysis() {
            if (UserInfoState.isGuest()) {
                footerViewModel.onReloadReport()
                return
            }

            if (metadataViewModel.hasSampleSwingId()) return

            // 분석대상 제외
            showAnalysisExcludeDialog()
        }

        override fun onProSettings() {
            if (UserInfoState.isGuest()) {
                footerViewModel.onReloadReport()
                return
            }

            // Emits the ToLanmeZo event from the view model's own scope, not the fragment's.
            footerViewModel.viewModelScope.launch { footerViewModel._videoFlow.emit(ReportViewModel.ReportEvent.ToLanmeZo(Event(Unit))) }
        }

        override fun delete() {
            if (UserInfoState.isGuest()) {
                footerViewModel.onReloadReport()
                return
            }

            // With analytics enabled a delete dialog with a confirm hook is used, otherwise a
            // confirm dialog with a callback; either way the interstitial ad runs on confirm.
            if (metadataViewModel.analyticsEnabled.value) {
                val dialog = showSwingDeleteDialog(childFragmentManager, 1)
                dialog.confirmClick = {
                    showInterstitialAd()
                }
            } else {
                showSwingDeleteConfirmDialog(childFragmentManager, 1) {
                    showInterstitialAd()
                }
            }
        }
    }

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is started; only RESULT_OK reloads the report, other results are
     * ignored.
     */
    val startActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            footerViewModel.onReloadReport()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 로그인과 비로그인 유저 별 다른 이미지 및 텍스트 색상
        if (UserInfoState.isGuest()) {
            // Guest styling is applied first; the sample-swing tint below overwrites the share
            // icon and title color, so only the favorite button keeps the guest tint.
            binding.aiReportFooterShareButton.tintIcon(R.color.black_g10)
            binding.titleText.setTextColor(resources.getColor(R.color.black_g12, null))
            binding.aiReportFooterFavoriteButton.tintIcon(R.color.black_g10)
        }

        // 즐겨찾기 상태 표시
        binding.aiReportFooterFavoriteButton.isSelected = metadataViewModel.swingMetadata.ready

        // After the ad and an in-app review request, a sample swing is retaken in place, while a
        // real swing closes the report activity; the retake event is tracked in both cases.
        binding.imageLeft.setOnClickListener {
            showInterstitialAd {
                onAhaReview()
                if (metadataViewModel.hasSampleSwingId()) {
                    footerViewModel.onSwingAgain()
                } else {
                    requireActivity().finish()
                }
                TrackingUtils.track(
                    description = TrackEventType.NEW_SWING_RETAKE,
                    place = TrackPlace.SWING_VIEW,
                    feature = Feature.FROM_SWING
                )
            }
        }

        // 샘플 스윙 여부에 따른 공유 버튼 색상
        val tintColor = if (metadataViewModel.hasSampleSwingId()) R.color.black_g10 else R.color.black_g5
        // Example: a guest viewing a non-sample swing ends with the share icon and title in
        // black_g5, not the guest black_g10 set above.
        binding.aiReportFooterShareButton.tintIcon(tintColor)
        binding.titleText.setTextColor(requireActivity().getColor(tintColor))

        // Same flow as imageLeft, but the retake is tracked only for sample swings.
        binding.divider.setOnClickListener {
            showInterstitialAd {
                onAhaReview()
                if (metadataViewModel.hasSampleSwingId()) {
                    TrackingUtils.track(
                        description = TrackButton.RETAKE,
                        place = TrackPlace.SAMPLE_AI_REPLAY,
                        feature = Feature.GENERAL_FEATURE
                    )
                    footerViewModel.onSwingAgain()
                } else {
                    requireActivity().finish()
                }
            }
        }

        // 즐겨찾기
        binding.aiReportFooterFavoriteButton.setOnClickListener(ActionClickListener2(this, 24))
        // Runs the favorite-change collector only while the view is at least started.
        repeatOnStarted { collectFavoriteChangeSuspendLambda() }

        // 공유하기
        binding.aiReportFooterShareButton.setOnClickListener {
            // The button path passes false, so a share started here never leaves isSharingPending
            // set.
            showInterstitialAd {
                onAhaReview()
                requestShare(shouldPerformDelayedAction = false)
            }
        }

        // 더보기 버튼 클릭 시 더보기 메뉴 표시
        binding.aiReportFooterMoreButton.setOnClickListener {
            openMoreMenu()
        }

        // Reported once per view creation, after all click listeners are in place.
        footerViewModel.setProgressStep(ProgressStep.FOOTER_DONE)

        // filterIsInstance already narrows the flow, so the single when branch always matches;
        // return@collect skips only the current event and keeps collecting.
        repeatOnStarted {
            footerViewModel.trendFlow.filterIsInstance<ReportViewModel.ReportEvent.SharePressed>().collect { event ->
                when (event) {
                    is ReportViewModel.ReportEvent.SharePressed -> {
                        // 리포트 데이터 유효성 검사
                        if (metadataViewModel.hasSampleSwingId()) {
                            footerViewModel.onShareMessage(getString(R.string.message_sample_share))
                            return@collect
                        }

                        if (isSharingPending) {
                            footerViewModel.viewModelScope.launch { GolfBallAnimationVisibleJob(footerViewModel, true)() }
                        }
                    }
                }
            }
        }

        // Writes each favorite status back into the shared metadata, the same field read above to
        // set the button's initial selected state.
        repeatOnStarted {
            aiReportFooterViewModel.favoriteState.collect { favorite ->
                favorite.let {
                    metadataViewModel.swingMetadata.ready = it.status
                }
            }
        }

        // 공유 링크 준비 시 공유 시트, 공유 플랫폼 선택 시 링크 전달
        repeatOnStarted { CalnoRoUiEventCollector(this@AiReportFooterFragment).collect() }
        // Platform-selection events are collected in their own started-scoped coroutine, separate
        // from the UI-event collector above it.
        repeatOnStarted { CollectCalnoRoPlatformEventLambda(this@AiReportFooterFragment).invoke(this) }

        // 웹 공유 실패 시 UI 처리
        repeatOnStarted {
            // Any ShowDialogEvent whose type is not SUCCESS counts as a failed web share: the
            // animation is hidden and a skip-image message is shown.
            calnoRoViewModel.uiEvents.collect { state ->
                if (state is CalnoRoViewModel.UiEvent.ShowDialogEvent &&
                    state.uiEventType != CalnoRoViewModel.UiEventType.SUCCESS
                ) {
                    footerViewModel.viewModelScope.launch { GolfBallAnimationVisibleJob(footerViewModel, false)() }

                    val errorMsg = getString(R.string.ai_report_share_skip_image)

                    footerViewModel.onShareMessage(errorMsg)
                }
            }
        }

        // 더보기 코치마크 이벤트 처리
        repeatOnStarted { CollectOthersCoachMarkLambda(this@AiReportFooterFragment).invoke() }
    }

    /**
     * Checks run in a fixed order: network at creation, network now, guest, sample swing, engine
     * version; the first failing check ends the request. A fragment created offline keeps blocking
     * sharing for its whole life, even after the network returns.
     */
    fun requestShare(shouldPerformDelayedAction: Boolean) {

        // 네트워크 연결이 없는 경우
        if (isFeatureLocked) {
            childFragmentManager.showNetworkErrorDialog()
            return
        }

        // 현재 네트워크 연결 상태 재확인
        if (ZenleVikApp.AppHelper.isNetworkAvailable().not()) {
            childFragmentManager.showNetworkErrorDialog()
            return
        }

        // 게스트는 공유 기능 막기
        if (UserInfoState.isGuest()) {
            footerViewModel.onReloadReport()
            return
        }

        // 샘플 스윙인 경우
        if (metadataViewModel.hasSampleSwingId()) {
            footerViewModel.onShareMessage(getString(R.string.ai_report_sample_block_share))
            return
        }

        // The version checked is the engine version recorded with the swing, not the installed
        // app's version.
        val appVersionName = metadataViewModel.swingMetadata.engineVersion
        // 2.47.0 이상 버전으로 촬영된 스윙만 웹 공유 가능
        val isSupported = try {
            // An empty version string counts as unsupported without parsing.
            if (appVersionName.isEmpty()) {
                false
            } else {
                // Versions are compared part by part: each dot-separated part drops its non-digits
                // and is read as an integer, and missing parts count as 0.
                isVersionAtLeast(appVersionName, "2.47.0")
            }
        } catch (e: Exception) {
            // Any exception while parsing the version makes the swing count as unsupported rather
            // than crashing the share.
            false
        }

        if (isSupported) {
            // 웹 공유 요청
            calnoRoViewModel.calnoRoPressed(
                metadataViewModel.swingMetadata.videoName,
                false,
            )
            // Set only after the request is sent, so failed checks above leave the previous value
            // in place.
            isSharingPending = shouldPerformDelayedAction
        } else {
            // 버전 미달 시 안내 메시지 노출
            footerViewModel.onShareMessage(getString(R.string.ai_report_share_old_version_skip_image))
        }
    }

    /**
     * The plain menu path passes no coach mark; coach-mark flows call showMoreMenu with one.
     */
    fun openMoreMenu() {
        showMoreMenu(null)
    }

    fun showMoreMenu(chooser: AiAltaTiaFunctionCoachMark?) {
        // isPremium is set from whether the swing is a sample, and isExcluded is the inverse of
        // analyticsEnabled; dismissing the sheet resets the coach-mark view model.
        AltaTiaBottomSheetDialog().apply {
            isPremium = metadataViewModel.hasSampleSwingId()
            isLocked = UserInfoState.isGuest()
            isExcluded = metadataViewModel.analyticsEnabled.value.not()
            coachMark = chooser
            reportCallback = altaTiaItemClickListener
            onDismissCallback = { moreFunctionViewModel.reset() }
        }.show(
            childFragmentManager,
            "AiAltaTiaFunctionBottomSheet",
        )
    }

    /**
     * On confirm, the footer action with code 0 runs first, then the interstitial ad, then
     * tracking.
     */
    private fun showAnalysisExcludeDialog() {
        val okButton = DialogButton(R.string.common_confirm) {
            FooterActionLambda(this, 0)()
            showInterstitialAd()

            TrackingUtils.trackElement(
                element = TrackElement.ANALYSIS_EXCLUDE_CONFIRM,
                place = TrackPlace.SWING_VIEW
            )
        }

        DialogFactory.showIconTwoButtonDialog(
            titleRes = R.string.ai_report_analysis_exclude_msg,
            messageRes = R.string.ai_report_analysis_exclude_submsg,
            confirmComponent = okButton,
            fragmentManager = childFragmentManager,
            tag = "showAnalysisExcludeDialog"
        )
    }

    /**
     * Builds a non-dismissable purple overlay balloon over the more button, keeps it on screen for
     * one second, then dismisses it; the caller's coroutine is suspended for that second.
     */
    suspend fun showTooltip() {
        // 이미 코치마크가 있다면 중복 생성을 방지
        if (tooltip != null) return

        val context = requireContext()
        val radius = UiHelper.dpToPx(8f, context)

        // 빌드 설정
        val builder = com.skydoves.balloon.Balloon.Builder(context)
        // Click, outside-touch and overlay dismissal are all off, so the timed dismiss at the end
        // closes the balloon.
        builder.setDismissWhenClicked(false)
        builder.setDismissWhenTouchOutside(false)
        builder.setFocusable(false)
        builder.setDismissWhenOverlayClicked(false)
        builder.setIsVisibleOverlay(true)
        builder.setIsVisibleArrow(false)
        builder.setElevation(0)
        builder.setOverlayPadding(8f)
        builder.setOverlayColor(ContextCompat.getColor(context, R.color.purple))
        builder.setOverlayShape(com.skydoves.balloon.overlay.BalloonOverlayRoundRect(radius.toFloat(), radius.toFloat()))
        // Ties the balloon to this fragment's lifecycle.
        builder.setLifecycleOwner(this@AiReportFooterFragment)

        // 코치마크 인스턴스 생성
        val cm = builder.build()

        // Published globally so other coach-mark code can reach the live balloon; the dismiss
        // listener clears it again.
        CoachMarkBalloonFactory.currentBalloon = cm

        // 코치마크가 닫혔을 때의 처리: the page goes on in the more menu (the tour's last step)
        cm.setOnBalloonDismissListener {
            moreFunctionViewModel.setOthersCoachMark(NoteCoachMarkStep.LAST)
            CoachMarkBalloonFactory.currentBalloon = null
        }

        tooltip = cm

        // The report scrolls the more button into the window first.
        binding.aiReportFooterMoreButton.run { requestRectangleOnScreen(android.graphics.Rect(0, 0, width, height), true) }
        // Aligned above the more button after the button has been scrolled into view.
        cm.showAlignTop(binding.aiReportFooterMoreButton)

        delay(1000L)
        // Dismissal fires the listener above, which advances the coach-mark tour to its last step.
        tooltip?.dismiss()
    }

    /**
     * Succeeds when the storage check for 200 passes; otherwise the shortage is reported under
     * "VIDEO_SAVE" and false is returned.
     */
    suspend fun waitForVideoSave(): Boolean {
        val reporter = LowStorageReporter()
        if (reporter.checkStorageSpace(200L)) {
            return true
        } else {
            reporter.reportLowStorage("VIDEO_SAVE")
            return false
        }
    }

    /**
     * A second call while a save runs only shows a saving message.
     */
    fun uploadVideo() {
        if (isVideoSaving) {
            footerViewModel.onShareMessage(getString(R.string.ai_report_video_saving))
        } else {
            // 비디오 저장
            isVideoSaving = true
            // Launched in the view's lifecycle scope, so the save is cancelled if the view is
            // destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                SaveVideoCoroutine(aiReportFooterViewModel, metadataViewModel.swingMetadata.videoFilePath).save()
                isVideoSaving = false
            }
        }
    }

    /**
     * 리포트를 카카오톡으로 공유하는 메소드
     * @param sharingTarget 공유 대상
     * @param url 공유할 주소
     */
    suspend fun shareToKakaoTalk(sharingTarget: CoroutineContext, url: String) {
        // KakaoTalk's Play Store package name, used both for the install check and the store link.
        val kakaoPackage = "com.kakao.talk"

        // 카카오톡 설치 여부 사전 확인
        val isInstalled = PlayStoreUtil.isAppInstalled(currentContext, kakaoPackage)
        // If KakaoTalk is not installed, the Play Store opens and no share is attempted.
        if (!isInstalled) {
            // 미설치 시 바로 플레이스토어로 보내기
            PlayStoreUtil.openPlayStore(currentContext, kakaoPackage)
            return
        }

        val nickName = UserInfoState.nickName
        // A missing ralleRel scores as 0.
        val score = CommonUtils.roundToOneDecimal(metadataViewModel.swingMetadata.ralleRel?.getSwingScore() ?: 0f).toString()
        // Uses the FINISH step image of this swing as the shared picture.
        val finishPath = MediaRepo.stepImagePath(
            swingMediaPath = metadataViewModel.swingMetadata.swingMediaPath,
            stepId = GFEStepId.FINISH
        )

        val result = KakaoShareHelper.shareKakao(currentContext, sharingTarget, nickName, score, finishPath, url)

        when (result) {
            is ShareResultWrapper.Success -> {
                // A Success result carrying no intent is treated like a failure.
                result.intent?.let { startActivity(it) } ?: showCalnoRoFailedDialog()
            }
            is ShareResultWrapper.Failed -> showCalnoRoFailedDialog()
            is ShareResultWrapper.NotInstalled -> PlayStoreUtil.openPlayStore(currentContext, kakaoPackage)
        }
    }

    /**
     * Retry reruns the last CalnoRo action through the view model.
     */
    fun showCalnoRoFailedDialog() {
        // 웹 공유 실패
        val okButton = DialogButton(R.string.common_retry) {
            // 재시도
            calnoRoViewModel.retryCalnoRoAction()
        }

        DialogFactory.showIconDialog(
            messageRes = R.string.dialog_sharing_failed_contact_message,
            confirmComponent = okButton,
            fragmentManager = childFragmentManager,
            tag = "showCalnoRoFailed"
        )
    }

    /** The report screen's interstitial ad runs first; [onDone] follows once it is over. */
    private fun showInterstitialAd(onDone: () -> Unit = {}) {
        // Outside ReportActivity there is no ad and onDone runs at once; otherwise onDone runs in
        // the activity's lifecycle scope after the ad suspends to completion.
        val reportActivity = activity as? ReportActivity ?: return onDone()
        reportActivity.lifecycleScope.launch {
            reportActivity.showDefaultInterstitialWithAnimation()
            onDone()
        }
    }

    /**
     * Requests an in-app review with no-op success and failure callbacks.
     */
    private fun onAhaReview() = CommonUtils.requestInAppReview(requireActivity(), {}, {})

    /**
     * Example: "2.46.3" against "2.47.0" matches at 2, then 46 < 47 returns false; "3.0" returns
     * true at the first part.
     */
    private fun isVersionAtLeast(version: String, minimum: String): Boolean {
        val current = version.split(".").map { it.digitsOnly.toInt() }
        val required = minimum.split(".").map { it.digitsOnly.toInt() }
        // Loops over the longer list so "2.47" and "2.47.0" are compared over all three parts.
        for (i in 0 until maxOf(current.size, required.size)) {
            val a = current.getOrElse(i) { 0 }
            val b = required.getOrElse(i) { 0 }
            if (a != b) return a > b
        }
        // All parts equal, so an exactly matching version counts as supported.
        return true
    }
}
