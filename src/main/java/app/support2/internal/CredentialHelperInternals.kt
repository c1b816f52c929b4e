/*
 * Checks whether the app holds a permission together with its app op. It also keeps two shared
 * cache slots and a reference count that never drops below zero. Finally, it fetches a credential
 * by suspending until a provider answers through a callback. On API 34 and up the device's
 * platform provider is preferred; otherwise a provider is looked up. If no provider is found, the
 * request ends with a configuration error.
 */
package app.support2.internal

import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Binder
import android.os.Build
import android.os.CancellationSignal
import androidx.credentials.exceptions.GetCredentialProviderConfigurationException
import app.cache.FilterCacheEntry
import app.cache.ThrowCacheEntry
import app.credential.CredentialCallbackAdapter
import app.credential.CredentialQuery
import app.credential.CredentialSource
import app.credential.InlineExecutor
import app.credential.PlatformCredentialProvider
import app.credential.ProviderLocator
import app.permission.LegacyAppOps
import app.permission.ModernAppOps
import kotlinx.coroutines.suspendCancellableCoroutine

// Library internals (a permission checker's app-op check, filter caches with a ref count, the
// credential manager's provider lookup) that were merged into CredentialHelper under mangled
// names; nothing in the app calls them, so they stay out of the build.

class CredentialHelperInternals {
    companion object {

        @Volatile
        @JvmField
        var filterCache: FilterCacheEntry? = null

        @Volatile
        @JvmField
        var throwCache: ThrowCacheEntry? = null

        /**
         * This count is not volatile. decrementRefCount keeps it at zero or above, and a count of
         * 0 stays 0.
         */
        @JvmField
        var refCount = 0

        @JvmStatic
        fun checkOpPermission(
            context: Context,
            permission: String
        ): Int {
            // The check uses this process's own pid and uid. A result of -1 is
            // PackageManager.PERMISSION_DENIED, and it is returned before any app op is consulted.
            val pid = android.os.Process.myPid()
            val uid = android.os.Process.myUid()
            var packageName: String? = context.packageName
            if (context.checkPermission(
                    permission,
                    pid,
                    uid
                ) == -1
            ) {
                return -1
            }
            // A permission with no app op is decided by the runtime check alone and counts as
            // granted (0).
            val op: String = LegacyAppOps.permissionToOp(permission) ?: return 0
            // Without a package name, the uid's first package is used. A uid with no packages
            // counts as denied.
            if (packageName == null) {
                val packagesForUid = context.packageManager.getPackagesForUid(uid)
                if (packagesForUid == null || packagesForUid.size <= 0) {
                    return -1
                }
                packageName = packagesForUid[0]
            }
            val myUid: Int = android.os.Process.myUid()
            val packageName2: String? = context.packageName
            // uid and myUid both come from Process.myUid(), so this branch turns on whether the
            // package names match. On API 29+, the calling uid's op is checked first. Only an
            // allowed result (0) leads on to the check for this uid.
            val mode: Int = if (myUid == uid && packageName2 == packageName) {
                if (Build.VERSION.SDK_INT >= 29) {
                    val manager: AppOpsManager = ModernAppOps.getManager(context)
                    val callingUid: Int = Binder.getCallingUid()
                    val callingMode: Int = ModernAppOps.checkOp(manager, op, callingUid, packageName)
                    if (callingMode == 0) {
                        ModernAppOps.checkOp(manager, op, uid, ModernAppOps.getPackageName(context))
                    } else {
                        callingMode
                    }
                } else {
                    LegacyAppOps.noteOp(
                        LegacyAppOps.getService(
                            context,
                            AppOpsManager::class.java
                        ), op, packageName
                    )
                }
            } else {
                LegacyAppOps.noteOp(
                    LegacyAppOps.getService(context, AppOpsManager::class.java),
                    op,
                    packageName
                )
            }
            // Any mode other than AppOpsManager.MODE_ALLOWED (0) gives -2.
            return if (mode != 0) -2 else 0
        }

        @JvmStatic
        fun decrementRefCount() {
            val i: Int = refCount
            if (i > 0) {
                refCount = i - 1
            }
        }
    }

    @Throws(PackageManager.NameNotFoundException::class)
    suspend fun getCredential(context: Context, request: CredentialQuery): Any? =
        suspendCancellableCoroutine<Any?> { continuation ->
            val signal = CancellationSignal()
            // Cancelling the coroutine cancels the signal that was handed to the provider.
            continuation.invokeOnCancellation { signal.cancel() }
            val callback = CredentialCallbackAdapter(continuation)
            val executor = InlineExecutor()
            val locator = ProviderLocator(context)
            val sdkInt = Build.VERSION.SDK_INT
            var provider: CredentialSource? = null
            // On API 34+, a platform provider that reports itself available is used first, with
            // the locator as fallback. Below API 34 only the locator is tried, so the sdkInt <= 33
            // test always holds there.
            if (sdkInt >= 34) {
                val platformProvider = PlatformCredentialProvider(context)
                if (platformProvider.isAvailableOnDevice()) {
                    provider = platformProvider
                }
                if (provider == null) {
                    provider = locator.findProvider()
                }
            } else if (sdkInt <= 33) {
                provider = locator.findProvider()
            }
            if (provider == null) {
                // With no provider, the configuration error goes through the same callback that a
                // provider would use.
                callback.onError(GetCredentialProviderConfigurationException("getCredentialAsync no provider dependencies found - please ensure the desired provider dependencies are added"))
            } else {
                provider.onGetCredential(context, request, signal, executor, callback)
            }
        }

}
