package app.support2

import android.util.Size

/** The longest side a picked video is transcoded to for analysis. */
private const val MAX_MEDIA_SIDE = 1280

/**
 * The size a picked video is transcoded to for analysis: the source size scaled down so that its
 * longer side is at most 1280 px, keeping the aspect ratio, with both sides even (video encoders
 * need even sizes). A smaller video keeps its size, rounded down to even sides.
 */
fun getDestMediaSize(width: Int, height: Int): Size {
    val longSide = maxOf(width, height)
    val scale = if (longSide > MAX_MEDIA_SIDE) MAX_MEDIA_SIDE.toFloat() / longSide else 1f
    val destWidth = (width * scale).toInt() and 1.inv()
    val destHeight = (height * scale).toInt() and 1.inv()
    return Size(destWidth, destHeight)
}
