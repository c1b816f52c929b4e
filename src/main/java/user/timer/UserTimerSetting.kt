/*
 * Holds a user's ready-timer settings for swing analysis and drill, each off by default with a
 * value of 15.
 */
package user.timer

data class UserTimerSetting(
    val isRecordReadyTimerSwingAnalysisEnabled : Boolean = false,
    val recordReadyTimerSwingAnalysis : Int = 15,
    val isRecordReadyTimerDrillEnabled : Boolean = false,
    val recordReadyTimerDrill : Int = 15,
)
