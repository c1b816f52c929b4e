package arrow

/** The experience step's back arrow (app.calralor.SetLoadingEffect) under the name the profile steps import. */
typealias ArrowCallback = app.calralor.SetLoadingEffect
