/*
 * Pairs a native Image with its size and channel mode so pixels can pass between Android bitmaps
 * and the engine. Pixels go in through setImageBuffer, for example via fromBitmap or fromRaw.
 * toBitmap reads them back out, and toRaw hands the native object to the engine.
 */
package kr.co.jaltabex.zenlevik.engine.adapter.data

import android.graphics.Bitmap
import kr.co.jaltabex.zenlevik.engine.Image

data class GFEImage(
    val width: Int = 0,
    val height: Int = 0,
    val channelMode: Image.ChannelMode = Image.ChannelMode.kBgra
) {
    /**
     * Created in the class body from width and height, so a data-class copy() gets a new Image
     * without the old pixels.
     */
    private val rawImage = Image(width, height)

    val isInit: Boolean
        get() = rawImage.IsInit()

    fun setImageBuffer(buffer: IntArray) {
        rawImage.SetBuffer(channelMode, buffer)
    }

    /**
     * Returns null when either side is zero. Otherwise it reads width*height pixels in channelMode
     * into a new array and builds an ARGB_8888 bitmap from them.
     */
    fun toBitmap(): Bitmap? {
        if (width == 0 || height == 0) {
            return null
        }
        val buffer = IntArray(width * height)
        rawImage.GetBuffer(channelMode, buffer)
        return Bitmap.createBitmap(
            buffer,
            width,
            height,
            Bitmap.Config.ARGB_8888
        )
    }

    fun toRaw() = rawImage

    companion object {
        /**
         * The caller supplies intArray, which must hold at least width*height ints. getPixels
         * fills it row by row with a stride equal to the width. The image keeps the default kBgra
         * mode.
         */
        fun fromBitmap(
            bitmap: Bitmap,
            intArray: IntArray
        ): GFEImage {
            val pixelWidth = bitmap.width
            val pixelHeight = bitmap.height
            bitmap.getPixels(intArray, 0, pixelWidth, 0, 0, pixelWidth, pixelHeight)

            return GFEImage(
                pixelWidth,
                pixelHeight
            ).apply {
                setImageBuffer(intArray)
            }
        }

        /**
         * Reads raw's pixels in the default channel mode and loads them into the new instance's
         * own Image, so toRaw on the result does not return raw itself.
         */
        fun fromRaw(raw: Image): GFEImage {
            val image =
                GFEImage(
                    width = raw.width(),
                    height = raw.height()
                )
            val intBuffer = IntArray(raw.width() * raw.height())
            raw.GetBuffer(image.channelMode, intBuffer)
            image.setImageBuffer(intBuffer)

            return image
        }
    }
}
