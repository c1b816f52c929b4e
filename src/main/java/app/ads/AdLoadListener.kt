package app.ads

import com.google.android.gms.ads.LoadAdError

/**
 * Callbacks for ad load, failure, click and dismissal.
 */
interface AdLoadListener {

    fun onAdLoaded()

    fun onAdFailedToLoad(adError: LoadAdError)

    fun onAdClicked()

    fun onAdDismissed()

}
