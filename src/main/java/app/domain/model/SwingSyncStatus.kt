package app.domain.model

/** Whether a swing of the list (v1 or advanced-engine table) has been uploaded to the server. */
data class SwingSyncStatus(
    val identifier: String,
    val isAdvancedEngine: Boolean,
    val isUploadSuccess: Boolean,
)
