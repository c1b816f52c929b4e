/*
 * Puts a local billing client in place of the library's. The builder shadow keeps the listener
 * passed to setListener, and build() wraps it in a PlayStore, so setListener must be called first.
 * PlayStore answers every call by posting to the main looper, so results arrive only when a test
 * idles that looper. Purchases live in the companion's list, which every client in the run shares:
 * setPurchase adds to it, queryPurchasesAsync and launchBillingFlow read a copy of it at call
 * time, and Robolectric's reset empties it between tests.
 */
package kr.co.jaltabex.zenlevik

import android.app.Activity
import android.os.Handler
import android.os.Looper
import backend.Catalog
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.AlternativeBillingOnlyAvailabilityListener
import com.android.billingclient.api.AlternativeBillingOnlyInformationDialogListener
import com.android.billingclient.api.AlternativeBillingOnlyReportingDetailsListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingConfigResponseListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.ExternalOfferAvailabilityListener
import com.android.billingclient.api.ExternalOfferInformationDialogListener
import com.android.billingclient.api.ExternalOfferReportingDetailsListener
import com.android.billingclient.api.GetBillingConfigParams
import com.android.billingclient.api.InAppMessageParams
import com.android.billingclient.api.InAppMessageResponseListener
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import org.json.JSONArray
import org.json.JSONObject
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.annotation.Resetter

/**
 * Stand-in for Google Play's billing service, which this host has not: a test shadow of the served Play Billing
 * library's client builder, for every test and the start command (src/test/resources/robolectric.properties), that
 * builds a client answering on this machine. It connects at once; it lists the subscription plans that the backend
 * stand-in names (backend.Catalog.PLANS) at their store prices; it holds no purchase, and a purchase flow closes
 * unpaid (USER_CANCELED, as when the purchase sheet is closed), unless a test's own call ([setPurchase]) put one in.
 */
@Implements(BillingClient.Builder::class)
class ShadowBillingClient {
    /**
     * The builder being shadowed; setListener hands it back so the caller's builder chain goes on.
     */
    @RealObject private lateinit var builder: BillingClient.Builder
    /**
     * Null until setListener runs; build() refuses to make a client without it.
     */
    private var listener: PurchasesUpdatedListener? = null

    @Implementation
    fun setListener(listener: PurchasesUpdatedListener): BillingClient.Builder {
        this.listener = listener
        return builder
    }

    @Implementation
    fun build(): BillingClient = PlayStore(listener ?: throw IllegalArgumentException("Please provide a valid listener for purchases updates."))

    /** The client: answers on the main thread, as the library does. */
    class PlayStore(private val purchasesUpdated: PurchasesUpdatedListener) : BillingClient() {
        // startConnection sets CONNECTED before its callback is posted, so isReady() is already
        // true when onBillingSetupFinished runs.
        private var state = ConnectionState.DISCONNECTED
        // Every answer goes through this handler. Under Robolectric's paused main looper, a
        // listener runs only when the test idles that looper, as StartFixtures.idleUntil does.
        private val main = Handler(Looper.getMainLooper())
        private fun ok() = BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build()

        override fun startConnection(listener: BillingClientStateListener) {
            state = ConnectionState.CONNECTED
            main.post { listener.onBillingSetupFinished(ok()) }
        }

        // CLOSED is set and nothing checks it, so a later startConnection connects again.
        override fun endConnection() { state = ConnectionState.CLOSED }
        override fun isReady() = state == ConnectionState.CONNECTED
        override fun getConnectionState() = state

        override fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {
            // The query params are not read: every plan in Catalog.PLANS comes back, whatever
            // product ids were asked for.
            val details = Catalog.PLANS.map(::productDetails)
            main.post { listener.onProductDetailsResponse(ok(), details) }
        }

        override fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) {
            // A copy taken now: a purchase that setPurchase adds after this call, but before the
            // post runs, is not in this answer.
            val owned = purchases.toList()
            main.post { listener.onQueryPurchasesResponse(ok(), owned) }
        }

        // Activity and params are not read. The call itself always returns OK, and the outcome
        // comes later through purchasesUpdated.
        override fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
            // Every stored purchase is reported, not only one for the product launched: after
            // setPurchase("a") and setPurchase("b"), any flow ends with both.
            val bought = purchases.toList()
            main.post {
                if (bought.isEmpty()) {
                    purchasesUpdated.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingResponseCode.USER_CANCELED).build(), null)
                } else {
                    purchasesUpdated.onPurchasesUpdated(ok(), bought)
                }
            }
            return ok()
        }

        // Returning Nothing lets one helper stand in for any override's result type. A call from
        // the app to any of the overrides below fails the test with this exception.
        private fun unsupported(): Nothing = throw UnsupportedOperationException("the app does not call this")
        override fun isFeatureSupported(feature: String): BillingResult = unsupported()
        override fun showAlternativeBillingOnlyInformationDialog(a: Activity, l: AlternativeBillingOnlyInformationDialogListener): BillingResult = unsupported()
        override fun showExternalOfferInformationDialog(a: Activity, l: ExternalOfferInformationDialogListener): BillingResult = unsupported()
        override fun showInAppMessages(a: Activity, p: InAppMessageParams, l: InAppMessageResponseListener): BillingResult = unsupported()
        override fun acknowledgePurchase(p: AcknowledgePurchaseParams, l: AcknowledgePurchaseResponseListener) = unsupported()
        override fun consumeAsync(p: ConsumeParams, l: ConsumeResponseListener) = unsupported()
        override fun createAlternativeBillingOnlyReportingDetailsAsync(l: AlternativeBillingOnlyReportingDetailsListener) = unsupported()
        override fun createExternalOfferReportingDetailsAsync(l: ExternalOfferReportingDetailsListener) = unsupported()
        override fun getBillingConfigAsync(p: GetBillingConfigParams, l: BillingConfigResponseListener) = unsupported()
        override fun isAlternativeBillingOnlyAvailableAsync(l: AlternativeBillingOnlyAvailabilityListener) = unsupported()
        override fun isExternalOfferAvailableAsync(l: ExternalOfferAvailabilityListener) = unsupported()
        override fun queryPurchaseHistoryAsync(p: QueryPurchaseHistoryParams, l: PurchaseHistoryResponseListener) = unsupported()
        override fun queryPurchaseHistoryAsync(type: String, l: PurchaseHistoryResponseListener) = unsupported()
        override fun queryPurchasesAsync(type: String, l: PurchasesResponseListener) = unsupported()
        override fun querySkuDetailsAsync(p: SkuDetailsParams, l: SkuDetailsResponseListener) = unsupported()
    }

    /**
     * The list lives outside the client, so purchases set before the app builds its client are
     * still seen by that client.
     */
    companion object {
        /** The store's purchases of this device's account: none, unless a test put one in. */
        private val purchases = mutableListOf<Purchase>()

        /** A test's own call: the account holds a purchase of [productId] (the next purchase flow ends with it). */
        fun setPurchase(productId: String, token: String = "token-$productId") {
            // Each call appends, so two calls for one product give two purchases. The token
            // defaults to "token-" plus the id (for productId "x", "token-x"), and the signature
            // is empty.
            purchases += Purchase(JSONObject().put("productId", productId).put("purchaseToken", token)
                .put("purchaseState", 1).put("purchaseTime", System.currentTimeMillis()).toString(), "")
        }

        /**
         * Robolectric calls this static resetter between tests, so a purchase that one test put in
         * does not reach the next.
         */
        @Resetter @JvmStatic
        fun reset() = purchases.clear()

        /** A plan as the store lists it: one base-plan offer with its recurring price. */
        private fun productDetails(plan: Catalog.Plan): ProductDetails {
            // One pricing phase built from the plan's own price, label and period, with the
            // currency fixed to USD.
            val phase = JSONObject().put("priceAmountMicros", plan.priceMicros).put("priceCurrencyCode", "USD")
                .put("formattedPrice", plan.formattedPrice).put("billingPeriod", plan.billingPeriod)
                .put("recurrenceMode", 1).put("billingCycleCount", 0)
            // The offer token is built from the product id (for productId "x", "offer-x"), and
            // there are no offer tags.
            val offer = JSONObject().put("basePlanId", plan.basePlanId).put("offerIdToken", "offer-${plan.productId}")
                .put("offerTags", JSONArray()).put("pricingPhases", JSONArray().put(phase))
            // Title and name both repeat the product id, and the type is "subs", so every plan is
            // a subscription.
            val json = JSONObject().put("productId", plan.productId).put("type", "subs").put("title", plan.productId)
                .put("name", plan.productId).put("description", "").put("subscriptionOfferDetails", JSONArray().put(offer))
            // The library makes its details from the store's answer only, by this package-private constructor.
            return ProductDetails::class.java.getDeclaredConstructor(String::class.java)
                .apply { isAccessible = true }.newInstance(json.toString())
        }
    }
}
