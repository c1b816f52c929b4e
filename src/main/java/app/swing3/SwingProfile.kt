package app.swing3

/** 스윙 프로필: 식별자, 로컬 시간/미디어 경로, 상태 플래그 */
data class SwingProfile(
    val swingId: String,
    val isAdvancedEngine: Boolean,
    val localTime: String,
    val timeZone: String,
    val mediaPath: String,
    val favorite: Boolean,
    val analyzed: Boolean,
    val isUploadSuccess: Boolean,
    val isSyncedCloudMediaData: Boolean
)
