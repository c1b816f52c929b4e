package app.support2

import android.content.Context
import android.view.View

// Extension forms of UiHelper's dp conversions, as views and screens call them.

fun View.viewDpToPx(dp: Float): Int = UiHelper.viewDpToPx(this, dp)

fun View.viewIntDpToPx(dp: Int): Int = UiHelper.viewIntDpToPx(this, dp)

fun Int.intDpToPx(context: Context): Int = UiHelper.intDpToPx(this, context)

fun Float.dpToPx(context: Context): Int = UiHelper.dpToPx(this, context)

fun Float.dpToPixels(context: Context): Float = UiHelper.dpToPixels(this, context)
