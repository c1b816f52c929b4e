package app.rallerel

import kr.co.jaltabex.zenlevik.domain.entity.DataResult
import kr.co.jaltabex.zenlevik.domain.entity.handleApi

import app.delegate2.AnalyticsConfig
import app.domain.repo.DtoMapper
import app.domain.repo.getProblemNormalizedList
import app.stat.StatApiProvider
import kr.co.jaltabex.zenlevik.domain.model.swing.SolleVelScore
import kr.co.jaltabex.zenlevik.data.remote.dto.report_problem_trend.ReportProblemTrendDTO

class GetSolleVelScoreListUseCase(
    private val api: AnalyticsConfig,
) {
    suspend operator fun invoke(
        period: Int,
        handicap: Int,
        label: String,
        gender: String?,
    ): DataResult<List<SolleVelScore>> {
        // Errors thrown while building the call or handling the API response are returned as
        // DataResult.Error instead of propagating.
        return try {

            // The caller passes the problem as period, the club as handicap, the user id as label
            // and the swing id as gender; the config wraps the problem-trend api.
            val provider = object : StatApiProvider {
                override val statApi: Any? = api.target
            }

            handleApi(
                apiCall = { getProblemNormalizedList(handicap, provider, label, period, gender) },
                mapper = { dto: ReportProblemTrendDTO ->
                    @Suppress("UNCHECKED_CAST")
                    (DtoMapper.problemTrendMapper(dto) as List<SolleVelScore>)
                }
            )
        } catch (t: Exception) {
            DataResult.Error(t)
        }
    }
}
