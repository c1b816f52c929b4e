/*
 * Adapts one target to several callback interfaces: a gzip JSON POST, a codec support check, work
 * callbacks, listener dispatch, a consent failure, and Firestore, Crashlytics and Remote Config
 * task continuations. Each method casts target to the type its branch needs. kind picks among
 * branches that share a signature, and unlisted kinds fall to else. target and kind are fixed at
 * construction and are the only state.
 */
package app.usersetting.internal

import G0.N
import android.util.Log
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker
import com.google.firebase.encoders.EncodingException
import com.google.firebase.firestore.Transaction
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import org.json.JSONException

// The library-internal members (the data-transport backend's request, a media codec check, work
// and listener callbacks, a consent failure, Crashlytics, Firestore and Remote Config task
// continuations under scrambled names) that the decompiler merged into
// app.usersetting.ResultDispatcher; nothing in the app creates them, and the library classes they
// name are not public under these names, so this file stays out of the build.
class ResultDispatcherInternals(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : B0.k_2.a_2<Any?>, ConsentInformation.OnConsentInfoUpdateFailureListener,
    MediaCodecUtil.e_2<Any?>, d4.a_2.a_3<Any?>, Continuation<Any?, Any?>, SuccessContinuation<Void?, Any?> {

    /**
     * Sets kind to 4 and does not keep extra, so invoke reaches its else branch.
     */
    constructor(event: H0.b_2.a_2, extra: G0.c_2) : this(event, 4)

    /**
     * Posts request.b as gzip-compressed JSON to request.a and returns a result holding a status
     * code, a redirect URL or null, and a long read from the reply. Redirects are returned to the
     * caller, not followed.
     */
    @Throws(IOException::class)
    fun sendRequest(input: Any?): T3.b_2.b_3 {
        val request = input as T3.b_2.a_2
        val backend = target as T3.b_2
        val url = request.a
        if (Log.isLoggable("TRuntime.".plus("CctTransportBackend"), 4)) {
            String.format("Making request to: %s", url)
        }
        val connection = request.a.openConnection() as HttpURLConnection
        // Connecting may take up to 30000 ms, while the read timeout comes from the backend's g.
        connection.connectTimeout = 30000
        connection.readTimeout = backend.g
        connection.doOutput = true
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/")
        connection.setRequestProperty("Content-Encoding", "gzip")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Accept-Encoding", "gzip")
        val apiKey = request.c
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey)
        }
        // ConnectException and UnknownHostException are IOException subtypes, so they must be
        // caught first; in the other order these 500 results would become 400.
        try {
            connection.outputStream.use { outputStream ->
                GZIPOutputStream(outputStream).use { stream ->
                    backend.a.encode(request.b, BufferedWriter(OutputStreamWriter(stream)))
                }
            }
        } catch (e: ConnectException) {
            Z3.a_2.b("CctTransportBackend")
            return T3.b_2.b_3(500, null, 0L)
        } catch (e: UnknownHostException) {
            Z3.a_2.b("CctTransportBackend")
            return T3.b_2.b_3(500, null, 0L)
        } catch (e: EncodingException) {
            Z3.a_2.b("CctTransportBackend")
            return T3.b_2.b_3(400, null, 0L)
        } catch (e: IOException) {
            Z3.a_2.b("CctTransportBackend")
            return T3.b_2.b_3(400, null, 0L)
        }
        // Reading responseCode sends the request and waits for the reply's status line.
        val responseCode = connection.responseCode
        if (Log.isLoggable("TRuntime.".plus("CctTransportBackend"), 4)) {
            String.format("Status Code: %d", responseCode)
        }
        Z3.a_2.a("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"))
        Z3.a_2.a("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"))
        // Example: 404 gives (404, null, 0), 200 reads the body, and 301, 302 or 307 go on to the
        // Location header below.
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            if (responseCode != 200) {
                return T3.b_2.b_3(responseCode, null, 0L)
            }
            // The body is unzipped only when the reply's Content-Encoding is gzip, and closing the
            // wrapping stream closes the connection's stream too.
            return connection.inputStream.use { inputStream ->
                val stream: InputStream =
                    if ("gzip" == connection.getHeaderField("Content-Encoding")) GZIPInputStream(inputStream)
                    else inputStream
                stream.use {
                    // The parsed reply's a becomes the result's third value.
                    val nextRequestMillis = U3.v_2.a(BufferedReader(InputStreamReader(stream))).a
                    T3.b_2.b_3(responseCode, null, nextRequestMillis)
                }
            }
        }
        // A redirect returns the Location header as a URL and 0, without reading any body.
        val location = connection.getHeaderField("Location")
        return T3.b_2.b_3(responseCode, URL(location), 0L)
    }

    /**
     * Returns 1 when the codec's mime type equals format.m or the value of
     * MediaCodecUtil.b(format) and info.c accepts the format with false; otherwise it returns 0.
     */
    override fun c(o: Any?): Int {
        val info = o as androidx.media3.exoplayer.mediacodec.d_2
        val format = target as y0.o_2
        val mimeType = format.m
        val infoMimeType = info.b
        return if (
            (infoMimeType == mimeType || infoMimeType == MediaCodecUtil.b(format))
            && info.c(format, false)
        ) 1 else 0
    }

    /**
     * Kind 18 calls d() on i and returns null, and kind 19 returns g(). Any other kind passes each
     * entry of b.H() to c.b with 1 and returns null.
     */
    override fun h(): Any? {
        when (kind) {
            18 -> {
                (target as b4.j).i.d()
                return null
            }
            19 -> return (target as c4.c_2).g()
            else -> {
                val initializer = target as b4.l_2
                for (entry in initializer.b.H()) {
                    initializer.c.b(entry, 1)
                }
                return null
            }
        }
    }

    /**
     * Kinds 2 and 3 call a player listener with target or its n; every other kind, including 4,
     * calls c with target.
     */
    override fun invoke(listener: Any?) {
        when (kind) {
            2 -> (listener as y0.z_2.c_2).y(target as y0.v_2)
            3 -> (listener as y0.z_2.c_2).a((target as N).n)
            else -> (listener as H0.b_2).c(target as H0.b_2.a_2)
        }
    }

    /**
     * The form error is ignored, and any failure just calls a() on target.
     */
    override fun onConsentInfoUpdateFailure(formError: FormError) {
        (target as H0.k_2).a()
    }

    override fun then(result: Void?): Task<Any?> =
        FirebaseRemoteConfig.g(target as FirebaseRemoteConfig, result)

    /**
     * Kind 21 passes the latch and task to Utils.a, 22 goes to CrashlyticsWorker.f, and all others
     * treat target as a Transaction.
     */
    @Throws(InterruptedException::class, ExecutionException::class, JSONException::class)
    override fun then(task: Task<Any?>): Any? {
        return when (kind) {
            21 -> Utils.a(target as CountDownLatch, task)
            22 -> CrashlyticsWorker.f(target as SuccessContinuation<*, *>, task)
            else -> Transaction.a(target as Transaction, task)
        }
    }
}
