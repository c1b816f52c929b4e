/*
 * Bridges unrelated jobs through three untyped fields whose meaning depends on the method called.
 * The transcoder turns a bitmap or j3.c_2 drawable resource into a byte-array resource by
 * delegating to the objects held in the fields. The socket helpers treat downsampler as a method
 * name, fallbackDecoder as parameter types and pool as an optional return type, resolving through
 * lookupMethod and findPublicMethod. decodeTracks resolves one merged MediaFormat per track type.
 * The two billing callbacks report through the fields, which they cast unchecked.
 */
package app.dispatch2

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.media.MediaCodec
import android.media.MediaFormat

import com.google.android.gms.internal.play_billing.zze
import com.google.android.gms.internal.play_billing.zzej

import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.util.concurrent.TimeoutException

import javax.net.ssl.SSLSocket

// The three fields serve several roles: drawable transcoding, reflective socket method calls
// (return type, method name, parameter types) and billing override callbacks.
class PlatformBridge(
    @JvmField var pool: Any?,
    @JvmField var downsampler: Any?,
    @JvmField var fallbackDecoder: Any?
) : zzej, k3.b_2<Drawable, ByteArray> {

    /**
     * Leaves all three fields null; the transcoder, socket helpers and billing callbacks cast them
     * to non-null types, so those fields must be assigned first, while decodeTracks never reads
     * them.
     */
    constructor() : this(null, null, null)

    /**
     * A bitmap is wrapped using pool and passed to downsampler, a j3.c_2 resource goes unchanged
     * to fallbackDecoder, and any other drawable yields null.
     */
    override fun a(resource: Y2.r_2<Drawable>, options: W2.h_2): Y2.r_2<ByteArray>? {
        val drawable = resource.get()
        if (drawable is BitmapDrawable) {
            val bitmap = drawable.bitmap
            val bitmapResource = f3.d_2.c(pool as Z2.b_2, bitmap)
            return (downsampler as k3.a_2).a(bitmapResource, options)
        }
        if (drawable is j3.c_2) {
            @Suppress("UNCHECKED_CAST")
            return (fallbackDecoder as s8.l_2).a(resource as Y2.r_2<j3.c_2>, options)
        }
        return null
    }

    // Finds the public method and rejects it if its return type does not match the expected one.
    fun Class<*>.lookupMethod(): Method? = findPublicMethod(downsampler as String, *(fallbackDecoder as Array<Class<*>>))
        ?.let { if (pool != null && !(pool as Class<*>).isAssignableFrom(it.returnType)) null else it }

    /**
     * Resolves the method on the socket's runtime class on every call. A missing method or an
     * IllegalAccessException becomes an AssertionError, while an InvocationTargetException passes
     * through for the invoke operator to unwrap.
     */
    fun SSLSocket.invokeSocketMethod(vararg p: Any?): Any? {
        val unsafeMethod = javaClass.lookupMethod()
        if (unsafeMethod != null) {
            try {
                return unsafeMethod.invoke(this, *p)
            } catch (e: IllegalAccessException) {
                throw AssertionError("Unexpectedly could not call: $unsafeMethod")
                    .apply { initCause(e) }
            }

        } else {
            throw AssertionError(
                "Method " + downsampler +
                        " not supported for object " + this
            )
        }
    }

    /**
     * A missing method and an IllegalAccessException are silently ignored; only failures thrown by
     * the invoked method surface, a RuntimeException as itself and anything else wrapped in an
     * AssertionError.
     */
    fun SSLSocket.invokeSocketMethodQuietly(vararg p: Any?) {
        try {
            val unsafeMethod = javaClass.lookupMethod()
            if (unsafeMethod != null) {
                try {
                    unsafeMethod.invoke(this, *p)
                } catch (ignored: IllegalAccessException) {
                }

            }
        } catch (e: InvocationTargetException) {
            if (e.targetException is RuntimeException) {
                throw e.targetException as RuntimeException
            } else {
                throw AssertionError("Unexpected exception")
                    .apply { initCause(e.targetException) }
            }
        }

    }

    operator fun SSLSocket.invoke(vararg p: Any?): Any? {
        try {
            return invokeSocketMethod(*p)
        } catch (e: InvocationTargetException) {
            if (e.targetException is RuntimeException) {
                throw e.targetException as RuntimeException
            } else {
                throw AssertionError("Unexpected exception")
                    .apply { initCause(e.targetException) }
            }
        }

    }

    /**
     * Returns an empty MediaFormat with ABSENT when dataSources is null or empty or no source
     * yields a format; otherwise every source must yield one, and muxer.a merges them into a fresh
     * format. For example, three sources with two video formats throw IllegalStateException.
     */
    fun decodeTracks(trackType: T5.d_2, muxer: i6.c_2, dataSources: List<h6.b_2>?): Pair<MediaFormat, T5.c_2> {
        val extract = Pair(MediaFormat(), T5.c_2.ABSENT)

        if (dataSources == null) {
            return extract
        }

        val decodeFormats = ArrayList<MediaFormat>()
        for (source in dataSources) {
            var decodeFormat: MediaFormat? = source.j(trackType)

            if (decodeFormat != null && !Z5.b_2.b(trackType, decodeFormat)) {
                // The format is incomplete: decode samples until the decoder reports its output format.

                source.g(trackType)

                val decoder: MediaCodec
                try {
                    decoder = MediaCodec.createDecoderByType(decodeFormat.getString(MediaFormat.KEY_MIME)!!)
                    decoder.configure(decodeFormat, null, null, 0)
                } catch (e: IOException) {
                    throw RuntimeException("Can't decode this track", e)
                }

                try {
                decoder.start()
                val codecInfo = Z5.a_2(decoder)

                val bufferInfo = MediaCodec.BufferInfo()
                decodeFormat = null

                val buffer = h6.b_2.a_2()
                // Each pass first asks for the output format; if none, source.i(trackType) must
                // still be true or the loop throws instead of spinning. A negative input index
                // means no buffer was free within the zero timeout, so the pass retries.
                while (decodeFormat == null) {

                    decodeFormat = Z5.b_2.a(decoder, codecInfo, bufferInfo)
                    if (decodeFormat == null) {
                        if (!source.i(trackType)) {
                            throw RuntimeException("This should never happen!")
                        }
                        val inputBuffer = decoder.dequeueInputBuffer(0)
                        if (inputBuffer >= 0) {
                            // buffer.c is passed as the presentation time and buffer.b chooses the
                            // key-frame flag.
                            buffer.a = codecInfo.a.getInputBuffer(inputBuffer)
                            source.a(buffer)
                            decoder.queueInputBuffer(
                                inputBuffer, buffer.a.position(), buffer.a.remaining(), buffer.c,
                                if (buffer.b) MediaCodec.BUFFER_FLAG_KEY_FRAME else 0
                            )
                        }
                    }
                }
                source.h()
                source.b()

                if (!Z5.b_2.b(trackType, decodeFormat)) {
                    var exceptionInfo = "Could not get a complete format! hasMimeType:" + decodeFormat.containsKey(MediaFormat.KEY_MIME)
                    if (trackType === T5.d_2.VIDEO) {
                        exceptionInfo += " hasWidth:" + decodeFormat.containsKey(MediaFormat.KEY_WIDTH)
                        exceptionInfo += " hasHeight:" + decodeFormat.containsKey(MediaFormat.KEY_HEIGHT)
                        exceptionInfo += " hasFrameRate:" + decodeFormat.containsKey(MediaFormat.KEY_FRAME_RATE)
                    } else if (trackType === T5.d_2.AUDIO) {
                        exceptionInfo += " hasChannels:" + decodeFormat.containsKey(MediaFormat.KEY_CHANNEL_COUNT)
                        exceptionInfo += " hasSampleRate:" + decodeFormat.containsKey(MediaFormat.KEY_SAMPLE_RATE)
                    }
                    throw RuntimeException(exceptionInfo)
                }
                } finally {
                    // Runs whether the format was found or the loop or completeness check threw,
                    // so a started decoder is released on every exit from this block.
                    decoder.release()
                }
            }
            // A source whose j returned null adds nothing, which the count comparison below
            // detects; a format that was complete from the start is added without decoding.
            decodeFormat?.run { decodeFormats.add(this) }
        }

        val trackCount = decodeFormats.size
        if (trackCount == 0) {
            return extract
        } else if (trackCount != dataSources.size) {
            throw IllegalStateException(
                "Of all " + trackType + " sources, some have a " + trackType + " track, " +
                "some don't."
            )
        } else {
            val format = MediaFormat()
            val status = muxer.a(decodeFormats, format)
            return Pair(format, status)
        }
    }

    /**
     * A TimeoutException reports 114, any other error, including null, 107; afterwards downsampler
     * is run, the same step zzb takes for non-positive results.
     */
    override fun zza(error: Throwable?) {
        val errMsg: String
        val billingResp = com.android.billingclient.api.c_2.r
        val errorCode: Int
        if (error is TimeoutException) {
            errorCode = 114
            errMsg = "Asynchronous call to Billing Override Service timed out."
        } else {
            errorCode = 107
            errMsg = "An error occurred while retrieving billing override."
        }

        (fallbackDecoder as R2.z_2).z(errorCode, 28, billingResp)

        zze.zzm("BillingClientTesting", errMsg, error)
        (downsampler as R2.v_2).run()
    }

    /**
     * result must be an Int or the cast throws. A positive value is passed with the tester message
     * to c_2.a, and that result is reported with 105 and 7 and handed to pool.
     */
    override fun zzb(result: Any) {
        val overrideResult = result as Int
        if (overrideResult > 0) {
            val meteredFrames = overrideResult
            val billingResult = com.android.billingclient.api.c_2.a(meteredFrames,
                "Billing override value was set by a license tester.")
            (fallbackDecoder as R2.z_2).z(105, 7, billingResult)
            (pool as R2.u_2).accept(billingResult)
        } else {
            (downsampler as R2.v_2).run()
        }
    }

    companion object {
        // Looks the method up on the nearest public class in the hierarchy; only public methods are returned.
        @JvmStatic
        fun Class<*>?.findPublicMethod(methodName: String, vararg parameterTypes: Class<*>): Method? {

            // A null class ends the search, including a superclass climb past Object. Non-public
            // classes are skipped by recursing upward, so the nearest public ancestor supplies the
            // method; NoSuchMethodException becomes null.
            if (this == null) {
                return null
            }

            return try {
                if (modifiers and Modifier.PUBLIC == 0) {
                    return superclass.findPublicMethod(methodName, *parameterTypes)
                }
                val method = getMethod(methodName, *parameterTypes)
                if (method.modifiers and Modifier.PUBLIC == 0) null else method
            } catch (ignored: NoSuchMethodException) {
                null
            }

        }
    }
}
