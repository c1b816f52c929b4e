/*
 * Builds an ExoPlayer progressive media source for one video URI, using default data sources,
 * extractors and load-error handling, with DRM turned off.
 */
package app.swing.video

import android.content.Context
import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.drm.DrmSessionManager
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy
import androidx.media3.extractor.DefaultExtractorsFactory

fun createMediaSource(context: Context, videoUri: Uri?): ProgressiveMediaSource {
    val dataSourceFactory = DefaultDataSource.Factory(context)
    val extractorsFactory = DefaultExtractorsFactory()
    val loadErrorHandlingPolicy = DefaultLoadErrorHandlingPolicy()
    // A null URI falls back to Uri.EMPTY, so a source is still built here instead of failing.
    val mediaItem = MediaItem.fromUri(videoUri ?: Uri.EMPTY)

    // Every item gets the unsupported DRM manager, and loading pauses to check whether to continue
    // after each 1048576 bytes.
    return ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory)
        .setDrmSessionManagerProvider { DrmSessionManager.DRM_UNSUPPORTED }
        .setLoadErrorHandlingPolicy(loadErrorHandlingPolicy)
        .setContinueLoadingCheckIntervalBytes(1048576)
        .createMediaSource(mediaItem)
}
