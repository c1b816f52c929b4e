/*
 * Receives the Mobile Ads initialization-complete callback; in debug mode it first logs whether
 * this device counts as a test device. It then sets the shared init flag and always passes true to
 * the callback, without checking the adapter statuses.
 */
package app.ads

import android.content.Context

import app.support2.CommonUtils

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

internal class AdsInitListener(
    private val isDebug: Boolean,
    private val context: Context,
    private val onInit: (Boolean) -> Unit
) : OnInitializationCompleteListener {

    override fun onInitializationComplete(status: InitializationStatus) {
        if (isDebug) {
            CommonUtils.logMessage("TAG_ADS", "ADS TEST MODE ON")
            val test = AdRequest.Builder().build().isTestDevice(context)
            CommonUtils.logMessage("TAG_ADS", "is Test Device : $test")
        }

        // The flag is set before the callback runs, so code started from the callback already sees
        // ads as initialized.
        AdsInitState.initialized = true
        onInit.invoke(true)
    }

}
