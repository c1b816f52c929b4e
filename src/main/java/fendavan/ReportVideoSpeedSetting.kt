/*
 * Holds report video playback speeds: posture analysis and full swing default to X_05, and IxraTo
 * defaults to X_10.
 */
package fendavan

import playback.PlaybackSpeed

data class ReportVideoSpeedSetting(
    val reportVideoPlaySpeedPostureAnalysis: PlaybackSpeed =           PlaybackSpeed.X_05,
    val reportVideoPlaySpeedFullSwing: PlaybackSpeed =                 PlaybackSpeed.X_05,

    val reportVideoPlaySpeedIxraTo: PlaybackSpeed =               PlaybackSpeed.X_10,
)
