package quasavex

/** What a swing list row asks of its screen (QuasaVexFragment implements it). */
interface QuasaVexListener {
    /** The row's favourite star was tapped; [isChecked] is its state before the tap. */
    fun setSwingChecked(swingId: String, isChecked: Boolean)

    /** Excluding the swing from analysis (a long press on an analysed row). */
    fun showAnalysisExcludeDialog(swingId: String)

    /** The swing's name can't be changed (a long press on a row not yet analysed). */
    fun showModifyNotAvailableDialog()

    /** The row's check box changed. */
    fun updateSelectedState(swingId: String, isSelected: Boolean)

    /** The row was tapped: open its AI report. */
    fun openAiReport(swingId: String, swingCreateDate: String?)
}
