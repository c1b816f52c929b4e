/*
 * Once images are initialized, binds each icon view to a swing image type, selects the panorama
 * icon, adds a layout listener to resize the zoom image and reveals the root layout.
 */
package kr.co.jaltabex.zenlevik.view.ai_report.report_content.swing_image_download

import swingimage.SwingImageType
import app.swingimage.ResizeImageOnLayoutListener
import app.view2.makeVisible

class SwingImageInitDoneCollector(private val activity: SwingImageDownloadActivity) {

    suspend fun collectImageInitDoneEvent() {
        activity.viewModel.imageInitHolder.collect {
            with(activity.binding) {
                // Icon view numbers do not follow type order, so each view is paired with its type
                // explicitly.
                activity.setupIcon(swingDownloadIcon10View, SwingImageType.PANORAMA)
                activity.setupIcon(swingDownloadIcon7View, SwingImageType.FOUR_FIRST)
                activity.setupIcon(swingDownloadIcon8View, SwingImageType.FOUR_SECOND)
                activity.setupIcon(swingDownloadIcon4View, SwingImageType.EIGHT)
                activity.setupIcon(swingDownloadIcon1View, SwingImageType.ADDRESS)
                activity.setupIcon(swingDownloadIcon11View, SwingImageType.TAKE_BACK)
                activity.setupIcon(swingDownloadIcon2View, SwingImageType.BACK_SWING)
                activity.setupIcon(swingDownloadIcon12View, SwingImageType.TOP)
                activity.setupIcon(swingDownloadIcon3View, SwingImageType.DOWN_SWING)
                activity.setupIcon(swingDownloadIcon9View, SwingImageType.IMPACT)
                activity.setupIcon(swingDownloadIcon6View, SwingImageType.FOLLOW_THROUGH)
                activity.setupIcon(swingDownloadIcon5View, SwingImageType.FINISH)

                // 기본 선택상태
                swingDownloadIcon10View.performClick()

                // A new listener is added on each emission, so repeated init events stack
                // listeners.
                zoomImageView.viewTreeObserver.addOnGlobalLayoutListener(
                    ResizeImageOnLayoutListener(
                        zoomImageView, activity
                    )
                )

                // The root stays hidden until icons, selection and the resize listener are in
                // place.
                rootLayout.makeVisible()
            }
        }
    }
}
