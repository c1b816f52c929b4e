package kr.co.jaltabex.zenlevik.view.billing.client

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing.buildProductsJson
import app.billing.coroutine.UpdateSubscribeExpiredDialogContinuation
import app.billing3.GetBillingProductInfoListUseCase
import app.billing3.RestoreBillingProductInfoAndGetResultUseCase
import app.crashreport.BillingExceptionReporter
import app.firebase.UserInfoState
import app.product.ProductDetailsInfo
import app.product.ProductIdInfo
import app.subscribe.LoadState
import app.subscribe.RestoreErrorCode
import app.subscribe.RestoreOutcome
import app.subscribe.UserSubscribeSyncResult
import app.transaction.TransactionStatus
import app.user.subscribe.SaveStoreUuidAndGetResultUseCase
import app.user.subscribe.SaveUserInfoAfterPurchaseUseCase
import auth.MarkEngineAdvancedChangedViewSeenUseCase
import billing.BillingServiceManager
import billing.BillingSubscriptionType
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.data.db.user.user_ids.UserIdListDao
import kr.co.jaltabex.zenlevik.data.firebase.fpm.FirebasePerformanceWrapper
import kr.co.jaltabex.zenlevik.data.local.UserLocalDataSource
import kr.co.jaltabex.zenlevik.domain.entity.DataResult
import java.util.Locale

/**
 * The paywall's purchase work: connects the store, sends the store prices of the server's products to
 * the purchase page, launches a purchase the page asks for, and syncs bought or restored purchases
 * with the server, which alone decides whether the user is subscribed.
 */
class BillingClientViewModel(
    private val saveUserInfoAfterPurchase: SaveUserInfoAfterPurchaseUseCase,
    val productDataSource: GetBillingProductInfoListUseCase,
    private val restoreProductInfo: RestoreBillingProductInfoAndGetResultUseCase,
    val purchaseSyncRepository: SaveStoreUuidAndGetResultUseCase,
    val eventLogger: MarkEngineAdvancedChangedViewSeenUseCase,
    val productRepository: UserLocalDataSource,
    userIdListDao: UserIdListDao,
) : ViewModel() {

    /** Told of the client's connection state. */
    interface ClientStateCallback

    /** Hands the store connection the view model to report a finished setup to. */
    interface SetupCallback {
        val viewModel: BillingClientViewModel
    }

    sealed class UiEvent {
        data class OnRestoreDone(val billingRestoreStatus: RestoreOutcome) : UiEvent()
        data class Success(val billingFlowParams: BillingFlowParams) : UiEvent()
        data object StoreError : UiEvent()
    }

    /** A purchase flow to launch on the activity showing the paywall. */
    class BillingFlowRequest(val activity: Activity, val billingFlowParams: BillingFlowParams)

    /** Reads the store uuid saved for the signed-in user; empty when none is saved. */
    class StoreUuidRepository(private val dao: UserIdListDao) {
        suspend fun getStoreUuid(): String =
            runCatching { dao.getUserStoreUuid(UserInfoState.uid) }.getOrNull().orEmpty()
    }

    /** Handles the store's answer to a purchase flow. */
    class PurchasesUpdatedCoroutine(
        private val model: BillingClientViewModel,
        private val billingResult: BillingResult,
        private val purchases: List<*>?,
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            model.onPurchasesUpdated(billingResult, purchases.orEmpty().filterIsInstance<Purchase>())
        }
    }

    val logger = BillingExceptionReporter()
    val userInfoRepository = StoreUuidRepository(userIdListDao)
    var gfProductId: String = ""
    var productList: List<ProductIdInfo> = emptyList()
    private var productPriceInfo: String = ""
    private var purchaseType = BillingSubscriptionType.NORMAL

    val loadingState = MutableStateFlow(LoadState.NONE)
    val uiState: StateFlow<LoadState> get() = loadingState
    val eventChannel = MutableSharedFlow<UiEvent>(extraBufferCapacity = 8)
    val events: SharedFlow<UiEvent> get() = eventChannel
    private val priceInfoEvents = MutableSharedFlow<String>(replay = 1)
    /** The price payload for the purchase page, each time it is loaded. */
    val restoreEvents: SharedFlow<String> get() = priceInfoEvents
    private val flowRequests = MutableSharedFlow<BillingFlowRequest>(extraBufferCapacity = 1)
    val billingFlowParams: SharedFlow<BillingFlowRequest> get() = flowRequests
    private val purchaseResults = MutableSharedFlow<PurchasesResult>(extraBufferCapacity = 4)
    val purchaseUpdateResult: SharedFlow<PurchasesResult> get() = purchaseResults
    private val productsToQuery = MutableSharedFlow<List<ProductIdInfo>>(extraBufferCapacity = 1)
    val localProductDetails: SharedFlow<List<ProductIdInfo>> get() = productsToQuery

    val billingManager = BillingServiceManager(
        PurchasesUpdatedListener { result, purchases ->
            viewModelScope.launch(block = PurchasesUpdatedCoroutine(this, result, purchases))
        },
        object : ClientStateCallback {},
        object : SetupCallback {
            override val viewModel: BillingClientViewModel get() = this@BillingClientViewModel
        },
        viewModelScope,
    )

    fun setUiState(state: LoadState) {
        loadingState.value = state
    }

    fun postEvent(event: UiEvent) {
        viewModelScope.launch { SetBillingServiceResultAction(this@BillingClientViewModel, event).setBillingServiceResult() }
    }

    fun updatePurchaseType(type: BillingSubscriptionType) {
        purchaseType = type
    }

    /** The store connection is ready: load the prices for the purchase page. */
    fun onBillingConnected() {
        viewModelScope.launch { initProductPriceInfo() }
    }

    /** Loads the server's products and their store prices and hands the payload to the page. */
    suspend fun initProductPriceInfo() {
        productPriceInfo = try {
            if (productList.isEmpty()) productList = productDataSource()
            productsToQuery.tryEmit(productList)
            billingManager.queryProductDetails(productList)
                ?.buildProductsJson(Locale.getDefault().toLanguageTag()).orEmpty()
        } catch (e: Exception) {
            logger.reportBillingStoreException(e, message = "initProductPriceInfo : ${e.message}")
            ""
        }
        priceInfoEvents.emit(productPriceInfo)
    }

    suspend fun getProductPriceInfo(): String {
        if (productPriceInfo.isEmpty()) initProductPriceInfo()
        return productPriceInfo
    }

    /** The page asked to buy [gfProductId] (null when it named none). */
    suspend fun processPurchasesCoroutine(gfProductId: String?) {
        app.billing.coroutine.ProcessPurchasesCoroutine(this, gfProductId.orEmpty()).run()
    }

    suspend fun restorePurchases() {
        RestorePurchasesAction(this).restorePurchases()
    }

    /** Builds the purchase flow for the chosen offer, tied to the user's store uuid. */
    fun launchBillingFlow(productDetails: ProductDetailsInfo, storeUuid: String) {
        val params = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(
                listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails.productDetails)
                        .setOfferToken(productDetails.offerToken)
                        .build()
                )
            )
            .setObfuscatedAccountId(storeUuid)
            .build()
        postEvent(UiEvent.Success(params))
    }

    fun launchBillingFlow(activity: Activity, params: BillingFlowParams) {
        flowRequests.tryEmit(BillingFlowRequest(activity, params))
    }

    internal suspend fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>) {
        when {
            result.responseCode == BillingClient.BillingResponseCode.USER_CANCELED ->
                purchaseResults.emit(PurchasesResult.Canceled)
            result.responseCode != BillingClient.BillingResponseCode.OK || purchases.isEmpty() -> {
                logger.reportBillingStoreException(responseCode = result.responseCode, message = result.debugMessage)
                purchaseResults.emit(PurchasesResult.Error(result.responseCode))
            }
            purchases.any { it.purchaseState == Purchase.PurchaseState.PENDING } ->
                purchaseResults.emit(PurchasesResult.PendingConfirmation)
            else -> {
                setUiState(LoadState.LOADING_PURCHASE_UPDATE_RESULT)
                val sync = syncPurchases(purchases.map { it.purchaseToken }, false)
                // The screen shows the outcome from the state: welcome, or a plan change done.
                setUiState(if (sync.isSuccess) LoadState.SUCCESS else LoadState.ERROR_DATA_SYNC)
            }
        }
    }

    /**
     * Sends the purchase tokens to the server, then reads the user's subscription back from it; the
     * server's answer alone says whether the purchase took.
     */
    suspend fun syncPurchases(purchaseTokens: List<String>, isRestore: Boolean): UserSubscribeSyncResult {
        val refreshed = restoreProductInfo(purchaseTokens)
        if (refreshed !is DataResult.Success) {
            logger.reportBillingServerException("syncPurchases refresh failed (restore=$isRestore)")
            return UserSubscribeSyncResult(null, 1)
        }
        val result = UserSubscribeSyncResult(saveUserInfoAfterPurchase.saveUserInfoAndGetResult(), 2)
        // A subscription now held: once it has ended, the main screen tells it (the notice's seen flag is cleared).
        if (result.isSuccess) UpdateSubscribeExpiredDialogContinuation(this)()
        return result
    }

    fun addTransactionAttributes(trace: FirebasePerformanceWrapper, status: TransactionStatus, apiCallCount: Int, isPurchase: Boolean) {
        trace.addAttributes(
            "status" to status.name,
            "api_call_count" to apiCallCount.toString(),
            "type" to if (isPurchase) "purchase" else "restore",
        )
    }

    /** Refreshes the user's subscription from the server. */
    suspend fun getUserinfo() {
        saveUserInfoAfterPurchase.saveUserInfoAndGetResult()
    }

    /** After a restore, the paywall reloads with the refreshed prices. */
    suspend fun getNestedInfoGetViewEntry() {
        initProductPriceInfo()
    }

    suspend fun reportApiException(e: Exception, code: RestoreErrorCode, isRestore: Boolean, responseCode: Int?, delayMillis: Long) {
        logger.reportBillingServerException("$code (restore=$isRestore, code=$responseCode)", e)
        delay(delayMillis)
        postEvent(UiEvent.OnRestoreDone(RestoreOutcome.FAIL))
    }
}
