package app.billing.store

/** One pricing phase of an offer. */
data class StorePriceItem(val formatted: String, val microUnits: Long, val currencyCode: String)
