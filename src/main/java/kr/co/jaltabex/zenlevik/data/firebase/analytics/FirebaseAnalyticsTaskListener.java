/*
 * Hands every completed Play services Task to FirebaseAnalyticsAccessor.onAnalyticsTaskComplete,
 * so the Task can be registered wherever an OnCompleteListener is expected.
 */
package kr.co.jaltabex.zenlevik.data.firebase.analytics;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class FirebaseAnalyticsTaskListener implements OnCompleteListener {
    @Override
    public final void onComplete(Task task) {
        FirebaseAnalyticsAccessor.onAnalyticsTaskComplete(task);
    }
}
