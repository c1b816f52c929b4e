package app.swing.video

import D0.j
import android.content.Context
import android.net.Uri
import androidx.media3.exoplayer.drm.b_2
import androidx.media3.exoplayer.source.l_2
import app.usersetting.DispatchingLambda
import y0.t_2

/**
 * Builds a progressive media source for a single local or remote URI, without DRM.
 */
fun createMediaSource(context: Context, videoUri: Uri?): l_2 {
    val dataSourceFactory = j.a_2(context)
    val extractorsFactory = a1.j()
    // The 15 selects which lambda DispatchingLambda runs.
    val extractorFactory = DispatchingLambda(extractorsFactory, 15)
    val loadErrorHandlingPolicy = androidx.media3.exoplayer.upstream.a_2()
    val mediaItem = t_2.b(videoUri)
    val drmSessionManager = b_2.a

    return l_2(
        mediaItem,
        dataSourceFactory,
        extractorFactory,
        drmSessionManager,
        loadErrorHandlingPolicy,
        1048576
    )
}
