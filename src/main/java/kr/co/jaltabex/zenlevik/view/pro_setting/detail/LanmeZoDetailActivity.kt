/*
 * Runs the pro swing detail screen: onCreate logs a Mixpanel entry event, wires back handling and
 * click listeners, and registers lifecycle-bound collectors before it asks the view model to load
 * the detail. Loaded data reaches bindDetailData, which fills the labels and graph image and
 * builds two muted ExoPlayers, one for the front video and one for the side video. Loading events
 * switch the overlay through showLoadingState and hideLoadingState. Any failure in bindDetailData,
 * or a failed load, ends in showErrorState, whose only exit is to finish the screen. The players
 * are released in onPause, so they live only from one bind to the next pause.
 */
package kr.co.jaltabex.zenlevik.view.pro_setting.detail

import analytics.MixpanelSetup
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.ui.PlayerView
import app.callbacks2.BackPressCallback
import app.support2.CommonUtils
import app.databinding.GolfDetailBindingBase
import app.dialog.AlertDialogFragment
import app.dialog.ConfirmDialogFragment
import errorbutton.GFErrorTemplateButton as ErrorTemplateButton
import app.text.formatHundredScaleTwoDecimal
import app.text.TextFormats.formatHundredScaleOneDecimal as formatTempoRatio
import app.text.repeatOnStarted
import app.text.TextFormats.replaceTokens as replaceTokenItem
import app.ui.helpers.safeImageLoadFromResource
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEHandedId
import kr.co.jaltabex.zenlevik.util.BuildFlags
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.view.common.CommonLoadingWithBall
import kr.co.jaltabex.zenlevik.view.pro_setting.main.LanmeZoViewModel
import org.json.JSONObject
import app.pro.detail.ProDetailItemInfo
import progressdialog.ProgressDialogFragment
import app.ui.base.BaseActivity as BaseBindingActivity
import app.listeners.BottomPaddingLayoutListener
import app.listeners.ClickDispatcher
import app.listeners.collectErrorEventSuspend
import app.listeners.DispatchingClickListener
import app.listeners.FrameExtractProgressCollector
import app.listeners.MultiActionClickListener2
import app.listeners.MultiClickListener
import app.listeners.PlayerEndedListener
import app.listeners.ProDetailInfoCollector
import app.listeners.ProDetailInfoLoader
import app.listeners.LanmeZoCompleteCollector
import app.listeners.LanmeZoDetailBackOrFinishAction
import prosettingdetail.LanmeZoEventCollector
import app.listeners.ResourceDownloadProgressCollector
import app.listeners.ResourceDownloadStatusCollector
import app.listeners.ShowProResourceDataDownloadCollector
import app.dispatch2.ActivityTransitionHelper
import app.firebase.UserInfoState
import app.view2.makeGone
import app.view2.makeVisible

class LanmeZoDetailActivity : BaseBindingActivity<GolfDetailBindingBase>() {

    override val layoutId: Int get() = layoutResId

    /**
     * A screen started through this launcher that returns RESULT_OK closes this screen as well and
     * passes RESULT_OK back to whoever opened it. Any other result leaves this screen open.
     */
    val activityResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    var dataLoader: AlertDialogFragment? = null
    /**
     * typeDialog is the only dialog this class both shows and clears. A null value means no dialog
     * is on screen.
     */
    internal var typeDialog: ProgressDialogFragment? = null
    var eventLoader: AlertDialogFragment? = null
    var progressLoader: AlertDialogFragment? = null
    var retryLoader: AlertDialogFragment? = null
    var settingsStore: ConfirmDialogFragment? = null
    var analyticsTracker: AlertDialogFragment? = null

    val detailViewModel: LanmeZoDetailViewModel by viewModels()
    val lanmeZoViewModel: LanmeZoViewModel by viewModels()

    /**
     * Both players are created only in bindDetailData. They are released and set to null before
     * each rebind and on every pause.
     */
    var frontPlayer: ExoPlayer? = null
    var sidePlayer: ExoPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On API 34 and later the transition goes through ActivityTransitionHelper. Earlier
        // versions call the deprecated overridePendingTransition directly with the two slide
        // animations.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ActivityTransitionHelper.overrideTransition(this)
        } else {
            @Suppress("DEPRECATION")
            overridePendingTransition(R.anim.pull_left_to_right, R.anim.pull_right_out)
        }

        // Mixpanel
        val mixPanelInstance = MixpanelSetup.mixPanelInstance
        // identify is called only for a logged-in user whose uid differs from the current distinct
        // id, so a repeat visit by the same user skips it.
        if (UserInfoState.isLoggedIn() && mixPanelInstance.distinctId != UserInfoState.uid) {
            mixPanelInstance.identify(UserInfoState.uid)
        }
        val eventProperties: JSONObject = JSONObject()
        // Logging is turned on only when both the debug flag and the verbose flag are set.
        mixPanelInstance.setEnableLogging(BuildFlags.debugEnabled && BuildFlags.verboseLoggingEnabled)
        mixPanelInstance.track("Pro Swing Detail enter", eventProperties)

        onBackPressedDispatcher.addCallback(BackPressCallback(this, 1))

        binding.navigationBar.setArrowIconClick(LanmeZoDetailBackOrFinishAction(this, 0))

        val tabLayout = binding.lanmeZoDetailTab
        tabLayout.viewTreeObserver.addOnGlobalLayoutListener(
            BottomPaddingLayoutListener(tabLayout, this@LanmeZoDetailActivity)
        )

        binding.lanmeZoDetailFrontPlayerViewPlayButton.setOnClickListener(
            MultiActionClickListener2(
                0,
                binding,
                this@LanmeZoDetailActivity
            )
        )
        binding.lanmeZoDetailSidePlayerViewPlayButton.setOnClickListener(
            DispatchingClickListener(
                0,
                binding,
                this@LanmeZoDetailActivity
            )
        )
        binding.imageView.setOnClickListener(
            ClickDispatcher(0, binding, this@LanmeZoDetailActivity)
        )
        binding.avatarView.setOnClickListener(
            MultiClickListener(0, binding, this@LanmeZoDetailActivity)
        )

        repeatOnStarted { ProDetailInfoCollector(this@LanmeZoDetailActivity).collect() }
        repeatOnStarted { collectErrorEventSuspend(this@LanmeZoDetailActivity) }
        repeatOnStarted(LanmeZoEventCollector(this@LanmeZoDetailActivity))
        repeatOnStarted {
            // Each loading event from the view model goes to LoadingEventCollector, which shows
            // the overlay on true and hides it on false.
            detailViewModel.loadingFlow.flow.collect(LoadingEventCollector(this@LanmeZoDetailActivity))
        }
        repeatOnStarted { ShowProResourceDataDownloadCollector(this@LanmeZoDetailActivity).collect() }
        repeatOnStarted { ResourceDownloadProgressCollector(this@LanmeZoDetailActivity).collect() }
        repeatOnStarted { FrameExtractProgressCollector(this@LanmeZoDetailActivity).collect() }
        repeatOnStarted { ResourceDownloadStatusCollector(this@LanmeZoDetailActivity).collect() }
        repeatOnStarted { LanmeZoCompleteCollector(this@LanmeZoDetailActivity).collect() }

        // Its events are one-shot (offline, the error state at once): loading starts with the collectors above.
        lifecycleScope.launch { withStarted { loadDetail() } }
    }

    /**
     * The players are released on every pause, even a short one. After that, video plays again
     * only once bindDetailData has run.
     */
    override fun onPause() {
        super.onPause()
        frontPlayer?.release()
        frontPlayer = null
        sidePlayer?.release()
        sidePlayer = null
    }

    fun dismissTypeDialog() {
        typeDialog?.dismiss()
        typeDialog = null
    }

    /**
     * Without force, a dialog already on screen is kept and no new one is shown. With force, the
     * old dialog is dismissed first and then replaced. The user cannot cancel the dialog.
     */
    fun showTypeDialog(force: Boolean) {
        if (!force && typeDialog != null) return
        if (force) dismissTypeDialog()
        typeDialog = ProgressDialogFragment().apply {
            isCancelable = false
            show(supportFragmentManager, "GFTypeDDialog")
            // The callback clears the field when the dialog goes away by other means, so the next
            // call without force is not blocked by a dialog that is already gone.
            dismissCallback = {
                typeDialog = null
            }
        }
    }

    /**
     * Acts only while the overlay is visible, so a repeated false event does nothing.
     */
    fun hideLoadingState() {
        val loadingView: CommonLoadingWithBall = binding.lanmeZoDetailLoading
        if (loadingView.visibility == View.VISIBLE) {
            loadingView.stopAnimation()
            loadingView.makeGone()
            binding.lanmeZoDetailLoadingBackground.makeGone()
        }
    }

    /**
     * Hides the contents and both bottom buttons before showing the error layout. resetViews runs
     * before the new title, description and button are set.
     */
    fun showErrorState() {
        binding.lanmeZoDetailContentsLayout.makeGone()
        binding.lanmeZoDetailBottomButton.makeGone()
        binding.lanmeZoDetailBottomAdvancedButton.makeGone()

        binding.lanmeZoDetailErrorLayout.apply {
            makeVisible()
            resetViews()

            // Network availability is checked separately for the title and for the description.
            // The _2 strings are used when a network is available and the plain ones when offline.
            setErrorTitle(
                if (ZenleVikApp.AppHelper.isNetworkAvailable()) {
                    getString(R.string.msg_etd_04_2)
                } else {
                    getString(R.string.msg_etd_04)
                }
            )

            setErrorDescription(
                if (ZenleVikApp.AppHelper.isNetworkAvailable()) {
                    getString(R.string.msg_ett_04_2)
                } else {
                    getString(R.string.msg_ett_04)
                }
            )

            setErrorButton(
                ErrorTemplateButton(
                    getString(R.string.dmo_kcs_11),
                    {
                        // The error button's only action is to close this screen.
                        this@LanmeZoDetailActivity.finish()
                    },
                    true
                )
            )
        }
    }

    /**
     * Fills the tempo ratio, rhythm time and the backswing, downswing and total swing times, loads
     * the graph image, and then rebuilds both video players for this item.
     */
    fun bindDetailData(detailItem: ProDetailItemInfo) {
        with(binding) {
            statusView.text = replaceTokenItem(
                getString(R.string.label_adl_52),
                formatTempoRatio(detailItem.tempoRatio)
            )

            extraTextView.text = replaceTokenItem(
                getString(R.string.label_adl_54),
                formatHundredScaleTwoDecimal(detailItem.rhythmTime)
            )

            lanmeZoDetailIxraToGraphImage.safeImageLoadFromResource(detailItem.graphImageUrl)

            // Times pass through formatHundredScaleTwoDecimal and fill the seconds label.
            titleView.text = getString(R.string.label_f_sec, formatHundredScaleTwoDecimal(detailItem.backswingTime))
            infoView.text = getString(R.string.label_f_sec, formatHundredScaleTwoDecimal(detailItem.downswingTime))
            subtitleView.text = getString(R.string.label_f_sec, formatHundredScaleTwoDecimal(detailItem.swingTime))

            val videoUrl = detailItem.frontVideoUrl
            val videoUrl02 = detailItem.sideVideoUrl
            val mPlayerSPV = lanmeZoDetailSidePlayerView
            val mPlayerBPV = lanmeZoDetailFrontPlayerView

            // The old players are released before the new ones are built, so a second bind leaves
            // nothing running from the first. An exception from either createPlayer call replaces
            // the contents with the error layout.
            try {
                frontPlayer?.release()
                frontPlayer = null

                sidePlayer?.release()
                sidePlayer = null

                frontPlayer = createPlayer(videoUrl, mPlayerBPV, lanmeZoDetailFrontPlayerViewPlayButton)
                sidePlayer = createPlayer(videoUrl02, mPlayerSPV, lanmeZoDetailSidePlayerViewPlayButton)

                // Mirror the pro's swing for left-handed users
                if (UserInfoState.handedId == GFEHandedId.LEFT_HANDED) {
                    mPlayerBPV.rotationY = 180f
                    mPlayerSPV.rotationY = 180f
                }

                // Both selectors start unselected whenever new players are bound.
                imageView.isSelected = false
                avatarView.isSelected = false
            } catch (exception: Exception) {
                CommonUtils.logMessage("TAG_DEBUG", "initPlayerView() error : $exception")
                showErrorState()
            }
        }
    }

    /**
     * Builds a muted player for url and prepares it without starting playback, because
     * playWhenReady is left at its default. It then attaches the player to videoView and makes
     * parentLayout, the play-button layout, visible.
     */
    private fun createPlayer(url: String?, videoView: PlayerView, parentLayout: ConstraintLayout): ExoPlayer {
        val trackSelector = DefaultTrackSelector(this)

        val exoPlayer = ExoPlayer.Builder(this)
            .setTrackSelector(trackSelector)
            .build().apply {
                setMediaItem(MediaItem.Builder().setUri(url).build())
                volume = 0f
                prepare()

                addListener(PlayerEndedListener(parentLayout, this))
            }

        videoView.apply {
            this.player = exoPlayer
        }

        parentLayout.makeVisible()

        return exoPlayer
    }

    /**
     * The pro id comes from the "proId" extra and is -1 when the extra is missing. The coroutine
     * runs in viewModelScope, so it is tied to the view model rather than to this activity. Inside
     * it, ProDetailInfoLoader is built with that id and the view model.
     */
    fun loadDetail() {
        val model = detailViewModel
        val proId = intent.getLongExtra("proId", -1L)
        model.viewModelScope.launch { ProDetailInfoLoader(proId, model) }
    }

    private val layoutResId = R.layout.golf_detail

    companion object {
        const val STATE_INDEX: Int = 0

        /**
         * This lives in the companion so that LoadingEventCollector can call it with the activity.
         * It acts only while the overlay is hidden: it sets the message and starts the animation
         * before making the overlay visible.
         */
        fun showLoadingState(activity: LanmeZoDetailActivity) {
            with(activity.binding) {
                if (lanmeZoDetailLoading.visibility != View.VISIBLE) {
                    lanmeZoDetailLoading.setMessageResId(R.string.msg_etd_20)
                    lanmeZoDetailLoading.startAnimation()
                    lanmeZoDetailLoading.makeVisible()

                    // The background is only shown over contents or the error view that are already visible
                    if (lanmeZoDetailContentsLayout.isVisible || lanmeZoDetailErrorLayout.isVisible) {
                        lanmeZoDetailLoadingBackground.makeVisible()
                    }

                }
            }
        }
    }

}
