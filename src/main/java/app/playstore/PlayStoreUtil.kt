/*
 * Checks whether a package is installed and opens its store page. The install check asks the
 * package manager for package info, using the flags-object overload from Android 13 on, and treats
 * any exception as not installed. Opening tries the store app's market link first and falls back
 * to the web page when no activity can take that intent.
 */
package app.playstore

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.content.pm.PackageManager

object PlayStoreUtil {




    @JvmStatic
    fun isAppInstalled(context: Context, packageName: String): Boolean {
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0))
            } else {
                context.packageManager.getPackageInfo(packageName, 0)
            }
            // Reaching this line means the lookup did not throw, which is the only test of
            // installation.
            true
        } catch (e: Exception) {
            false
        }
    }

    @JvmStatic
    fun openPlayStore(context: Context, packageName: String) {
        try {
            // 1. Play Store 앱으로 열기 시도 (market scheme)
            val marketUrl = "market://details?id=$packageName"
            val marketIntent = Intent(Intent.ACTION_VIEW).apply {
                // Pinning the package means only the store app may take this intent; when no
                // activity handles it, startActivity throws ActivityNotFoundException and the web
                // fallback runs.
                setPackage("com.android.vending")
                data = Uri.parse(marketUrl)
            }
            context.startActivity(marketIntent)
        } catch (_: ActivityNotFoundException) {
            // 2. 실패 시 https로 웹브라우저에서 Play Store 열기
            val webUrl = "https://play.google.com/store/apps/details?id=$packageName"
            val webIntent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(webUrl)
            }
            // This call is outside any try, so if nothing can open the web link its exception
            // reaches the caller.
            context.startActivity(webIntent)
        } catch (e: Exception) {
            // Failures other than a missing activity are passed on to the caller unchanged.
            throw e
        }
    }
}
