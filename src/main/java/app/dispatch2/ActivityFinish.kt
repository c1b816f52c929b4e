package app.dispatch2

import android.app.Activity

/** Closes a screen that has no doFinish() of its own (a screen's own doFinish() wins over this one). */
fun Activity.doFinish() = finish()
