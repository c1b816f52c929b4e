package app.usersetting2

/**
 * The tab an AI swing report opens on. Stored and sent by its name; an unknown or missing name
 * falls back to POSTURE_ANALYSIS, the default of UserSettingInfo.
 */
enum class ReportMainTab {
    POSTURE_ANALYSIS,
    FULL_SWING,
    RHYTHM_TEMPO;

    companion object AiReportTabCompanion {
        fun fromValue(value: String?): ReportMainTab =
            entries.firstOrNull { it.name == value } ?: POSTURE_ANALYSIS

        fun fromType(value: String?): ReportMainTab = fromValue(value)

        fun fromType(value: ReportMainTab): ReportMainTab = value
    }
}
