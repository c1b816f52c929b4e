/*
 * Stores the selected problem index on the practice view model and makes sure problem incidence
 * data is present before setProblemIncidence runs. Cached data is reused at once. Otherwise a
 * coroutine on the IO dispatcher loads the data for signed-in users and skips the request for
 * default or guest users. Every outcome, failures included, ends in one call to
 * setProblemIncidence, with problems left null when nothing was loaded.
 */
package ai_report.posture_problem.description

import androidx.lifecycle.viewModelScope
import app.domain.repo.DtoMapper
import app.delegate2.AnalyticsConfig
import app.domain.repo.getSolleVelIncidenceList
import app.stat.StatApiProvider
import app.firebase.UserInfoState
import app.support2.CommonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.domain.entity.DataResult
import kr.co.jaltabex.zenlevik.domain.entity.handleApi
import kr.co.jaltabex.zenlevik.view.ai_report.report_content.posture_problem.description.AiReportPostureProblemToPracticeViewModel
import kr.co.jaltabex.zenlevik.data.remote.dto.swing_problem_incidence.SolleVelIncidenceDTO
import report.problem.SolleVelIncidence
import retrofit2.Response

class SetProblemIndexContinuation(
    private val viewModel: AiReportPostureProblemToPracticeViewModel,
    private val index: Int
) {

    operator fun invoke() {
        val model = viewModel
        // Set before any branch, so setProblemIncidence always sees the new index.
        model.selectedId = index
        // Failures and guest users leave problems null, so each later call repeats the fetch;
        // calls made while a fetch is still running start their own fetch as well.
        if (model.problems == null) {
            model.viewModelScope.launch(Dispatchers.IO) {
                // 사용자 정보
                val uid = UserInfoState.uid
                if (UserInfoState.isDefaultOrGuest()) {
                    model.problems = null
                    AiReportPostureProblemToPracticeViewModel.setProblemIncidence(model)
                    return@launch
                }

                // 발생률 데이터 요청
                val service = object : StatApiProvider {
                    // The API object is taken from the repository's wrapped config and exposed
                    // through StatApiProvider for the request helper.
                    override val statApi: Any? = (model.repository.target as AnalyticsConfig).target
                }
                when (val result = handleApi(
                    { getSolleVelIncidenceList(service, uid) as Response<SolleVelIncidenceDTO> },
                    DtoMapper.problemIncidenceMapper
                )) {
                    is DataResult.Success -> {
                        // On success the mapped list is cached, so later index changes skip the
                        // network.
                        model.problems = result.data as List<SolleVelIncidence>?
                        AiReportPostureProblemToPracticeViewModel.setProblemIncidence(model)
                    }

                    is DataResult.Fail -> {
                        CommonUtils.logMessage(
                            methodName = "TAG_DEBUG",
                            message = "initProblemFrequency error erupt: ${
                                IllegalArgumentException("code : ${result.statusCode}, message : ${result.message}")
                            }"
                        )
                        model.problems = null
                        AiReportPostureProblemToPracticeViewModel.setProblemIncidence(model)
                    }

                    is DataResult.Error -> {
                        CommonUtils.logMessage(
                            methodName = "TAG_DEBUG",
                            message = "initProblemFrequency error erupt: ${result.exception}"
                        )
                        model.problems = null
                        AiReportPostureProblemToPracticeViewModel.setProblemIncidence(model)
                    }
                }
            }
        } else {
            // Runs on the caller's thread, while in the async branch it runs on the IO dispatcher.
            AiReportPostureProblemToPracticeViewModel.setProblemIncidence(model)
        }
    }
}
