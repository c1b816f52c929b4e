package media

import android.net.Uri
import android.util.Size
import android.util.SizeF
import androidx.media3.transformer.l_2
import androidx.media3.transformer.y_2
import app.image.StorageHelper
import app.jalvira.video.TranscodingListener
import app.support2.getDestMediaSize
import com.google.common.collect.o_2
import composition.EffectChain
import effects.DefaultVideoEffect
import effects.VideoEffect
import java.util.Collections
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import mediaitem.ItemMetadata
import mediaitem.PlayableItem

/**
 * Builds an export job for the local video at pathSrc, scaled to the size getDestMediaSize picks
 * for destVideoSize. The job writes to the swing video path.
 */
object MediaExporter {
    @JvmStatic
    fun createExporter(
        destVideoSize: Size,
        pathSrc: String,
        listener: TranscodingListener
    ): y_2? {
        val clippingBuilder = PlayableItem.ClippingSettings.Builder()
        PlayableItem.DrmSettings.Builder()
        val liveBuilder = PlayableItem.LiveSettings.Builder()
        val requestInfo = PlayableItem.RequestInfo.EMPTY
        // pathSrc is parsed as a URI string here. MediaTranscoder instead wraps it as a file path,
        // so a bare path gives a Uri with no scheme.
        val uri = Uri.parse(pathSrc)
        val localSource = if (uri != null) {
            PlayableItem.LocalSource(
                uri,
                "video/avc",
                null,
                Collections.emptyList(),
                o_2.e,
                -9223372036854775807L
            )
        } else {
            null
        }
        val mediaSource = PlayableItem(
            "",
            PlayableItem.ClippingState(clippingBuilder),
            localSource,
            PlayableItem.LiveSettings(liveBuilder),
            ItemMetadata.EMPTY,
            requestInfo
        )

        val destMediaSize = getDestMediaSize(destVideoSize.width, destVideoSize.height)
        val scaledSize = SizeF(destMediaSize.width.toFloat(), destMediaSize.height.toFloat())
        // Scale factors from the source frame size to the output frame size
        val scaleX = scaledSize.width / destVideoSize.width
        val scaleY = scaledSize.height / destVideoSize.height

        val scaleBuilder = androidx.media3.effect.o_2.a_2()
        scaleBuilder.a = scaleX
        scaleBuilder.b = scaleY
        scaleBuilder.c = 0.0f
        // The scale effect is listed before DefaultVideoEffect, so it comes first in the chain.
        val videoEffects = listOf<VideoEffect>(
            androidx.media3.effect.o_2(scaleX, scaleY, 0.0f),
            DefaultVideoEffect()
        )
        val mediaEffect = EffectChain(emptyList(), videoEffects)

        val composition = l_2(
            mediaSource,
            false,
            false,
            -9223372036854775807L,
            -2147483647,
            mediaEffect
        )

        val path = StorageHelper.getSwingVideoPath()

        val transformer = try {
            val context = ZenleVikApp.getAppContext()
            // The listener is added before the job is built and started.
            y_2.a_2(context)
                .also { it.d.a(listener) }
                .a()
                .also {
                    it.b(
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
