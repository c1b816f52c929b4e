package common

/** The signed-in user's state under the name the practice record screen reads it. */
typealias UserInfo = app.firebase.UserInfoState
