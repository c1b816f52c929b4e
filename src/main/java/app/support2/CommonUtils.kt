/*
 * Collects small static helpers: pass-through logging, decimal rounding, argument and state
 * checks, network queries, geometry on points, span and buffer setup, and bridges between
 * coroutines and other async types. Every helper sits in the companion object and keeps no state
 * of its own, so calls can come in any order. The one instance method reads and writes the app's
 * settings through the app helper under the "latest_uid" key.
 */
package app.support2

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.PointF
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.telephony.TelephonyManager
import android.text.Spannable
import android.text.SpannableStringBuilder
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.content.ContextCompat
import androidx.media3.common.ParserException
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.review.testing.FakeReviewManager
import com.google.common.base.Strings
import com.google.common.base.VerifyException
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kr.co.jaltabex.zenlevik.data.firebase.auth.FirebaseAuthManager
import kr.co.jaltabex.zenlevik.util.BuildFlags
import logger.DebugLogger
import app.review2.ReviewFlowCompleteListener
import app.review2.ReviewFlowFailureListener
import app.text.ThrottleFirstCollector
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer
import java.util.concurrent.CancellationException
import kotlin.concurrent.thread
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * Open so that it can be subclassed; apart from updateUserId, callers reach everything through the
 * companion without an instance.
 */
open class CommonUtils {
    /**
     * Stores uid as the signed-in user unless another user is stored (returns false then); the
     * caller clears the other user's local info, which empties the stored id, and calls again.
     */
    fun updateUserId(uid: String): Boolean {
        val storedUid = kr.co.jaltabex.zenlevik.util.ZenleVikApp.AppHelper.getAllSettings()["latest_uid"] as? String
        // An empty stored id counts as no user. With "a" stored, updateUserId("a") saves again and
        // returns true, while updateUserId("b") returns false and writes nothing.
        if (!storedUid.isNullOrEmpty() && storedUid != uid) return false
        kr.co.jaltabex.zenlevik.util.ZenleVikApp.AppHelper.saveSettings(mapOf("latest_uid" to uid))
        return true
    }

    companion object {
        // The same logging under the names that the other callers use.
        @JvmStatic
        fun logDebug(tag: String, message: String, vararg details: Any?) =
            logMessage(tag, if (details.isEmpty()) message else "$message, ${details.joinToString()}")

        @JvmStatic
        fun logException(tag: String, message: String, e: Throwable) = logMessage(tag, "$message : $e")

        @JvmStatic
        fun toTagValue(value: Boolean): String = booleanToFlag(value)

        @JvmStatic
        fun logoutFirebase() {
            FirebaseAuthManager.firebaseAuthLogout()
        }

        @JvmStatic
        fun <T> createLazy(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> =
            when (mode) {
                LazyThreadSafetyMode.SYNCHRONIZED -> lazy(initializer)
                LazyThreadSafetyMode.PUBLICATION -> lazy(LazyThreadSafetyMode.PUBLICATION, initializer)
                LazyThreadSafetyMode.NONE -> lazy(LazyThreadSafetyMode.NONE, initializer)
            }

        @JvmStatic
        fun logMessage(methodName: String, message: String) {
            DebugLogger.logMessage(methodName, message)
        }

        @JvmStatic
        fun logErrorMessage(methodName: String, message: String?) {
            if (message != null) {
                DebugLogger.logMessage(methodName, message)
            }
        }

        @JvmStatic
        fun logErrorFormatted(modeName: String, message: String, details: Any?) {
            DebugLogger.logMessage(modeName, "$message, $details")
        }

        @JvmStatic
        fun <T> lazyInit(initializer: () -> T): Lazy<T> {
            return lazy(initializer)
        }

        @JvmStatic
        fun deleteMixpanelCache(fileOrDirectory: File) {
            try {
                if (fileOrDirectory.isDirectory) {
                    val listFiles = fileOrDirectory.listFiles()
                    // listFiles returns null when the directory cannot be read, and then only the
                    // name check on the directory itself runs.
                    if (listFiles != null) {
                        val length: Int = listFiles.size
                        var i = 0
                        while (true) {
                            if (i >= length) {
                                break
                            }
                            deleteMixpanelCache(listFiles[i])
                            i++
                        }
                    }
                }
                if (fileOrDirectory.name.contains("MixpanelAPI.Images.") || fileOrDirectory.name.contains("MP_IMG_")) {
                    fileOrDirectory.delete()
                }
            } catch (e: Exception) {
            }
        }

        @JvmStatic
        fun roundTo7Digits(value: Double): Double {
            return Math.round(10.0.pow(7.0) * value).toDouble() / 10.0.pow(7.0)
        }

        @JvmStatic
        fun roundToOneDecimal(value: Float): Double {
            return BigDecimal(value.toDouble()).setScale(1, RoundingMode.HALF_UP).toDouble()
        }

        @JvmStatic
        fun roundToTwoDecimals(value: Double): Double {
            return BigDecimal(value).setScale(2, RoundingMode.HALF_UP).toDouble()
        }

        @JvmStatic
        fun roundToThreeDecimals(value: Double): Double {
            return BigDecimal(value).setScale(3, RoundingMode.HALF_UP).toDouble()
        }

        @JvmStatic
        fun roundFloatToTwo(value: Float): Float {
            return BigDecimal(value.toDouble()).setScale(2, RoundingMode.HALF_UP).toFloat()
        }

        @JvmStatic
        fun roundFloatToSeven(value: Float): Float {
            return BigDecimal(value.toDouble()).setScale(7, RoundingMode.HALF_UP).toFloat()
        }

        @JvmStatic
        fun roundFloatToThree(value: Float): Float {
            return BigDecimal(value.toDouble()).setScale(3, RoundingMode.HALF_UP).toFloat()
        }

        @JvmStatic
        fun requestInAppReview(activity: Activity, onComplete: () -> Unit, onError: (String) -> Unit) {
            val reviewManager: ReviewManager = if (BuildFlags.debugEnabled && BuildFlags.verboseLoggingEnabled) {
                FakeReviewManager(activity.baseContext)
            } else {
                ReviewManagerFactory.create(activity.baseContext)
            }
            reviewManager.requestReviewFlow().addOnCompleteListener(ReviewFlowCompleteListener(reviewManager, activity, onComplete, onError)).addOnFailureListener(ReviewFlowFailureListener(onError))
        }

        @JvmStatic
        fun isNullOrEmpty(value: String?): Boolean {
            return value == null || value.isEmpty()
        }

        // Bits 8 and 0x10 of defaultsMask mark the name and the priority as left at their defaults
        @JvmStatic
        fun startThread(threadName: String?, priority: Int, block: () -> Unit, defaultsMask: Int) {
            val name = if ((defaultsMask and 8) != 0) null else threadName
            val threadPriority = if ((defaultsMask and 0x10) != 0) -1 else priority
            thread(name = name, priority = threadPriority) { block() }
        }

        @JvmStatic
        fun <T> createTimedFlow(source: Flow<T>, durationMillis: Long): Flow<T> {
            return flow { ThrottleFirstCollector(this, source, durationMillis).run() }
        }

        @JvmStatic
        fun verifyCondition(condition: Boolean, message: String?, arg: Any?) {
            if (!condition) {
                throw VerifyException(Strings.lenientFormat(message, arg))
            }
        }

        @JvmStatic
        fun getNetworkType(context: Context?): String {
            if (context == null) return "none"
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return "none"
            return when {
                caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "wifi"
                caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) "cellular"
                    else {
                        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                        tm.dataNetworkType.toString()
                    }
                }
                else -> "none"
            }
        }

        @JvmStatic
        fun setUniqueSpan(editable: SpannableStringBuilder, span: Any, start: Int, end: Int) {
            val spans: Array<Any> = editable.getSpans(start, end, span.javaClass)
            for (existingSpan in spans) {
                if (editable.getSpanStart(existingSpan) == start &&
                    editable.getSpanEnd(existingSpan) == end &&
                    editable.getSpanFlags(existingSpan) == Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                ) {
                    editable.removeSpan(existingSpan)
                }
            }
            editable.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        @JvmStatic
        @OptIn(ExperimentalCoroutinesApi::class)
        fun <T> deferredToListenableFuture(deferred: Deferred<T>): ListenableFuture<T> {
            // The completion handler decides the future's outcome. getCompleted, an experimental
            // API and the reason for the opt-in, is read only when cause is null, after the
            // deferred has finished normally. Coroutine cancellation arrives as a
            // CancellationException and cancels the future, and any other cause fails it. The
            // returned string is the adapter's debug label.
            return CallbackToFutureAdapter.getFuture { completer ->
                deferred.invokeOnCompletion { cause ->
                    when (cause) {
                        null -> completer.set(deferred.getCompleted())
                        is CancellationException -> completer.setCancelled()
                        else -> completer.setException(cause)
                    }
                }
                "Deferred.asListenableFuture"
            }
        }

        @JvmStatic
        fun isNetworkAvailable(context: Context): Boolean {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            return networkCapabilities != null
        }

        @JvmStatic
        fun distanceToSegment(start: PointF, end: PointF, pt: PointF): Float {
            val dx = end.x - start.x
            val dy = end.y - start.y
            val lenSq = dx * dx + dy * dy
            var t = ((pt.x - start.x) * dx + (pt.y - start.y) * dy) / lenSq
            t = when {
                t > 1 -> 1f
                t < 0 -> 0f
                else -> t
            }
            val projX = start.x + t * dx
            val projY = start.y + t * dy
            val distX = pt.x - projX
            val distY = pt.y - projY
            return Math.abs(sqrt(distX * distX + distY * distY))
        }

        @JvmStatic
        fun checkArgument(expression: Boolean) {
            if (!expression) {
                throw IllegalArgumentException()
            }
        }

        @JvmStatic
        fun checkArgumentWithMessage(expression: Boolean, errorMessage: Any?) {
            if (!expression) {
                throw IllegalArgumentException(errorMessage.toString())
            }
        }

        @JvmStatic
        @Throws(ParserException::class)
        fun checkParserCondition(message: String, condition: Boolean) {
            if (!condition) {
                throw ParserException.createForMalformedContainer(message, null)
            }
        }

        @JvmStatic
        fun checkElementsNotNull(arraySize: Int, array: Array<out Any?>) {
            for (i in 0 until arraySize) {
                if (array[i] == null) {
                    throw NullPointerException("at index $i")
                }
            }
        }

        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException()
            }
        }

        @JvmStatic
        fun checkNonNegative(value: Int, label: String) {
            if (value < 0) {
                throw IllegalArgumentException("$label cannot be negative but was: $value")
            }
        }

        @JvmStatic
        fun checkNotNull(reference: Any?) {
            // The !! operator throws a NullPointerException with no message when reference is
            // null.
            reference!!
        }

        @JvmStatic
        fun checkStateFlag(expression: Boolean) {
            if (!expression) {
                throw IllegalStateException()
            }
        }

        @JvmStatic
        fun checkStateWithMessage(expression: Boolean, errorMessage: Any?) {
            if (!expression) {
                throw IllegalStateException(errorMessage.toString())
            }
        }

        @JvmStatic
        fun requireNonNullState(reference: Any?) {
            if (reference == null) {
                throw IllegalStateException()
            }
        }

        @JvmStatic
        fun requireNonNullWithMessage(reference: Any?, errorMessage: String?) {
            if (reference == null) {
                // A null errorMessage gives the exception the message "null".
                throw IllegalStateException(errorMessage.toString())
            }
        }

        @JvmStatic
        fun createFloatBuffer(capacity: Int): FloatBuffer {
            val byteBuffer = ByteBuffer.allocateDirect(capacity * 4).order(ByteOrder.nativeOrder())
            val buffer = byteBuffer
            buffer.limit(buffer.capacity())
            return buffer.asFloatBuffer()
        }

        @JvmStatic
        fun distanceBetween(pointA: PointF, pointB: PointF): Float {
            val dx = pointB.x - pointA.x
            val dy = pointB.y - pointA.y
            return Math.sqrt((dx * dx + dy * dy).toDouble()).toFloat()
        }

        @JvmStatic
        fun booleanToFlag(value: Boolean): String {
            return if (value) "t" else "f"
        }

    }

}
