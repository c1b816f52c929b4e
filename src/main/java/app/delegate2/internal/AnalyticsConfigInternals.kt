/*
 * Serves four callback roles from one `target` field fixed at construction, each method casting
 * `target` to the type its role needs. Those types are a WebView provider factory, the billing
 * proxy activity, an AppBarLayout, or an AtomicLong that the no-argument constructor creates. A
 * method called on an instance built for another role fails with ClassCastException. The WebView
 * methods pass calls to the factory and wrap its raw results as boundary interfaces. `onResult`
 * forwards a billing result and closes the activity, and `onApplyInsets` updates the layout only
 * when its kept insets change.
 */
package app.delegate2.internal

import android.view.View
import android.webkit.WebView
import app.activityresult.ResultCallback
import app.activityresult.ResultPayload
import app.back.BackHandler
import app.runnables.WebViewFactory
import app.viewinsets.InsetsListener
import app.viewinsets.WindowInsetsInfo
import app.webkitboundary.BoundaryInterfaceCaster
import com.android.billingclient.api.ProxyBillingActivityV2
import com.google.android.gms.internal.play_billing.BillingUtils
import com.google.android.material.appbar.AppBarLayout
import java.util.Objects
import java.util.concurrent.atomic.AtomicLong
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface

// The library-internal callbacks that the decompiler merged into app.delegate2.AnalyticsConfig: the
// WebView support library's provider-factory boundary, the billing library's proxy activity result,
// material's AppBarLayout insets and a counter, under scrambled names. Nothing in the app creates
// them, and the library members they use are not public, so this file stays out of the build.
class AnalyticsConfigInternals : WebViewFactory, ResultCallback<ResultPayload>, InsetsListener, BackHandler {

    @JvmField
    val target: Any

    constructor(target: Any) {
        this.target = target
    }

    constructor() {
        target = AtomicLong()
    }

    override fun createWebView(view: WebView): WebViewProviderBoundaryInterface {
        // The factory returns an untyped object, which BoundaryInterfaceCaster wraps as the
        // provider interface.
        return BoundaryInterfaceCaster.cast(
            WebViewProviderBoundaryInterface::class.java,
            (target as WebViewProviderFactoryBoundaryInterface).createWebView(view)
        )
    }

    override fun onResult(result: ResultPayload) {
        val activity = target as ProxyBillingActivityV2
        val data = result.data
        val responseCode = BillingUtils.resultFromIntent(data, "ProxyBillingActivityV2").responseCode
        val receiver = activity.resultReceiver
        // Without a receiver the response code is not sent, but the activity still finishes.
        if (receiver != null) {
            receiver.send(responseCode, data?.extras)
        }
        val resultCode = result.resultCode
        // Warns unless the activity returned -1 and billing reported 0; if either differs, the
        // warning is logged.
        if (resultCode != -1 || responseCode != 0) {
            BillingUtils.logWarning(
                "ProxyBillingActivityV2",
                "Alternative billing only dialog finished with resultCode $resultCode and billing's responseCode: $responseCode"
            )
        }
        activity.finish()
    }

    override fun onApplyInsets(v: View, insets: WindowInsetsInfo): WindowInsetsInfo {
        val appBarLayout = target as AppBarLayout
        // Insets are only kept when the layout fits system windows.
        val newInsets: WindowInsetsInfo? = if (appBarLayout.fitsSystemWindows) insets else null
        // Layout work runs only when the kept insets change, so repeated identical insets do
        // nothing.
        if (!Objects.equals(appBarLayout.lastInsets, newInsets)) {
            appBarLayout.lastInsets = newInsets
            // Drawing stays off unless there is a status-bar foreground and a positive top inset
            // to draw it in.
            appBarLayout.setWillNotDraw(!(appBarLayout.statusBarForeground != null && appBarLayout.topInset > 0))
            appBarLayout.requestLayout()
        }
        // The incoming insets are returned unchanged, even when null was stored.
        return insets
    }

    override fun increment() {
        (target as AtomicLong).getAndAdd(1L)
    }

    override fun getSupportedFeatures(): Array<String> {
        return (target as WebViewProviderFactoryBoundaryInterface).supportedFeatures
    }

    override fun getStatics(): StaticsBoundaryInterface {
        return BoundaryInterfaceCaster.cast(
            StaticsBoundaryInterface::class.java,
            (target as WebViewProviderFactoryBoundaryInterface).statics
        )
    }
}
