package kr.co.jaltabex.zenlevik.view.zalvenex.jalvira.loadswingvideoanalysis

/**
 * The dialog the video analysis screen shows for a view model event.
 */
enum class DialogType {
    ShowVideoAnalysisFailDialog,
    ShowLoadVideoNotSupportDialog,
    ShowTranscodingFailedDialog,
    ShowCancelAnalysisDialog,
    ShowWrongPoseDirection,
}
