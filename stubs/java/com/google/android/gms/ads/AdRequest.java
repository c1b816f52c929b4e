// Stand-in for play-services-ads: an ad request (it is never sent).
package com.google.android.gms.ads;

import android.content.Context;
import android.provider.Settings;

public class AdRequest {
    public static final int ERROR_CODE_INTERNAL_ERROR = 0;
    public static final int ERROR_CODE_NETWORK_ERROR = 2;
    public static final int ERROR_CODE_NO_FILL = 3;
    public static final String ERROR_DOMAIN = "com.google.android.gms.ads";

    private AdRequest() {}

    /** Whether this device's id is among the configured test device ids. */
    public boolean isTestDevice(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id != null && MobileAds.getRequestConfiguration().getTestDeviceIds().contains(id);
    }

    public static class Builder {
        public AdRequest build() { return new AdRequest(); }
    }
}
