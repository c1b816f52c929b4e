package app.product

/**
 * A product the server sells: the app's own id ([gfProductId]) and the store's product, base plan
 * and offer ids.
 */
data class ProductIdInfo(
    val gfProductId: String,
    val productId: String,
    val basePlanId: String? = null,
    val offerId: String? = null,
) {
    val billingProductId: String get() = productId
    val planId: String? get() = basePlanId
}
