package scheme

import android.net.Uri

/**
 * Resolves a link of the app's own site into the deep link the app opens. The site's links carry
 * the screen in their own query (`screen=...`), which SchemeActivity reads, so the link is handed
 * on as it is.
 */
object SchemeHandler {
    fun handle(uri: Uri, onResolved: (Uri) -> Unit) {
        onResolved(uri)
    }
}
