package app.shared

/** Holds the monthly report API for the repository call in app.domain.repo, which casts [api] to it. */
interface StatApiProvider {
    val api: Any?
}
