package app.camera;

import B.c_2;
import Q6.f_2;
import R6.A_2;

import android.media.MediaRecorder;

import kr.co.jaltabex.zenlevik.data.firebase.FirebaseCrashlyticsAccessor;

/**
 * Reports MediaRecorder errors to Crashlytics.
 */
public final class CameraRecorderErrorListener implements MediaRecorder.OnErrorListener {
    @Override
    public void onError(MediaRecorder mr, int what, int extra) {
        // The message joins the what and extra codes. The "when" key tags the report so it can be
        // traced to recorder setup.
        FirebaseCrashlyticsAccessor. INSTANCE.reportWithMessage(
                "CameraRecorder",
                c_2.h(what,extra, "what: ", ", extra: ")
                , A_2.j(
                        new f_2<>("when", "CameraRecorder.setUpRecorder")
                )
        );
    }
}
