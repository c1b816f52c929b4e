package aireport.header

import coachmark.HeaderCoachMark

class ReportHeaderCoachMarkLambda(
    private val fragment: AiReportHeaderFragment,
    private val actionId: Int
): ()->Unit {
    override fun invoke() {
        // 0 clears the abnormality sheet, 1 emits the FIFTH header coach mark, and any other id emits
        // THIRD.
        when(actionId){
            0 -> {
                fragment.bottomSheet = null // 이상 동작 바텀시트 초기화
            }
            1 -> {
                fragment.stageViewModel.setHeaderCoachMarkPage(HeaderCoachMark.FIFTH)
            }
            else -> {
                fragment.stageViewModel.setHeaderCoachMarkPage(HeaderCoachMark.THIRD)
            }
        }
    }
}
