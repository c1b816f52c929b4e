/*
 * Crashlytics helper used for AdMob error reports.
 */
package ads.admob

import app.crashlytics.CrashlyticsHelper

object AdmobCrashlyticsHelper : CrashlyticsHelper()
