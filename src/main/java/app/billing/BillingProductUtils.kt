/*
 * Serializes store pricing for a list of configured products into a JSON string. matchProducts
 * joins the store's active products with the configured product ids, picking for each match the
 * first price item of its base-plan offer, and collects the results into a ProductPriceInfoDTO.
 * buildProductsJson then turns that DTO into JSON with the currency, an optional locale and one
 * object per product.
 */
package app.billing

import app.product.ProductIdInfo as BillingProductIdInfo
import app.billing.store.StorePriceItem
import app.billing.store.StoreProduct
import app.billing2.ProductPriceInfoDTO
import app.billing2.ProductPriceProductDTO
import org.json.JSONArray
import org.json.JSONObject
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

fun ProductPriceInfoDTO.buildProductsJson(locale: String?): String {
    val root = JSONObject()
    root.put("currency", JSONObject().apply { put("code", this@buildProductsJson.currency) })
    // A null or empty locale leaves the "locale" key out entirely.
    if (!locale.isNullOrEmpty()) root.put("locale", locale)
    val productsArr = JSONArray()
    products.forEach {
        productsArr.put(JSONObject().apply {
            put("gfProductId", it.gfProductId)
            put("basePrice", it.basePrice)
            // The formatted price is percent-encoded as UTF-8, so a space becomes "+".
            put("baseFormattedPrice", URLEncoder.encode(it.baseFormattedPrice, StandardCharsets.UTF_8.toString()))
        })
    }
    root.put("products", productsArr)
    return root.toString()
}

fun matchProducts(
    activeProducts: ArrayList<StoreProduct>,
    billingProductIdInfoList: List<BillingProductIdInfo>
): ProductPriceInfoDTO {
    val productList = ArrayList<ProductPriceProductDTO>()
    // Overwritten on every matched product, so the last match decides the currency and resets it
    // to "" if that match has no price item.
    var currency  = ""

    billingProductIdInfoList.forEach {
        activeProducts.filter { product -> product.productId == it.billingProductId }
            .forEach { product ->
                var formatted: String? = ""
                // Base plan of the configured plan id, i.e. the offer without a promotion
                val targetOffer = product.offers?.filter { o -> o.planId == it.planId }
                    ?.find { offer -> offer.promotion == null }
                // Only the first pricing item of the base offer is used.
                var basePrice: StorePriceItem? = targetOffer?.pricing?.items?.firstOrNull()
                currency = basePrice?.currencyCode ?: ""
                formatted = basePrice?.formatted
                if (formatted == null)  formatted  = ""

                productList.add(
                    ProductPriceProductDTO(
                    gfProductId = it.gfProductId,
                    basePrice = basePrice?.microUnits?.toFloat()?.div(1000000f)?:-1f,
                    baseFormattedPrice = formatted?:""
                ))

            }
    }

    // distinct() drops entries that compare equal under the DTO's equals.
    return ProductPriceInfoDTO(
        currency = currency,
        products = ArrayList(productList.distinct())
        )
}
