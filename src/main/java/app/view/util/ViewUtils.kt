/*
 * Reads the device animation settings and passes bitmap loading on to a shared image-view helper,
 * both as stateless calls on one object.
 */
package app.view.util

import android.content.Context
import android.graphics.Bitmap
import android.provider.Settings
import android.widget.ImageView
import app.ui.helpers.safeImageLoad
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseCrashlyticsAccessor

object ViewUtils {
    fun isAnimationEnabled(context: Context): Boolean {
        return try {
            // A missing setting reads as 1, so only an explicit 0 counts; for example, scales of
            // 1, 0.5 and 0 give true.
            val animatorScale = Settings.Global.getFloat(context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f)
            val transitionScale = Settings.Global.getFloat(context.contentResolver, Settings.Global.TRANSITION_ANIMATION_SCALE, 1f)
            val windowScale = Settings.Global.getFloat(context.contentResolver, Settings.Global.WINDOW_ANIMATION_SCALE, 1f)
            // 배율 중 하나라도 0이면 true
            animatorScale == 0f || transitionScale == 0f || windowScale == 0f
        } catch (e: Exception) {
            // A failed read is reported to Crashlytics with its context tag, and the result is
            // then true.
            FirebaseCrashlyticsAccessor.reportWithException(e, mapOf("when" to "ViewUtils isAnimationEnabled"))
            true
        }
    }

    // The image loader of app.ui.helpers, in the static form that screens call it by.
    fun loadBitmap(view: ImageView, bitmap: Bitmap) = view.safeImageLoad(bitmap)
}
