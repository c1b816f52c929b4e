/*
 * Remuxes a media file without re-encoding. The extractor reads the source, each video and audio
 * track is added to a MediaMuxer, and samples are copied one at a time until the stream ends or a
 * timestamp passes the source duration. A separate MediaMetadataRetriever supplies that duration
 * and the rotation hint, and both must be read before muxer.start(). The read buffer is sized from
 * the largest KEY_MAX_INPUT_SIZE among the selected tracks. A source that cannot be opened, or a
 * failure while copying, returns false, but the muxer constructor and addTrack run outside any
 * catch, so their exceptions propagate.
 */
package app.image

import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMetadataRetriever
import android.media.MediaMuxer
import android.util.SparseIntArray
import logger.DebugLogger
import app.support2.CommonUtils

import java.io.FileInputStream
import java.io.IOException
import java.nio.ByteBuffer

/**
 * Copies the video and audio tracks of [filePath] into [outputPath], starting at [startMs].
 */
object VideoTrimmer {
    @Throws(IOException::class)
    fun trimVideo(startMs: Long, filePath: String, outputPath: String): Boolean {
        val extractor = MediaExtractor()

        // When the source cannot be opened, the method returns false before any output file is
        // created.
        var fis: FileInputStream? = null
        try {
            fis = FileInputStream(filePath)
            extractor.setDataSource(fis.fd)
            fis.close()
        } catch (e: Exception) {
            fis?.close()
            extractor.release()
            return false
        }

        val trackCount = extractor.trackCount
        // Set up MediaMuxer for our tracks
        val muxer = MediaMuxer(outputPath, 0)

        // Maps source track index to muxer track index, with entries only for selected tracks; the
        // write at the copy loop looks samples up by their source index.
        val trackIndexMap = SparseIntArray(trackCount)
        var muxerTrackIndex: Int
        // The value -1 means no selected track reported a maximum input size. Otherwise it keeps
        // the largest value, so one buffer fits a sample from any track.
        var maxInputSize = -1

        for (trackIndex in 0..<trackCount) {
            val format = extractor.getTrackFormat(trackIndex)
            val mime = format.getString(MediaFormat.KEY_MIME)
            // Tracks of other MIME types are never selected, so readSampleData never returns their
            // samples.
            if (null != mime && (mime.startsWith("video/")
                        || mime.startsWith("audio/"))) {
                // Select the video and audio tracks and add them to the muxer
                extractor.selectTrack(trackIndex)
                muxerTrackIndex = muxer.addTrack(format)
                trackIndexMap.put(trackIndex, muxerTrackIndex)
                if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                    val bufferSize = format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE)
                    if (bufferSize > maxInputSize) { maxInputSize = bufferSize }
                }
            }
        }

        // Set up the orientation and starting time for extractor.
        var duration: Long
        val retrieverSrc = MediaMetadataRetriever()
        var metaFis: FileInputStream? = null
        try {
            metaFis = FileInputStream(filePath)
            retrieverSrc.setDataSource(metaFis.fd)
            val rawLength = retrieverSrc.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            // Milliseconds become microseconds to match sample timestamps, for example "5000"
            // becomes 5,000,000. A missing value gives 0, which turns off the end check in the
            // loop.
            duration = if (rawLength != null) { rawLength.toLong() * 1000 } else { 0 }
            CommonUtils.logMessage("TAG_DEBUG", "trim video length : " + duration/1000 + " ms")

            val rotationString = retrieverSrc.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)
            // A rotation string that is not an integer throws here and ends in the catch that
            // returns false.
            rotationString?.toInt()?.let { if (it >= 0) { muxer.setOrientationHint(it) } }

            // For example, startMs 1500 seeks to 1,500,000 µs. Because this seeks to a sync
            // sample, the output can start a little off the requested time. A startMs of zero or
            // below copies from the start.
            if (startMs > 0) { extractor.seekTo(startMs * 1000, MediaExtractor.SEEK_TO_CLOSEST_SYNC) }

            retrieverSrc.release()
            metaFis.close()

            if (maxInputSize < 0) { maxInputSize = 262144 }
            val buffer= ByteBuffer.allocate(maxInputSize)
            val bufferInfo = MediaCodec.BufferInfo()
            muxer.start()

            // Copy the samples from MediaExtractor to MediaMuxer. We will loop
            // for copying each sample and stop when we get to the end of the source
            // file or exceed the end time of the trimming.
            val offset = 0
            while (true) {
                // The offset is always 0, so each sample overwrites the buffer from its start.
                bufferInfo.offset = offset
                bufferInfo.size = extractor.readSampleData(buffer, offset)

                if (bufferInfo.size < 0) {
                    // no more frame
                    bufferInfo.size = 0
                    break
                } else {
                    bufferInfo.presentationTimeUs = extractor.sampleTime

                    if ( duration != 0L && bufferInfo.presentationTimeUs > duration ) {
                        DebugLogger.logMessage("VideoTrimmer", "The current sample is over the trim end time.")
                        break
                    } else {
                        var flags = 0
                        val extractorFlags = extractor.sampleFlags
                        // Converts extractor sample flags into the matching MediaCodec buffer
                        // flags the muxer expects.
                        if ((extractorFlags and MediaExtractor.SAMPLE_FLAG_SYNC) != 0) { flags = (flags or MediaCodec.BUFFER_FLAG_KEY_FRAME) }
                        val isPartial = (extractorFlags and MediaExtractor.SAMPLE_FLAG_PARTIAL_FRAME) != 0
                        if (isPartial) { flags = (flags or MediaCodec.BUFFER_FLAG_PARTIAL_FRAME) }
                        bufferInfo.flags = flags
                        muxer.writeSampleData(trackIndexMap[extractor.sampleTrackIndex], buffer, bufferInfo)
                    }

                    // Moves to the next sample across all selected tracks, in the file's
                    // interleaved order.
                    extractor.advance()
                }
            }

            muxer.stop()
            muxer.release()

            return true
        } catch (e: Exception) {
            // A release failure is swallowed here so the caller still receives false.
            try { muxer.release() } catch (ignored: Exception) { }
            return false
        } finally {
            // This runs on the success path as well, after the muxer has already been stopped.
            retrieverSrc.release()
            metaFis?.close()
            extractor.release()
        }
    }
}
