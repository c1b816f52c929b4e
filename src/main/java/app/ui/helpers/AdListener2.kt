package app.ui.helpers

import com.google.android.gms.ads.AdListener

/**
 * A screen's listener for its ad managers: the ad SDK's callbacks, plus the outcome of a request once the manager
 * has its response id, or has skipped the request (consent still required) or found no network.
 */
abstract class AdListener2 : AdListener() {
    /** An ad arrived under [responseId]. */
    open fun onAdLoaded(responseId: String) {}

    /** No ad will come: the request found none, was skipped, or had no network. */
    open fun onNoFill() {}
}
