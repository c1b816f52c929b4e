package account

/** The user's server record (UserFirestoreRepository), under the name the view model graph builds it. */
typealias AuthRepository = app.support2.UserFirestoreRepository
