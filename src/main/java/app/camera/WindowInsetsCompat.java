/*
 * Static pass-through helpers over API 30 platform classes: SdkExtensions version lookups,
 * WindowInsetsAnimation bounds, WindowInsets.Builder insets and WindowInsetsController light bar
 * appearance. No method holds state or changes its arguments, so callers must check the SDK level
 * first.
 */
package app.camera;

import android.graphics.Insets;
import android.os.Build;
import android.os.ext.SdkExtensions;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsController;

/**
 * Direct calls to platform APIs.
 */
public final class WindowInsetsCompat {

    public static int getExtensionVersionR() {
        // Build.VERSION_CODES.R is 30, so this asks for the extension level the device reports for
        // that platform release.
        int sdkExtExt = SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R);
        return sdkExtExt;
    }

    public static int getAdServicesExtensionVersion() {
        int AdServicesExtensionVersion= SdkExtensions.getExtensionVersion(1000000);
        return AdServicesExtensionVersion;
    }

    public static WindowInsetsAnimation.Bounds createBounds(Insets insets0, Insets insets1) {
        // The first argument becomes the lower bound and the second the upper bound.
        return new WindowInsetsAnimation.Bounds(insets0, insets1);
    }

    public static void setInsets(WindowInsets.Builder builder, int index, Insets insets) {
        // index is a WindowInsets.Type bit mask, so one call can set the same insets for several
        // inset types at once.
        builder.setInsets(index, insets);
    }

    public static void clearSystemBarsAppearance(WindowInsetsController windowInsetsController) {
        // Value 0 under the light status and navigation bar masks clears both flags.
        windowInsetsController.setSystemBarsAppearance(
                0,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                        | WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }

    /**
     * Clears the light status bar appearance.
     * @param windowInsetsController
     */
    public static void clearLightStatusBars(WindowInsetsController windowInsetsController) {
        // Because the mask holds only the light status bar bit, the navigation bar appearance is
        // left as it is.
        windowInsetsController.setSystemBarsAppearance(
                0,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }
}
