package terms

/** The sign-up terms, in the order their pages are looked up: terms of service, privacy information, marketing. */
enum class TermsCategory { TERMS_OF_SERVICE, PRIVACY_INFO_USAGE, MARKETING }
