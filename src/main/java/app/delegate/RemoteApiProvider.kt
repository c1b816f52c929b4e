package app.delegate

/**
 * Holds one Retrofit API of the app's backend for the repository calls in app.domain.repo, which cast [remoteApi]
 * to the API they call.
 */
interface RemoteApiProvider {
    val remoteApi: Any?
}
