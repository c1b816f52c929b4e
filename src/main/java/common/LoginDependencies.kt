package common

/** The Google credential sign-in helper (app.support2.CredentialHelper), as the login view model names it. */
typealias CoroutineDispatcherProvider = app.support2.CredentialHelper

/** The session helpers (app.support2.CommonUtils: logout and the like), as the login view model names them. */
typealias SessionRepository = app.support2.CommonUtils
