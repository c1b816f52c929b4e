/*
 * One class implements many single-method callback interfaces at once: an extractor factory,
 * listener events, a list function, a codec scorer, a window-insets listener, a version extractor
 * and a task continuation. The kind given to the constructor picks the behaviour. Only
 * createExtractors and then read it, and the other overrides act the same for every kind. The
 * secondary constructors drop their event arguments and keep only a kind. The companion holds
 * stateless helpers that sum hashes, build a tagged field descriptor and append a view's text.
 */
package analytics2.internal

import android.content.Context
import android.view.View

import androidx.fragment.app.FragmentManager
import androidx.media3.common.VideoFrameProcessingException
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil
import androidx.media3.exoplayer.source.n_2
import androidx.media3.transformer.y_2
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.internal.ads.zzgww
import com.google.android.gms.internal.play_billing.zzgr
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.encoders.FieldDescriptor
import com.google.firebase.encoders.proto.AtProtobuf
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.core.FirestoreClient
import com.google.firebase.firestore.util.Util
import com.google.firebase.platforminfo.LibraryVersionComponent

import base.Function
import extractor.Extractor
import extractor.ExtractorsFactory
import fallback.FallbackExtractor
import holder.ItemsHolder
import mediacommon.FlagSet
import mediasource.LoadEventInfo
import mediasource.MediaLoadData
import mediautil.Consumer
import mediautil.ListenerSet
import playback.PlaybackEventListener
import primary.PrimaryExtractor
import viewcompat.OnApplyWindowInsetsListener
import viewcompat.WindowInsetsCompat

// The library-internal variants that the decompiler merged into analytics2.VariantHandler: media3
// extractor, codec and listener callbacks, Firestore and Firebase registrar continuations, window
// insets and hashing helpers of the ads and billing libraries, all under scrambled names. Nothing in
// the app creates them, and the library classes they name are not public under these names, so this
// file stays out of the build.
class VariantHandlerInternals(val kind: Int) : androidx.media3.effect.l_2.a_2, ExtractorsFactory, ListenerSet.Event<Any?>, Function<Any?, Any?>,
        ListenerSet.IterationFinishedEvent<Any?>, MediaCodecUtil.e_2<Any?>, Consumer<Any?>, OnApplyWindowInsetsListener,
        LibraryVersionComponent.VersionExtractor<Any?>, Continuation<Any?, Any?> {
    override fun a(exception: VideoFrameProcessingException) {
    }

    /**
     * The value must be an n_2.b_2, or the cast throws ClassCastException. The call goes to
     * release() on its b field.
     */
    override fun accept(value: Any?) {
        (value as n_2.b_2).b.release()
    }

    /**
     * The input must be an ItemsHolder. Its items are handed to g_2.t, and that result is returned
     * unchanged.
     */
    override fun apply(input: Any?): Any? {
        return com.google.common.collect.g_2.t((input as ItemsHolder).items)
    }

    override fun createExtractors(): Array<Extractor> {
        // Kind 4 yields a single PrimaryExtractor. Every other kind yields a single
        // FallbackExtractor, including 6 and 7 from the secondary constructors.
        return when (kind) {
            4 -> arrayOf<Extractor>(PrimaryExtractor())
            else -> arrayOf<Extractor>(FallbackExtractor())
        }
    }

    // Codecs whose name starts with "OMX.google" score higher
    override fun c(info: Any?): Int {
        // The cast throws for anything but a mediacodec d_2. The prefix test is case-sensitive, so
        // a name starting "omx.google" scores 0.
        return if ((info as androidx.media3.exoplayer.mediacodec.d_2).a.startsWith("OMX.google")) {
            1
        } else {
            0
        }
    }

    override fun invoke(listener: Any?) {
        listener as PlaybackEventListener
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val z = insets.impl.getInsets(7)
        // Only the left and right insets become padding. Top and bottom are forced to 0, which
        // overwrites any vertical padding, and the same insets are returned for further dispatch.
        v.setPadding(z.left, 0, z.right, 0)
        return insets
    }

    override fun invoke(listener: Any?, flags: FlagSet?) {
        listener as y_2.c_2?
    }

    override fun extract(context: Any?): String {
        // The untyped argument is cast to a nullable Context, so null passes through. Any other
        // type throws ClassCastException.
        return FirebaseCommonRegistrar.a(context as Context?)
    }

    @Throws(FirebaseFirestoreException::class)
    override fun then(task: Task<Any?>): Any? {
        // Kind 28 hands the task to FirestoreClient.h and every other kind to Util.e. Either may
        // throw the declared FirebaseFirestoreException.
        return when (kind) {
            28 -> FirestoreClient.h(task)
            else -> Util.e(task)
        }
    }

    /**
     * Builds kind 6 and discards both arguments, so createExtractors gives it a FallbackExtractor
     * and then goes to Util.e.
     */
    constructor(eventTime: PlaybackEventListener.EventTime?, value: Long) : this(6)

    /**
     * Builds kind 7, and the event time, load info and media data are all dropped.
     */
    constructor(eventTime: PlaybackEventListener.EventTime?, loadEventInfo: LoadEventInfo?, mediaLoadData: MediaLoadData?) : this(7)

    /**
     * Only the given kind is kept, and eventTime and value play no part.
     */
    constructor(eventTime: PlaybackEventListener.EventTime?, value: Any?, kind: Int) : this(kind)

    companion object {
        // The result is zzD(part1) + part2 + part3. Int addition wraps on overflow instead of
        // throwing.
        fun combineHashes(part1: Int, part2: Int, part3: Int): Int {
            return zzgww.zzD(part1) + part2 + part3
        }

        fun createBackStackRecord(manager: FragmentManager, obj: FragmentManager): androidx.fragment.app.a_2 {
            return androidx.fragment.app.a_2(obj)
        }

        // Adds a protobuf tag property numbered tag to the builder and builds the descriptor from
        // it.
        fun withProtoTag(tag: Int, builder: FieldDescriptor.Builder): FieldDescriptor {
            return builder.withProperty(AtProtobuf.builder().tag(tag).build()).build()
        }

        fun appendViewText(view: RecyclerView, builder: StringBuilder): String {
            // The caller's builder is changed in place, and the whole builder text is returned,
            // not just the appended part.
            builder.append(view.C())
            return builder.toString()
        }

        // Same shape as combineHashes but through zzgr.zzz. The sum also wraps on overflow.
        fun computeEncodedHash(part1: Int, part2: Int, part3: Int): Int {
            return zzgr.zzz(part1) + part2 + part3
        }
    }
}
