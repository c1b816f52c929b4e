/*
 * Supplies a new AdLoadErrorHandler on each call, for BannerManager's stateLazy.
 */
package ads

import ads.admob.AdLoadErrorHandler

object AdStateFactory : () -> AdLoadErrorHandler {
    override fun invoke(): AdLoadErrorHandler = AdLoadErrorHandler()
}
