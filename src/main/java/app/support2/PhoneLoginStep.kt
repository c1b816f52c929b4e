package app.support2

/** The server's answer on a signed-in user: registered (OK), or signed in without user data yet. */
enum class PhoneLoginStep { OK, USER_DATA_EMPTY }
