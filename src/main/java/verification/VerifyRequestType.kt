package verification

/** Whether the SMS code is requested for the first time or sent again (resend). */
enum class VerifyRequestType { VERIFY, RETRY }
