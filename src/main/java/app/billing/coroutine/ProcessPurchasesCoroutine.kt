/*
 * Starts a store purchase for one product id. It resets the UI state, makes sure the billing
 * client is connecting and the product list is loaded, then matches the product and its store
 * details. It then resolves a store UUID and launches the billing flow. Each failure sets an error
 * LoadState, and any exception is reported and mapped to ERROR_STORE.
 */
package app.billing.coroutine

import app.subscribe.LoadState
import kr.co.jaltabex.zenlevik.view.billing.client.BillingClientViewModel

class ProcessPurchasesCoroutine(private val model: BillingClientViewModel, private val gfProductId: String) {
    suspend fun run() {
        val billingManager = model.billingManager
        val logger = model.logger
        model.setUiState(LoadState.NONE)
        if (gfProductId.isEmpty()) {
            model.setUiState(LoadState.ERROR_PURCHASE_SELECTION)
            logger.reportBillingClientException("gfProductId is empty. gfId : $gfProductId", null)
            return
        }
        try {
            model.gfProductId = gfProductId
            if (!billingManager.isConnected()) { billingManager.billingClient.startConnection(billingManager) }
            // The product list is loaded once and cached on the model.
            if (model.productList.isEmpty()) {
                model.productList = model.productDataSource()
            }

            val targetProduct = model.productList.find { it.productId == gfProductId }
                ?: throw IllegalArgumentException("can't find ${gfProductId} in billingProductInfo.")
            val productDetails = billingManager.findProductDetailsByProductIdInfo(targetProduct)
            if (productDetails == null) { model.setUiState(LoadState.ERROR_STORE); return }
            // An empty cached UUID triggers saving and fetching a new one.
            val storeUuid = model.userInfoRepository.getStoreUuid().let { cachedUuid ->
                if (cachedUuid.isNotEmpty()) cachedUuid else model.purchaseSyncRepository.saveAndGetStoreUuid()
            }
            if (storeUuid.isEmpty()) { model.setUiState(LoadState.ERROR_STORE); return }

            // If the client is still not connected, only a store exception is reported and the UI
            // state stays NONE.
            if (billingManager.isConnected())
                model.launchBillingFlow(productDetails, storeUuid)
            else { logger.reportBillingStoreException(
                message = "billingServiceManager is not connected"
            ) }
        } catch (e: Exception) {
            logger.reportBillingServerException("error in processPurchases", e)
            model.setUiState(LoadState.ERROR_STORE)
        }
    }
}
