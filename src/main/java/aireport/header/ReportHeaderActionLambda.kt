package aireport.header

class ReportHeaderActionLambda(
    private val fragment: AiReportHeaderFragment,
    private val actionId: Int
):()->Unit {
    override fun invoke() {
        // 0 hands the back press to the activity, 1 dismisses and clears the active tooltip, and any other id opens
        // the first header tooltip.
        when(actionId){
            0 -> {
                fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            1 -> {
                fragment.activeTooltip?.dismiss()
                fragment.activeTooltip = null
            }
            else -> fragment.showFirstHeaderTooltip()
        }
    }
}
