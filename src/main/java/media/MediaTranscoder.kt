package media

import android.net.Uri
import android.util.Size
import app.image.StorageHelper
import app.support2.getDestMediaSize
import com.google.firebase.messaging.e_2
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import progress.TranscodeProgressListener
import source.UriMediaSource
import strategy.AudioStrategy
import strategy.VideoScaleStrategy
import transcoder.TranscodeOptions
import java.io.File
import java.util.concurrent.Future

/**
 * Transcodes pathSrc to the swing video path at the size from getDestMediaSize.
 */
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
            val outputVideoStrategy = VideoScaleStrategy.forSize(destMediaSize.width, destMediaSize.height)
                .build()
            val audioStrategy = AudioStrategy()

            transcodingFuture = TranscodeOptions.Builder(path)
                .also { builder ->
                    val dataSource = UriMediaSource(ZenleVikApp.getAppContext(), Uri.fromFile(File(pathSrc)))
                    // One source feeds both audio and video, so the output keeps the input's
                    // audio.
                    builder.audioDataSources.add(dataSource)
                    builder.videoDataSources.add(dataSource)
                    builder.videoStrategy = outputVideoStrategy
                    builder.audioStrategy = audioStrategy
                    builder.listener = listener
                }
                .transcode()
        } catch (e: Exception) {
            e_2.g(e, "exception erupt when execute transcoding : ", "TAG_DEBUG")
            transcodingFuture = null
        }
        return transcodingFuture
    }
}
