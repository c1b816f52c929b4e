package app.product

import com.android.billingclient.api.ProductDetails

/** The store's details of a product with the offer token to buy it with. */
data class ProductDetailsInfo(
    val productDetails: ProductDetails,
    val offerToken: String,
)
