package kr.co.jaltabex.zenlevik.view.ai_report.report_content.swing_image_download

import swingimage.SwingImageType
import app.swingimage.ResizeImageOnLayoutListener
import app.view2.makeVisible

class SwingImageInitDoneCollector(private val activity: SwingImageDownloadActivity) {

    /**
     * Suspends for as long as imageInitDone is collected. Every emission re-runs the whole setup,
     * including adding another layout listener.
     */
    suspend fun collectImageInitDoneEvent() {
        activity.viewModel.imageInitDone.collect {
            with(activity.binding) {
                activity.setupIcon(swingImageDownloadIconPanoramaView, SwingImageType.PANORAMA)
                activity.setupIcon(swingImageDownloadIconFourFirstView, SwingImageType.FOUR_FIRST)
                activity.setupIcon(swingImageDownloadIconFourSecondView, SwingImageType.FOUR_SECOND)
                activity.setupIcon(swingImageDownloadIconEightView, SwingImageType.EIGHT)
                activity.setupIcon(swingImageDownloadIconAddressView, SwingImageType.ADDRESS)
                activity.setupIcon(swingImageDownloadIconTakeBackView, SwingImageType.TAKE_BACK)
                activity.setupIcon(swingImageDownloadIconBackSwingView, SwingImageType.BACK_SWING)
                activity.setupIcon(swingImageDownloadIconTopView, SwingImageType.TOP)
                activity.setupIcon(swingImageDownloadIconDownSwingView, SwingImageType.DOWN_SWING)
                activity.setupIcon(swingImageDownloadIconImpactView, SwingImageType.IMPACT)
                activity.setupIcon(swingImageDownloadIconFollowThroughView, SwingImageType.FOLLOW_THROUGH)
                activity.setupIcon(swingImageDownloadIconFinishView, SwingImageType.FINISH)

                // 기본 선택상태
                (swingImageDownloadIconPanoramaView).performClick()

                swingImageDownloadImageView.viewTreeObserver.addOnGlobalLayoutListener(
                    ResizeImageOnLayoutListener(
                        swingImageDownloadImageView, activity
                    )
                )

                // Shown last, so the container appears only after the icons, the default selection
                // and the resize listener are in place.
                swingImageDownloadContainer.makeVisible()
            }
        }
    }
}
