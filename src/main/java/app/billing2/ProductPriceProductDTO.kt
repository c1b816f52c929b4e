/*
 * One product's id, numeric base price and optional formatted price text.
 */
package app.billing2

data class ProductPriceProductDTO(
    val gfProductId: String,
    val basePrice: Float,
    val baseFormattedPrice: String?
)
