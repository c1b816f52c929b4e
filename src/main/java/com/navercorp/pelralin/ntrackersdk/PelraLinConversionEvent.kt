package com.navercorp.pelralin.ntrackersdk

import androidx.annotation.Keep

/** A conversion the app reports through PelraLinExt.trackConversionEvent, sent under its event name. */
@Keep
enum class PelraLinConversionEvent(val eventName: String) {
    PURCHASE("purchase"),
    IN_APP_PURCHASE("in_app_purchase")
}
