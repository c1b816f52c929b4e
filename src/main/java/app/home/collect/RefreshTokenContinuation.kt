package app.home.collect

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kr.co.jaltabex.zenlevik.data.firebase.auth.FirebaseAuthManager

/**
 * Fetches the signed-in user's ID token, then loads the home page again with it. Without a token
 * (the fetch failed) the error template is shown instead of trying again.
 */
suspend fun RefreshTokenContinuation(fragment: HomeWebViewFragment) {
    try {
        withContext(Dispatchers.IO) { FirebaseAuthManager.initCurrentUserToken() }
    } catch (e: Exception) {
        // A cancelled fetch (the tab's view went away) ends here: the fragment may be detached.
        if (e is kotlinx.coroutines.CancellationException) throw e
        android.util.Log.d("TAG_DEBUG", "home token refresh error : ${e.message}")
    }
    if (FirebaseAuthManager.currentUserToken != null) fragment.loadHomeUrl() else fragment.showErrorState()
}
