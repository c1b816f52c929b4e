/*
 * Product prices in one currency; the no-argument constructor gives empty values.
 */
package app.billing2

data class ProductPriceInfoDTO(
    val currency: String,
    val products: List<ProductPriceProductDTO>
) {

    constructor() : this(
        currency = "", products = emptyList()
    )

}
