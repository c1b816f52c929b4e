/*
 * Shows a swing's saved images in an icon grid and lets the user save or share the chosen one.
 * onCreate wires the top bar and starts loading images from the intent's mediaPath through
 * SwingImageDownloadViewModel. It then collects that view model's image-ready, error, save-status
 * and loading flows while the screen is started. Save and share reach the view model only for
 * non-sample swings, and a save must first pass a free-space check. The chosen image is kept in
 * imageType, and loadingDialog is shared by the collectors that dismiss it.
 */
package kr.co.jaltabex.zenlevik.view.ai_report.report_content.swing_image_download

import swingimage.SwingImageType
import android.app.Activity
import android.os.Build
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.content.IntentCompat
import androidx.lifecycle.lifecycleScope
import app.databinding.SwingImageGridBindingBase
import app.dialog.DialogButton
import app.dialog.DialogFactory
import app.dialog.showNetworkErrorDialog
import app.image.LowStorageReporter
import app.listeners.ClickDispatcher
import app.support2.UiHelper
import app.swing2.DownloadErrorType
import app.swing2.SwingIconType
import app.swing2.SwingImageDownloadMetadata as SwingImageMetadata
import app.ui.base.BaseActivity as BaseBindingActivity
import app.text.repeatOnStarted
import app.swingimage.collectInAppReviewTimeExpiredEvent
import app.view2.setMirrored
import dagger.hilt.android.AndroidEntryPoint
import download.ImageDownloadStatus
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.common.in_app_review.UserPromotionViewModel
import app.dialog3.LoadingDialogFragment

@AndroidEntryPoint
class SwingImageDownloadActivity : BaseBindingActivity<SwingImageGridBindingBase>() {

    override val layoutId: Int
        get() = R.layout.swing_image_grid_binding_base

    val viewModel by viewModels<SwingImageDownloadViewModel>()
    /**
     * The Lazy is kept public and the private property below delegates to it, so both resolve to
     * the same UserPromotionViewModel instance.
     */
    val userPromotionViewModelLazy = viewModels<UserPromotionViewModel>()
    private val userPromotionViewModel by userPromotionViewModelLazy
    /**
     * Both the error collector and the loading collector dismiss this dialog and set it back to
     * null, so a later dismiss does nothing.
     */
    var loadingDialog: LoadingDialogFragment? = null
    /**
     * Only the listener that applyIconType installs sets this value, while the save and share
     * buttons read imageType instead.
     */
    private var selectedIconType: SwingIconType = SwingIconType.PANORAMA
    /** The image chosen in the icon grid (ClickDispatcher kind 9 sets it and shows its bitmap). */
    var imageType: SwingImageType = SwingImageType.PANORAMA

    // Metadata passed with the launching intent, or an empty one when it is missing.
    private val metadata: SwingImageMetadata
        get() = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On Android 13 and up the typed IntentCompat call is used. Older versions read the
            // untyped extra with a safe cast, which gives null for a wrong type and so falls back
            // to an empty metadata.
            IntentCompat.getSerializableExtra(
                intent,
                "download_metadata",
                SwingImageMetadata::class.java
            )
        } else {
            intent.getSerializableExtra(
                "download_metadata"
            ) as? SwingImageMetadata
        } ?: SwingImageMetadata()

    // Returns false and reports it when there is not enough free space to save an image.
    private suspend fun checkImageStorage(): Boolean {
        val lowStorageReporter =
            LowStorageReporter()

        // checkStorageSpace is asked for 20L. On false the shortage is reported under the
        // IMAGE_SAVE tag, and the caller skips the save.
        if (!lowStorageReporter.checkStorageSpace(20L)) {

            lowStorageReporter.reportLowStorage(
                "IMAGE_SAVE"
            )
            return false
        }
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Android 14 and up set the open transition with overrideActivityTransition, and older
        // versions use the deprecated call with the same slide-in and slide-out pair.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(
                Activity.OVERRIDE_TRANSITION_OPEN,
                R.anim.slide_in_bottom,
                R.anim.slide_out_bottom
            )
        } else {
            @Suppress("DEPRECATION")
            overridePendingTransition(
                R.anim.slide_in_bottom,
                R.anim.slide_out_bottom
            )
        }
        with(binding) {
            // The metadata getter deserializes the intent extra on every read, so it is read once
            // here and the click lambdas capture this copy.
            val metadata = metadata
            navigationTopView.apply {
                setArrowIconClick {
                    finish()
                }
                setDownloadClick {
                    // For a sample swing, the download and share clicks do nothing, and the
                    // buttons get the primary tint instead of the secondary one.
                    if (!metadata.isSampleSwing) {
                        // The storage check is a suspend call, so it runs in lifecycleScope and
                        // the chosen image is saved only when space is enough.
                        lifecycleScope.launch {
                            if (checkImageStorage()) {
                                viewModel.emitLoading(true)
                                viewModel.downloadImageAll(imageType)
                            }
                        }
                    }
                }
                setShareClick {
                    if (!metadata.isSampleSwing) {
                        // Sharing skips the free-space check and turns loading on at once.
                        viewModel.emitLoading(true)
                        viewModel.shareImage(imageType)
                    }
                }
                setDownloadAndShareButtonBackgroundTint(
                    if (metadata.isSampleSwing) R.color.primary_color
                    else R.color.secondary_color
                )

            }
        }
        onBackPressedDispatcher.addCallback(
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    finish()
                }
            }
        )
        // Starts the image load as soon as the screen is created, so its events may arrive before
        // the collectors below first start.
        viewModel.loadMediaPath(metadata.mediaPath)
        repeatOnStarted {
            viewModel.imageInitHolder.flow.collect {
                // Any image-init event turns loading off, and the loading collector below answers
                // that by dismissing the dialog.
                viewModel.emitLoading(false)
            }
        }
        repeatOnStarted {
            SwingImageInitDoneCollector(this@SwingImageDownloadActivity).collectImageInitDoneEvent()
        }
        repeatOnStarted {
            viewModel.errorHolder.flow.collect { event ->
                val viewEvent = event as SwingImageDownloadViewModel.ViewEvent.Error
                loadingDialog?.dismiss()
                loadingDialog = null
                // SAVE_FAILED shows a cancelable dialog whose close button finishes the screen,
                // and INVALID_DRAW_STATE shows the network error dialog. Every other error type
                // only dismisses the loading dialog.
                when (viewEvent.type) {
                    DownloadErrorType.SAVE_FAILED -> {

                        DialogFactory.showCancelableDialog(
                            R.string.swing_analysis_download_error,
                            R.string.swing_analysis_download_error_detail,
                            DialogButton(R.string.pop_up_dialog_close) {
                                finish()
                            },
                            supportFragmentManager,
                            "goodAndBadStepDataLoadFailed"
                        )

                    }

                    DownloadErrorType.INVALID_DRAW_STATE -> showNetworkErrorDialog(
                        supportFragmentManager
                    )

                    else -> Unit
                }
            }
        }
        repeatOnStarted {
            viewModel.imageStatusHolder.flow.collect { imageStatus ->
                val event = imageStatus as SwingImageDownloadViewModel.ViewEvent.ImageDownloadEvent
                // Any status other than OK counts as a failure and shows the error text.
                val isSuccess = event.status == ImageDownloadStatus.OK
                with(binding) {
                    swingImageDownloadSnackBar.apply {
                        setText(
                            if (isSuccess) R.string.image_download_complete
                            else R.string.image_download_error
                        )
                        show()
                    }
                }
                if (isSuccess) {
                    // The promotion check runs only after a successful save, with false as its
                    // argument.
                    userPromotionViewModel.checkUserPromotionEvent(false)
                }

            }
        }
        repeatOnStarted { LoadingEventCollector(this@SwingImageDownloadActivity).collectLoadingEvent() }
        repeatOnStarted {
            viewModel.loadingHolder.flow.collect { event ->
                val loading = event as SwingImageDownloadViewModel.ViewEvent.Loading
                // Only the hide case is handled here, and a true event leaves loadingDialog as it
                // is.
                if (!loading.isShowLoading) {
                    loadingDialog?.dismiss()
                    loadingDialog = null
                }
            }
        }
        repeatOnStarted {
            userPromotionViewModel.collectInAppReviewTimeExpiredEvent(
                this@SwingImageDownloadActivity
            )
        }
    }

    /**
     * Picks one of the icon type's two drawables by the front-pose flag, converts its dp size to
     * pixels for the layout params, and mirrors the image for left-handed swings.
     */
    private fun applyIconType(
        iconView: SwingImageDownloadIconView,
        iconType: SwingIconType,
    ) {

        val metadata = metadata

        val iconResId =
            if (metadata.isFrontPoseDirection) iconType.iconResId else iconType.alternateIconResId
        iconView.binding.imageIcon.apply {
            layoutParams.width = UiHelper.dpToPx(this, iconType.widthDp).toInt()
            layoutParams.height = UiHelper.dpToPx(this, iconType.heightDp).toInt()
            // The width and height were changed in place on the existing layout params, so a new
            // layout pass is requested to apply them.
            requestLayout()
            background = resources.getDrawable(iconResId, null)
            setMirrored(metadata.isLeftHanded)
        }
        iconView.binding.textLabel.text = iconView.context.getString(iconType.titleResId)
        iconView.setSelectedState(false)
        // setupIcon replaces this listener right after the call, so for icons set up there a click
        // runs the ClickDispatcher and leaves selectedIconType unchanged.
        iconView.setOnClickListener {
            selectedIconType = iconType
        }
    }

    /** Dresses the icon of [type] (the icon types list the same twelve images in the same order); a click shows its image. */
    fun setupIcon(iconView: SwingImageDownloadIconView, type: SwingImageType) {
        // The icon type is picked by position: a SwingImageType at ordinal 3 gets
        // SwingIconType.entries[3]. So the two enums must keep the same order, and a shorter icon
        // list would throw.
        applyIconType(iconView, SwingIconType.entries[type.ordinal])
        iconView.setOnClickListener(ClickDispatcher(9, this, type))
    }

    /**
     * Lets code outside the activity run the private storage check on a given activity instance.
     */
    companion object {
        /** Whether there is room to save an image; a shortage is reported first. */
        suspend fun checkStorageEnoughAndReportIfNotEnough(activity: SwingImageDownloadActivity): Boolean =
            activity.checkImageStorage()
    }
}
