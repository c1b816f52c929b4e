/*
 * Supplies a new AdLoadErrorHandler on each call, for NativeVideoManager.
 */
package ads

import ads.admob.AdLoadErrorHandler

object NativeStateFactory : () -> AdLoadErrorHandler {
    override fun invoke(): AdLoadErrorHandler {
        return AdLoadErrorHandler()
    }
}
