// Stand-in for play-services-ads: an interstitial ad; each load reports no fill, so none is ever shown.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.ResponseInfo;

public abstract class InterstitialAd {
    /**
     * Skips the SDK's main-thread and argument checks; only a null callback throws.
     */
    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback loadCallback) {
        MobileAds.reportNoFill(loadCallback::onAdFailedToLoad);
    }

    public abstract ResponseInfo getResponseInfo();
    public abstract FullScreenContentCallback getFullScreenContentCallback();
    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);
    public abstract void show(Activity activity);
}
