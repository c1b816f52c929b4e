package app.callback

import android.Manifest
import android.content.Context
import androidx.annotation.RequiresApi

/** Account clean-up steps the sign-out runs beside its data removal. */
object CallbackHelper {
    /** Gives the notification permission back (Android 13+), so the next account is asked again. */
    @RequiresApi(33)
    fun resetNotificationPermission(context: Context) =
        context.revokeSelfPermissionOnKill(Manifest.permission.POST_NOTIFICATIONS)
}
