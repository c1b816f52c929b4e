/*
 * Reads a stored distinct id from a named SharedPreferences file on a background thread and, when
 * one is found, forwards it to the tracker's worker as a message. loadDistinctId wraps a
 * PreferenceReadTask in a FutureTask and hands it to a single-thread executor, so reads queue and
 * run one at a time in submission order. Callers can wait on the returned task to get the
 * SharedPreferences object.
 */
package analytics2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Message;

import config.AnalyticsConfig;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

public final class PreferenceLoader {

    public final ExecutorService executor;

    public PreferenceLoader() {
        // One worker thread serves every load, so tasks submitted through this loader never run at
        // the same time.
        executor = Executors.newSingleThreadExecutor();
    }

    public final FutureTask loadDistinctId(Context context, String prefsName, AnalyticsConfig callback) {
        PreferenceReadTask readTask = new PreferenceReadTask(context, prefsName, callback);

        FutureTask task = new FutureTask(readTask);
        executor.execute(task);

        return task;
    }

    public static final class PreferenceReadTask implements Callable {

        public final Context context;
        public final String prefsName;
        public final AnalyticsConfig callback;

        public PreferenceReadTask(Context context, String prefsName, AnalyticsConfig callback) {
            this.context = context;
            this.prefsName = prefsName;
            this.callback = callback;
        }

        @Override
        public final Object call() {
            SharedPreferences preferences = this.context.getSharedPreferences(this.prefsName, 0);
            if (this.callback != null) {
                // The people_distinct_id key is read only when a callback was given. A missing key
                // yields null and nothing is sent.
                String distinctId = preferences.getString("people_distinct_id", (String) null);

                if (distinctId != null) {
                    // The payload pairs the id with the token of the callback's target, cast to
                    // SetLoadingEffect. A message whose what is 4 carries it to the target
                    // tracker's worker through runMessage.
                    AnalyticsTracker.PeopleIdPayload payload = new AnalyticsTracker.PeopleIdPayload(distinctId, ((SetLoadingEffect) this.callback.target).token);
                    AnalyticsTracker analyticsTracker = ((SetLoadingEffect) this.callback.target).tracker;
                    Message message = Message.obtain();
                    message.what = 4;
                    message.obj = payload;
                    analyticsTracker.worker.runMessage(message);
                }
            }

            // The preferences are returned whether or not a callback or id existed, and they
            // become the FutureTask's result.
            return preferences;
        }
    }
}
