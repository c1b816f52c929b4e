package signup.terms.status

/** The sign-up outcome (status.SignUpStatus) under the name the next-button step imports. */
typealias SignUpStatus = status.SignUpStatus
