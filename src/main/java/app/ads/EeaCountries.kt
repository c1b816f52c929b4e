/*
 * A fixed set of three uppercase two-letter country codes.
 */
package app.ads

internal object EeaCountries {
    val countryCodes = setOf(
        "FR",
        "DE",
        "IE"
    )
}
