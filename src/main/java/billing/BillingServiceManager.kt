/*
 * Manages a Play Billing client for subscription products: it builds and connects a client when
 * constructed, reconnects with up to three attempts, and offers suspend queries for product
 * details, owned subscriptions and purchase tokens. The billingClient field is shared state: init
 * sets it and connectAndAwait replaces it with a new instance, so each query uses whichever client
 * was built last. Every client sends purchase results to the injected purchase listener. Only the
 * first client's successful setup is passed to the view model held by the setup callback.
 * queryProductDetails checks availability first, and that check may itself reconnect.
 */
package billing

import android.content.pm.PackageManager
import app.billing.matchProducts
import app.billing.store.StoreProduct
import app.billing2.ProductPriceInfoDTO
import android.app.Activity
import com.android.billingclient.api.BillingFlowParams
import app.crashreport.BillingExceptionReporter
import app.product.ProductDetailsInfo
import app.product.ProductIdInfo
import app.subscribe.BillingAvailability
import app.support2.CommonUtils
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.view.billing.client.BillingClientViewModel
import org.json.JSONObject
import kotlin.coroutines.resume

/**
 * Acts as the BillingClientStateListener only for the client built in init; clients built by
 * connectAndAwait report to their own anonymous listener.
 */
class BillingServiceManager(
    private val purchaseListener: PurchasesUpdatedListener,
    private val stateListener: BillingClientViewModel.ClientStateCallback,
    private val viewModelCallback: BillingClientViewModel.SetupCallback,
    private val scope : CoroutineScope
) : BillingClientStateListener {

    /**
     * Readable from outside but replaced only here, by init and by connectAndAwait.
     */
    var billingClient: BillingClient
        private set
    private val logger = BillingExceptionReporter()
    init {
        billingClient = BillingClient.newBuilder(ZenleVikApp.context)
            .setListener(purchaseListener)
            .enablePendingPurchases()
            .build()

        // isConnected counts CONNECTING as connected, so a connection starts only when the new
        // client is neither connected nor connecting.
        if (!isConnected()) {
            billingClient.startConnection(this)
        }
    }

    /**
     *  BillingClient 를 새로 만들고 연결 설정이 끝날 때까지 대기
     */
    private suspend fun connectAndAwait(): Boolean {
        val application = ZenleVikApp.context
        billingClient = BillingClient.newBuilder(application)
            .setListener(purchaseListener)
            .enablePendingPurchases()
            .build()

        // Turns the callback into a suspension: an OK setup code resumes true, while any other
        // code or a disconnect resumes false. The isActive checks stop a later callback, such as a
        // disconnect after setup, from resuming the continuation a second time, which would throw.
        return suspendCancellableCoroutine { cont ->
            billingClient.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    if (cont.isActive) cont.resume(billingResult.responseCode == BillingClient.BillingResponseCode.OK)
                }

                override fun onBillingServiceDisconnected() {
                    if (cont.isActive) cont.resume(false)
                }
            })
        }
    }

    /**
     * Every lookup here uses the SUBS type, so only subscription ids from ProductIdInfo can match.
     */
    private fun buildProductParams(productId: String): QueryProductDetailsParams.Product =
        QueryProductDetailsParams.Product.newBuilder()
            .setProductId(productId)
            .setProductType(BillingClient.ProductType.SUBS)
            .build()

    /**
     * A non-OK code starts retryConnection in scope and drops its result, so the view model is not
     * told when a retry succeeds.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            val viewModel = viewModelCallback.viewModel
            viewModel.onBillingConnected() // BillingClientViewModel.onBillingConnected 호출
        }else{
            scope.launch{
                retryConnection()
            }
        }
    }

    suspend fun checkBillingAvailability() : BillingAvailability {

        // A closed or not-ready client is reconnected first; if all three attempts fail, the
        // caller gets DISCONNECTED and the Play Store check is skipped.
        if(billingClient.connectionState == BillingClient.ConnectionState.CLOSED || !billingClient.isReady) {
            if(!retryConnection()){
                return BillingAvailability.DISCONNECTED
            }
        }

        val application = ZenleVikApp.context
        // getPackageInfo throws when the store package is absent, and any exception here becomes
        // PLAY_STORE_NOT_INSTALLED. API 33 and above use the PackageInfoFlags overload.
        try {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                application.packageManager.getPackageInfo(
                    "com.android.vending",
                    PackageManager.PackageInfoFlags.of(0)
                )
            } else {
                application.packageManager.getPackageInfo("com.android.vending", 0)
            }
            return BillingAvailability.SUCCESS
        } catch (e: Exception) {
            return BillingAvailability.PLAY_STORE_NOT_INSTALLED
        }

    }

    /**
     * Handles drops of the init client by reconnecting in the background; the outcome is
     * discarded.
     */
    override fun onBillingServiceDisconnected() {

        // 이 메서드는 연결이 끊길 때만 호출됩니다. 연결 재시도를 직접 구현할 수 있습니다.
        scope.launch {
            retryConnection()
        }
    }

    /**
     * ProductIdInfo 의 productId 로
     * Google BillingClient의 ProductDetails 조회
     */
    suspend fun findProductDetailsByProductIdInfo(productIdInfo: ProductIdInfo): ProductDetailsInfo? {
        // Every failure gives null: an empty result, no product with this id, no offers, no
        // base-plan entry, or an exception, which is reported with gfProductId.
        return try {
            val productList = listOf(buildProductParams(productIdInfo.productId))
            val queryParams = QueryProductDetailsParams.newBuilder()
                .setProductList(productList)
                .build()

            val productDetailsResult = billingClient.queryProductDetails(queryParams)
            val productDetailsList = productDetailsResult.productDetailsList.orEmpty()

            if (productDetailsList.isEmpty()) {
                null
            } else {
                // The offer filter then keeps only offers whose basePlanId equals
                // productIdInfo.basePlanId; a null basePlanId keeps only offers whose basePlanId
                // is also null.
                val productDetails = productDetailsList.firstOrNull { it.productId == productIdInfo.productId }
                if (productDetails != null) {
                    val subsOfferDetails = productDetails.subscriptionOfferDetails
                    if (!subsOfferDetails.isNullOrEmpty()) {
                        // basePlanId 가 일치하는 offer 만 가져옴.
                        val allOffers = subsOfferDetails.filter{ offer ->
                            if(productIdInfo.basePlanId == null){
                                offer.basePlanId == productIdInfo.basePlanId
                            }else{
                                offer.basePlanId == productIdInfo.basePlanId
                            }
                        }

                        // [1] 기본 요금제 토큰 (offerId 가 없는 offer)
                        val defToken = allOffers.firstOrNull { it.offerId == null }?.offerToken
                        // The base plan's own entry is the one with a null offerId. Without it,
                        // null is returned even if discount offers exist.
                        if (defToken.isNullOrEmpty()) {
                            return@findProductDetailsByProductIdInfo null
                        }else{
                            // [2] productIdInfo.offerId 와 일치하는 할인 offerToken 찾기
                            //     - 없으면 그냥 defToken만 사용
                            val discountToken = allOffers.firstOrNull {
                                it.offerId == productIdInfo.offerId
                            }?.offerToken

                            // Example: the offers are the base plan with token "a" and offer
                            // "promo" with token "b". An offerId of "promo" gives "b". An offerId
                            // of "other" matches nothing, so "a" is used. A null offerId matches
                            // the base-plan entry itself, which also gives "a".
                            val finalToken = discountToken?.takeIf { it.isNotEmpty() } ?: defToken

                            ProductDetailsInfo(
                                productDetails = productDetails,
                                offerToken = finalToken,       // 기본 or 할인
                            )
                        }

                    } else {
                        // SubscriptionOfferDetails가 아예 없는 경우
                        null
                    }
                } else {
                    null
                }
            }

        } catch (e: Exception) {
            logger.reportBillingClientException("error in findProductDetailsByProductIdInfo. gfproductId : ${productIdInfo.gfProductId}", e)
            null
        }
    }

    suspend fun queryProductDetails(gfProductList: List<ProductIdInfo>): ProductPriceInfoDTO? {
        val status = checkBillingAvailability()
        if (status != BillingAvailability.SUCCESS) {
            // This throw is outside the try, so an unavailable store reaches the caller as an
            // exception, not as null.
            throw IllegalStateException("Billing is not available : billingSubsAvailableStatus $status")
        }
        // Inside the try, an empty list or a non-OK code is thrown only to be caught, reported
        // together with the requested list, and turned into null.
        try {
            val productList = gfProductList.map { buildProductParams(it.productId) }
            val queryParams = QueryProductDetailsParams.newBuilder()
                .setProductList(productList)
                .build()

            val productDetailsResult = billingClient.queryProductDetails(queryParams)
            val productDetailsList = productDetailsResult.productDetailsList.orEmpty()
            val billingResponseCode = productDetailsResult.billingResult.responseCode
            if (billingResponseCode == BillingClient.BillingResponseCode.OK) {
                when {
                    productDetailsList.isEmpty() -> {
                        throw IllegalArgumentException("Billing is not available : gfProductDetailList is null Or Empty")
                    }

                    else -> {
                        // Store details are converted with StoreProduct.from and paired with the
                        // requested ids by matchProducts, whose result is returned unchanged.
                        val gfBillingProductList = matchProducts(ArrayList(productDetailsList.map(StoreProduct::from)), gfProductList)
                        return gfBillingProductList
                    }
                }
            }else{
                throw IllegalStateException("Billing is not available : code $billingResponseCode")
            }

        }catch (e:Exception){
            logger.reportBillingStoreException(e, message = "billingProduct Info : $gfProductList, reason : ${e.message}")
        }
        return null
    }

    /**
     * 구독 구매 내역에서 productId 와 일치하는 상품 ID 를 찾음
     */
    suspend fun findMatchingProductId(productId : String): String {
        // An empty id returns "" without a query; "" also means that no owned subscription lists
        // the id.
        if (productId.isEmpty()) return ""

        val params = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)
            .build()

        val result = billingClient.queryPurchasesAsync(params)
        for (purchase in result.purchasesList) {

            val productIds = mutableListOf<String>()
            // Reads the raw purchase JSON. The "productIds" array is preferred, and the single
            // "productId" key is the fallback. optString turns a missing array entry into "".
            // Because a match equals the input, the result is either productId itself or "".
            val json = JSONObject(purchase.originalJson)

            if (json.has("productIds")) {
                // 배열 필드
                val productIdsArray = json.optJSONArray("productIds")
                if (productIdsArray != null) {
                    for (i in 0 until productIdsArray.length()) {
                        productIds.add(productIdsArray.optString(i))
                    }
                }
            } else if (json.has("productId")) {
                // 단일 필드
                val singleProductId = json.optString("productId")
                productIds.add(singleProductId)
            }

            // productIds 중에서 productId 와 일치하는지 체크
            val matchProductId = productIds.find { it == productId }
            if (matchProductId != null) {
                return matchProductId
            }
        }
        return ""
    }

    /**
     * 구독 구매 내역의 purchaseToken 리스트 반환
     */
    suspend fun getPurchaseTokens() : List<String> {

        val params = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)
            .build()

        val result = billingClient.queryPurchasesAsync(params)
        // A non-OK response and an empty purchase list both give an empty list.
        if(result.billingResult.responseCode == BillingClient.BillingResponseCode.OK && result.purchasesList.isNotEmpty()){
            return result.purchasesList.map {
                val jsonObject = JSONObject(it.originalJson)
                // Prefers the "token" key, then "purchaseToken", and gives "" when neither key
                // exists.
                jsonObject.optString("token",jsonObject.optString("purchaseToken"))
            }
        }
        return emptyList()
    }

    /** Opens the store's purchase sheet; the store answers the purchase listener. */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult =
        billingClient.launchBillingFlow(activity, params)

    /** Queries the store details of [products] in the background. */
    fun queryProductDetailsAsync(products: List<ProductIdInfo>) {
        // Fire-and-forget: the DTO is discarded, and a failed availability check throws inside the
        // launched coroutine.
        scope.launch { queryProductDetails(products) }
    }

    fun isConnected() : Boolean {
        // Because CONNECTING counts, retryConnection can return true for a client that is still
        // connecting.
        return billingClient.connectionState == BillingClient.ConnectionState.CONNECTED
                || billingClient.connectionState == BillingClient.ConnectionState.CONNECTING
    }

    suspend fun retryConnection() : Boolean {
        // Runs the loop on the IO dispatcher. isConnected is checked again on every pass, so a
        // client that connected in the meantime ends the loop at once.
        return withContext(Dispatchers.IO){
            // 현재 시도 횟수 (최대 3회)
            var checkConnection = 1
            var resultConnection = false

            while(!resultConnection){
                try{
                    if(isConnected()){
                        return@withContext true
                    }
                    resultConnection = connectAndAwait()

                } catch (e : Exception){
                    // Google Play Binding 처리를 하지 못하거나 Play Service 서비스가 내부에서 문제가 있어서 접근할 수 없을때
                    when(e){
                        is GooglePlayServicesNotAvailableException -> {
                            // A missing Play Services binding ends the retries at once with false.
                            // Other exceptions are only logged and counted as a failed attempt.
                            logger.reportBillingStoreException(e, message = "GooglePlayServicesNotAvailableException")
                            return@withContext false
                        }
                        else -> {

                        }
                    }
                    CommonUtils.logMessage("TAG_DEBUG", "retryConnection : ${e.message}")
                }

                if(!resultConnection){
                    // Waits one second after each failure, including the third, before the limit
                    // is checked.
                    checkConnection++
                    delay(1000)

                    if(checkConnection > 3){
                        CommonUtils.logMessage("TAG_DEBUG", "retryConnection failed after 3 attempts")
                        logger.reportBillingStoreException(message = "retryConnection failed")
                        break
                    }
                }

            }

            // Gives true when an attempt succeeded, and false after the third failure.
            return@withContext resultConnection
        }
    }



}
