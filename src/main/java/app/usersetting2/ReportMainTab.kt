package app.usersetting2

import androidx.annotation.StringRes
import kr.co.jaltabex.zenlevik.R

/**
 * The tab an AI swing report opens on. Stored and sent by its name; an unknown or missing name
 * falls back to POSTURE_ANALYSIS, the default of UserSettingInfo.
 */
enum class ReportMainTab(
    /** The tab's name, as the settings hub shows it. */
    @StringRes val titleRes: Int,
) {
    POSTURE_ANALYSIS(R.string.report_main_tab_posture_analysis),
    FULL_SWING(R.string.report_main_tab_full_swing),
    RHYTHM_TEMPO(R.string.report_main_tab_rhythm_tempo);

    companion object AiReportTabCompanion {
        fun fromValue(value: String?): ReportMainTab =
            entries.firstOrNull { it.name == value } ?: POSTURE_ANALYSIS

        fun fromType(value: String?): ReportMainTab = fromValue(value)

        fun fromType(value: ReportMainTab): ReportMainTab = value
    }
}
