/*
 * Holds the timing metadata of one video and the VideoInfoMetadata built from it; outside code can
 * only read these fields, because they are set through the methods here. loadMetadata must run
 * first: setVideoInfo copies fps and duration from metadata, and both conversions return 0 until
 * metadata is initialized. setVideoInfo must run before applyOrientation, which compares against
 * the width and height it stores. Each new loadMetadata replaces videoInfo with an empty one.
 */
package app.swing.video

import android.media.MediaExtractor
import android.media.MediaFormat
import android.net.Uri
import app.support2.CommonUtils
import app.support2.MathUtils
import app.swing.VideoInfoMetadata
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEVideoMetadata
import org.opencv.core.Mat
import org.opencv.videoio.VideoCapture
import java.io.File
import java.io.FileInputStream
import java.math.BigInteger

/**
 * Wrapper that parses container metadata for swing video files.
 *
 * Uses the frame rate reported by MediaExtractor when available; otherwise it counts the frames with
 * OpenCV VideoCapture. loadMetadata() records fps, frame count and duration for later use.
 * frameIndexForSeekPos() converts microsecond positions back to frame numbers.
 */
class VideoWrapper {
    /**
     * Starts as a default-constructed GFEVideoMetadata; the conversions check initialized() before
     * using it.
     */
    var metadata: GFEVideoMetadata = GFEVideoMetadata()
        private set
    /**
     * Original dimensions, zero until setVideoInfo runs; applyOrientation uses them to tell
     * landscape from portrait.
     */
    var width: Int = 0
        private set
    var height: Int = 0
        private set
    /**
     * Set before parsing starts, so it holds the last requested path even when loadMetadata
     * throws.
     */
    var sourcePath: String = ""
        private set

    /** Reset on every load and filled by [setVideoInfo] and [applyOrientation]. */
    var videoInfo: VideoInfoMetadata = VideoInfoMetadata()
        private set

    /** Converts a position in microseconds to a discrete frame index. */
    fun frameIndexForSeekPos(
        seekPosUs: Long,
    ): Int {
        // Until a load succeeds, every position maps to frame 0.
        if (!metadata.initialized()) {
            return 0
        }

        return metadata.convertSeekPosUsTOFrameIndex(
            seekPosUs.toBigInteger(),
        )
    }

    /** Maps a frame index back to the absolute video position. */
    fun seekPosForFrame(
        frameIndex: Int,
    ): Long {
        // Likewise, every frame maps to position 0 before metadata is initialized.
        if (!metadata.initialized()) {
            return 0L
        }
        return metadata
            .convertFrameIndexTOSeekPos(
                frameIndex,
            ).toLong()
    }

    /** Convenience accessor that returns null until metadata is initialized. */
    fun metadataOrNull(): GFEVideoMetadata? = metadata.takeIf { it.initialized() }

    /**
     * Reads fps, frame count and duration of the video at [videoPath].
     *
     * Uses the frame rate from MediaExtractor when available and otherwise counts the frames with
     * OpenCV. Also resets [videoInfo].
     */
    fun loadMetadata(videoPath: String) {
        videoInfo = VideoInfoMetadata()
        sourcePath = videoPath
        val uri = Uri.fromFile(File(videoPath))

        var mediaExtractor: MediaExtractor? = null
        var fileInputStream: FileInputStream? = null
        // This local shadows the property, which is assigned only at the end; a load that throws
        // leaves the previous metadata in place.
        val metadata: GFEVideoMetadata =
            try {
                mediaExtractor = MediaExtractor()
                fileInputStream = FileInputStream(uri.path)
                mediaExtractor.setDataSource(fileInputStream.fd)
                var mediaFormat: MediaFormat? = null
                var metadata: GFEVideoMetadata? = null
                // The first video track that reports a frame rate wins; video tracks without one
                // are only remembered in mediaFormat.
                for (i in 0..<mediaExtractor.trackCount) {
                    if (mediaExtractor
                            .getTrackFormat(i)
                            .getString(MediaFormat.KEY_MIME)
                            ?.startsWith("video/") == true
                    ) {
                        // mediaFormat keeps the latest video track seen even without a frame rate,
                        // so the fallback can reuse its duration.
                        mediaFormat = mediaExtractor.getTrackFormat(i)

                        if (mediaFormat.containsKey(MediaFormat.KEY_FRAME_RATE)) {
                            val frameRate = mediaFormat
                                .getInteger(
                                    MediaFormat.KEY_FRAME_RATE,
                                ).toFloat()

                            val durationUs =
                                mediaFormat.getLong(
                                    MediaFormat.KEY_DURATION,
                                )

                            // Example: 2,000,000 us at 30 fps gives an interval of about 33,333
                            // us, 60 intervals, plus 1, so 61 frames.
                            val frameCount =
                                MathUtils.roundToInt(durationUs / (1_000_000f / frameRate)) + 1

                            CommonUtils.logMessage(
                                "TAG_DEBUG",
                                "===extract video metadata===duration(s): ${durationUs / 1_000_000.0}\n" +
                                    " fps : $frameRate\n" +
                                    " total frame count in duration(result) : $frameCount",
                            )

                            // The try has no finally, so this path releases the extractor and
                            // stream itself before leaving the loop.
                            mediaExtractor.release()
                            fileInputStream.close()

                            metadata =
                                GFEVideoMetadata(
                                    frameRate,
                                    frameCount,
                                    durationUs.toBigInteger(),
                                )
                            break
                        }
                    }
                }

                // Here mediaFormat is the last video track seen, or track 0 of any type when none
                // was video; the extractor is released before the frame count decodes the file.
                if (metadata == null) {
                    // No video track with a frame rate was found; count the frames instead.
                    mediaFormat = mediaFormat ?: mediaExtractor.getTrackFormat(0)

                    mediaExtractor.release()
                    fileInputStream.close()

                    getMetadataFromUri(uri, mediaFormat)
                } else {
                    metadata
                }
            } catch (t: Exception) {
                // Both resources may be null when an early step failed, hence the safe calls; the
                // exception is rethrown and this.metadata stays unchanged.
                CommonUtils.logMessage("TAG_DEBUG", "VideoWrapper.getVideoMetadata $t, videoPath : ${uri.path}")
                mediaExtractor?.release()
                fileInputStream?.close()
                throw t
            }

        this.metadata = metadata
    }

    /**
     * Populate [videoInfo] with the dimensions, byte size, fps, duration and codec of the video.
     */
    fun setVideoInfo(
        width: Int,
        height: Int,
        sizeInBytes: Int,
    ) {
        this.width = width
        this.height = height

        val info = videoInfo
        // Extension, file name and codec are fixed strings here, not read from the file.
        info.extension = "mp4"
        info.fileName = "swing-video"
        info.originResolution = "${width}x$height"
        // fps and duration come from metadata, so they are only meaningful after loadMetadata; the
        // microsecond duration is narrowed to Int.
        info.fps = metadata.fps
        info.duration = metadata.durationUs.toInt()
        info.size = sizeInBytes
        info.videoCodec = "h264"
    }

    fun applyOrientation(
        modifiedWidth: Int,
        modifiedHeight: Int,
    ) {
        // The modified size is rewritten to match the original orientation. Example: original
        // 1920x1080 with modified 720x1280 takes the landscape branch, 720 > 1280 is false, so the
        // result is "1280x720". Equal original sides take the portrait branch.
        videoInfo.modifiedResolution =
            if (width > height) {
                if (modifiedWidth > modifiedHeight) {
                    "${modifiedWidth}x$modifiedHeight"
                } else {
                    "${modifiedHeight}x$modifiedWidth"
                }
            } else {
                if (modifiedWidth > modifiedHeight) {
                    "${modifiedHeight}x$modifiedWidth"
                } else {
                    "${modifiedWidth}x$modifiedHeight"
                }
            }
    }

    companion object {
        /**
         * Fallback that decodes every frame with OpenCV to count them, derives fps from that count
         * over the track duration, then recomputes the total frame count the same way as
         * loadMetadata.
         */
        fun getMetadataFromUri(
            uri: Uri,
            trackFormat: MediaFormat,
        ): GFEVideoMetadata {
            val videoDurationUs =
                trackFormat.getLong(
                    MediaFormat.KEY_DURATION,
                )
            val path = uri.path ?: throw NullPointerException("uri path is null")

            // The OpenCV native library must be available before VideoCapture is constructed; a
            // failed local init falls back to loading it by name.
            if (!org.opencv.android.OpenCVLoader.initLocal()) {
                System.loadLibrary("opencv_java4")
            }

            val videoCapture = VideoCapture(path)

            var frameCount = 0
            try {
                // Counting stops at the first failed read; if the capture never opens, frameCount
                // stays 0.
                while (videoCapture.isOpened) {
                    val read = videoCapture.read(Mat())

                    if (read) {
                        ++frameCount
                    } else {
                        break
                    }
                }
            } catch (e: Exception) {
                throw e
            } finally {
                videoCapture.release()
            }

            // Example: 90 frames over 3,000,000 us gives 30 fps, and the total is 3,000,000 /
            // 33,333.3 = 90, plus 1, so 91.
            val fps = frameCount / (videoDurationUs / 1_000_000f)
            val totalFrameCount =
                MathUtils.roundToInt((videoDurationUs / (1_000_000f / fps)).toFloat()) + 1

            CommonUtils.logMessage(
                "TAG_DEBUG",
                "getVideoMetadataByVideoRetriever fps : $fps\n duration : $videoDurationUs\n frameCount : $totalFrameCount",
            )

            return GFEVideoMetadata(fps, totalFrameCount, videoDurationUs.toBigInteger())
        }
    }
}
