/*
 * Runs one of several library callbacks chosen by the integer kind that each instance carries. The
 * secondary constructors only fix that kind, and every interface method either branches on it or
 * ignores it: extractor creation, codec ranking, listener events, record mapping and version
 * extraction. The companion holds the kind constants and a few static helpers that share no state
 * with the instances.
 */
package app.dispatch.internal

import app.support.Constants
import app.support.ListenerSet
import app.support.Logger

import formats.HeaderExtractor
import formats.PacketExtractor

import app.di.AppComponent

import inject.CachingProvider
import inject.Provider

import androidx.core.view.OnApplyWindowInsetsListener as InsetsListener
import androidx.core.view.WindowInsetsCompat as InsetsSnapshot

import source.LoadEventInfo
import source.MediaLoadData

import extractor.Extractor
import extractor.ExtractorsFactory
import extractor.TrackOutput

import analytics.AnalyticsObserver
import function.Mapper
import model.Record

import android.content.Context
import android.view.View

import androidx.media3.exoplayer.ExoPlaybackException
import androidx.media3.exoplayer.ExoTimeoutException
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil
import androidx.media3.exoplayer.mediacodec.d_2

import com.google.android.gms.internal.ads.zzdo
import com.google.android.gms.internal.gtm.zzzi
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.platforminfo.LibraryVersionComponent

import media.Format
import media.PlaybackEvents

// The library-internal members (media3 extractors, codec ranking, DRM and player events, a text
// input layout hook, Firebase registrar, Ads and protobuf helpers, a DI provider wrapper) that the
// decompiler merged into app.dispatch.TaskDispatcher; nothing in the app calls them, and the
// library classes they name are not public under these names, so this file stays out of the build.
class TaskDispatcherInternals(@JvmField val kind: Int) : ListenerSet.Event, ExtractorsFactory,
    androidx.media3.exoplayer.drm.b_2.b_3, MediaCodecUtil.e_2, TextInputLayout.e_2, Mapper,
    LibraryVersionComponent.VersionExtractor<Any> {

    /**
     * None of the three arguments is stored; this constructor only fixes the kind at
     * TIMEOUT_MESSAGE (9).
     */
    constructor(type: Int, timeout: Long, callback: AnalyticsObserver.EventTime) : this(TIMEOUT_MESSAGE)
    /**
     * The arguments are dropped, and the kind is METADATA (11).
     */
    constructor(callback: AnalyticsObserver.EventTime, loadData: LoadEventInfo, mediaLoadData: MediaLoadData) : this(METADATA)
    /**
     * The kind comes from type, so the caller decides which branch of createExtractors and invoke
     * this instance takes.
     */
    constructor(callback: AnalyticsObserver.EventTime, error: Exception, type: Int) : this(type)

    /**
     * Only kind SCTE35 (6) gets the header extractor; every other kind, including 9 and 11 from
     * the constructors, gets a single packet extractor.
     */
    override fun createExtractors(): Array<Extractor> = when (kind) {
        SCTE35 -> arrayOf(HeaderExtractor())
        else -> arrayOf(PacketExtractor())
    }

    /**
     * The input must be a Record; any other type throws ClassCastException. The result is its
     * third component, which may be null.
     */
    override fun apply(record: Any): Any? {
        return (record as Record).third
    }

    /**
     * Ranks a codec by its name: 1 for the names checked first, -1 for the raw MTK audio decoder
     * below SDK 26, and 0 for the rest. For example, "c2.android.aac.decoder" gives 1, and
     * "OMX.MTK.AUDIO.DECODER.RAW" gives -1 on SDK 25 but 0 on SDK 26.
     */
    override fun c(input: Any): Int {
        val name = (input as d_2).a
        return when {
            name.startsWith("OMX.google") || name.startsWith("c2.android") -> 1
            Constants.sdkInt < 26 && name == "OMX.MTK.AUDIO.DECODER.RAW" -> -1
            else -> 0
        }
    }

    override fun extract(context: Any): String =
        FirebaseCommonRegistrar.d(context as Context)

    /**
     * The listener's expected type depends on the kind. Kinds 4 and 5 cast it to
     * PlaybackEvents.Listener, and every other kind casts it to AnalyticsObserver and only reads
     * its class, so a listener of the wrong type throws.
     */
    override fun invoke(listener: Any) {
        when (kind) {
            PLAYER_RELEASE_TIMEOUT -> (listener as PlaybackEvents.Listener).onPlayerError(
                ExoPlaybackException(
                    2,
                    ExoTimeoutException("Player release timed out."),
                    1003
                )
            )
            NOTIFY_PLAYBACK_UPDATE -> (listener as PlaybackEvents.Listener).onPlaybackUpdate()
            else -> (listener as AnalyticsObserver).javaClass
        }
    }

    /**
     * Has no resources to free.
     */
    override fun release() { /* No-op */
    }

    companion object {
        const val SCTE35 = 6
        const val METADATA = 11
        const val TIMEOUT_MESSAGE = 9
        const val PLAYER_RELEASE_TIMEOUT = 4
        const val NOTIFY_PLAYBACK_UPDATE = 5

        @JvmStatic
        fun encodedSizePlus(value: Int, first: Int, second: Int): Int {
            // Adds the encoded size of value to the two lengths passed in.
            return zzzi.zzC(value) + first + second
        }

        @JvmStatic
        fun cachedProvider(component: AppComponent, id: Int): Provider<Any?> {
            // Wraps the component's switching provider for this id in a CachingProvider before
            // returning it.
            return CachingProvider.of(AppComponent.SwitchingProvider<Any?>(component, id))
        }

        @JvmStatic
        fun logConcat(prefix: String, suffix: String) {
            Logger.log(StringBuilder(prefix).append(suffix).toString())
        }

        @JvmStatic
        fun adsLogConcat(suffix: String, prefix: String, tag: String) {
            // The logged message is prefix followed by suffix, although suffix is the first
            // parameter.
            zzdo.zzf(tag, prefix + suffix)
        }

        @JvmStatic
        fun outputFormat(builder: Format.Builder, output: TrackOutput) {
            // Builds the Format from the builder at this point and passes it to the track output.
            output.format(Format(builder))
        }
    }
}
