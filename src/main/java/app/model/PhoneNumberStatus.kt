package app.model

/** How a typed phone number reads: empty, valid, not digits and hyphens, or too short. */
enum class PhoneNumberStatus { NONE, VALID, INVALID_FORMAT, INVALID_INCOMPLETE }
