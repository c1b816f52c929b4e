package repository

/** The login provider lookup (auth.LoginProviderResolver), under the name the login view model takes. */
typealias AuthRepository = auth.LoginProviderResolver
