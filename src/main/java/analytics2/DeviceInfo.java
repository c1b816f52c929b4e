/*
 * Collects facts about the running app and device once, at construction: the package version name
 * and code, whether the NFC and telephony system features are present, and the default display's
 * metrics. The constructor reads each value and stores it in a public final field. Version and
 * feature values that cannot be read are left null.
 */
package analytics2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class DeviceInfo {

    public static final Object LOCK = new Object();
    public static DeviceInfo instance = null;

    public final Context context;
    public final String versionName;
    public final Integer versionCode;
    public final DisplayMetrics metrics;
    public final Boolean hasNfc;
    public final Boolean hasTelephony;

    public DeviceInfo(Context context) {
        this.context = context;

        Boolean hasNfc = null;
        String versionName = null;
        Integer versionCode;
        CharSequence appName;

        PackageManager packageManager = context.getPackageManager();
        try {
            // Flags 0 asks for the basic package record only. If the app's own package name is not
            // found, the catch sets versionCode to null and versionName keeps its null start
            // value.
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            versionCode = null;
        }

        // The application label is resolved but not kept
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        int stringId = applicationInfo.labelRes;
        appName = stringId == 0 ? applicationInfo.nonLocalizedLabel : context.getString(stringId);
        if (appName != null) {
            appName.toString();
        }

        Boolean hasTelephony;
        Class packageManagerClass = packageManager.getClass();

        Method hasSystemFeatureMethod = null;
        try {
            // hasSystemFeature is looked up by reflection. A NoSuchMethodException is swallowed
            // and leaves the method null, which sends control to the else branch below, so
            // hasTelephony becomes null.
            hasSystemFeatureMethod = packageManagerClass.getMethod("hasSystemFeature", String.class);
        } catch (NoSuchMethodException e) {
        }

        if (hasSystemFeatureMethod != null) {
            try {
                // The two queries run in order, each casting the reflective result to Boolean. If
                // the telephony query throws after the NFC query succeeded, hasNfc keeps its
                // answer while hasTelephony becomes null. If the first query throws, both stay
                // null.
                hasNfc = (Boolean) hasSystemFeatureMethod.invoke(packageManager, "android.hardware.nfc");
                hasTelephony = (Boolean) hasSystemFeatureMethod.invoke(packageManager, "android.hardware.telephony");
            } catch (InvocationTargetException e) {
                hasTelephony = null;
            } catch (IllegalAccessException e) {
                hasTelephony = null;
            }
        } else {
            hasTelephony = null;
        }

        this.hasNfc = hasNfc;
        this.hasTelephony = hasTelephony;
        this.versionName = versionName;
        this.versionCode = versionCode;
        // getMetrics fills a fresh DisplayMetrics in place from the window service's default
        // display, so unlike the other fields this one is never null.
        this.metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager)this.context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        display.getMetrics(metrics);
    }

}
