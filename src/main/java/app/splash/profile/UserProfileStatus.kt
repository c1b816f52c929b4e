package app.splash.profile

/** Where the splash goes after the profile check: on to the app, to the profile set-up, or to the marketing-consent page. */
enum class UserProfileStatus { DONE, NEED_USER_PROFILE, NEED_USER_MARKETING }
