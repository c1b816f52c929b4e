package kr.co.jaltabex.zenlevik.view.ai_report.report_content.posture_problem.description

//선택한 자세문제의 발생률을 찾아서 내보낸다
class ProblemIncidenceLoader (private val viewModel: AiReportPostureProblemToPracticeViewModel) {
    suspend fun load() {
        // This stays -1.0 if nothing matches, and the collector then hides the incidence view.
        var incidence: Double = -1.0;
        //1.문제 목록이 있다면 선택한 자세문제의 데이터를 찾는다
        if(viewModel.problems != null) {
            // Takes the first item with the selected id, so any duplicate ids after it are
            // ignored.
            val problem = viewModel.problems!!.firstOrNull { it.problemIndex == viewModel.selectedId }
            //2.찾은 자세문제가 있다면 발생률을 설정한다
            if (problem != null) {
                incidence = problem.totalRate;
            }
        }
        viewModel.state.emit(AiReportPostureProblemToPracticeViewModel.ProblemIncidenceState.ProblemIncidence(incidence))
    }
}
