package app.stat

/**
 * Holds one statistics API of the app's backend for the repository calls in app.domain.repo, which cast [statApi]
 * to the API they call.
 */
interface StatApiProvider {
    val statApi: Any?
}
