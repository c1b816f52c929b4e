/*
 * Forwards each MediaRecorder error to FirebaseCrashlyticsAccessor with the tag "CameraRecorder",
 * a message built from both codes (what 1 and extra 5 give "what: 1, extra: 5"), and a single
 * "when" entry.
 */
package app.camera;

import android.media.MediaRecorder;

import kr.co.jaltabex.zenlevik.data.firebase.FirebaseCrashlyticsAccessor;

/**
 * Reports MediaRecorder errors to Crashlytics.
 */
public final class CameraRecorderErrorListener implements MediaRecorder.OnErrorListener {
    @Override
    public void onError(MediaRecorder mr, int what, int extra) {
        FirebaseCrashlyticsAccessor. INSTANCE.reportWithMessage(
                "CameraRecorder",
                "what: " + what + ", extra: " + extra
                , java.util.Collections.singletonMap("when", "CameraRecorder.setUpRecorder")
        );
    }
}
