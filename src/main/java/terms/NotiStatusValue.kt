package terms

/** A sign-up outcome (status.SignUpStatus) as the terms screen sets it. */
typealias NotiStatusValue = status.SignUpStatus
