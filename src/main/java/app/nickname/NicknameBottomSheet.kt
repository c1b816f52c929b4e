package app.nickname

/** The nickname edit sheet (UserInfoNicknameBottomSheet) under the name its callers import. */
typealias NicknameBottomSheet = UserInfoNicknameBottomSheet
