/*
 * Holds a process-wide flag recording whether Mobile Ads initialization has completed.
 */
package app.ads

internal object AdsInitState {
    var initialized: Boolean = false
}
