package app.report

/**
 * The report's more-menu actions (AltaTiaBottomSheetDialog), handled by the report footer. The sheet names
 * its download row onReport and its exclude row onExclude.
 */
interface ReportCallback {
    fun onMissionClose()
    fun onSaveVideo()
    fun onSwingAgain()
    fun onExcludeAnalysis()
    fun delete()
    fun onProSettings()

    fun onReport() = onSaveVideo()

    fun onExclude() = onExcludeAnalysis()
}
