/*
 * Sends HTTP or HTTPS POST requests and wraps the outcome in an HttpResult, next to small argument
 * checks, a stream copier, a step-name parser and a consent check. postRequest builds a connection
 * from the request's host, path, timeouts, headers and body, writes the body, then reads the
 * status, headers and body, using readStream for the body. Any exception along the way becomes an
 * HttpResult that carries the exception instead of a response. The helpers share no state and can
 * be called in any order.
 */
package app.support2

import android.content.Context
import android.content.res.Resources
import app.ads.EeaCountries
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.Charset
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Locale
import javax.net.ssl.HttpsURLConnection
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEStepId
import pelralin.HttpRequest
import pelralin.HttpResult

class NetworkUtils {

    companion object {
        @JvmStatic
        fun postRequest(request: HttpRequest): HttpResult {
            var inputStream: BufferedInputStream? = null;
            var outputStream: OutputStream? = null;
            var connection: HttpURLConnection? = null;

            try {
                var url: URL? = null;
                // A malformed URL leaves url null, so the url!! below throws and the outer catch
                // turns that into an error result.
                try {
                    url = URL(request.urlHost + request.path);
                } catch (e: Exception) {
                }
                // The connection is wrapped by Firebase Performance instrumentation, and the cast
                // follows the URL's protocol.
                connection =
                    (if (url!!.protocol == "https")
                        FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpsURLConnection
                    else
                        FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection);

                connection.connectTimeout = request.connectTimeout;
                connection.readTimeout = request.readTimeout;
                connection.doOutput = true;
                connection.requestMethod = "POST";
                for ((key, value) in request.headerFields) {
                    connection.setRequestProperty(key, value);
                }

                // A null body throws here and is reported as an error result. Fixed-length mode
                // sends the body's size up front instead of buffering it.
                val body = request.body!!;
                connection.setFixedLengthStreamingMode(body.size);
                outputStream = connection.outputStream;
                outputStream.write(body);
                outputStream.flush();

                // Reading the response code completes the exchange, so it has to come after the
                // body is written and flushed.
                val responseCode = connection.responseCode;
                val headerFields = LinkedHashMap<String, String>();
                // The status line comes back under a null key and is skipped. Each value list is
                // stored as its toString form, so ["text/html"] becomes "[text/html]".
                for ((key, value) in connection.headerFields) {
                    key?.let {
                        headerFields[key] = value.toString();
                    }
                }

                // Any 2xx code reads the normal stream. Every other code reads the error stream,
                // which is null when the error response has no body; that reads as an empty body.
                inputStream = BufferedInputStream(
                    if (responseCode in 200..299)
                        connection.inputStream
                    else
                        connection.errorStream ?: ByteArrayInputStream(ByteArray(0))
                )

                val responseBody: String = readStream(inputStream);
                return HttpResult(request, responseCode, headerFields, responseBody);
            } catch (e: Exception) {
                e.printStackTrace();
                return HttpResult(request, e);
            } finally {
                runCatching { outputStream?.close() };
                runCatching { inputStream?.close() };
                runCatching { connection?.disconnect() };
            }
        }

        @JvmStatic
        fun readStream(inputStream: BufferedInputStream): String {
            val sb = StringBuffer();
            var reader: BufferedReader? = null;
            try {
                reader = BufferedReader(InputStreamReader(inputStream, Charset.forName("utf-8")));
                val linesList = ArrayList<String>();
                reader.forEachLine { line ->
                    linesList.add(line)
                }
                for (line in linesList) {
                    sb.append(line);
                }
            } catch (e: Exception) {
                e.printStackTrace();
                // The exception is printed and then rethrown, so postRequest's catch still returns
                // an error result.
                throw e;
            } finally {
                runCatching { reader?.close() };
            }
            return sb.toString();
        }

        @JvmStatic
        fun checkArgument(expression: Boolean, errorMessageTemplate: String) {
            if (!expression) {
                throw IllegalArgumentException(errorMessageTemplate);
            }
        }

        @JvmStatic
        fun checkNotNull(ref: Any?) {
            checkNotNullWithMessage(ref, "Argument must not be null");
        }

        @JvmStatic
        fun checkNotNullWithMessage(ref: Any?, errorMessage: String) {
            if (ref == null) {
                throw NullPointerException(errorMessage);
            }
        }
        @JvmStatic
        fun copyStream(inputStream: InputStream, outputStream: OutputStream, bufferSize: Int): Long {
            val buffer = ByteArray(bufferSize);
            var totalBytesWritten = 0L;
            var bytesGot = inputStream.read(buffer);
            while (bytesGot >= 0) {
                outputStream.write(buffer, 0, bytesGot);
                totalBytesWritten += bytesGot.toLong();
                bytesGot = inputStream.read(buffer);
            }
            return totalBytesWritten;
        }

        @JvmStatic
        fun parseStepId(stepString: String): GFEStepId {
            return when (stepString) {
                "IMPACT" -> {
                    GFEStepId.IMPACT;
                }
                "DOWN_SWING" -> {
                    GFEStepId.DOWN_SWING;
                }
                "ADDRESS" -> {
                    GFEStepId.ADDRESS;
                }
                "BACK_SWING" -> {
                    GFEStepId.BACK_SWING;
                }
                "TOP" -> {
                    GFEStepId.TOP;
                }
                "TAKE_AWAY" -> {
                    GFEStepId.TAKE_AWAY;
                }
                "FOLLOW_THROUGH" -> {
                    GFEStepId.FOLLOW_THROUGH;
                }
                "FINISH" -> {
                    GFEStepId.FINISH;
                }
                else -> {
                    GFEStepId.NONE;
                }
            };
        }

        // Consent is required in listed countries when no TC string is stored
        // or a purpose or vendor consent is denied.
        @JvmStatic
        fun isConsentRequired(context: Context): Boolean {
            // The fallback to the system's first locale is used as returned, without uppercasing.
            var countryCode = Locale.getDefault().country.uppercase();
            if (countryCode.isEmpty()) {
                countryCode = Resources.getSystem().configuration.locales.get(0).country;
            }
            val isConsentRequiredCountry = EeaCountries.countryCodes.contains(countryCode);
            // Reads the app's default shared preferences file, named after the package with
            // "_preferences" appended.
            val sp = context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE);
            val purposeConsents = sp.getString("IABTCF_PurposeConsents", "") ?: "";
            // A missing TC string becomes empty, which alone makes consent required in a listed
            // country.
            val consentDataString = sp.getString("IABTCF_TCString", null) ?: "";
            val googleConsents = sp.getString("IABTCF_VendorConsents", "") ?: "";
            val isConsentGiven = purposeConsents.contains("0") || googleConsents.contains("0");
            // With purposeConsents "1101" and a stored TC string in a listed country, the "0"
            // makes this true. Outside the listed countries it is always false.
            return isConsentRequiredCountry && ((consentDataString.isEmpty()) || isConsentGiven);
        }

    }
}
