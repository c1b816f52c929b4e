package app.font

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

/** Loads the app's font resources (res/font) for views and paints that draw text themselves. */
object TypefaceLoader {

    /** The font [fontResId], or null when the resource cannot be loaded. */
    fun getTypefaceOrNull(fontResId: Int, context: Context): Typeface? =
        runCatching { ResourcesCompat.getFont(context, fontResId) }.getOrNull()

    /** The font [fontResId], falling back to the default typeface. */
    fun loadTypeface(fontResId: Int, context: Context): Typeface =
        getTypefaceOrNull(fontResId, context) ?: Typeface.DEFAULT

    /** Same as [loadTypeface]. */
    fun load(fontResId: Int, context: Context): Typeface = loadTypeface(fontResId, context)
}
