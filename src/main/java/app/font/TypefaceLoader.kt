package app.font

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

/** Loads one of the app's font resources; null when the resource is not a font that loads. */
object TypefaceLoader {
    fun loadTypeface(fontResId: Int, context: Context): Typeface? =
        try {
            ResourcesCompat.getFont(context, fontResId)
        } catch (e: Exception) {
            null
        }

    fun load(fontResId: Int, context: Context): Typeface? = loadTypeface(fontResId, context)

    fun getTypefaceOrNull(fontResId: Int, context: Context): Typeface? = loadTypeface(fontResId, context)
}
