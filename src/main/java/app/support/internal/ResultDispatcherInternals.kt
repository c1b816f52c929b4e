/*
 * Implements many single-method callback interfaces in one class, with kind choosing the branch
 * where a method's behaviour varies. Most methods cast their untyped argument to what they expect
 * and delegate to a static helper, so a wrong argument type throws ClassCastException. The
 * companion adds static helpers for size sums, checked bundle reads, resource formatting, logging,
 * timestamps and paired service registration.
 */
package app.support.internal

import analytics.AnalyticsObserver

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle

import androidx.datastore.preferences.protobuf.CodedOutputStream
import androidx.fragment.app.Fragment
import androidx.media3.common.ParserException
import androidx.media3.exoplayer.image.ImageDecoderException

import com.google.android.gms.ads.internal.zzv
import com.google.android.gms.internal.ads.zzdo
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.recaptcha.internal.zzln
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.firestore.core.FirestoreClient
import com.google.firebase.firestore.util.Listener
import com.google.firebase.platforminfo.LibraryVersionComponent
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.onesignal.common.services.ServiceBuilder

import decoder.BitmapDecoder
import extractor.Extractor
import extractor.ExtractorRegistry
import extractor.ExtractorsFactory
import formats.StreamExtractor
import function.Mapper
import image.BitmapUtil
import media.EventFlags
import model.Record
import text.Strings

import java.io.IOException
import java.lang.reflect.Constructor
import java.util.HashMap

// The library-internal members (media3 extractors, image decoding and listener events, Firebase
// registrar, Firestore and Remote Config callbacks, Ads and protobuf size helpers, a service
// registration) that the decompiler merged into app.support.ResultDispatcher; nothing in the app
// calls them, and the library classes they name are not public under these names, so this file
// stays out of the build.
class ResultDispatcherInternals(@JvmField val kind: Int) : ExtractorsFactory, ListenerSet.Event,
    ListenerSet.IterationFinishedEvent, BitmapDecoder, androidx.media3.exoplayer.mediacodec.f_2, Mapper,
    ExtractorRegistry.ExtensionLoader.ConstructorSupplier, LibraryVersionComponent.VersionExtractor<Any>,
    Listener<Any>, SuccessContinuation<Any?, Any?> {

    /**
     * Both constructors ignore their arguments and only pick kind: this one ON_DECODE_ERROR, the
     * next SOURCE_PREPARED_EVENT.
     */
    constructor(callback: AnalyticsObserver.EventTime, flag: Boolean, type: Int) : this(ON_DECODE_ERROR)
    constructor(callback: AnalyticsObserver.EventTime, error: Exception) : this(SOURCE_PREPARED_EVENT)

    /**
     * Loads the MIDI extractor by class name at call time, so it throws ClassNotFoundException
     * when that class is absent, NoSuchMethodException without a no-argument constructor, and
     * ClassCastException from asSubclass if it is no Extractor.
     */
    @Throws(ClassNotFoundException::class, NoSuchMethodException::class)
    override fun getConstructor(): Constructor<out Extractor> =
        Class.forName("androidx.media3.decoder.midi.MidiExtractor")
            .asSubclass(Extractor::class.java).getConstructor()

    override fun apply(record: Any): Any? {
        return (record as Record).second
    }

    @Throws(ImageDecoderException::class)
    fun decodeBitmap(length: Int, data: ByteArray): Bitmap {
        // Both failure types become ImageDecoderException; for a parse failure the message carries
        // both sizes, e.g. a 4096-byte array with length 100 reads "(data.length = 4096, input
        // length = 100)".
        try {
            return BitmapUtil.decode(data, length, null)
        } catch (e: ParserException) {
            throw ImageDecoderException(
                "Could not decode image data with BitmapFactory. " +
                        "(data.length = " + data.size + ", input length = " + length + ")", e
            )
        } catch (e: IOException) {
            throw ImageDecoderException(e)
        }
    }

    override fun extract(context: Any): String =
        FirebaseCommonRegistrar.b(context as Context)

    /**
     * Each call returns a new single-element array with a fresh StreamExtractor.
     */
    override fun createExtractors(): Array<Extractor> = arrayOf(StreamExtractor())

    /**
     * Only the cast has an effect: a listener that is not an AnalyticsObserver throws, any other
     * is left untouched.
     */
    override fun onIterationFinished(listener: Any, flags: EventFlags) {
        listener as AnalyticsObserver
    }

    override fun onValue(value: Any) {
        FirestoreClient.m(value as String)
    }

    /**
     * Kind RC_PROVIDER (28) reads result as a ConfigContainer; every other kind, the two
     * constructor kinds included, reads it as a FetchResponse.
     */
    override fun then(result: Any?): Task<Any?> =
        when (kind) {
            RC_PROVIDER -> FirebaseRemoteConfig.c(result as ConfigContainer)
            else -> FirebaseRemoteConfig.f(result as ConfigFetchHandler.FetchResponse)
        } as Task<Any?>

    /**
     * Both branches only read javaClass, so kind changes nothing here; the cast is the only
     * effect.
     */
    override fun invoke(listener: Any) {
        val observer = listener as AnalyticsObserver
        when (kind) {
            ON_DECODE_ERROR -> observer.javaClass
            else -> observer.javaClass
        }
    }

    companion object {
        const val ON_DECODE_ERROR = 5
        const val SOURCE_PREPARED_EVENT = 7
        const val RC_PROVIDER = 28


        @JvmStatic
        fun encodedSizePlus(value: Int, first: Int, second: Int): Int {
            return zzln.zzA(value) + first + second
        }

        @JvmStatic
        fun tagSizePlus(value: Int, first: Int, second: Int, third: Int): Int {
            return CodedOutputStream.X(value) + first + second + third
        }

        /**
         * Checks bundle and value against their names, then reads key, which neither check covers;
         * a missing key gives null.
         */
        @JvmStatic
        fun checkedBundleGet(bundle: Bundle, bundleName: String, value: String, valueName: String, key: String): Any? {
            kotlin.jvm.internal.k_2.f(bundle, bundleName)
            kotlin.jvm.internal.k_2.f(value, valueName)
            return bundle.get(key)
        }

        /**
         * Looks up resId, checks the string with checkMessage, then combines first, second and the
         * resource string in that order.
         */
        @JvmStatic
        fun formatResource(context: Context, checkMessage: String, first: String, second: String, resId: Int): String {
            val string = context.getString(resId)
            kotlin.jvm.internal.k_2.e(string, checkMessage)
            return Strings.combine(first, second, string)
        }

        /**
         * Appends value after prefix: prefix "count=" with 3 logs "count=3".
         */
        @JvmStatic
        fun logWithInt(value: Int, prefix: String) {
            Logger.log(StringBuilder(prefix).append(value).toString())
        }

        @JvmStatic
        fun adsLogWithInt(value: Int, prefix: String, tag: String) {
            zzdo.zzf(tag, StringBuilder(prefix).append(value).toString())
        }

        /**
         * Stores the zzv.zzC() clock's currentTimeMillis under key, replacing any value already
         * there.
         */
        @JvmStatic
        fun putTimestamp(bundle: Bundle, key: String) {
            bundle.putLong(key, zzv.zzC().currentTimeMillis())
        }

        /**
         * Registers first before second, each providing the service class passed right after it.
         */
        @JvmStatic
        fun registerTwo(
            builder: ServiceBuilder,
            first: Class<*>,
            firstService: Class<*>,
            second: Class<*>,
            secondService: Class<*>
        ) {
            builder.register(first).provides(firstService)
            builder.register(second).provides(secondService)
        }
    }
}
