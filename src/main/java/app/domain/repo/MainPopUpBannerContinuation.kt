/*
 * Fetches main pop-up banners from the remote API in the app's current language.
 */
package app.domain.repo

import app.delegate.RemoteApiProvider
import app.locale.LocaleHelper
import kr.co.jaltabex.zenlevik.data.remote.api.BannerApi

internal suspend fun getMainPopUpBannerItems(apiProvider: RemoteApiProvider): Any? {
    // Read per call, so language switches apply on the next fetch.
    val localeCode = LocaleHelper.currentLanguage()
    // the remaining parameters keep their default values
    return (apiProvider.remoteApi as BannerApi).getBannerItems(
        "main-popup",
        localeCode
    )
}
