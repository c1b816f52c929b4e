/*
 * Holds mutable frame-image state in which an empty path and -1 mean unset; isFrameInit ignores
 * lastFrameIndex.
 */
package kr.co.jaltabex.zenlevik.domain.entity

data class VideoFrameInformation(
    var frameImageDirPath: String = "",
    var frameImageSize: Int = -1,
    var lastFrameIndex: Int = -1
) {

    fun isFrameInit(): Boolean = frameImageDirPath.isNotEmpty() && (frameImageSize > -1)

}
