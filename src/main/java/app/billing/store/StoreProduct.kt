package app.billing.store

import com.android.billingclient.api.ProductDetails

/** A subscription product as the store lists it: its offers and their prices. */
data class StoreProduct(val productId: String, val offers: List<StoreOffer>?) {
    companion object {
        fun from(details: ProductDetails) = StoreProduct(
            details.productId,
            details.subscriptionOfferDetails?.map { offer ->
                StoreOffer(
                    planId = offer.basePlanId,
                    promotion = offer.offerId,
                    pricing = StorePricing(offer.pricingPhases.pricingPhaseList.map {
                        StorePriceItem(it.formattedPrice, it.priceAmountMicros, it.priceCurrencyCode)
                    }),
                )
            },
        )
    }
}

/** One offer of a base plan; [promotion] is the offer id, null for the base plan itself. */
data class StoreOffer(val planId: String, val promotion: String?, val pricing: StorePricing?)

data class StorePricing(val items: List<StorePriceItem>)
