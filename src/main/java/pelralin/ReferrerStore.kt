/*
 * Holds the app context and shared preferences used across the package, and records install
 * referrer data. saveInstallReferrer stores the fetch time, referrer string and click and install
 * timestamps. When the referrer contains either click-id name, it parses the referrer into a Uri
 * and passes it to saveClickIds. appContext and sharedPreferences are lateinit and must be
 * assigned before these methods or DeviceInfo run.
 */
package pelralin

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.util.Patterns
import androidx.core.content.edit
import pelralin.InstallReferrerFetcher.InstallReferrerInfo

object ReferrerStore {
    lateinit var appContext: Context
    lateinit var sharedPreferences: SharedPreferences

    val TAG: String = ReferrerStore::class.java.simpleName

    fun saveInstallReferrer(info: InstallReferrerInfo) {
        "update install referrer. ($info)"
        val referrer = info.referrer
        // commit = true writes synchronously before the method continues.
        sharedPreferences.edit(commit = true) {
            putLong(PREF_INSTALL_REFERRER_FETCH_TIME, System.currentTimeMillis())
            putString(PREF_INSTALL_REFERRER_URL, referrer)
            putLong(PREF_INSTALL_REFERRER_CLICK_TIME, info.clickTimeStamp)
            putLong(PREF_INSTALL_REFERRER_INSTALL_TIME, info.installTimestamp)
        }
        if (referrer.contains("gfa_click_id") || referrer.contains("sa_click_id")) {
            // Colons are percent-encoded before parsing. A bare string such as
            // "gfa_click_id=abc&x=1" is neither a web URL nor starts with '?', so it becomes
            // "?gfa_click_id=abc&x=1", whose query yields abc.
            val escaped = referrer.replace(":", "%3A")
            // a bare query string gets a leading '?' so its parameters can be read
            val uri = Uri.parse(
                if (!Patterns.WEB_URL.matcher(escaped).matches() && !escaped.startsWith('?')) "?$escaped" else escaped
            )
            saveClickIds(uri)
        }
    }

    fun saveClickIds(uri: Uri) {
        try {
            // Each id is written only when present, so a missing parameter leaves any earlier
            // value in place. getQueryParameter throws on a non-hierarchical Uri; the catch then
            // stops any further writes.
            uri.getQueryParameter("gfa_click_id")?.let { id ->
                "update gfa_click_id : $id"
                sharedPreferences.edit(commit = true) {
                    putString(PREF_INSTALL_REFERRER_GFA_CLICK_ID, id)
                }
            }
            uri.getQueryParameter("sa_click_id")?.let { id ->
                "update sa_click_id : $id"
                sharedPreferences.edit(commit = true) {
                    putString(PREF_INSTALL_REFERRER_SA_CLICK_ID, id)
                }
            }
        } catch (e: Exception) {
            "$TAG $uri : ${e.localizedMessage}"
        }
    }

    private const val PREF_INSTALL_REFERRER_FETCH_TIME = "PelraLin_InstallReferrer_FetchTime"
    private const val PREF_INSTALL_REFERRER_URL = "PelraLin_InstallReferrer_URL"
    private const val PREF_INSTALL_REFERRER_CLICK_TIME = "PelraLin_InstallReferrer_Click_Time"
    private const val PREF_INSTALL_REFERRER_INSTALL_TIME = "PelraLin_InstallReferrer_Install_Time"
    private const val PREF_INSTALL_REFERRER_GFA_CLICK_ID = "PelraLin_GFA_Click_ID"
    private const val PREF_INSTALL_REFERRER_SA_CLICK_ID = "PelraLin_SA_Click_ID"
}
