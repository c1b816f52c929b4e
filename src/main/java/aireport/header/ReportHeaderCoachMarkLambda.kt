package aireport.header

import coachmark.HeaderCoachMark

class ReportHeaderCoachMarkLambda(
    private val fragment: AiReportHeaderFragment,
    private val actionId: Int
): ()->Unit {
    override fun invoke() {
        // 0 clears adapterHolder, 1 emits the FIFTH header coach mark, and any other id emits
        // THIRD.
        when(actionId){
            0 -> {
                fragment.adapterHolder = null // AdapterHolder 초기화
            }
            1 -> {
                fragment.getStageViewModel()
                    .emitHeaderFragmentActivity(HeaderCoachMark.FIFTH)
            }
            else -> {
                fragment.getStageViewModel()
                    .emitHeaderFragmentActivity(HeaderCoachMark.THIRD)
            }
        }
    }
}
