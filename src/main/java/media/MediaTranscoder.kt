/*
 * Starts an asynchronous transcode with the otaliastudios Transcoder and writes the result to the
 * swing video path. Video is scaled to the exact size getDestMediaSize returns, and the audio
 * track is copied through unchanged. The listener receives progress and completion. The returned
 * Future lets the caller wait on or cancel the job; null means setup threw and the exception was
 * logged.
 */
package media

import android.net.Uri
import android.util.Size
import app.image.StorageHelper
import app.support2.getDestMediaSize
import app.support2.CommonUtils
import com.otaliastudios.transcoder.Transcoder
import com.otaliastudios.transcoder.TranscoderListener as TranscodeProgressListener
import com.otaliastudios.transcoder.source.UriDataSource as UriMediaSource
import com.otaliastudios.transcoder.strategy.DefaultVideoStrategy as VideoScaleStrategy
import com.otaliastudios.transcoder.strategy.PassThroughTrackStrategy as AudioStrategy
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import java.io.File
import java.util.concurrent.Future

object MediaTranscoder {
    @JvmStatic
    fun startTranscode(
        destVideoSize: Size,
        pathSrc: String,
        listener: TranscodeProgressListener
    ): Future<Void>? {
        val path = StorageHelper.getSwingVideoPath()
        val destMediaSize = getDestMediaSize(destVideoSize.width, destVideoSize.height)
        var transcodingFuture: Future<Void>?

        try {
            val outputVideoStrategy = VideoScaleStrategy.exact(destMediaSize.width, destMediaSize.height)
                .build()
            val audioStrategy = AudioStrategy()

            // Any exception while configuring or starting the job lands in the catch below.
            // pathSrc goes through File and Uri.fromFile, so it must be a filesystem path, not a
            // URI string.
            transcodingFuture = Transcoder.into(path)
                .also { builder ->
                    val dataSource = UriMediaSource(ZenleVikApp.context, Uri.fromFile(File(pathSrc)))
                    builder.addDataSource(dataSource)
                    builder.setVideoTrackStrategy(outputVideoStrategy)
                    builder.setAudioTrackStrategy(audioStrategy)
                    builder.setListener(listener)
                }
                .transcode()
        } catch (e: Exception) {
            CommonUtils.logMessage("TAG_DEBUG", "exception erupt when execute transcoding : $e")
            transcodingFuture = null
        }
        return transcodingFuture
    }
}
