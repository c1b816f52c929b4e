package app.ads

import com.google.android.gms.ads.LoadAdError

/**
 * Callbacks for ad load, failure, click and dismissal.
 */
interface AdLoadListener {

    fun onAdLoaded()

    fun onAdFailedToLoad(adError: LoadAdError)

    fun onAdClicked() {}

    fun onAdDismissed()

    /** No ad because the device is offline; screens that handle it show their own stand-in. */
    fun onDeviceOffline() {}

    /** No ad because ads are not served in the user's region. */
    fun onRestrictedRegion() {}

}
