/*
 * Saves one step image from a GFERalleRel as a JPG under the media home path, named .swing-
 * followed by the suffix. An image taller than the height limit is scaled down first, keeping its
 * aspect ratio.
 */
package app.media

import android.graphics.Bitmap
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEStepId
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFERalleRel

class SaveSwingPracticeMedia(
        private val ralleRel: GFERalleRel,
        private val stepId: GFEStepId,
        private val mediaHomePath: String,
        private val fileSuffix: String
) {
    companion object {
        private const val MAX_IMAGE_HEIGHT = 600
    }

    suspend operator fun invoke() {
        // Nothing is written when there is no image for this step.
        val analysisImage = ralleRel.getStepImage(stepId) ?: return

        if (analysisImage.height > MAX_IMAGE_HEIGHT) {
            // The width is scaled by the same ratio as the height; for example, a 1000 by 1500
            // image becomes 400 by 600. The true flag turns on filtering while scaling.
            app.image.StorageHelper.saveBitmap(
                    Bitmap.createScaledBitmap(
                            analysisImage,
                            (analysisImage.width * MAX_IMAGE_HEIGHT.toFloat() / analysisImage.height).toInt(),
                            MAX_IMAGE_HEIGHT,
                            true
                    ),
                    "$mediaHomePath/.swing-$fileSuffix",
                    app.image.ImageDecodeMode.JPG,
                    90
            )

        } else {
            app.image.StorageHelper.saveBitmap(
                    analysisImage,
                    "$mediaHomePath/.swing-$fileSuffix",
                    app.image.ImageDecodeMode.JPG,
                    90
            )
        }
    }
}
