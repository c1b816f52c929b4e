// Stand-in for user-messaging-platform: the main-thread check the app calls under the SDK's internal name.
package com.google.android.gms.internal.consent_sdk;

import android.os.Looper;

public final class zzco {
    private zzco() {}

    public static void zza() {
        if (Looper.myLooper() != Looper.getMainLooper()) throw new IllegalStateException("Must be called on the main thread.");
    }
}
