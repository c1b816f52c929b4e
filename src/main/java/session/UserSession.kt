package session

/** The signed-in user's state under the name the swing-list reads use for it. */
typealias UserSession = app.firebase.UserInfoState
