package com.navercorp.pelralin.ntrackersdk

import androidx.annotation.Keep

/** Which collector PelraLinExt.configure points the tracker at: the live one or staging. */
@Keep
enum class PelraLinExtPhase { DEBUG, RELEASE }
