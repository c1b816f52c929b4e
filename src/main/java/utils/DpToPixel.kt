package utils

import android.view.View
import app.support2.UiHelper

/** Whole dp in pixels at this view's density, as the report's chart views draw with it. */
fun View.dpToPixel(dp: Int): Float = UiHelper.dpToPx(this, dp.toFloat())
