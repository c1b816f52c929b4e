package app.video.roi

import android.content.res.Resources
import android.util.Size
import android.util.SizeF
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.ui.PlayerView
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFERoi

// Zooms the player so that only the region of interest fills the view.
fun PlayerView.applyViewRoi(viewRoi: GFERoi) {
    // A zero ROI width or height makes the scale infinite.
    scaleX = 1f / viewRoi.size.width
    scaleY = 1f / viewRoi.size.height

    // Scaling pivots on the view centre, so shift the ROI start to the left edge. Example: size
    // 0.5 at start 0.25 gives scale 2 and tx 0, since that ROI is already centred.
    val tx = (scaleX * (1f - (viewRoi.start.x * 2f)) - 1f) * (width * 0.5f)
    val ty = (scaleY * (1f - (viewRoi.start.y * 2f)) - 1f) * (height * 0.5f)

    translationX = tx
    translationY = ty
    requestLayout()
    invalidate()
}

// Sizes the view to the aspect ratio of the region of interest, bounded by the screen width
// and the view's current height, and applies the result to its layout params.
fun computeFittedSize(view: ConstraintLayout, viewRoiSize: SizeF): Size {
    // Reads view.height before changing it, so a view not yet laid out yields zero.
    var height = 0
    var width = 0

    // Landscape ROI: fill the screen width first. Example: a 16x9 ROI on a 1080px screen gives
    // height 607.
    if (viewRoiSize.width > viewRoiSize.height) {
        width = Resources.getSystem().displayMetrics.widthPixels
        height = ((width * viewRoiSize.height) / viewRoiSize.width).toInt()

        // Shrink both sides by the same ratio so the aspect is kept.
        if (height >= view.height) {
            val ratio = view.height.toFloat() / height
            width = ((height * viewRoiSize.width / viewRoiSize.height) * ratio).toInt()
            height = (height * ratio).toInt()
        }

        with(view.layoutParams as ConstraintLayout.LayoutParams) {
            this.width = width
            this.height = height
        }
    } else {
        // Portrait or square ROI: fill the view height first, then cap at the screen width.
        height = view.height
        width = ((height * viewRoiSize.width) / viewRoiSize.height).toInt()

        val maxWidth = Resources.getSystem().displayMetrics.widthPixels
        if (width >= maxWidth) {
            val ratio = maxWidth.toFloat() / width
            height = (height * ratio).toInt()
            width = (width * ratio).toInt()
        }

        if (height >= view.height) {
            height = view.height
            width = ((height * viewRoiSize.width) / viewRoiSize.height).toInt()
        }
        with(view.layoutParams as ConstraintLayout.LayoutParams) {
            this.width = width
            this.height = height
        }
    }

    return Size(width, height)
}
