package dialog

/**
 * Runs the paywall's purchase flow once no interstitial stands before it; the paywall loads none,
 * so the flow runs at once.
 */
class InterstitialAdManager {
    fun startFlow(flow: () -> Unit) = flow()
}
