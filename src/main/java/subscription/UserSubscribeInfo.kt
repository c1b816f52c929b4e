package subscription

/**
 * Snapshot of one user's subscription; times are kept as strings exactly as received, not parsed.
 */
data class UserSubscribeInfo(
    val uid: String,
    val gfProductId: String,                 // 결제 시 결제된 내용
    val isSubscribe: Boolean,                // 결제 성공 유무
    val status: String,                      // 결제 성공 상태
    val startTime: String,                   // 결제 시작 시간
    val expiryTime: String,                  // 결제 만료 시간
) {
    /** The subscriber features (multi-swing feedback, the advanced engine) are on for an active subscription. */
    val isMovementTraceSet: Boolean get() = isSubscribe
}
