/*
 * Serves frames stored in the frame cache folder to the engine through GFESrcImageInterface. size
 * and empty count the folder's entries, and at loads one JPEG by index. at relies on getFirstFrame
 * having run, because it sizes pixelBuffer from firstFrame's width and height. It writes each
 * requested frame into that same GFEImage and returns it. pixelBuffer is shared by both loaders.
 * Creating an instance deletes the whole frame folder.
 */
package app.swing4

import app.image.StorageHelper
import app.support2.CommonUtils
import java.io.File
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEImage
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESrcImageInterface

/**
 * Frame image loading class for video frame before engine analysis process.
 *
 * We save and load the frame as a file in a specific location (Cache location).
 *
 */

class FrameImageSource: GFESrcImageInterface() {


    /**
     * Guards only the buffer replacement; the getPixels copy in at runs outside it.
     */
    val bufferLock = Any()

    private var firstFrame: GFEImage = GFEImage()
    private var pixelBuffer = IntArray(0)

    init {
        FrameFileUtil.clearDirectory(FrameFileUtil.framesPath)
    }

    private fun ensurePixelBufferSize(requiredSize: Int) {
        synchronized(bufferLock) {
            // Reallocates only when the pixel count changes, e.g. 1920 * 1080 = 2073600 ints. An
            // equal size reuses the array.
            if (pixelBuffer.size != requiredSize) {
                pixelBuffer = IntArray(requiredSize)
                CommonUtils.logMessage("TAG_DEBUG", "int array bitmap to image initialize" )
            }
        }
    }


    override fun at(i: Int): GFEImage {
        val frameImageSize = firstFrame.width * firstFrame.height
        ensurePixelBufferSize(frameImageSize)

        // The extractor names frames by a three-digit index (FrameFileUtil.saveFrameToDir: 000.jpeg, 001.jpeg, ...).
        val currentBitmap = StorageHelper.loadBitmap(FrameFileUtil.framesPath + "/%03d".format(i) + ".jpeg")

        // the requested frame's pixels are copied into the first frame image's buffer
        if (currentBitmap != null) {
            // Fills pixelBuffer row by row with the bitmap width as stride. Each frame must
            // therefore fit the first frame's pixel count.
            currentBitmap.getPixels(
                pixelBuffer, 0, currentBitmap.width, 0, 0, currentBitmap.width, currentBitmap.height
            )
            firstFrame.setImageBuffer(pixelBuffer)

            // The pixels now live in pixelBuffer, so the bitmap is freed at once.
            currentBitmap.recycle()
        }
        else {
            CommonUtils.logMessage("TAG_DEBUG", "current Bitmap file is null")
        }

        // On a failed load this still returns firstFrame, holding whatever pixels it last
        // received.
        return firstFrame
    }

    fun getFirstFrame(): GFEImage {
        // Loads 000.jpeg only on the first call; later calls reuse the stored image.
        if (!firstFrame.isInit) {
            val path = FrameFileUtil.framesPath + "/" + "000" +".jpeg"
            val bitmap = StorageHelper.loadBitmap(path)

            // A missing 000.jpeg leaves a fresh, empty GFEImage here.
            firstFrame = bitmap?.let {
                val bitmapSize = it.width * it.height
                ensurePixelBufferSize(bitmapSize)

                val img = GFEImage.fromBitmap(it, pixelBuffer).toRaw().transfer()!!
                it.recycle()

                GFEImage.fromRaw(img)
            } ?: GFEImage()

        }

        CommonUtils.logMessage("TAG_DEBUG", "firstFrameImage Size : " + firstFrame.width + " * " + firstFrame.height)
        return firstFrame
    }


    override fun size(): Int {
        val destPath = FrameFileUtil.framesPath
        val destinationDir = File("$destPath")

        return if (destinationDir.exists()) {
            // Every entry in the folder counts as a frame, subdirectories included.
            destinationDir.listFiles().size
        }
        else {
            0
        }
    }

    override fun empty(): Boolean {
        val destPath = FrameFileUtil.framesPath
        val destinationDir = File("$destPath")

        return if (destinationDir.exists()) {
            try {
                // Any exception while listing is reported as empty.
                destinationDir.listFiles().size == 0
            } catch (e: Exception) {
                true
            }
        }
        else {
            true
        }
    }


}
