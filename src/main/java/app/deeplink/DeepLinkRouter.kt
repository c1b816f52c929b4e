package app.deeplink

import android.content.Intent
import android.net.Uri
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.view.common.scheme.SchemeActivity

/** Opens a link in the running app through [SchemeActivity]; [onFailed] runs when it can't be opened. */
object DeepLinkRouter {
    fun route(uri: Uri, onFailed: () -> Unit) {
        val context = ZenleVikApp.context
        try {
            context.startActivity(Intent(context, SchemeActivity::class.java).setData(uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: Exception) {
            onFailed()
        }
    }
}
