/*
 * Builds and starts a Media3 Transformer that re-encodes a video to the size getDestMediaSize
 * picks and writes it to the swing video path from StorageHelper. The source is wrapped as an
 * H.264 media item, a single scale effect resizes the frames, and audio and video are both kept.
 * Progress and completion reach the caller through the given listener. The Transformer is returned
 * so the caller can hold or cancel it; the result is null if building or starting threw.
 */
package media

import android.net.Uri
import android.util.Size
import android.util.SizeF
import androidx.media3.common.Effect as VideoEffect
import androidx.media3.common.MediaItem as PlayableItem
import androidx.media3.effect.ScaleAndRotateTransformation
import androidx.media3.transformer.EditedMediaItem
import androidx.media3.transformer.Effects as EffectChain
import androidx.media3.transformer.Transformer
import app.image.StorageHelper
import app.jalvira.video.TranscodingListener
import app.support2.getDestMediaSize
import kr.co.jaltabex.zenlevik.util.ZenleVikApp

object MediaExporter {
    @JvmStatic
    fun createExporter(
        destVideoSize: Size,
        pathSrc: String,
        listener: TranscodingListener
    ): Transformer? {
        // pathSrc must be a URI string here, since it is parsed directly. The transcoder instead
        // builds a file URI from a plain path.
        val uri = Uri.parse(pathSrc)
        val mediaSource = PlayableItem.Builder()
            .setUri(uri)
            .setMimeType("video/avc")
            .build()

        val destMediaSize = getDestMediaSize(destVideoSize.width, destVideoSize.height)
        val scaledSize = SizeF(destMediaSize.width.toFloat(), destMediaSize.height.toFloat())
        // Scale factors from the source frame size to the output frame size
        val scaleX = scaledSize.width / destVideoSize.width
        // For example, if getDestMediaSize returned 540x960 for a 1080x1920 destVideoSize, both
        // factors would be 0.5, halving each axis.
        val scaleY = scaledSize.height / destVideoSize.height

        val scaleEffect = ScaleAndRotateTransformation.Builder()
            .setScale(scaleX, scaleY)
            .setRotationDegrees(0.0f)
            .build()
        val videoEffects = listOf<VideoEffect>(scaleEffect)
        val mediaEffect = EffectChain(emptyList(), videoEffects)

        // Audio and video are both kept.
        val composition = EditedMediaItem.Builder(mediaSource)
            .setRemoveAudio(false)
            .setRemoveVideo(false)
            .setEffects(mediaEffect)
            .build()

        val path = StorageHelper.getSwingVideoPath()

        val transformer = try {
            val context = ZenleVikApp.context
            Transformer.Builder(context)
                .addListener(listener)
                .build()
                .also {
                    it.start(
                        composition,
                        path
                    )
                }
        } catch (e: Exception) {
            null
        }

        return transformer
    }
}
