/*
 * Exposes the consent information from the User Messaging Platform, which is obtained from the app
 * context when this object is first used.
 */
package app.ads

import com.google.android.ump.UserMessagingPlatform

import kr.co.jaltabex.zenlevik.util.ZenleVikApp

object ConsentHelper {

    val consentInformation = UserMessagingPlatform.getConsentInformation(ZenleVikApp.AppHelper.getContext())

}
