/*
 * Collects a snapshot of device, app and SIM details when constructed, plus a first-open timestamp
 * that is stored once and reused afterwards. Most values are read straight from Build, Settings,
 * PackageManager and the telephony services in property initializers. The init block then fills in
 * the first-open time and the screen, storage and boot figures. It reads ReferrerStore's lateinit
 * appContext and sharedPreferences, so both must be assigned before any DeviceInfo is built, or
 * construction throws.
 */
package pelralin

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.os.Environment
import android.os.SystemClock
import android.provider.Settings
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import java.util.Locale
import kotlin.math.max

/**
 * Key for the first-open time in ReferrerStore's preferences; a missing entry reads back as -1.
 */
private const val PREF_FIRST_OPEN_TIME = "PelraLin_FirstOpenTime"
/**
 * Returned for both the version name and the version code when the package lookup throws.
 */
private const val DEFAULT_APP_VERSION = "-"

class DeviceInfo(context: Context) {

    val model: String = Build.MODEL

    val osVersion: String = Build.VERSION.RELEASE

    val androidId: String = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

    val packageName: String = context.packageName

    val firstOpenTime: Long

    val appVersionName: String = try {
        context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_META_DATA).versionName
    } catch (e: Exception) {
        DEFAULT_APP_VERSION
    }

    /**
     * longVersionCode is turned into a string so that it can share "-" with appVersionName as the
     * failure value.
     */
    val versionCode = try {
        context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_META_DATA).longVersionCode.toString()
    } catch (e: Exception) {
        DEFAULT_APP_VERSION
    }

    /**
     * Yields operator codes as "MCC_MNC". With READ_PHONE_STATE granted it joins them with commas
     * over the active subscriptions; otherwise it reads TelephonyManager.simOperator. Any
     * exception gives "". Example: simOperator "310260" becomes "310_260".
     */
    val simOperator = try {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            val subscriptionManager =
                context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager
            val subscriptionInfoList = subscriptionManager.activeSubscriptionInfoList
            // Before Android Q every entry maps to an empty string; a joined string of commas only
            // counts as empty, so the operator fallback below is used.
            subscriptionInfoList.joinToString(",") { info ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                    info.mccString + "_" + info.mncString
                else
                    ""
            }.let { operators ->
                if (operators.trim(',').isNotEmpty()) operators else null
            } ?: run {
                val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                tm.simOperator?.let { operator ->
                    "${operator.substring(0, 3)}_${operator.substring(3)}"
                } ?: ""
            }
        } else {
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // An operator string shorter than three characters, including an empty one, makes
            // substring throw, and the outer catch turns the whole value into "".
            tm.simOperator?.let { operator ->
                "${operator.substring(0, 3)}_${operator.substring(3)}"
            } ?: ""
        }
    } catch (e: Exception) {
        ""
    }

    val screenSize: String
    val screenLayout: String

    val storageBytes: Long
    val bootTime: Long

    val locale: String = Locale.getDefault().toString()

    init {
        val sharedPreferences = ReferrerStore.sharedPreferences
        // -1 means nothing has been stored yet; any stored value of zero or more is reused as it
        // is.
        val value = sharedPreferences.getLong(PREF_FIRST_OPEN_TIME, -1L)
        if (value < 0) {
            // With nothing stored, a positive "time" value from the "ace-param-repo" preferences
            // file is adopted; otherwise the current wall-clock time is used. commit = true writes
            // synchronously, so the value is on disk before the constructor returns.
            val aceTime = ReferrerStore.appContext.getSharedPreferences("ace-param-repo", 0).getLong("time", -1L)
            if (aceTime > 0) {
                "update init ts to $aceTime (using ace time)"
                sharedPreferences.edit(commit = true) {
                    putLong(PREF_FIRST_OPEN_TIME, aceTime)
                }
                firstOpenTime = aceTime
            } else {
                val currentTimeMillis = System.currentTimeMillis()
                "update init ts to $currentTimeMillis"
                sharedPreferences.edit(commit = true) {
                    putLong(PREF_FIRST_OPEN_TIME, currentTimeMillis)
                }
                firstOpenTime = currentTimeMillis
            }
        } else {
            firstOpenTime = value
        }

        val displayMetrics = context.resources.displayMetrics
        screenSize = "${displayMetrics.widthPixels}x${displayMetrics.heightPixels}"
        // Keeps only the size-class bits of the configuration's screenLayout, as a decimal string.
        screenLayout = (context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK).toString()

        val statFs = android.os.StatFs(Environment.getDataDirectory().absolutePath)
        // Total capacity of the data partition: block count times block size.
        val totalBytes = statFs.blockCountLong * statFs.blockSizeLong
        // max raises both storageBytes and bootTime to at least 2222222222.
        storageBytes = max(totalBytes, 2222222222L)
        // Current epoch time minus the time elapsed since boot gives the boot moment. Example: now
        // 1,700,000,000,000 ms with 3,600,000 ms elapsed gives 1,699,996,400,000.
        val bootedTime = System.currentTimeMillis() - SystemClock.elapsedRealtime()
        bootTime = max(bootedTime, 2222222222L)
    }

}
