package util

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/** Looks up drawables for views that draw them onto their own canvas. */
object DrawableHelper {

    /** The drawable [resId] of [context]'s theme, or null when it has none. */
    fun getDrawable(context: Context, resId: Int): Drawable? = ContextCompat.getDrawable(context, resId)
}
