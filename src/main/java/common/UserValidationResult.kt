package common

/** The server's answer on a signed-in user: nothing missing (NON_EXIST), or signed in without a nickname yet. */
enum class UserValidationResult { NON_EXIST, NOT_INSERTED_NICKNAME }
