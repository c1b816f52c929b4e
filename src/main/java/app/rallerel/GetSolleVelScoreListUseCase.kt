package app.rallerel

import kr.co.jaltabex.zenlevik.domain.entity.DataResult
import kr.co.jaltabex.zenlevik.domain.entity.handleApi

import app.delegate2.AnalyticsConfig
import app.domain.repo.DtoMapper
import app.domain.repo.ReportProblemNormalizedContinuation

class GetSolleVelScoreListUseCase(
    private val api: AnalyticsConfig,
) {
    suspend operator fun invoke(
        period: Int,
        handicap: Int,
        label: String,
        gender: String,
    ): DataResult<*> {
        // Errors thrown while building the call or handling the API response are returned as
        // DataResult.Error instead of propagating.
        return try {

            // The gender argument is passed as scope and period as window.
            val call = ReportProblemNormalizedContinuation(
                    handicapCode = handicap,
                    api = api,
                    label = label,
                    scope = gender,
                    window = period
                )

            handleApi(
                call = call,
                mapper = DtoMapper.problemTrendMapper
            )
        } catch (t: Exception) {
            DataResult.Error(t)
        }
    }
}
