package G7

/** The signed-in user state (app.firebase.UserInfoState) under the name the promotion view model imports. */
typealias UserInfoState = app.firebase.UserInfoState
