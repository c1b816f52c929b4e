/*
 * Gets the Play install referrer once and caches it in ReferrerStore's shared preferences. Later
 * calls are answered from that cache. On a cache hit the callback runs synchronously inside fetch.
 * Otherwise it runs from the InstallReferrerClient connection listener after startConnection.
 * Failures, unusable responses and thrown exceptions are reported as null.
 */
package pelralin

import android.content.Context
import android.os.RemoteException
import com.android.installreferrer.api.InstallReferrerClient as ReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener as ReferrerClientStateListener

object InstallReferrerFetcher {
    private val TAG = InstallReferrerFetcher::class.java.simpleName

    /**
     * 装饰 [InstallReferrerClient] 以单次回调方式获取推荐人信息。
     *
     * @param context  用于创建推荐人客户端的Context
     * @param callback ReferrerCallback
     */
    fun fetch(context: Context, callback: ReferrerCallback) {

        // A positive fetch time means a past fetch succeeded. Only the success path writes it, so
        // failed or empty lookups are retried on every call.
        if (ReferrerStore.sharedPreferences.getLong("PelraLin_InstallReferrer_FetchTime", 0) > 0) {
            //cached referrer info
            val cachedReferrerInfo =
                with(ReferrerStore) {
                    val referrer = sharedPreferences.getString("PelraLin_InstallReferrer_URL", "") ?: ""
                    val clickTime = sharedPreferences.getLong("PelraLin_InstallReferrer_Click_Time", 0)
                    val installTime = sharedPreferences.getLong("PelraLin_InstallReferrer_Install_Time", 0)
                    // A cached entry counts only if the URL and the click time are set; otherwise
                    // the callback receives null.
                    if (referrer.length > 0 && clickTime > 0)
                        InstallReferrerInfo(referrer, clickTime, installTime)
                    else null
                }
            callback.onResult(cachedReferrerInfo)
        } else {
            try {
                // startConnection returns at once, and the result arrives in
                // onInstallReferrerSetupFinished.
                val referrerClient = ReferrerClient.newBuilder(context).build()
                referrerClient.startConnection(object : ReferrerClientStateListener {
                    override fun onInstallReferrerSetupFinished(responseCode: Int) {
                        // Each of these three error codes reports null; the connection is then
                        // closed at the end of the listener.
                        when (responseCode) {
                            ReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                                callback.onResult(null)
                            }

                            ReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                                callback.onResult(null)
                            }

                            ReferrerClient.InstallReferrerResponse.DEVELOPER_ERROR -> {
                                callback.onResult(null)
                            }
                        }

                        when (responseCode) {
                            ReferrerClient.InstallReferrerResponse.OK -> {
                                // Connection established
                                val response = try {
                                    referrerClient.installReferrer
                                } catch (e: RemoteException) {
                                    e.printStackTrace()
                                    callback.onResult(null)
                                    referrerClient.endConnection()
                                    // Returning here skips the endConnection at the end of the
                                    // listener, since the connection was just closed.
                                    return
                                }

                                val installReferrer = response.installReferrer
                                // Both timestamps are in seconds, unlike the millisecond fetch
                                // time stored below.
                                val clickTimestamp = response.referrerClickTimestampSeconds
                                val installTimestamp = response.installBeginTimestampSeconds

                                // A null or empty referrer, or a click time of 0 or less, reports
                                // null and caches nothing. This matches the check applied to
                                // cached values above.
                                if (installReferrer.isNullOrEmpty() || clickTimestamp <= 0) {
                                    callback.onResult(null)
                                } else {
                                    with(ReferrerStore) {
                                        val editor = sharedPreferences.edit()
                                        // Written first; its positive value is what makes later
                                        // calls take the cached path.
                                        editor.putLong("PelraLin_InstallReferrer_FetchTime", System.currentTimeMillis())
                                        editor.putString("PelraLin_InstallReferrer_URL", installReferrer)
                                        editor.putLong("PelraLin_InstallReferrer_Click_Time", clickTimestamp)
                                        editor.putLong("PelraLin_InstallReferrer_Install_Time", installTimestamp)
                                        editor.commit()
                                    }
                                    callback.onResult(InstallReferrerInfo(installReferrer, clickTimestamp, installTimestamp))
                                }

                            }
                        }
                        // Reached after any response code except the RemoteException case, which
                        // already closed the connection.
                        referrerClient.endConnection()
                    }

                    // No callback is made on disconnect.
                    override fun onInstallReferrerServiceDisconnected() {
                    }
                })
            } catch (e: Exception) {
                // Covers exceptions from building or starting the client. The listener may not
                // have run, so null is reported here.
                e.printStackTrace()
                callback.onResult(null)
            }
        }
    }

    /**
     * Called at most once per fetch, with null when no usable referrer is available.
     */
    interface ReferrerCallback {
        fun onResult(info: InstallReferrerInfo?)
    }

    /**
     * Both timestamps are seconds as returned by the referrer API; the cached path returns the
     * same stored values.
     */
    data class InstallReferrerInfo(
        val referrer: String, val clickTimeStamp: Long, val installTimestamp: Long
    )
}
