// Stand-in for user-messaging-platform: the entry the app's splash calls under the SDK's internal name (consent information and form loading).
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public final class zza {
    private final Context context;

    private zza(Context context) { this.context = context; }

    public static zza zza(Context context) { return new zza(context); }

    public ConsentInformation zzb() { return UserMessagingPlatform.getConsentInformation(context); }

    public FormLoader zzc() { return new FormLoader(); }

    /** Loads the consent form: there is none on this machine, so loading fails. */
    public static final class FormLoader {
        public void zzb(UserMessagingPlatform.OnConsentFormLoadSuccessListener onLoaded,
                UserMessagingPlatform.OnConsentFormLoadFailureListener onFailed) {
            onFailed.onConsentFormLoadFailure(new FormError(3, "No consent form is needed here."));
        }
    }
}
